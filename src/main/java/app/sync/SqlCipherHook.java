/*
 * Manages the 32-byte device data key and opens the SQLCipher database with it, while also serving
 * as the SQLCipher hook that sets the KDF iteration count. A new key is random, is wrapped with
 * AES-GCM under an Android Keystore key and is written atomically to the no-backup directory;
 * later loads unwrap that record. A key is created only when the checked data locations hold
 * nothing; otherwise the call throws. getDatabase builds the shared database once and uses the hex
 * form of the loaded key as passphrase. Under Robolectric, resolveDeviceKey and loadDeviceKey
 * return a fixed key and getDatabase opens without SQLCipher.
 */
package app.sync;

import android.content.Context;
import android.security.keystore.KeyGenParameterSpec;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.nio.charset.StandardCharsets;
import java.security.InvalidAlgorithmParameterException;
import java.security.InvalidKeyException;
import java.security.Key;
import java.security.KeyStore;
import java.security.KeyStoreException;
import java.security.MessageDigest;
import java.security.NoSuchAlgorithmException;
import java.security.NoSuchProviderException;
import java.security.SecureRandom;
import java.security.UnrecoverableKeyException;
import java.security.cert.CertificateException;
import java.util.Arrays;
import java.util.List;

import javax.crypto.BadPaddingException;
import javax.crypto.Cipher;
import javax.crypto.IllegalBlockSizeException;
import javax.crypto.KeyGenerator;
import javax.crypto.NoSuchPaddingException;
import javax.crypto.SecretKey;
import javax.crypto.spec.GCMParameterSpec;
import javax.crypto.spec.SecretKeySpec;

import app.ui.ByteToHex;
import net.meltador.android.data.MeltadorDatabase;
import net.zetetic.database.sqlcipher.SQLiteConnection;
import net.zetetic.database.sqlcipher.SQLiteDatabaseHook;
import net.zetetic.database.sqlcipher.SupportOpenHelperFactory;

public final class SqlCipherHook implements SQLiteDatabaseHook {
    /**
     * Shared instance whose loadDeviceKey getDatabase calls; its variant 0 selects the full
     * iteration count.
     */
    public static final SqlCipherHook DEFAULT = new SqlCipherHook(0);

    // 2 selects a single KDF iteration; any other value the full 256000.
    public final int variant;

    public SqlCipherHook(int variant) {
        this.variant = variant;
    }

    /**
     * Hashes the UTF-8 bytes of s with SHA-256 and renders the 32-byte digest through ByteToHex;
     * any failure, including a null s, is rethrown unchecked.
     */
    public static final String sha256(String s) {
        try {
            // Reading the field initializes MediaCache.
            List entries = MediaStore2.MEDIA_KINDS;
            MessageDigest digest = MessageDigest.getInstance("SHA-256");
            byte[] bytes = s.getBytes(StandardCharsets.UTF_8);
            byte[] hash = digest.digest(bytes);
            return a3.l_2.G0(hash, new ByteToHex(24));
        } catch (Throwable thrown) {
            throw sneakyThrow(thrown);
        }
    }

    public static SecretKeySpec createDeviceKey(Context context) throws IOException, InvalidAlgorithmParameterException,
            InvalidKeyException, KeyStoreException, NoSuchAlgorithmException, NoSuchProviderException,
            UnrecoverableKeyException, CertificateException, BadPaddingException, IllegalBlockSizeException,
            NoSuchPaddingException {
        // The wrapped key lives in the no-backup directory.
        File target = new File(context.getNoBackupFilesDir(), "data-key-v1.bin");
        byte[] raw = new byte[32];
        new SecureRandom().nextBytes(raw);
        try {
            Cipher cipher = Cipher.getInstance("AES/GCM/NoPadding");
            // Mode 1 is ENCRYPT_MODE; with no IV given, the provider picks a fresh GCM IV, which
            // is read back below.
            cipher.init(1, getWrappingKey(true));
            // Stored record: version byte 1, GCM IV, wrapped key.
            byte[] version = {1};
            byte[] iv = cipher.getIV();
            // With a 12-byte IV the header is 13 bytes; the 32 key bytes plus a 16-byte tag give
            // 48 bytes of ciphertext, so the payload is 61 bytes, the exact size loadDeviceKey
            // demands.
            byte[] header = Arrays.copyOf(version, 1 + iv.length);
            System.arraycopy(iv, 0, header, 1, iv.length);
            byte[] ciphertext = cipher.doFinal(raw);
            byte[] payload = Arrays.copyOf(header, header.length + ciphertext.length);
            System.arraycopy(ciphertext, 0, payload, header.length, ciphertext.length);
            // Writing to a .tmp sibling, syncing it to disk and then renaming means the key file
            // appears either whole or not at all.
            File temporary = new File(target.getParentFile(), "data-key-v1.bin.tmp");
            try {
                try (FileOutputStream stream = new FileOutputStream(temporary)) {
                    stream.write(payload);
                    stream.getFD().sync();
                }
                if (!temporary.renameTo(target)) {
                    throw new IOException("Cannot publish wrapped device key");
                }
            } catch (Throwable e) {
                temporary.delete();
                throw e;
            }
            // After a successful rename the temporary file no longer exists, so this delete has
            // nothing left to remove.
            temporary.delete();
            // SecretKeySpec copies the array, so the zeroing below does not clear the returned
            // key.
            return new SecretKeySpec(raw, "AES");
        } finally {
            // Runs on every exit, so the plain key bytes do not outlive this call in this array.
            Arrays.fill(raw, 0, 32, (byte) 0);
        }
    }

