/*
 * Holds one database handle and the insert adapter and prepared statements built against it. Tasks
 * such as MessageStatusTask read these fields, acquire a statement, and release it back when done.
 */
package app.sync;

import app.notify.RoomTableAdapter;
import net.meltador.android.data.MeltadorDatabase_Impl;

public final class WriteQueries {
    public final DaoUpdateStatement __deleteAdapterOfOutboxItemEntity;
    public final MeltadorDatabase_Impl __db;
    public final RoomTableAdapter __insertAdapterOfOutboxItemEntity;
    public final DaoUpdateStatement __preparedStmtOfClaim;
    public final DaoUpdateStatement __preparedStmtOfRelease;
    public final DaoUpdateStatement __preparedStmtOfTouch;
    public final DaoUpdateStatement __preparedStmtOfUpsert;
    public final MeltadorDatabase_Impl db, database;
    public final RoomTableAdapter insertionAdapter;
    public final DaoUpdateStatement upsertQuery, claimQuery, stringUpdateStatement, longUpdateStatement;

    public WriteQueries(MeltadorDatabase_Impl meltadorDatabase_Impl) {
        this.__db = meltadorDatabase_Impl;
        // Each adapter and statement gets its own selector number and the same database, so every
        // write built here goes to one database.
        this.__insertAdapterOfOutboxItemEntity = new RoomTableAdapter(meltadorDatabase_Impl, 13);
        this.__preparedStmtOfUpsert = new DaoUpdateStatement(meltadorDatabase_Impl, 23);
        this.__preparedStmtOfTouch = new DaoUpdateStatement(meltadorDatabase_Impl, 24);
        this.__preparedStmtOfClaim = new DaoUpdateStatement(meltadorDatabase_Impl, 25);
        this.__preparedStmtOfRelease = new DaoUpdateStatement(meltadorDatabase_Impl, 26);
        this.__deleteAdapterOfOutboxItemEntity = new DaoUpdateStatement(meltadorDatabase_Impl, 27);
        // The second names are aliases: db and database are the same object as __db, and each
        // query field refers to the same instance as its __ counterpart, so acquiring through
        // either name shares one statement.
        this.db = this.database = meltadorDatabase_Impl;
        this.insertionAdapter = this.__insertAdapterOfOutboxItemEntity;
        this.upsertQuery = this.__preparedStmtOfUpsert;
        this.claimQuery = this.__preparedStmtOfClaim;
        this.stringUpdateStatement = this.__preparedStmtOfRelease;
        this.longUpdateStatement = this.__deleteAdapterOfOutboxItemEntity;
    }
}
