/*
 * ClearCacheJob is a coroutine body that deletes the app's encrypted and plain databases, media
 * and camera caches, transcripts, outbox and history, plus matching probe files in the database
 * directory, and then resets the device key. Calling e builds a fresh instance through i and runs
 * k at once. Every step in k runs while holding the DatabaseKeyPolicy.INSTANCE monitor, so code
 * synchronized on that object cannot interleave with the deletions.
 */
package app.chat;

import android.content.Context;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

import net.meltador.android.MainActivity;

import app.sync.SqlCipherHook;
import app.sync.DatabaseKeyPolicy;
import app.sync.MediaStore2;

/**
 * Coroutine body that deletes the local databases, caches and stored files.
 */
public final class ClearCacheJob extends f3.i_2 implements m3.e_2 {
    /**
     * Its application context supplies every path deleted below.
     */
    public final MainActivity activity;

    public ClearCacheJob(MainActivity mainActivity, kotlin.coroutines.Continuation continuation) {
        super(2, continuation);
        this.activity = mainActivity;
    }

    @Override
    public final Object e(Object obj, Object obj2) {
        // The scope argument is only cast. The work happens in k on a new instance bound to the
        // given continuation.
        return ((ClearCacheJob) i((kotlin.coroutines.Continuation) obj2, (kotlinx.coroutines.CoroutineScope) obj)).k(Z2.z_2.a);
    }

    @Override
    public final kotlin.coroutines.Continuation i(kotlin.coroutines.Continuation continuation, Object obj) {
        return new ClearCacheJob(this.activity, continuation);
    }

    @Override
    public final Object k(Object object) {
        Z2.a_2.e(object);
        DatabaseKeyPolicy encryptedStorageMigration = DatabaseKeyPolicy.INSTANCE;
        MainActivity mainActivity = this.activity;
        // The lock covers all deletions and the key reset, not each file one at a time.
        synchronized (encryptedStorageMigration) {
            n3.j_2.e(mainActivity, "context");
            Context context = mainActivity.getApplicationContext();
            // The directory of the plain database is kept for the probe-file scan below. It may be
            // null.
            File parentFile = context.getDatabasePath("meltador.db").getParentFile();
            File file = context.getDatabasePath("meltador-encrypted.db");
            DatabaseKeyPolicy.deleteDatabaseTree(file);
            // Also removes the migration sibling of the encrypted database,
            // meltador-encrypted.db.migrating.
            DatabaseKeyPolicy.deleteDatabaseTree(new File(file.getPath() + ".migrating"));
            DatabaseKeyPolicy.deleteDatabaseTree(context.getDatabasePath("meltador.db"));
            DatabaseKeyPolicy.deleteDatabaseTree(new File(context.getFilesDir(), "media-cache"));
            DatabaseKeyPolicy.deleteDatabaseTree(new File(context.getFilesDir(), "transcript.ndjson"));
            DatabaseKeyPolicy.deleteDatabaseTree(new File(context.getCacheDir(), "camera"));
            DatabaseKeyPolicy.deleteDatabaseTree(new File(context.getFilesDir(), "cloud-outbox.json"));
            DatabaseKeyPolicy.deleteDatabaseTree(new File(context.getFilesDir(), "history"));
            List mediaKinds = MediaStore2.MEDIA_KINDS;
            DatabaseKeyPolicy.deleteDatabaseTree(new File(context.getFilesDir(), "media-cache-encrypted"));
            // Each name in the list returned for "transcript.ndjson.enc" is deleted from the files
            // directory.
            for (String name : (List<String>) n2.a_2.I("transcript.ndjson.enc")) {
                DatabaseKeyPolicy.deleteDatabaseTree(new File(context.getFilesDir(), name));
            }
            DatabaseKeyPolicy.deleteDatabaseTree(new File(context.getCacheDir(), "camera-encrypted"));
            DatabaseKeyPolicy.deleteDatabaseTree(new File(context.getFilesDir(), "camera-encrypted"));
            DatabaseKeyPolicy.deleteDatabaseTree(new File(context.getFilesDir(), "legacy-encrypted"));
            if (parentFile != null) {
                // listFiles returns null when the path is not a readable directory, and then the
                // scan is skipped.
                File[] files = parentFile.listFiles();
                if (files != null) {
                    // Matches are gathered in full before any deletion, so the listed array is not
                    // changed during iteration.
                    ArrayList<File> probeFiles = new ArrayList<>();
                    for (File file2 : files) {
                        String name = file2.getName();
                        n3.j_2.d(name, "getName(...)");
                        if (!v3.t_2.n(name, "probe-", false)) continue;
                        probeFiles.add(file2);
                    }
                    for (File probeFile : probeFiles) {
                        DatabaseKeyPolicy.deleteDatabaseTree(probeFile);
                    }
                }
            }
            // The device key is reset only after every file removal has been attempted, while the
            // lock is still held.
            SqlCipherHook.DEFAULT.resetDeviceKey(context);
        }
        return Z2.z_2.a;
    }
}
