/*
 * Coroutine body that encrypts local data in one pass. It resolves a device key from
 * SqlCipherHook.DEFAULT and hands it to each DatabaseKeyPolicy step in turn: the database, media
 * cache, transcript, legacy files and camera cache, followed by a purge of migrated files. invoke
 * builds a fresh instance through i and runs its body k with Unit. The whole body holds the
 * DatabaseKeyPolicy.INSTANCE lock, so two runs never interleave their steps.
 */
package app.chat;

import android.content.Context;
import app.sync.SqlCipherHook;
import app.sync.DatabaseKeyPolicy;
import m3.Function2;
import n3.Intrinsics;
import net.meltador.android.MainActivity;
import Z2.Unit;

import java.io.File;

import javax.crypto.spec.SecretKeySpec;

/**
 * Coroutine body that encrypts the local database, media and history with the device key.
 */
public final class DatabaseMigrationTask extends f3.i_2 implements Function2 {
    public final MainActivity activity;

    public DatabaseMigrationTask(MainActivity mainActivity, kotlin.coroutines.Continuation continuation) {
        super(2, continuation);
        this.activity = mainActivity;
    }

    @Override
    public final Object invoke(Object scope, Object completion) {
        // Each call works on a new copy bound to the given completion, so no state carries over
        // between runs.
        return ((DatabaseMigrationTask) i((kotlin.coroutines.Continuation) completion,
                (kotlinx.coroutines.CoroutineScope) scope)).k(Unit.INSTANCE);
    }

    @Override
    public final kotlin.coroutines.Continuation i(kotlin.coroutines.Continuation continuation, Object value) {
        return new DatabaseMigrationTask(this.activity, continuation);
    }

    @Override
    public final Object k(Object result) {
        Z2.a_2.e(result);
        DatabaseKeyPolicy encryptedStorageMigration = DatabaseKeyPolicy.INSTANCE;
        Context context = this.activity;
        synchronized (encryptedStorageMigration) {
            Intrinsics.e(context, "context");
            Context applicationContext = context.getApplicationContext();
            SqlCipherHook encryptedDatabaseHook = SqlCipherHook.DEFAULT;
            Intrinsics.b(applicationContext);
            // A single key, resolved once from the application context, is used by every step
            // below.
            SecretKeySpec resolveDeviceKey = encryptedDatabaseHook.resolveDeviceKey(applicationContext);
            File databasePath = applicationContext.getDatabasePath("meltador.db");
            File databasePath2 = applicationContext.getDatabasePath("meltador-encrypted.db");
            File databasePath3 = applicationContext.getDatabasePath("meltador-encrypted.db.migrating");
            Intrinsics.b(databasePath);
            Intrinsics.b(databasePath3);
            Intrinsics.b(databasePath2);
            // The database is written through the ".migrating" file before reaching the encrypted
            // path, so an interrupted run leaves the original meltador.db in place.
            DatabaseKeyPolicy.encryptDatabaseCopy(databasePath, databasePath3, databasePath2,
                    resolveDeviceKey);
            DatabaseKeyPolicy.encryptMediaCache(applicationContext, resolveDeviceKey);
            DatabaseKeyPolicy.encryptTranscript(applicationContext, resolveDeviceKey);
            DatabaseKeyPolicy.encryptLegacyFiles(applicationContext, resolveDeviceKey);
            DatabaseKeyPolicy.encryptCameraCache(applicationContext, resolveDeviceKey);
            // Purging comes last: if any earlier step throws, the lock is released and nothing is
            // purged.
            DatabaseKeyPolicy.purgeMigratedFiles(applicationContext);
        }
        return Unit.INSTANCE;
    }
}
