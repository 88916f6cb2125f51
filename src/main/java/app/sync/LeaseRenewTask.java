/*
 * Wraps one database write as a Callable so it can run later, with kind choosing the statement.
 * Kinds 0 and 1 bind values into a shared prepared statement held by ConversationDao_Impl. Kind 2
 * builds an UPDATE on pending_ops that sets leaseUntil for a list of opIds held by one leaseOwner.
 * Every branch runs a single executeUpdateDelete inside a transaction on the DAO's database,
 * discards the row count and returns Unit.INSTANCE. The constructor used decides which types the
 * fields hold, so kind and dao must match.
 */
package app.sync;

import androidx.room.RoomDatabase;
import androidx.room.SharedSQLiteStatement;
import androidx.room.util.StringUtil;
import androidx.sqlite.db.SupportSQLiteStatement;
import java.io.Serializable;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.concurrent.Callable;
import kotlin.Unit;

public final class LeaseRenewTask implements Callable {
    // 0 and 1: ConversationDao_Impl statements, 2: lease update on pending_ops
    public final int kind;
    public final Object dao;
    public final long expectedUpdatedAt;
    /**
     * Holds a String for kinds 0 and 1 and an ArrayList of opId strings for kind 2; each branch
     * casts it to the type its constructor stored.
     */
    public final Serializable pendingUnreadIncrement;
    public final String rowId;

    /**
     * Kind must be 0 or 1 here: any other value reaches the default branch of call, whose casts to
     * ArrayList and PendingOpDao would fail on the String and ConversationDao_Impl this
     * constructor stores.
     */
    public LeaseRenewTask(int kind, long expectedUpdatedAt, ConversationDao_Impl dao, String rowId, String pendingUnreadIncrement) {
        this.kind = kind;
        this.dao = dao;
        this.expectedUpdatedAt = expectedUpdatedAt;
        this.rowId = rowId;
        this.pendingUnreadIncrement = pendingUnreadIncrement;
    }

    /**
     * Fixes kind at 2, so the list and PendingOpDao stored here are what the default branch's
     * casts expect.
     */
    public LeaseRenewTask(PendingOpDao dao, ArrayList pendingUnreadIncrement, long expectedUpdatedAt, String rowId) {
        this.kind = 2;
        this.dao = dao;
        this.pendingUnreadIncrement = pendingUnreadIncrement;
        this.expectedUpdatedAt = expectedUpdatedAt;
        this.rowId = rowId;
    }

    @Override // java.util.concurrent.Callable
    public final Object call() {
        switch (this.kind) {
            case 0:
                ConversationDao_Impl conversationDao_Impl = (ConversationDao_Impl) this.dao;
                RoomDatabase roomDatabase = conversationDao_Impl.__db;
                SharedSQLiteStatement sharedSQLiteStatement = conversationDao_Impl.__preparedStmtOfIncrementUnread;
                SupportSQLiteStatement supportSQLiteStatementAcquire = sharedSQLiteStatement.acquire();
                // Parameter 1 always gets the constant 1, so only parameters 2 to 4 vary between
                // calls.
                supportSQLiteStatementAcquire.bindLong(1, 1);
                supportSQLiteStatementAcquire.bindLong(2, this.expectedUpdatedAt);
                supportSQLiteStatementAcquire.bindString(3, this.rowId);
                supportSQLiteStatementAcquire.bindString(4, (String) this.pendingUnreadIncrement);
                // The outer finally hands the shared statement back to its owner even if
                // beginTransaction or the update throws. The inner finally ends the transaction,
                // which keeps the write only when setTransactionSuccessful was reached.
                try {
                    roomDatabase.beginTransaction();
                    try {
                        supportSQLiteStatementAcquire.executeUpdateDelete();
                        roomDatabase.setTransactionSuccessful();
                        return Unit.INSTANCE;
                    } finally {
                        roomDatabase.endTransaction();
                    }
                } finally {
                    sharedSQLiteStatement.release(supportSQLiteStatementAcquire);
                }
            case 1:
                ConversationDao_Impl conversationDao_Impl2 = (ConversationDao_Impl) this.dao;
                RoomDatabase roomDatabase2 = conversationDao_Impl2.__db;
                SharedSQLiteStatement sharedSQLiteStatement2 = conversationDao_Impl2.__preparedStmtOfUpdateDeliveryStatus;
                SupportSQLiteStatement supportSQLiteStatementAcquire2 = sharedSQLiteStatement2.acquire();
                supportSQLiteStatementAcquire2.bindLong(1, this.expectedUpdatedAt);
                supportSQLiteStatementAcquire2.bindString(2, this.rowId);
                supportSQLiteStatementAcquire2.bindString(3, (String) this.pendingUnreadIncrement);
                try {
                    roomDatabase2.beginTransaction();
                    try {
                        supportSQLiteStatementAcquire2.executeUpdateDelete();
                        roomDatabase2.setTransactionSuccessful();
                        return Unit.INSTANCE;
                    } finally {
                        roomDatabase2.endTransaction();
                    }
                } finally {
                    sharedSQLiteStatement2.release(supportSQLiteStatementAcquire2);
                }
            default:
                StringBuilder sb = new StringBuilder();
                // The IN list length follows the list size, so this statement is compiled fresh on
                // each call rather than taken from a shared statement, and nothing is released
                // afterwards.
                sb.append("UPDATE pending_ops SET leaseUntil = ?\n           WHERE opId IN (");
                ArrayList arrayList = (ArrayList) this.pendingUnreadIncrement;
                // Example: three opIds give "IN (?,?,?)", so leaseUntil is parameter 1, the ids
                // are parameters 2 to 4 and leaseOwner is parameter 5.
                StringUtil.appendPlaceholders(sb, arrayList.size());
                sb.append(") AND leaseOwner = ");
                sb.append("?");
                String string = sb.toString();
                RoomDatabase roomDatabase3 = ((PendingOpDao) this.dao).__db;
                SupportSQLiteStatement supportSQLiteStatementCompileStatement = roomDatabase3.compileStatement(string);
                // expectedUpdatedAt is the value written into leaseUntil.
                supportSQLiteStatementCompileStatement.bindLong(1, this.expectedUpdatedAt);
                int i = 2;
                Iterator it = arrayList.iterator();
                while (it.hasNext()) {
                    supportSQLiteStatementCompileStatement.bindString(i, (String) it.next());
                    i++;
                }
                // Size plus 2 is the slot after the last id; with an empty list the owner lands at
                // 2, right after leaseUntil.
                supportSQLiteStatementCompileStatement.bindString(arrayList.size() + 2, this.rowId);
                roomDatabase3.beginTransaction();
                try {
                    supportSQLiteStatementCompileStatement.executeUpdateDelete();
                    roomDatabase3.setTransactionSuccessful();
                    return Unit.INSTANCE;
                } finally {
                    roomDatabase3.endTransaction();
                }
        }
    }
}