    // True if any database, or its -wal or -shm file, exists.
    public static boolean hasDatabaseFiles(Context context) {
        // For meltador.db, for example, it probes meltador.db, meltador.db-wal and
        // meltador.db-shm, and it does the same for the encrypted and mid-migration names.
        for (String name : new String[]{"meltador.db", "meltador-encrypted.db", "meltador-encrypted.db.migrating"}) {
            File databasePath = context.getDatabasePath(name);
            File[] files = {databasePath, new File(databasePath.getPath() + "-wal"),
                    new File(databasePath.getPath() + "-shm")};
            for (File file : files) {
                if (file.exists()) {
                    return true;
                }
            }
        }
        return false;
    }

    /**
     * Returns the AES keystore key under alias meltador-data-v1. An entry of another type counts
     * as missing. With createIfMissing false a missing key throws, so unwrapping never silently
     * gets a new key that cannot open the stored record.
     */
    public static SecretKey getWrappingKey(boolean createIfMissing) throws IOException, InvalidAlgorithmParameterException,
            KeyStoreException, NoSuchAlgorithmException, NoSuchProviderException, UnrecoverableKeyException,
            CertificateException {
        KeyStore keyStore = KeyStore.getInstance("AndroidKeyStore");
        SecretKey key = null;
        // The AndroidKeyStore must be loaded, with a null parameter, before any entry can be read.
        keyStore.load(null);
        Key stored = keyStore.getKey("meltador-data-v1", null);
        if (stored instanceof SecretKey) {
            key = (SecretKey) stored;
        }
        if (key != null) {
            return key;
        }
        if (!createIfMissing) {
            throw new IOException("Android Keystore wrapping key is missing");
        }
        KeyGenerator generator = KeyGenerator.getInstance("AES", "AndroidKeyStore");
        // Purpose 3 combines encrypt and decrypt; the key is 256-bit, GCM only and without
        // padding, matching the AES/GCM/NoPadding transform used to wrap and unwrap.
        generator.init(new KeyGenParameterSpec.Builder("meltador-data-v1", 3).setKeySize(256).setBlockModes("GCM")
                .setEncryptionPaddings("NoPadding").build());
        return generator.generateKey();
    }

