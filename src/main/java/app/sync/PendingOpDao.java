/*
 * Holds every pending_ops statement for one database, built up front in the constructor, and
 * exposes two reads. One is a Flow of the op count for an account; the other looks up a single op
 * by id and takes a continuation with a fresh CancellationSignal. Each read builds its own
 * one-parameter query on every call and passes it to an OperationDaoCallable bound to this DAO.
 */
package app.sync;

import android.os.CancellationSignal;

import app.notify.FileCipher;
import app.notify.RoomTableAdapter;
import app.notify.RoomUpdateAdapter;
import net.meltador.android.data.MeltadorDatabase_Impl;

public final class PendingOpDao {

    public final MeltadorDatabase_Impl database;
    public final DaoUpdateStatement updateAdapter;
    public final DaoUpdateStatement deleteAdapter;
    public final PendingOpsQuery updateErrorStatement;
    public final PendingOpsQuery deleteOpStatement;
    public final PendingOpsQuery deleteMessageStatement;
    public final PendingOpsQuery deleteAccountStatement;
    public final PendingOpsQuery deletePeerStatement;
    public final K1.e_2 upsertAdapter;
    public final RoomTableAdapter insertionAdapter;
    public final MeltadorDatabase_Impl __db;
    public final DaoUpdateStatement __preparedStmtOfDelete;

    public PendingOpDao(MeltadorDatabase_Impl database) {
        this.database = database;
        this.insertionAdapter = new RoomTableAdapter(database, 14);
        this.updateAdapter = new DaoUpdateStatement(database, 28);
        this.deleteAdapter = new DaoUpdateStatement(database, 29);
        // The second argument picks the SQL text: PendingOpsQuery maps 0 to the error update and 1
        // to 4 to the deletes by op, message, account and peer.
        this.updateErrorStatement = new PendingOpsQuery(database, 0);
        this.deleteOpStatement = new PendingOpsQuery(database, 1);
        this.deleteMessageStatement = new PendingOpsQuery(database, 2);
        this.deleteAccountStatement = new PendingOpsQuery(database, 3);
        this.deletePeerStatement = new PendingOpsQuery(database, 4);
        this.upsertAdapter = new K1.e_2(new RoomTableAdapter(database, 15), new RoomUpdateAdapter(database, 5));
        // __db and __preparedStmtOfDelete are aliases of database and deleteAdapter, not separate
        // objects.
        this.__db = database;
        this.__preparedStmtOfDelete = this.deleteAdapter;
    }

    public final kotlinx.coroutines.flow.Flow<Integer> countPendingOps(String accountKey) {
        r1.v_2 acquire = r1.v_2.a(1, "SELECT COUNT(*) FROM pending_ops WHERE accountKey = ?");
        // Index 1 binds the single placeholder, so accountKey must match the stored value exactly.
        acquire.bindString(1, accountKey);
        // The table list goes along with the callable; variant 4 of the callable is used here and
        // variant 0 in findPendingOp.
        String[] tables = {"pending_ops"};
        OperationDaoCallable callable = new OperationDaoCallable(this, acquire, 4);
        return app.support.F.k(this.database, tables, callable);
    }

    public final Object findPendingOp(String opId, f3.i_2 continuation) {
        r1.v_2 acquire = r1.v_2.a(1, "SELECT * FROM pending_ops WHERE opId = ?");
        acquire.bindString(1, opId);
        // A new signal is made on each call and handed over with the query and the continuation.
        CancellationSignal signal = new CancellationSignal();
        OperationDaoCallable callable = new OperationDaoCallable(this, acquire, 0);
        return app.support.F.p(this.database, signal, callable, continuation);
    }
}
