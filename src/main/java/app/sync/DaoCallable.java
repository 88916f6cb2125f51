/*
 * Runs one of fourteen database operations chosen by operation. For each case, target is cast to
 * the object that holds the database and its statements or adapters, and argument is cast to the
 * key, entity, list or query that the operation uses. Write cases follow one order: get a
 * statement or adapter, bind the argument, call c on the database, execute, call p only if
 * execution returns normally, and call k in a finally block. Shared statements are handed back
 * through c in an outer finally. Write cases return Z2.z_2.a or a row id. Read cases run their
 * query outside any c/p/k bracket, return a value from the first row or null, and close the cursor
 * and call e on the query in a finally.
 */
package app.sync;

import android.database.Cursor;
import android.database.sqlite.SQLiteConstraintException;

import java.util.ArrayList;
import java.util.concurrent.Callable;

import net.meltador.android.data.MeltadorDatabase_Impl;

public final class DaoCallable implements Callable {
    // selects which DAO operation call() performs
    public final int operation;
    /**
     * Its runtime type must match what the chosen case casts to (ProviderHolder,
     * ConversationDao_Impl, DraftDao, MessageDao, WriteQueries or SyncCoordinator), or call()
     * throws ClassCastException.
     */
    public final Object target;
    public final Object argument;

    public DaoCallable(Object target, int operation, Object argument) {
        this.operation = operation;
        this.target = target;
        this.argument = argument;
    }