    /**
     * Returns the device key. An existing key file is handed to loadDeviceKey; otherwise a new key
     * is made only when no encrypted database, migrating copy, encrypted transcript or file in the
     * encrypted media, camera or legacy folders is found, and the call throws if any is found.
     * Because it is synchronized on this instance, two callers on the same instance cannot both
     * create a key.
     */
    public synchronized SecretKeySpec resolveDeviceKey(Context context) {
        try {
            boolean robolectric;
            try {
                // Robolectric counts as present when its RuntimeEnvironment class can be loaded;
                // any failure means a real device.
                Class.forName("org.robolectric.RuntimeEnvironment");
                robolectric = true;
            } catch (Throwable e) {
                robolectric = false;
            }
            if (robolectric) {
                // Fixed key when running under Robolectric.
                byte[] raw = new byte[32];
                // All 32 bytes are set to 66, so tests get the same key on every run.
                for (int i = 0; i < 32; i++) {
                    raw[i] = 66;
                }
                return new SecretKeySpec(raw, "AES");
            }
            Context appContext = context.getApplicationContext();
            // An existing key file always wins, and loadDeviceKey applies its own size and version
            // checks to it.
            if (new File(appContext.getNoBackupFilesDir(), "data-key-v1.bin").exists()) {
                return loadDeviceKey(appContext);
            }
            // A new key is only created when no data encrypted under an earlier key is found.
            foundData:
            {
                // Breaking out of foundData skips createDeviceKey and reaches the throw below;
                // passing every check returns a new key.
                if (!appContext.getDatabasePath("meltador-encrypted.db").exists()
                        && !appContext.getDatabasePath("meltador-encrypted.db.migrating").exists()
                        && !new File(appContext.getFilesDir(), "transcript.ndjson.enc").exists()) {
                    List entries = MediaStore2.MEDIA_KINDS;
                    File filesDir = appContext.getFilesDir();
                    // Each folder is walked top-down, and the first regular file found counts as
                    // data; folders that hold only directories do not.
                    a3.b_2 mediaFiles = new k3.h_2(
                            new k3.j_2(new File(filesDir, "media-cache-encrypted"), 0, k3.k_2.TOP_DOWN));
                    while (mediaFiles.hasNext()) {
                        if (((File) mediaFiles.next()).isFile()) {
                            break foundData;
                        }
                    }
                    a3.b_2 cameraFiles = new k3.h_2(
                            new k3.j_2(new File(appContext.getFilesDir(), "camera-encrypted"), 0, k3.k_2.TOP_DOWN));
                    while (cameraFiles.hasNext()) {
                        if (((File) cameraFiles.next()).isFile()) {
                            break foundData;
                        }
                    }
                    // This scan covers the camera-encrypted folder under the cache directory
                    // rather than the files directory.
                    a3.b_2 cachedCameraFiles = new k3.h_2(
                            new k3.j_2(new File(appContext.getCacheDir(), "camera-encrypted"), 0, k3.k_2.TOP_DOWN));
                    while (cachedCameraFiles.hasNext()) {
                        if (((File) cachedCameraFiles.next()).isFile()) {
                            break foundData;
                        }
                    }
                    a3.b_2 legacyFiles = new k3.h_2(
                            new k3.j_2(new File(appContext.getFilesDir(), "legacy-encrypted"), 0, k3.k_2.TOP_DOWN));
                    while (legacyFiles.hasNext()) {
                        if (((File) legacyFiles.next()).isFile()) {
                            break foundData;
                        }
                    }
                    return createDeviceKey(appContext);
                }
            }
            // Reached whenever data exists but no key file does, so that data is never paired with
            // a freshly made key.
            throw new IOException("Device key was lost: unsent messages and P2P history cannot be restored");
        } catch (Throwable thrown) {
            throw sneakyThrow(thrown);
        }
    }

