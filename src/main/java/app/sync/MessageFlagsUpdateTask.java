/*
 * Wraps one ten-parameter write on the database's clearAllStatement as a Callable. The constructor
 * captures account, peer, the read, pinned, muted and archived flags, an optional timestamp,
 * serverSeq, text and author; call() binds them in that order, executes between db.c() and db.k()
 * with db.p() reached only if execution does not throw, hands the statement back through
 * statement.c in a finally, and returns Z2.z_2.a.
 */
package app.sync;

import java.util.concurrent.Callable;

public final class MessageFlagsUpdateTask implements Callable {
    public final String $accountKey;
    public final String $author;
    public final ConversationDao_Impl $database;
    public final String $peer;
    public final String $text;
    public final Long $timestamp;

    public final boolean $archived;

    public final long $serverSeq;

    public final boolean $muted;

    public final boolean $pinned;

    public final boolean $read;

    public MessageFlagsUpdateTask(
            final ConversationDao_Impl database,
            String accountKey,
            String peer,
            boolean read,
            Long timestamp,
            boolean pinned,
            boolean muted,
            boolean archived,
            long serverSeq,
            final String text,
            final String author
    ) {
        this.$database = database;
        this.$accountKey = accountKey;
        this.$peer = peer;
        this.$read = read;
        this.$timestamp = timestamp;
        this.$pinned = pinned;
        this.$muted = muted;
        this.$archived = archived;
        this.$serverSeq = serverSeq;
        this.$text = text;
        this.$author = author;
    }

    @Override
    public Object call() {
        r1.r_2 db = this.$database.__db;
        r1.y_2 statement = this.$database.clearAllStatement;
        v1.h_2 _query = statement.a();
        _query.bindString(1, this.$accountKey);
        String peer = this.$peer;
        // peer may be null and is then bound as SQL NULL; accountKey, text and author have no such
        // check and go straight to bindString.
        if (peer == null) {
            _query.bindNull(2);
        } else {
            _query.bindString(2, peer);
        }

        // Each of the four flags is bound as 1 for true and 0 for false, at positions 3, 5, 6 and
        // 7.
        _query.bindLong(3, this.$read ? (long) 1 : (long) 0);
        Long timestamp = this.$timestamp;
        // A null timestamp becomes SQL NULL at position 4 rather than 0.
        if (timestamp == null) {
            _query.bindNull(4);
        } else {
            _query.bindLong(4, timestamp);
        }

        _query.bindLong(5, this.$pinned ? (long) 1 : (long) 0);
        _query.bindLong(6, this.$muted ? (long) 1 : (long) 0);
        _query.bindLong(7, this.$archived ? (long) 1 : (long) 0);
        _query.bindLong(8, this.$serverSeq);
        _query.bindString(9, this.$text);
        _query.bindString(10, this.$author);

        try {
            db.c();
            try {
                _query.executeUpdateDelete();
                db.p();
            } finally {
                db.k();
            }
        } finally {
            statement.c(_query);
        }

        return Z2.z_2.a;
    }
}
