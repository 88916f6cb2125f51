/*
 * Holds the conversation insert adapter and fifteen shared statements for one database, all built
 * eagerly in the constructor. The same database object sits in __db, db and database. Each field's
 * SQL comes from its id in DaoUpdateStatement or RoomTableAdapter, not from its name.
 */
package app.sync;

import app.notify.RoomTableAdapter;
import net.meltador.android.data.MeltadorDatabase_Impl;

/**
 * Data access for conversations. The tasks reach the database under three names and each shared
 * statement under its own field; all are built once here.
 */
public final class ConversationDao_Impl {
    public final MeltadorDatabase_Impl __db;
    public final MeltadorDatabase_Impl db;
    public final MeltadorDatabase_Impl database;
    public final RoomTableAdapter insertionAdapter;
    public final DaoUpdateStatement updateStatement;
    public final DaoUpdateStatement updateOnlineStatement;
    public final DaoUpdateStatement setDeletedStatement;
    public final DaoUpdateStatement clearAllStatement;
    public final DaoUpdateStatement updateAliasStatement;
    public final DaoUpdateStatement updateServerSeqStatement;
    public final DaoUpdateStatement longUpdateStatement;
    public final DaoUpdateStatement stringUpdateStatement;
    public final DaoUpdateStatement __preparedStmtOfSetUnread;
    public final DaoUpdateStatement __preparedStmtOfUpdateMediaDeliveryStatus;
    public final DaoUpdateStatement __preparedStmtOfClaimDelivery;
    public final DaoUpdateStatement __preparedStmtOfUpdateReadWatermark;
    public final DaoUpdateStatement __preparedStmtOfUpdateDelivery;
    public final DaoUpdateStatement __preparedStmtOfIncrementUnread;
    public final DaoUpdateStatement __preparedStmtOfUpdateDeliveryStatus;

    public ConversationDao_Impl(MeltadorDatabase_Impl database) {
        this.__db = database;
        this.db = database;
        this.database = database;
        // Id 10 inserts with OR IGNORE, so an existing conversation row is left as it is.
        this.insertionAdapter = new RoomTableAdapter(database, 10);
        this.updateStatement = new DaoUpdateStatement(database, 30);
        this.updateOnlineStatement = new DaoUpdateStatement(database, 31);
        // Id 32 rewrites the preview only when the stored previewTs is not newer than the given
        // one, so an older message cannot replace a newer preview.
        this.setDeletedStatement = new DaoUpdateStatement(database, 32);
        // Id 33 refreshes the name, alias, presence and flags of one conversation; it deletes
        // nothing.
        this.clearAllStatement = new DaoUpdateStatement(database, 33);
        this.updateAliasStatement = new DaoUpdateStatement(database, 34);
        this.updateServerSeqStatement = new DaoUpdateStatement(database, 35);
        // Id 36 marks every conversation of the account offline.
        this.longUpdateStatement = new DaoUpdateStatement(database, 36);
        this.stringUpdateStatement = new DaoUpdateStatement(database, 37);
        this.__preparedStmtOfSetUnread = new DaoUpdateStatement(database, 38);
        this.__preparedStmtOfUpdateMediaDeliveryStatus = new DaoUpdateStatement(database, 39);
        this.__preparedStmtOfClaimDelivery = new DaoUpdateStatement(database, 40);
        this.__preparedStmtOfUpdateReadWatermark = new DaoUpdateStatement(database, 41);
        this.__preparedStmtOfUpdateDelivery = new DaoUpdateStatement(database, 42);
        this.__preparedStmtOfIncrementUnread = new DaoUpdateStatement(database, 43);
        // Id 44 sets historySeeded to 1 for one conversation.
        this.__preparedStmtOfUpdateDeliveryStatus = new DaoUpdateStatement(database, 44);
    }
}