    /**
     * Unwraps the key file when it exists; otherwise it creates a key only when a wider set of
     * locations than in resolveDeviceKey is empty. That set adds the plaintext database, the -wal
     * and -shm files, the plaintext transcript, the cache camera folder, cloud-outbox.json and the
     * history folder.
     */
    public synchronized SecretKeySpec loadDeviceKey(Context context) {
        try {
            boolean robolectric;
            try {
                Class.forName("org.robolectric.RuntimeEnvironment");
                robolectric = true;
            } catch (Throwable e) {
                robolectric = false;
            }
            if (robolectric) {
                // Fixed key when running under Robolectric.
                byte[] raw = new byte[32];
                for (int i = 0; i < 32; i++) {
                    raw[i] = 66;
                }
                return new SecretKeySpec(raw, "AES");
            }
            Context appContext = context.getApplicationContext();
            File keyFile = new File(appContext.getNoBackupFilesDir(), "data-key-v1.bin");
            if (keyFile.exists()) {
                // The whole file is read into memory; a valid one is 61 bytes.
                byte[] bytes = k3.l_2.b0(keyFile);
                // Version byte 1, 12-byte IV, 32-byte key and 16-byte GCM tag.
                if (bytes.length != 61 || bytes[0] != 1) {
                    throw new IOException("Device data key is damaged; unsent messages and P2P history cannot be restored without it");
                }
                Cipher cipher = Cipher.getInstance("AES/GCM/NoPadding");
                try {
                    // Mode 2 is DECRYPT_MODE, and the 128-bit tag and the IV at bytes 1 to 12
                    // match the layout that createDeviceKey writes.
                    cipher.init(2, getWrappingKey(false), new GCMParameterSpec(128, bytes, 1, 12));
                    // Decrypts bytes 13 to 60, which are 48 bytes, and yields 32 key bytes once
                    // the 16-byte tag checks out; a tag mismatch throws.
                    byte[] raw = cipher.doFinal(bytes, 13, bytes.length - 13);
                    if (raw.length != 32) {
                        throw new IOException("Invalid device data key length");
                    }
                    SecretKeySpec secretKeySpec = new SecretKeySpec(raw, "AES");
                    // SecretKeySpec keeps its own copy, so the decrypted bytes can be zeroed
                    // before returning.
                    Arrays.fill(raw, 0, raw.length, (byte) 0);
                    return secretKeySpec;
                } catch (Exception e) {
                    throw new IOException("Device key unavailable: unsent messages and P2P history cannot be restored without it",
                            e);
                }
            }
            // A new key is only created when no existing local data is found.
            foundData:
            {
                // Any plaintext or encrypted database file, including -wal and -shm, or either
                // transcript file counts as existing data.
                if (!hasDatabaseFiles(appContext)
                        && !new File(appContext.getFilesDir(), "transcript.ndjson.enc").exists()
                        && !new File(appContext.getFilesDir(), "transcript.ndjson").exists()) {
                    List entries = MediaStore2.MEDIA_KINDS;
                    File filesDir = appContext.getFilesDir();
                    a3.b_2 mediaFiles = new k3.h_2(
                            new k3.j_2(new File(filesDir, "media-cache-encrypted"), 0, k3.k_2.TOP_DOWN));
                    while (mediaFiles.hasNext()) {
                        if (((File) mediaFiles.next()).isFile()) {
                            break foundData;
                        }
                    }
                    a3.b_2 cameraFiles = new k3.h_2(
                            new k3.j_2(new File(appContext.getFilesDir(), "camera-encrypted"), 0, k3.k_2.TOP_DOWN));
                    while (cameraFiles.hasNext()) {
                        if (((File) cameraFiles.next()).isFile()) {
                            break foundData;
                        }
                    }
                    a3.b_2 cachedCameraFiles = new k3.h_2(
                            new k3.j_2(new File(appContext.getCacheDir(), "camera"), 0, k3.k_2.TOP_DOWN));
                    while (cachedCameraFiles.hasNext()) {
                        if (((File) cachedCameraFiles.next()).isFile()) {
                            break foundData;
                        }
                    }
                    a3.b_2 cachedEncryptedFiles = new k3.h_2(
                            new k3.j_2(new File(appContext.getCacheDir(), "camera-encrypted"), 0, k3.k_2.TOP_DOWN));
                    while (cachedEncryptedFiles.hasNext()) {
                        if (((File) cachedEncryptedFiles.next()).isFile()) {
                            break foundData;
                        }
                    }
                    // A cloud-outbox.json file also counts as data: when it is present the history
                    // scan is skipped and the call reaches the throw.
                    if (!new File(appContext.getFilesDir(), "cloud-outbox.json").exists()) {
                        a3.b_2 historyFiles = new k3.h_2(
                                new k3.j_2(new File(appContext.getFilesDir(), "history"), 0, k3.k_2.TOP_DOWN));
                        while (historyFiles.hasNext()) {
                            if (((File) historyFiles.next()).isFile()) {
                                break foundData;
                            }
                        }
                        return createDeviceKey(appContext);
                    }
                }
            }
            // Thrown whenever no key file exists but local data does.
            throw new IOException("Existing data requires explicit migration or the original device key; unsent messages and P2P history cannot be restored by resetting it");
        } catch (Throwable thrown) {
            throw sneakyThrow(thrown);
        }
    }

