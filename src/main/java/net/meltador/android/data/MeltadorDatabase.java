/*
 * Abstract database declaration that names seven data-access getters and the chain of schema
 * migrations from version 1 to 12. INSTANCE is volatile, so a value written by one thread is
 * visible to others. sharedConverters is a single SqlCipherHook shared across uses.
 */
package net.meltador.android.data;

import app.sync.ConversationDao_Impl;
import app.sync.DraftDao;
import app.sync.SqlCipherHook;
import app.sync.MessageDao;
import app.sync.PendingOpDao;
import app.sync.ProviderHolder;
import app.sync.SchemaMigration;
import app.sync.SyncCoordinator;
import app.sync.WriteQueries;

import r1.r_2;

public abstract class MeltadorDatabase extends r_2 {
    public static volatile MeltadorDatabase INSTANCE;
    public static final SqlCipherHook sharedConverters = new SqlCipherHook(6);
    /**
     * The steps are consecutive, each moving up exactly one version from 1 to 12. The third
     * argument is passed through to SchemaMigration as given.
     */
    public static final SchemaMigration MIGRATION_1_2 = new SchemaMigration(1, 2, 2);
    public static final SchemaMigration MIGRATION_2_3 = new SchemaMigration(2, 3, 3);
    public static final SchemaMigration MIGRATION_3_4 = new SchemaMigration(3, 4, 4);
    public static final SchemaMigration MIGRATION_4_5 = new SchemaMigration(4, 5, 5);
    public static final SchemaMigration MIGRATION_5_6 = new SchemaMigration(5, 6, 6);
    public static final SchemaMigration MIGRATION_6_7 = new SchemaMigration(6, 7, 7);
    public static final SchemaMigration MIGRATION_7_8 = new SchemaMigration(7, 8, 8);
    public static final SchemaMigration MIGRATION_8_9 = new SchemaMigration(8, 9, 9);
    public static final SchemaMigration MIGRATION_9_10 = new SchemaMigration(9, 10, 10);
    public static final SchemaMigration MIGRATION_10_11 = new SchemaMigration(10, 11, 0);
    public static final SchemaMigration MIGRATION_11_12 = new SchemaMigration(11, 12, 1);
    /**
     * Getter names do not always match their return types. For example, notificationDeliveryDao
     * returns a SyncCoordinator and syncStateDao returns WriteQueries, so callers should go by the
     * type.
     */
    public abstract ProviderHolder accountDao();

    public abstract ConversationDao_Impl conversationDao();

    public abstract SyncCoordinator notificationDeliveryDao();

    public abstract PendingOpDao pendingOpDao();

    public abstract MessageDao messageDao();

    public abstract DraftDao draftDao();

    public abstract WriteQueries syncStateDao();
}