    @Override // java.util.concurrent.Callable
    public final Object call() {
        // Every value outside 0 to 12 falls to the default branch, which reads a sync checkpoint,
        // so an unknown code still runs that query against whatever target and argument were
        // supplied.
        switch (this.operation) {
            case 0:
                r1.r_2 roomDatabase = (MeltadorDatabase_Impl) ((ProviderHolder) this.target).getFirst();
                r1.y_2 sharedSQLiteStatement = (DaoUpdateStatement) ((ProviderHolder) this.target).getSecond();
                v1.h_2 statement = sharedSQLiteStatement.a();
                // The key is bound at position 1 before c is called, and the outer finally returns
                // the statement through c whether the update succeeds or throws; an exception from
                // executeUpdateDelete skips p and goes straight to k.
                statement.bindString(1, (String) this.argument);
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
                r1.r_2 roomDatabase2 = (MeltadorDatabase_Impl) ((ProviderHolder) this.target).getFirst();
                roomDatabase2.c();
                // The account goes to the holder's third value, cast to K1.e_2, between c and p,
                // so p is skipped if that call throws.
                try {
                    ((K1.e_2) ((ProviderHolder) this.target).getThird()).p((AccountEntity) this.argument);
                    roomDatabase2.p();
                    return Z2.z_2.a;
                } finally {
                    roomDatabase2.k();
                }
            case 2:
                r1.r_2 roomDatabase3 = ((ConversationDao_Impl) this.target).database;
                roomDatabase3.c();
                try {
                    r1.i_2 insertionAdapter = ((ConversationDao_Impl) this.target).insertionAdapter;
                    v1.h_2 statement2 = insertionAdapter.a();
                    long rowId;
                    try {
                        insertionAdapter.d(statement2, (ConversationEntity) this.argument);
                        rowId = statement2.executeInsert();
                    } finally {
                        // The insert statement goes back to the adapter through c before p runs,
                        // so it is released inside the c/k bracket even when the insert fails;
                        // rowId is then autoboxed to Long as the result.
                        insertionAdapter.c(statement2);
                    }
                    roomDatabase3.p();
                    return rowId;
                } finally {
                    roomDatabase3.k();
                }
            case 3:
                r1.r_2 roomDatabase4 = ((ConversationDao_Impl) this.target).database;
                r1.y_2 sharedSQLiteStatement2 = ((ConversationDao_Impl) this.target).updateStatement;
                v1.h_2 statement3 = sharedSQLiteStatement2.a();
                statement3.bindString(1, (String) this.argument);
                try {
                    roomDatabase4.c();
                    try {
                        statement3.executeUpdateDelete();
                        roomDatabase4.p();
                        return Z2.z_2.a;
                    } finally {
                        roomDatabase4.k();
                    }
                } finally {
                    sharedSQLiteStatement2.c(statement3);
                }
            case 4:
                r1.r_2 roomDatabase5 = (MeltadorDatabase_Impl) ((DraftDao) this.target).database;
                r1.y_2 daoUpdateStatement = (DaoUpdateStatement) ((DraftDao) this.target).statement;
                v1.h_2 statement4 = daoUpdateStatement.a();
                statement4.bindString(1, (String) this.argument);
                try {
                    roomDatabase5.c();
                    try {
                        statement4.executeUpdateDelete();
                        roomDatabase5.p();
                        return Z2.z_2.a;
                    } finally {
                        roomDatabase5.k();
                    }
                } finally {
                    daoUpdateStatement.c(statement4);
                }
            case 5:
                r1.r_2 roomDatabase6 = (MeltadorDatabase_Impl) ((DraftDao) this.target).database;
                roomDatabase6.c();
                try {
                    ((K1.e_2) ((DraftDao) this.target).adapter).p((DraftEntity) this.argument);
                    roomDatabase6.p();
                    return Z2.z_2.a;
                } finally {
                    roomDatabase6.k();
                }
            case 6:
                MeltadorDatabase_Impl database = (MeltadorDatabase_Impl) ((DraftDao) this.target).database;
                r1.v_2 sqlQuery = (r1.v_2) this.argument;
                // Column indexes are looked up once by name through app.support.F.u and used for
                // the first row only; any further rows are ignored, and no c/p/k bracket wraps the
                // read.
                Cursor cursorQuery = t1.a_2.i(database, sqlQuery);
                try {
                    int accountKeyIndex = app.support.F.u(cursorQuery, "accountKey");
                    int peerIndex = app.support.F.u(cursorQuery, "peer");
                    int textIndex = app.support.F.u(cursorQuery, "text");
                    int replyJsonIndex = app.support.F.u(cursorQuery, "replyJson");
                    int editingIdIndex = app.support.F.u(cursorQuery, "editingId");
                    int updatedAtIndex = app.support.F.u(cursorQuery, "updatedAt");
                    DraftEntity draftEntity = null;
                    if (cursorQuery.moveToFirst()) {
                        String accountKey = cursorQuery.getString(accountKeyIndex);
                        String peer = cursorQuery.getString(peerIndex);
                        String text = cursorQuery.getString(textIndex);
                        // replyJson and editingId are checked with isNull and come back as null
                        // for SQL NULL; accountKey, peer, text and updatedAt are read without that
                        // check.
                        String replyJson = cursorQuery.isNull(replyJsonIndex) ? null : cursorQuery.getString(replyJsonIndex);
                        String editingId = cursorQuery.isNull(editingIdIndex) ? null : cursorQuery.getString(editingIdIndex);
                        long updatedAt = cursorQuery.getLong(updatedAtIndex);
                        // DraftEntity takes updatedAt as its first argument, ahead of the columns
                        // read above it.
                        draftEntity = new DraftEntity(updatedAt, accountKey, peer, text, replyJson, editingId);
                    }
                    return draftEntity;
                } finally {
                    cursorQuery.close();
                    sqlQuery.e();
                }
            case 7:
                // Case 7 passes one MessageEntity to the insertion adapter's e between c and p; an
                // exception from it skips p.
                r1.r_2 roomDatabase7 = ((MessageDao) this.target).database;
                roomDatabase7.c();
                try {
                    ((MessageDao) this.target).insertionAdapter.e((MessageEntity) this.argument);
                    roomDatabase7.p();
                    return Z2.z_2.a;
                } finally {
                    roomDatabase7.k();
                }
            case 8:
                r1.r_2 roomDatabase8 = ((MessageDao) this.target).database;
                roomDatabase8.c();
                try {
                    K1.e_2 upsertionAdapter = ((MessageDao) this.target).upsertionAdapter;
                    // The cast requires an ArrayList specifically, so any other List
                    // implementation fails with ClassCastException.
                    ArrayList entities = (ArrayList) this.argument;
                    // insert each row, falling back to an update when it already exists
                    for (Object entity : entities) {
                        try {
                            ((r1.i_2) upsertionAdapter.d).e(entity);
                        } catch (SQLiteConstraintException e) {
                            // K1.e_2.c receives the caught exception before the update path runs;
                            // if it throws, the loop stops and p is never reached for the batch.
                            K1.e_2.c(e);
                            // For three entities where only the second already exists, the calls
                            // are insert, failed insert then update, then insert, all inside one
                            // c/k bracket; a non-constraint exception on the third leaves p
                            // uncalled for all three.
                            r1.i_2 updateAdapter = (r1.i_2) upsertionAdapter.e;
                            v1.h_2 updateStatement = updateAdapter.a();
                            try {
                                updateAdapter.d(updateStatement, entity);
                                updateStatement.executeUpdateDelete();
                            } finally {
                                updateAdapter.c(updateStatement);
                            }
                        }
                    }
                    // p runs once, and only after the loop finishes without an uncaught exception.
                    roomDatabase8.p();
                    return Z2.z_2.a;
                } finally {
                    roomDatabase8.k();
                }
            case 9:
                MeltadorDatabase_Impl database2 = ((WriteQueries) this.target).database;
                r1.v_2 sqlQuery2 = (r1.v_2) this.argument;
                Cursor cursorQuery2 = t1.a_2.i(database2, sqlQuery2);
                try {
                    // Returns column 0 of the first row as an Integer; an empty result and a first
                    // row holding SQL NULL both give null rather than 0.
                    return cursorQuery2.moveToFirst() && !cursorQuery2.isNull(0)
                            ? Integer.valueOf(cursorQuery2.getInt(0))
                            : null;
                } finally {
                    cursorQuery2.close();
                    sqlQuery2.e();
                }
            case 10:
                r1.r_2 roomDatabase9 = ((WriteQueries) this.target).database;
                roomDatabase9.c();
                try {
                    r1.i_2 insertionAdapter2 = ((WriteQueries) this.target).insertionAdapter;
                    v1.h_2 statement5 = insertionAdapter2.a();
                    long rowId2;
                    try {
                        insertionAdapter2.d(statement5, (NotificationDeliveryKey) this.argument);
                        rowId2 = statement5.executeInsert();
                    } finally {
                        insertionAdapter2.c(statement5);
                    }
                    roomDatabase9.p();
                    return rowId2;
                } finally {
                    roomDatabase9.k();
                }
            case 11:
                // SyncCoordinator's state field must hold the database and its dispatcher field
                // the PendingOpsQuery statement; both are cast, so any other runtime type throws.
                r1.r_2 roomDatabase10 = (MeltadorDatabase_Impl) ((SyncCoordinator) this.target).state;
                r1.y_2 sharedSQLiteStatement3 = (PendingOpsQuery) ((SyncCoordinator) this.target).dispatcher;
                v1.h_2 statement6 = sharedSQLiteStatement3.a();
                statement6.bindString(1, (String) this.argument);
                try {
                    roomDatabase10.c();
                    try {
                        statement6.executeUpdateDelete();
                        roomDatabase10.p();
                        return Z2.z_2.a;
                    } finally {
                        roomDatabase10.k();
                    }
                } finally {
                    sharedSQLiteStatement3.c(statement6);
                }
            case 12:
                r1.r_2 roomDatabase11 = (MeltadorDatabase_Impl) ((SyncCoordinator) this.target).state;
                roomDatabase11.c();
                try {
                    ((K1.e_2) ((SyncCoordinator) this.target).context).p((SyncCheckpointEntity) this.argument);
                    roomDatabase11.p();
                    return Z2.z_2.a;
                } finally {
                    roomDatabase11.k();
                }
            default:
                MeltadorDatabase_Impl database3 = (MeltadorDatabase_Impl) ((SyncCoordinator) this.target).state;
                r1.v_2 sqlQuery3 = (r1.v_2) this.argument;
                Cursor cursorQuery3 = t1.a_2.i(database3, sqlQuery3);
                try {
                    int accountKeyIndex = app.support.F.u(cursorQuery3, "accountKey");
                    int cursorIndex = app.support.F.u(cursorQuery3, "cursor");
                    int importedLegacyIndex = app.support.F.u(cursorQuery3, "importedLegacy");
                    int updatedAtIndex = app.support.F.u(cursorQuery3, "updatedAt");
                    SyncCheckpointEntity syncCheckpointEntity;
                    if (cursorQuery3.moveToFirst()) {
                        String accountKey = cursorQuery3.getString(accountKeyIndex);
                        long cursorValue = cursorQuery3.getLong(cursorIndex);
                        // importedLegacy is stored as an integer, and any nonzero value reads as
                        // true, so 1 and 2 both give true and only 0 gives false.
                        boolean importedLegacy = cursorQuery3.getInt(importedLegacyIndex) != 0;
                        long updatedAt = cursorQuery3.getLong(updatedAtIndex);
                        syncCheckpointEntity = new SyncCheckpointEntity(accountKey, cursorValue, importedLegacy, updatedAt);
                    } else {
                        syncCheckpointEntity = null;
                    }
                    return syncCheckpointEntity;
                } finally {
                    cursorQuery3.close();
                    sqlQuery3.e();
                }
        }
    }
}
