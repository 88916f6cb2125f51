/*
 * Creates the draft statements for one database: statement 1 deletes all drafts of an account, and
 * the adapter pairs the drafts insert 17 with the drafts update 7.
 */
package app.sync;

import app.notify.RoomTableAdapter;
import app.notify.RoomUpdateAdapter;
import net.meltador.android.data.MeltadorDatabase_Impl;

/**
 * Data access for drafts: the delete statement and the upsert adapter DaoCallable runs.
 */
public final class DraftDao {
    public final MeltadorDatabase_Impl database;
    public final MeltadorDatabase_Impl db;
    public final DaoUpdateStatement statement;
    public final K1.e_2 adapter;

    public DraftDao(MeltadorDatabase_Impl database) {
        this.database = database;
        this.db = database;
        this.statement = new DaoUpdateStatement(database, 1);
        // Update 7 finds a draft row by accountKey and peer.
        this.adapter = new K1.e_2(new RoomTableAdapter(database, 17), new RoomUpdateAdapter(database, 7));
    }
}
