/*
 * Runs one of two prepared writes as a Callable, chosen by which constructor built it: the
 * WriteQueries constructor sets $kind to 0 and the PendingOpDao one sets 1. $database is held as
 * Object and cast back in call() to the type that kind implies. Both branches fetch a statement
 * with a(), bind their values, execute between db.c() and db.k() with db.p() reached only if
 * execution does not throw, and hand the statement back to c() in a finally.
 */
package app.sync;

import java.util.concurrent.Callable;

public final class CountingStatementTask implements Callable {
    /**
     * 0 selects the claimQuery branch and 1 the updateAdapter branch; it is fixed by the
     * constructor, so the casts in call() always match the stored object.
     */
    public final int $kind;
    public final Object $database;
    public final String $peer;
    public final long $timestamp;
    public final String $text;

    public final long $serverSeq;

    public CountingStatementTask(WriteQueries database,
                                 long timestamp,
                                 String peer,
                                 String text,
                                 long serverSeq) {
        this.$kind = 0;
        this.$database = database;
        this.$timestamp = timestamp;
        this.$peer = peer;
        this.$text = text;
        this.$serverSeq = serverSeq;
    }

    public CountingStatementTask(long timestamp, long serverSeq, PendingOpDao database,
                                 String peer, String text) {
        this.$kind = 1;
        this.$database = database;
        this.$peer = peer;
        this.$timestamp = timestamp;
        this.$text = text;
        this.$serverSeq = serverSeq;
    }

    @Override
    public Object call() {
        switch(this.$kind) {
            case 0: {
                WriteQueries queries = (WriteQueries)this.$database;
                r1.r_2 db = queries.database;
                r1.y_2 statement = queries.claimQuery;
                final v1.h_2 stmt = statement.a();
                stmt.bindLong(1, this.$timestamp);
                String peer = this.$peer;
                stmt.bindString(2, peer);
                String text = this.$text;
                stmt.bindString(3, text);
                // claimQuery takes peer and text a second time at positions 4 and 5, so all six
                // slots must be bound before executing.
                stmt.bindString(4, peer);
                stmt.bindString(5, text);
                stmt.bindLong(6, this.$serverSeq);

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

                // This branch discards the execution result and returns Z2.z_2.a.
                return Z2.z_2.a;
            }
            default: {
                PendingOpDao dao = (PendingOpDao)this.$database;
                r1.r_2 db = dao.__db;
                r1.y_2 statement = dao.updateAdapter;
                final v1.h_2 _stmt = statement.a();
                _stmt.bindString(1, this.$peer);
                _stmt.bindLong(2, this.$timestamp);
                _stmt.bindString(3, this.$text);
                _stmt.bindLong(4, this.$serverSeq);

                Integer result;
                try {
                    db.c();
                    try {
                        result = _stmt.executeUpdateDelete();
                        db.p();
                    } finally {
                        db.k();
                    }
                } finally {
                    statement.c(_stmt);
                }

                // Returns what executeUpdateDelete gave, boxed, so callers of the PendingOpDao
                // form receive it while the WriteQueries form does not.
                return result;
            }
        }
    }

}
