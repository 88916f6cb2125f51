/*
 * Wraps one eight-parameter write on the database's setDeletedStatement as a Callable. call()
 * binds account, peer and message id, each possibly null, then timestamp, serverSeq, text, author
 * and the timestamp again; it executes between db.c() and db.k() with db.p() reached only if
 * execution does not throw, hands the statement back via statement.c in a finally, and returns
 * Z2.z_2.a.
 */
package app.sync;

import java.util.concurrent.Callable;

public final class MessageUpdateTask implements Callable {
    public final String $accountKey;
    public final String $author;
    public final ConversationDao_Impl $database;
    public final String $messageId;
    public final String $peer;
    public final String $text;
    public final long $timestamp;

    public final long $serverSeq;

    public MessageUpdateTask(
            long $timestamp, long $serverSeq, final ConversationDao_Impl $database, final String $accountKey, final String $peer, final String $messageId, final String $text, final String $author
    ) {
        this.$timestamp = $timestamp;
        this.$serverSeq = $serverSeq;
        this.$database = $database;
        this.$accountKey = $accountKey;
        this.$peer = $peer;
        this.$messageId = $messageId;
        this.$text = $text;
        this.$author = $author;
    }

    @Override
    public Object call() {
        r1.y_2 statement = this.$database.setDeletedStatement;
        r1.r_2 db = this.$database.__db;
        v1.h_2 _stmt = statement.a();
        // One local is reused for the three nullable strings; each null is bound as SQL NULL
        // instead of being passed to bindString.
        String value = this.$accountKey;
        if (value == null) {
            _stmt.bindNull(1);
        } else {
            _stmt.bindString(1, value);
        }

        value = this.$peer;
        if (value == null) {
            _stmt.bindNull(2);
        } else {
            _stmt.bindString(2, value);
        }

        value = this.$messageId;
        if (value == null) {
            _stmt.bindNull(3);
        } else {
            _stmt.bindString(3, value);
        }

        _stmt.bindLong(4, this.$timestamp);
        _stmt.bindLong(5, this.$serverSeq);
        _stmt.bindString(6, this.$text);
        _stmt.bindString(7, this.$author);
        // The statement takes the same timestamp again at position 8, so it must be bound at both
        // 4 and 8.
        _stmt.bindLong(8, this.$timestamp);

        try {
            db.c();
            try {
                _stmt.executeUpdateDelete();
                db.p();
            } finally {
                db.k();
            }
        } finally {
            statement.c(_stmt);
        }

        return Z2.z_2.a;
    }
}