    /**
     * Lazily builds the shared MeltadorDatabase.INSTANCE with double-checked locking: an unlocked
     * read comes first, then a re-read under this object's lock, so threads using the same hook
     * build it once.
     */
    public MeltadorDatabase getDatabase(Context context) {
        try {
            MeltadorDatabase instance = MeltadorDatabase.INSTANCE;
            if (instance == null) {
                synchronized (this) {
                    instance = MeltadorDatabase.INSTANCE;
                    if (instance == null) {
                        Context appContext = context.getApplicationContext();
                        boolean robolectric;
                        try {
                            Class.forName("org.robolectric.RuntimeEnvironment");
                            robolectric = true;
                        } catch (Throwable e) {
                            robolectric = false;
                        }
                        if (!robolectric) {
                            // Unencrypted local data blocks startup here, before any key is
                            // loaded.
                            if (DatabaseKeyPolicy.needsEncryptionMigration(appContext)) {
                                throw new FileOperationException("Local data must be encrypted before chat can start");
                            }
                            // The native SQLCipher library must be loaded before the open helper
                            // factory can open the file.
                            System.loadLibrary("sqlcipher");
                            // Uses loadDeviceKey, so a missing key file with existing data throws
                            // instead of creating a key.
                            SecretKeySpec key = DEFAULT.loadDeviceKey(appContext);
                            // Starts a separate thread named MeltadorPlaintextCleanup with
                            // StartupTask variant 0, running alongside the open below.
                            new Thread(new StartupTask(appContext, 0), "MeltadorPlaintextCleanup").start();
                            SqlCipherHook cipherHook = DatabaseKeyPolicy.migrateToFastKey(appContext, key)
                                    ? DatabaseKeyPolicy.cipherHook
                                    : DatabaseKeyPolicy.fastKeyHook;
                            r1.q databaseBuilder = a.a_2.n(appContext, MeltadorDatabase.class, "meltador-encrypted.db");
                            // The passphrase is the UTF-8 bytes of the key's hex text, not the raw
                            // 32 key bytes.
                            byte[] raw = DatabaseKeyPolicy.keyToHex(key).getBytes(StandardCharsets.UTF_8);
                            databaseBuilder.i = new SupportOpenHelperFactory(raw, cipherHook, false);
                            // Registers one-step migrations from version 1 through 12, so a file
                            // at any of those versions can be upgraded in sequence.
                            databaseBuilder.a(MeltadorDatabase.MIGRATION_1_2, MeltadorDatabase.MIGRATION_2_3,
                                    MeltadorDatabase.MIGRATION_3_4, MeltadorDatabase.MIGRATION_4_5,
                                    MeltadorDatabase.MIGRATION_5_6, MeltadorDatabase.MIGRATION_6_7,
                                    MeltadorDatabase.MIGRATION_7_8, MeltadorDatabase.MIGRATION_8_9,
                                    MeltadorDatabase.MIGRATION_9_10, MeltadorDatabase.MIGRATION_10_11,
                                    MeltadorDatabase.MIGRATION_11_12);
                            instance = (MeltadorDatabase) databaseBuilder.b();
                        } else {
                            // The test branch opens the same file name with no SQLCipher open
                            // helper factory set.
                            r1.q databaseBuilder = a.a_2.n(appContext, MeltadorDatabase.class, "meltador-encrypted.db");
                            databaseBuilder.a(MeltadorDatabase.MIGRATION_1_2, MeltadorDatabase.MIGRATION_2_3,
                                    MeltadorDatabase.MIGRATION_3_4, MeltadorDatabase.MIGRATION_4_5,
                                    MeltadorDatabase.MIGRATION_5_6, MeltadorDatabase.MIGRATION_6_7,
                                    MeltadorDatabase.MIGRATION_7_8, MeltadorDatabase.MIGRATION_8_9,
                                    MeltadorDatabase.MIGRATION_9_10, MeltadorDatabase.MIGRATION_10_11,
                                    MeltadorDatabase.MIGRATION_11_12);
                            instance = (MeltadorDatabase) databaseBuilder.b();
                        }
                        // Published only after the build succeeds; if the build throws, INSTANCE
                        // stays null and the next call tries again.
                        MeltadorDatabase.INSTANCE = instance;
                    }
                }
            }
            return instance;
        } catch (Throwable thrown) {
            throw sneakyThrow(thrown);
        }
    }

    /**
     * Removes both the wrapped key file and the keystore alias, each in its own try so that one
     * failure does not skip the other. Afterwards no existing record can be unwrapped, and
     * loadDeviceKey creates a new key only when no local data remains.
     */
    public synchronized void resetDeviceKey(Context context) {
        Context appContext = context.getApplicationContext();
        // Each step is best effort; failures are ignored.
        try {
            new File(appContext.getNoBackupFilesDir(), "data-key-v1.bin").delete();
        } catch (Throwable ignored) {
        }
        try {
            KeyStore keyStore = KeyStore.getInstance("AndroidKeyStore");
            keyStore.load(null);
            keyStore.deleteEntry("meltador-data-v1");
        } catch (Throwable ignored) {
        }
    }

    @Override
    public void postKey(SQLiteConnection connection) {
        // Does nothing for any variant.
        switch (this.variant) {
            case 2:
                return;
            default:
                return;
        }
    }

    @Override
    public void preKey(SQLiteConnection connection) {
        switch (this.variant) {
            case 2:
                connection.execute("PRAGMA cipher_default_kdf_iter = 1", null, null);
                return;
            default:
                connection.execute("PRAGMA cipher_default_kdf_iter = 256000", null, null);
                return;
        }
    }

    // Rethrows checked exceptions without declaring them.
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        // The cast to T is erased at run time, so the original exception propagates unchanged; the
        // RuntimeException return type only lets callers write throw.
        throw (T) thrown;
    }
}
