/*
 * Holds the message table's query and write objects, all built on one database instance, and loads
 * single messages by key. The constructor gives every DaoUpdateStatement and RoomTableAdapter that
 * same database and an integer code. The later alias fields point at objects the constructor
 * already built, so each alias shares state with its primary field. loadMessage binds the key,
 * wraps it in a MessageQuery2 of kind 1 and hands the work to F.p together with a new
 * CancellationSignal.
 */
package app.sync;

import android.os.CancellationSignal;

import K1.e_2;
import app.support.F;
import app.notify.RoomTableAdapter;
import app.notify.RoomUpdateAdapter;
import f3.i_2;
import net.meltador.android.data.MeltadorDatabase_Impl;
import r1.v_2;

public final class MessageDao {
    public final MeltadorDatabase_Impl database;
    public final DaoUpdateStatement deleteAdapter;
    public final RoomTableAdapter insertAdapter;
    public final DaoUpdateStatement pendingOpsAdapter;
    public final DaoUpdateStatement reactionAdapter;
    public final DaoUpdateStatement readStateAdapter;
    public final e_2 transactionAdapter;
    public final DaoUpdateStatement updateAdapter;
    public final DaoUpdateStatement muteAdapter;
    public final DaoUpdateStatement draftAdapter;
    public final DaoUpdateStatement peerAdapter;
    public final DaoUpdateStatement seqStatement;
    public final DaoUpdateStatement latestStatement;
    public final DaoUpdateStatement countStatement;
    public final DaoUpdateStatement idsStatement;
    public final DaoUpdateStatement keyStatement;
    public final DaoUpdateStatement unreadStatement;
    public final DaoUpdateStatement clearStatement;
    /**
     * db holds the same reference as database; it is assigned at the end of the constructor.
     */
    public final MeltadorDatabase_Impl db;
    public final RoomTableAdapter insertionAdapter;
    public final e_2 upsertionAdapter;

    public MessageDao(MeltadorDatabase_Impl database) {
        this.database = database;
        this.insertAdapter = new RoomTableAdapter(database, 12);
        this.deleteAdapter = new DaoUpdateStatement(database, 15);
        this.updateAdapter = new DaoUpdateStatement(database, 16);
        this.pendingOpsAdapter = new DaoUpdateStatement(database, 17);
        this.reactionAdapter = new DaoUpdateStatement(database, 18);
        this.readStateAdapter = new DaoUpdateStatement(database, 19);
        this.muteAdapter = new DaoUpdateStatement(database, 20);
        this.draftAdapter = new DaoUpdateStatement(database, 21);
        this.peerAdapter = new DaoUpdateStatement(database, 22);
        this.seqStatement = new DaoUpdateStatement(database, 8);
        this.latestStatement = new DaoUpdateStatement(database, 9);
        this.countStatement = new DaoUpdateStatement(database, 10);
        this.idsStatement = new DaoUpdateStatement(database, 11);
        this.keyStatement = new DaoUpdateStatement(database, 12);
        this.unreadStatement = new DaoUpdateStatement(database, 13);
        this.clearStatement = new DaoUpdateStatement(database, 14);
        RoomTableAdapter tableAdapter = new RoomTableAdapter(database, 11);
        // transactionAdapter combines a RoomTableAdapter with code 11 and a RoomUpdateAdapter with
        // code 4; upsertionAdapter later refers to this same e_2 object.
        this.transactionAdapter = new e_2(tableAdapter, new RoomUpdateAdapter(database, 4));
        this.db = database;
        this.insertionAdapter = this.insertAdapter;
        this.upsertionAdapter = this.transactionAdapter;
    }

    /**
     * Binds accountKey, peer and id to indexes 1 to 3 in that order. Kind 1 makes the task return
     * the first matching row as a MessageEntity, or null when none matches, and release the query
     * after reading.
     */
    public final Object loadMessage(String accountKey, String peer, String id, i_2 continuation) {
        v_2 query = v_2.a(3, "SELECT * FROM messages WHERE accountKey = ? AND peer = ? AND id = ?");
        query.bindString(1, accountKey);
        query.bindString(2, peer);
        query.bindString(3, id);
        CancellationSignal signal = new CancellationSignal();
        MessageQuery2 task = new MessageQuery2(this, query, 1);
        return F.p(this.database, signal, task, continuation);
    }
}
