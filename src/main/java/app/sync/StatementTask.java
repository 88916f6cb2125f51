/*
 * Runs one of two prepared writes on ConversationDao_Impl as a Callable, picked by $kind: 0 uses
 * updateAliasStatement and any other value uses updateServerSeqStatement. Both branches bind the
 * same four values in the same order, execute between db.c() and db.k() with db.p() reached only
 * if execution does not throw, hand the statement back via statement.c in a finally, and return
 * Z2.z_2.a.
 */
package app.sync;

import java.util.concurrent.Callable;

public final class StatementTask implements Callable {
    /**
     * Supplied by the caller unchecked; not only 1 but every nonzero value, negatives included,
     * reaches the default branch.
     */
    public final int $kind;
    public final ConversationDao_Impl $database;
    public final String $peer;
    public final long $timestamp;
    public final String $text;
    public final String $author;

    public StatementTask(
            final ConversationDao_Impl $database, final String $peer, long $timestamp, final String $text, final String $author, final int $kind
    ) {
        this.$kind = $kind;
        this.$database = $database;
        this.$peer = $peer;
        this.$timestamp = $timestamp;
        this.$text = $text;
        this.$author = $author;
    }

    @Override
    public Object call() {
        switch (this.$kind) {
            case 0: {
                r1.r_2 db = this.$database.__db;
                r1.y_2 statement = this.$database.updateAliasStatement;
                final v1.h_2 stmt = statement.a();
                String peer = this.$peer;
                // A null peer is bound as SQL NULL; text and author are passed straight to
                // bindString.
                if (peer == null) {
                    stmt.bindNull(1);
                } else {
                    stmt.bindString(1, peer);
                }

                stmt.bindLong(2, this.$timestamp);
                stmt.bindString(3, this.$text);
                stmt.bindString(4, this.$author);

                try {
                    db.c();
                    try {
                        stmt.executeUpdateDelete();
                        db.p();
                    } finally {
                        db.k();
                    }
                } finally {
                    statement.c(stmt);
                }

                return Z2.z_2.a;
            }
            // Binding mirrors case 0 exactly and only the statement taken from $database differs,
            // so a change to the parameter list must be made in both branches.
            default: {
                r1.y_2 statement = this.$database.updateServerSeqStatement;
                r1.r_2 db = this.$database.__db;
                final v1.h_2 _stmt = statement.a();
                String peer = this.$peer;
                if (peer == null) {
                    _stmt.bindNull(1);
                } else {
                    _stmt.bindString(1, peer);
                }

                _stmt.bindLong(2, this.$timestamp);
                _stmt.bindString(3, this.$text);
                _stmt.bindString(4, this.$author);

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
    }
}
