/*
 * Runs one of five database or setup actions as a Callable, chosen by kind. Kinds 0, 1 and 3 bind
 * key and argument into a statement held by the target DAO. Kind 2 builds an UPDATE whose IN list
 * matches the number of ids. Any other kind calls c1.d_2.a and turns any Throwable into
 * c1.c_2(-3). The first constructor takes kind from its caller, the second always sets 2 and the
 * third always sets 4.
 */
package app.sync;

import android.content.Context;

import java.util.Iterator;
import java.util.List;
import java.util.concurrent.Callable;

import net.meltador.android.data.MeltadorDatabase_Impl;

public final class UpdateCallable implements Callable {
    /** Selects which statement call() runs. */
    public final int kind;
    /**
     * Its type must match kind: ConversationDao_Impl for 0, DraftDao for 1, MessageDao for 2,
     * WriteQueries for 3, C2.w_2 otherwise; a mismatch in kinds 0 to 3 throws ClassCastException.
     */
    public final Object target;
    /**
     * A String for kinds 0, 1 and 3, a List of String ids for 2, and a Context otherwise.
     */
    public final Object argument;
    public final String key;

    public UpdateCallable(Object target, String key, String argument, int kind) {
        this.kind = kind;
        this.target = target;
        this.key = key;
        this.argument = argument;
    }

    public UpdateCallable(MessageDao dao, List ids, String key) {
        this.kind = 2;
        this.target = dao;
        this.argument = ids;
        this.key = key;
    }

    @Override // java.util.concurrent.Callable
    public final Object call() {
        switch (this.kind) {
            case 0:
                ConversationDao_Impl dao = (ConversationDao_Impl) this.target;
                r1.y_2 sharedSQLiteStatement = dao.stringUpdateStatement;
                r1.r_2 roomDatabase = dao.db;
                v1.h_2 statement = sharedSQLiteStatement.a();
                // Unlike DeleteRowCallable, the key goes to index 1 and the argument to index 2.
                statement.bindString(1, this.key);
                statement.bindString(2, (String) this.argument);
                try {
                    roomDatabase.c();
                    try {
                        statement.executeUpdateDelete();
                        roomDatabase.p();
                        return Z2.z_2.a;
                    } finally {
                        roomDatabase.k();
                    }
                } finally {
                    sharedSQLiteStatement.c(statement);
                }
            case 1:
                DraftDao handle = (DraftDao) this.target;
                MeltadorDatabase_Impl meltadorDatabase_Impl = (MeltadorDatabase_Impl) handle.db;
                r1.y_2 updateStatement = (DaoUpdateStatement) handle.statement;
                v1.h_2 boundStatement = updateStatement.a();
                boundStatement.bindString(1, this.key);
                boundStatement.bindString(2, (String) this.argument);
                // Indexes 3 and 4 are always bound to NULL here; only key and argument vary.
                boundStatement.bindNull(3);
                boundStatement.bindNull(4);
                try {
                    meltadorDatabase_Impl.c();
                    try {
                        boundStatement.executeUpdateDelete();
                        meltadorDatabase_Impl.p();
                        return Z2.z_2.a;
                    } finally {
                        meltadorDatabase_Impl.k();
                    }
                } finally {
                    updateStatement.c(boundStatement);
                }
            case 2:
                StringBuilder sb = new StringBuilder();
                // MAX(delivery, 4) only raises delivery to 4 or keeps a higher value, and only
                // rows with mine = 0 for the given accountKey are touched.
                sb.append("UPDATE messages SET delivery = MAX(delivery, 4)\n           WHERE accountKey = ? AND mine = 0 AND id IN (");
                List ids = (List) this.argument;
                // Binding below puts key at 1 and each id at 2 onward, so the text must hold
                // ids.size() + 1 placeholders; for ids ["a", "b"], "a" is bound at 2 and "b" at 3.
                t1.b_2.d(sb, ids.size());
                String sql = sb.append(")").toString();
                r1.r_2 messagesDatabase = ((MessageDao) this.target).db;
                // The SQL text depends on the id count, so the statement comes from d(sql) on each
                // call instead of from a shared statement field.
                v1.h_2 queryStatement = messagesDatabase.d(sql);
                queryStatement.bindString(1, this.key);
                int i = 2;
                Iterator it = ids.iterator();
                while (it.hasNext()) {
                    String id = (String) it.next();
                    queryStatement.bindString(i, id);
                    i++;
                }
                messagesDatabase.c();
                try {
                    queryStatement.executeUpdateDelete();
                    messagesDatabase.p();
                    return Z2.z_2.a;
                } finally {
                    messagesDatabase.k();
                }
            case 3:
                WriteQueries queries = (WriteQueries) this.target;
                r1.r_2 queriesDatabase = queries.db;
                r1.y_2 queriesStatement = queries.stringUpdateStatement;
                v1.h_2 writeStatement = queriesStatement.a();
                writeStatement.bindString(1, this.key);
                writeStatement.bindString(2, (String) this.argument);
                try {
                    queriesDatabase.c();
                    try {
                        writeStatement.executeUpdateDelete();
                        queriesDatabase.p();
                        return Z2.z_2.a;
                    } finally {
                        queriesDatabase.k();
                    }
                } finally {
                    queriesStatement.c(writeStatement);
                }
            default:
                c1.c_2 result;
                try {
                    // The casts of argument and target sit inside the try, so a wrong type also
                    // ends in c1.c_2(-3) rather than an exception.
                    result = c1.d_2.a(this.key, (Context) this.argument, (C2.w_2) this.target);
                } catch (Throwable t) {
                    result = new c1.c_2(-3);
                }
                return result;
        }
    }

    public UpdateCallable(String key, Context context, C2.w_2 params) {
        this.kind = 4;
        this.key = key;
        this.argument = context;
        this.target = params;
    }
}
