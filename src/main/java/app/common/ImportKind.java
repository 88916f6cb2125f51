package app.common;

/** app.sync.ImportKind for Java (there a Kotlin typealias of MessageStatus): the same constants in the same order, so ordinal() is the stored delivery. */
enum ImportKind { Queued, Sending, Accepted, Delivered, Read, Failed }
