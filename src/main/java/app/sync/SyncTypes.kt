package app.sync

// Names the sync engine uses for the classes that hold these roles.

typealias DeliveryState = app.chat2.MessageStatus
typealias FailureKind = StageRegistry
typealias OutboxOp = PendingOperationEntity
typealias PayloadCodec = MessageJson
