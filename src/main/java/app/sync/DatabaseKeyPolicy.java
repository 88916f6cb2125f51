/*
 * Moves the app's local data into encrypted form and reports what is still left to move. The
 * SQLCipher database gets its key string from keyToHex. migrateToFastKey rebuilds that database
 * into a staging file with cipherHook settings and renames it over the original, and
 * encryptDatabaseCopy builds it the same way from the plaintext database. The encrypt* file
 * methods write each plaintext file through FileCipher to a fixed target path and verify targets
 * that already exist, so a rerun picks up after an interruption. needsEncryptionMigration reports
 * whether any plaintext item still lacks its target, and purgeMigratedFiles removes plaintext
 * copies only once the encrypted database exists.
 */
package app.sync;

import android.content.Context;
import android.database.Cursor;

import app.background.Closeables;
import app.io.FileTreeIterator;
import app.io.FileUtils;
import app.notify.FileCipher;
import app.strings.StringUtils;
import app.support.ArrayUtils;
import app.support.CollectionUtils2;
import app.text.StringReplace;
import app.ui.ByteToHex;
import app.sequence.FilteredIterator;
import app.sequence.FilteredSequence;
import app.sequence.FileSource;
import app.sequence.SourceUtils;
import app.sequence.TreeFileSource;

import java.io.File;
import java.io.IOException;
import java.nio.file.Files;
import java.nio.file.StandardCopyOption;
import java.util.HashSet;
import java.util.List;
import java.util.Set;

import javax.crypto.spec.SecretKeySpec;

import net.zetetic.database.sqlcipher.SQLiteDatabase;

/**
 * Holds only static members and is never instantiated beyond INSTANCE.
 */
public final class DatabaseKeyPolicy {
    /**
     * The monitor that migrateToFastKey locks, so two calls cannot use the fixed staging file name
     * at the same time.
     */
    public static final DatabaseKeyPolicy INSTANCE = new DatabaseKeyPolicy();
    /**
     * Used to create staging databases and to open the database after migration; migrateToFastKey
     * treats a successful open with it as proof that no rebuild is needed.
     */
    public static final SqlCipherHook cipherHook = new SqlCipherHook(2);
    /**
     * Used only in migrateToFastKey, to open the existing database as the export source; if the
     * file was not written with matching settings the open fails and the method returns false.
     */
    public static final SqlCipherHook fastKeyHook =
            new SqlCipherHook(3);

    /**
     * Returns true when there is no database file, when the file already opens under cipherHook,
     * or when the rebuild succeeds. It returns false only when the rebuild throws an Exception,
     * after removing the staging files. The original is replaced only after the staged copy passes
     * its integrity and row-count checks.
     */
    public static boolean migrateToFastKey(Context context, SecretKeySpec keySpec) {
        boolean migrated = false;
        boolean result = true;
        synchronized (INSTANCE) {
            Context appContext = context.getApplicationContext();
            // The fixed staging name is this file name plus ".fastkey-migrating", in the same
            // database directory, so the final move stays within one directory.
            File databaseFile = appContext.getDatabasePath("meltador-encrypted.db");
            if (databaseFile.isFile()) {
                // Loads the native library before any SQLCipher call; this stands outside every
                // try, so a load failure propagates instead of producing false.
                System.loadLibrary("sqlcipher");
                // The same key string serves as the open passphrase and, further down, as the
                // ATTACH key, so the staged copy and the reopened file are keyed alike.
                String key = keyToHex(keySpec);
                byte[] passphrase = key.getBytes(v3.a_2.a);
                // If the database already opens with cipherHook, nothing needs to be migrated
                boolean opened;
                // Flag 1 opens read-only in the Android SQLiteDatabase flag scheme, so this probe
                // never writes. Any Throwable from opening or querying only sets opened to false.
                try {
                    SQLiteDatabase db = SQLiteDatabase.openDatabase(databaseFile.getPath(),
                            passphrase,
                            null, 1, cipherHook);
                    try {
                        // Reading the schema forces the file to be decrypted with the given key
                        // and hook settings, so a mismatch shows up here as an exception.
                        Cursor cursor = db.rawQuery("SELECT count(*) FROM sqlite_schema", null);
                        try {
                            cursor.moveToFirst();
                        } catch (Throwable t) {
                            // On failure the cursor is closed with the pending throwable and that
                            // throwable is rethrown; the call after the block closes it on
                            // success. Every cursor and connection below follows this pattern.
                            Closeables.closeFinally(cursor, t);
                            throw t;
                        }
                        Closeables.closeFinally(cursor, null);
                    } catch (Throwable t) {
                        Closeables.closeFinally(db, t);
                        throw t;
                    }
                    Closeables.closeFinally(db, null);
                    opened = true;
                } catch (Throwable t) {
                    opened = false;
                }
                // Already in the target form: only staging files left by an interrupted earlier
                // run are removed.
                if (opened) {
                    File tmpDb = appContext.getDatabasePath(
                            "meltador-encrypted.db"
                                    .concat(".fastkey-migrating"));
                    deleteDatabaseFiles(tmpDb);
                } else {
                    File tmpDb = appContext.getDatabasePath(
                            "meltador-encrypted.db"
                                    .concat(".fastkey-migrating"));
                    // Clears any half-written staging file and its -wal and -shm, so the export
                    // starts from an empty database.
                    deleteDatabaseFiles(tmpDb);
                    try {
                        // Creates the staging file with the passphrase and cipherHook settings and
                        // closes it straight away, so the ATTACH below finds an existing database.
                        SQLiteDatabase.openOrCreateDatabase(tmpDb.getPath(), passphrase, null,
                                null, cipherHook).close();
                        SQLiteDatabase db = SQLiteDatabase.openDatabase(databaseFile.getPath(),
                                passphrase,
                                null, 0, fastKeyHook);
                        try {
                            // TRUNCATE folds pending WAL content into the main file and empties
                            // the log, so the export sees every committed row and the old -wal can
                            // be deleted later without loss.
                            Cursor checkpoint = db.rawQuery("PRAGMA wal_checkpoint(TRUNCATE)", null);
                            try {
                                checkpoint.moveToFirst();
                            } catch (Throwable t) {
                                Closeables.closeFinally(checkpoint, t);
                                throw t;
                            }
                            Closeables.closeFinally(checkpoint, null);
                            // Must precede the ATTACH to affect how faststage is keyed.
                            Cursor kdfIter = db.rawQuery("PRAGMA cipher_default_kdf_iter = 1", null);
                            try {
                                kdfIter.moveToFirst();
                            } catch (Throwable t) {
                                Closeables.closeFinally(kdfIter, t);
                                throw t;
                            }
                            Closeables.closeFinally(kdfIter, null);
                            String stagingPath = tmpDb.getPath();
                            // Doubling single quotes keeps the path and the key inside their SQL
                            // string literals; a path a'b becomes 'a''b'.
                            String escapedPath = StringReplace.replace(stagingPath, "'", "''");
                            String escapedKey = StringReplace.replace(keyToHex(keySpec), "'", "''");
                            // faststage stays attached only for the following try; the finally
                            // detaches it even when a check throws, before the connection closes.
                            db.execSQL("ATTACH DATABASE '" + escapedPath + "' AS faststage KEY '" + escapedKey + "'");
                            try {
                                // Copies the main database's schema and data into faststage.
                                Cursor export = db.rawQuery("SELECT sqlcipher_export('faststage')", null);
                                try {
                                    export.moveToFirst();
                                } catch (Throwable t) {
                                    Closeables.closeFinally(export, t);
                                    throw t;
                                }
                                Closeables.closeFinally(export, null);
                                Cursor version = db.rawQuery("PRAGMA user_version", null);
                                try {
                                    if (version.moveToFirst())
                                        db.execSQL("PRAGMA faststage.user_version = " + version.getInt(0));
                                } catch (Throwable t) {
                                    Closeables.closeFinally(version, t);
                                    throw t;
                                }
                                Closeables.closeFinally(version, null);
                                // integrity_check yields a single row "ok" when it finds no
                                // problem. Anything else, or no row, throws IOException, which the
                                // outer catch turns into false after removing the staging files.
                                Cursor integrity = db.rawQuery("PRAGMA faststage.integrity_check", null);
                                try {
                                    if (!integrity.moveToFirst() || !"ok".equals(integrity.getString(0)))
                                        throw new IOException(
                                                "Fast-key database failed integrity check");
                                } catch (Throwable t) {
                                    Closeables.closeFinally(integrity, t);
                                    throw t;
                                }
                                Closeables.closeFinally(integrity, null);
                                // Table names come from the main database's schema; internal
                                // sqlite_ tables are skipped.
                                Cursor tables = db.rawQuery(
                                        "SELECT name FROM sqlite_master WHERE type='table' AND name NOT LIKE 'sqlite_%'",
                                        null);
                                try {
                                    // Every table must keep its row count in the staged copy
                                    while (tables.moveToNext()) {
                                        String name = tables.getString(0);
                                        // Doubles embedded double quotes so the name stays one
                                        // quoted identifier; a table named my"t becomes "my""t".
                                        String table = StringReplace.replace(name, "\"", "\"\"");
                                        Cursor countCursor = db.rawQuery("SELECT count(*) FROM \"" + table + "\"",
                                                null);
                                        long count;
                                        try {
                                            countCursor.moveToFirst();
                                            count = countCursor.getLong(0);
                                        } catch (Throwable t) {
                                            Closeables.closeFinally(countCursor, t);
                                            throw t;
                                        }
                                        Closeables.closeFinally(countCursor, null);
                                        Cursor stagedCursor = db.rawQuery("SELECT count(*) FROM faststage.\"" + table + "\"",
                                                null);
                                        long stagedCount;
                                        try {
                                            stagedCursor.moveToFirst();
                                            stagedCount = stagedCursor.getLong(0);
                                        } catch (Throwable t) {
                                            Closeables.closeFinally(stagedCursor, t);
                                            throw t;
                                        }
                                        Closeables.closeFinally(stagedCursor, null);
                                        // For example, 42 rows in the source and 41 in faststage
                                        // throws, and the original file is never replaced.
                                        if (count != stagedCount)
                                            throw new IOException(
                                                    "Fast-key migration changed row count in " + table + ": " + count +
                                                            " vs " + stagedCount);
                                    }
                                } catch (Throwable t) {
                                    Closeables.closeFinally(tables, t);
                                    throw t;
                                }
                                Closeables.closeFinally(tables, null);
                            } finally {
                                db.execSQL("DETACH DATABASE faststage");
                            }
                        } finally {
                            // The source connection has to be closed before its file is replaced.
                            db.close();
                        }
                        // After the TRUNCATE checkpoint these side files hold no needed data;
                        // removing them keeps the old log from being applied to the new file that
                        // takes over this name.
                        File walFile = new File(databaseFile.getPath() + "-wal");
                        File shmFile = new File(databaseFile.getPath() + "-shm");
                        if (walFile.exists()) {
                            walFile.delete();
                        }
                        if (shmFile.exists()) {
                            shmFile.delete();
                        }
                        // Both paths sit in the database directory, so this is a single rename
                        // that replaces the original in one step.
                        Files.move(tmpDb.toPath(),
                                databaseFile.toPath(),
                                StandardCopyOption.ATOMIC_MOVE,
                                StandardCopyOption.REPLACE_EXISTING);
                        // Reopens the moved file read-only under cipherHook as a final check. A
                        // failure here reaches the catch, which deletes only the staging paths,
                        // not the replaced file, and the method returns false.
                        SQLiteDatabase movedDb = SQLiteDatabase.openDatabase(databaseFile.getPath(),
                                passphrase,
                                null, 1, cipherHook);
                        try {
                            Cursor schema = movedDb.rawQuery("SELECT count(*) FROM sqlite_schema", null);
                            try {
                                if (!schema.moveToFirst()) {
                                    throw new IOException("Fast-key database cannot query schema after move");
                                }
                            } catch (Throwable t) {
                                Closeables.closeFinally(schema, t);
                                throw t;
                            }
                            Closeables.closeFinally(schema, null);
                        } catch (Throwable t) {
                            Closeables.closeFinally(movedDb, t);
                            throw t;
                        }
                        Closeables.closeFinally(movedDb, null);
                        migrated = true;
                    } catch (Exception e) {
                        deleteDatabaseFiles(tmpDb);
                    }
                    result = migrated;
                }
            }
        }
        return result;
    }

    /**
     * Runs the key's encoded bytes through ArrayUtils.joinToString with a ByteToHex transform. The
     * result depends only on the key bytes, which lets the same string reopen the database on
     * every call.
     */
    public static String keyToHex(SecretKeySpec keySpec) {
        byte[] encoded = keySpec.getEncoded();
        String hex = ArrayUtils.joinToString(encoded, new ByteToHex(22));
        return hex;
    }

    /**
     * Builds encryptedDatabase from plaintextDatabase by exporting into stagingDatabase and
     * renaming it into place only after every check passes. It does nothing when the plaintext
     * file is absent or the encrypted one exists, so it can be called again after a crash. Checked
     * exceptions leave it unchecked through sneakyThrow.
     */
    public static void encryptDatabaseCopy(File plaintextDatabase, File stagingDatabase,
                                           File encryptedDatabase, SecretKeySpec keySpec) {
        try {
            // A -wal or -shm without its main file means committed data cannot be rebuilt, so the
            // method fails instead of quietly skipping.
            if (!plaintextDatabase.exists() && (new File(StringUtils.concat(plaintextDatabase.getPath(),
                    "-wal")).exists() || new File(StringUtils.concat(
                    plaintextDatabase.getPath(), "-shm")).exists()))
                throw new IOException("Original database is missing; cannot recover its WAL without the main database");
            // Returning when encryptedDatabase exists also protects the final move, which has no
            // REPLACE_EXISTING and would otherwise fail.
            if (!plaintextDatabase.isFile() || encryptedDatabase.isFile())
                return;
            System.loadLibrary("sqlcipher");
            // Opens through the platform SQLite, read-only (flag 1), only to run integrity_check
            // before anything is copied.
            android.database.sqlite.SQLiteDatabase plaintext = android.database.sqlite.SQLiteDatabase.openDatabase(
                    plaintextDatabase.getPath(), null, 1);
            try {
                Cursor integrity = plaintext.rawQuery("PRAGMA integrity_check", null);
                try {
                    if (!integrity.moveToFirst() || !"ok".equals(integrity.getString(0)))
                        throw new IOException("Original database failed integrity check");
                } catch (Throwable t) {
                    Closeables.closeFinally(integrity, t);
                    throw t;
                }
                Closeables.closeFinally(integrity, null);
                // A staging file left by an earlier attempt is removed together with its -wal and
                // -shm; if any delete fails, the copy stops instead of exporting into a stale
                // file.
                if (stagingDatabase.exists()) {
                    for (File file : (List<File>) CollectionUtils2.listOf(new File[]{stagingDatabase,
                            new File(stagingDatabase.getPath() + "-wal"),
                            new File(stagingDatabase.getPath() + "-shm")})) {
                        if (file.exists() && !file.delete())
                            throw new IOException("Cannot reset encrypted staging database");
                    }
                }
                String key = keyToHex(keySpec);
                // Creates the empty staging database with the key and cipherHook settings and
                // closes it, so the ATTACH below opens an existing file.
                SQLiteDatabase.openOrCreateDatabase(stagingDatabase.getPath(), key, null,
                        null, cipherHook).close();
                SQLiteDatabase encrypted = SQLiteDatabase.openDatabase(
                        plaintextDatabase.getPath(), null, 0);
                try {
                    String stagingPath = stagingDatabase.getPath();
                    String escapedPath = StringReplace.replace(stagingPath, "'", "''");
                    String escapedKey = StringReplace.replace(key, "'", "''");
                    // Runs before the ATTACH so it governs how the attached copy is keyed.
                    encrypted.execSQL("PRAGMA cipher_default_kdf_iter = 1");
                    encrypted.execSQL("ATTACH DATABASE '" + escapedPath + "' AS encrypted KEY '" + escapedKey + "'");
                    try {
                        // Copies schema and data from the plaintext main database into the
                        // attached staging file.
                        Cursor export = encrypted.rawQuery("SELECT sqlcipher_export('encrypted')", null);
                        try {
                            export.moveToFirst();
                        } catch (Throwable t) {
                            Closeables.closeFinally(export, t);
                            throw t;
                        }
                        Closeables.closeFinally(export, null);
                        Cursor version = encrypted.rawQuery("PRAGMA user_version", null);
                        try {
                            // Here a missing user_version row aborts the copy, whereas
                            // migrateToFastKey skips the copy of that value.
                            if (!version.moveToFirst())
                                throw new IOException("Cannot read original schema version");
                            encrypted.execSQL("PRAGMA encrypted.user_version = " + version.getInt(0));
                        } catch (Throwable t) {
                            Closeables.closeFinally(version, t);
                            throw t;
                        }
                        Closeables.closeFinally(version, null);
                        Cursor encryptedIntegrity = encrypted.rawQuery("PRAGMA encrypted.integrity_check", null);
                        try {
                            if (!encryptedIntegrity.moveToFirst() || !"ok".equals(encryptedIntegrity.getString(0)))
                                throw new IOException("Encrypted database failed integrity check");
                        } catch (Throwable t) {
                            Closeables.closeFinally(encryptedIntegrity, t);
                            throw t;
                        }
                        Closeables.closeFinally(encryptedIntegrity, null);
                        // Same per-table row-count comparison as the fast-key path; a mismatch
                        // throws and the staging file is never moved.
                        Cursor tables = encrypted.rawQuery(
                                "SELECT name FROM sqlite_master WHERE type='table' AND name NOT LIKE 'sqlite_%'", null);
                        try {
                            // Every table must keep its row count in the encrypted copy
                            while (tables.moveToNext()) {
                                String name = tables.getString(0);
                                String table = StringReplace.replace(name, "\"", "\"\"");
                                Cursor countCursor = encrypted.rawQuery("SELECT count(*) FROM \"" + table + "\"", null);
                                long count;
                                try {
                                    countCursor.moveToFirst();
                                    count = countCursor.getLong(0);
                                } catch (Throwable t) {
                                    Closeables.closeFinally(countCursor, t);
                                    throw t;
                                }
                                Closeables.closeFinally(countCursor, null);
                                Cursor encryptedCursor = encrypted.rawQuery("SELECT count(*) FROM encrypted.\"" + table + "\"",
                                        null);
                                long encryptedCount;
                                try {
                                    encryptedCursor.moveToFirst();
                                    encryptedCount = encryptedCursor.getLong(0);
                                } catch (Throwable t) {
                                    Closeables.closeFinally(encryptedCursor, t);
                                    throw t;
                                }
                                Closeables.closeFinally(encryptedCursor, null);
                                if (count != encryptedCount)
                                    throw new IOException("Database migration changed row count in " + table);
                            }
                        } catch (Throwable t) {
                            Closeables.closeFinally(tables, t);
                            throw t;
                        }
                        Closeables.closeFinally(tables, null);
                    } finally {
                        // Runs even when a check throws, so the connection is closed with nothing
                        // attached.
                        encrypted.execSQL("DETACH DATABASE encrypted");
                    }
                } finally {
                    encrypted.close();
                }
            } finally {
                plaintext.close();
            }
            // Reached only when every check passed and all connections are closed; the staging
            // file then takes the final name in one step.
            Files.move(stagingDatabase.toPath(), encryptedDatabase.toPath(), StandardCopyOption.ATOMIC_MOVE);
        } catch (Throwable t) {
            // sneakyThrow always throws; the throw keyword only satisfies the compiler's
            // return-path rules.
            throw sneakyThrow(t);
        }
    }

    /**
     * Mirrors media-cache into media-cache-encrypted under the same relative path, with no added
     * extension: media-cache/a/b.jpg becomes media-cache-encrypted/a/b.jpg. Returns at once when
     * the source directory is absent.
     */
    public static void encryptMediaCache(Context context, SecretKeySpec keySpec) {
        File source = new File(context.getFilesDir(), "media-cache");
        List mediaKinds = MediaStore2.MEDIA_KINDS;
        File filesDir = context.getFilesDir();
        File ds2 = new File(filesDir, "media-cache-encrypted");
        if (!source.isDirectory())
            return;
        FileCipher cipher = new FileCipher(keySpec);
        k3.k_2 direction = k3.k_2.TOP_DOWN;
        k3.j_2 walk = new k3.j_2(source, 0, direction);
        ByteToHex filter = new ByteToHex(21);
        FilteredSequence files = new FilteredSequence(walk, true, filter);
        FilteredIterator it2 = new FilteredIterator(files);
        while (it2.hasNext()) {
            File plainFile = (File) it2.next();
            File encryptedFile = new File(ds2, FileUtils.relativeTo(plainFile, source).getPath());
            // A target that already exists goes to verify and is not rewritten, so a rerun resumes
            // where an earlier one stopped.
            if (encryptedFile.isFile()) {
                cipher.verify(encryptedFile);
                continue;
            }
            // Reads the whole plaintext file into memory before writing it through the cipher.
            cipher.write(encryptedFile, FileUtils.readBytes(plainFile));
        }
    }

    /**
     * Maps each camera-cache file found by the walk to camera-encrypted/old/<name>.enc by its name
     * alone. Two files with the same name in different subdirectories share one target, so the
     * second finds it present and only verifies it.
     */
    public static void encryptCameraCache(Context context, SecretKeySpec keySpec) {
        File source = new File(context.getCacheDir(), "camera");
        if (!source.isDirectory())
            return;
        FileCipher cipher = new FileCipher(keySpec);
        k3.k_2 direction = k3.k_2.TOP_DOWN;
        k3.j_2 walk = new k3.j_2(source, 0, direction);
        IsFileFunction isFile = IsFileFunction.INSTANCE;
        FilteredSequence files = new FilteredSequence(walk, true, isFile);
        FilteredIterator it5 = new FilteredIterator(files);
        while (it5.hasNext()) {
            File plainFile = (File) it5.next();
            File encrypted = new File(context.getFilesDir(),
                    StringUtils.concatAll("camera-encrypted/old/", plainFile.getName(), ".enc"));
            if (encrypted.isFile()) {
                cipher.verify(encrypted);
                continue;
            }
            cipher.write(encrypted, FileUtils.readBytes(plainFile));
        }
    }

    /**
     * Encrypts cloud-outbox.json and the entries listed directly in history into legacy-encrypted,
     * adding .enc. listFiles returns null when history is missing or not a directory; that becomes
     * an empty array, so only the outbox is then considered.
     */
    public static void encryptLegacyFiles(Context context, SecretKeySpec keySpec) {
        File dir = new File(context.getFilesDir(), "legacy-encrypted");
        FileCipher cipher = new FileCipher(keySpec);
        FileSource outbox = ArrayUtils.asSequence(new File[]{new File(context.getFilesDir(), "cloud-outbox.json")});
        File[] listFiles = new File(context.getFilesDir(), "history").listFiles();
        FileSource sources = ArrayUtils.asSequence(new FileSource[]{outbox,
                ArrayUtils.asSequence(listFiles == null ? new File[0] : listFiles)});
        // Flatten the outbox and the history files into one sequence
        k3.j_2 flattened;
        if (sources instanceof TreeFileSource) {
            TreeFileSource transforming = (TreeFileSource) sources;
            flattened = new k3.j_2(transforming.source, 1, transforming.transformer);
        } else {
            flattened = new k3.j_2(sources, 1, SourceUtils.TO_ITERATOR);
        }
        IsFileFunction isFile = IsFileFunction.INSTANCE;
        FilteredSequence files = new FilteredSequence(flattened, true, isFile);
        FilteredIterator it3 = new FilteredIterator(files);
        while (it3.hasNext()) {
            File plainFile = (File) it3.next();
            // For example, history/h1.json maps to legacy-encrypted/history/h1.json.enc, and
            // cloud-outbox.json maps to legacy-encrypted/cloud-outbox.json.enc.
            String relativePath = "cloud-outbox.json".equals(plainFile.getName()) ? plainFile.getName()
                    : StringUtils.join("history/", plainFile.getName());
            File encrypted = new File(dir, StringUtils.concat(relativePath, ".enc"));
            if (encrypted.isFile()) {
                cipher.verify(encrypted);
                continue;
            }
            cipher.write(encrypted, FileUtils.readBytes(plainFile));
        }
    }

    /**
     * Writes transcript.ndjson once to transcript.ndjson.enc beside it; an existing target is
     * verified instead of rewritten, and a missing source does nothing.
     */
    public static void encryptTranscript(Context context, SecretKeySpec keySpec) {
        File plaintext = new File(context.getFilesDir(), "transcript.ndjson");
        if (!plaintext.isFile())
            return;
        File encrypted = new File(context.getFilesDir(), "transcript.ndjson.enc");
        FileCipher cipher = new FileCipher(keySpec);
        if (encrypted.isFile()) {
            cipher.verify(encrypted);
        } else
            cipher.write(encrypted, FileUtils.readBytes(plaintext));
    }

    /**
     * Deletes a database file and its -wal and -shm companions. Each delete has its own try, so
     * one failure cannot stop the others, and the caller gets no signal of failure.
     */
    public static void deleteDatabaseFiles(File databaseFile) {
        // Best effort: failures are ignored
        try {
            databaseFile.delete();
        } catch (Throwable ignored) {
        }
        try {
            new File(databaseFile.getPath() + "-wal").delete();
        } catch (Throwable ignored) {
        }
        try {
            new File(databaseFile.getPath() + "-shm").delete();
        } catch (Throwable ignored) {
        }
    }

    /**
     * Like deleteDatabaseFiles, except that the main path is removed recursively when it is a
     * directory.
     */
    public static void deleteDatabaseTree(File databaseFile) {
        // Best effort: failures are ignored
        try {
            if (databaseFile.isDirectory())
                FileUtils.deleteRecursively(databaseFile);
            else
                databaseFile.delete();
        } catch (Throwable ignored) {
        }
        try {
            new File(databaseFile.getPath() + "-wal").delete();
        } catch (Throwable ignored) {
        }
        try {
            new File(databaseFile.getPath() + "-shm").delete();
        } catch (Throwable ignored) {
        }
    }

    /**
     * Removes plaintext copies, but only once the encrypted database file exists; without it
     * nothing is touched. The plaintext database goes unconditionally after that. Every other
     * plaintext file is deleted only when its own encrypted target exists, and a plaintext
     * directory is removed only when it holds no regular file.
     */
    public static void purgeMigratedFiles(Context context) {
        Context appContext = context.getApplicationContext();
        if (!appContext.getDatabasePath("meltador-encrypted.db").isFile())
            return;
        File plainDatabase = appContext.getDatabasePath("meltador.db");
        deleteDatabaseTree(plainDatabase);
        File plainMedia = new File(appContext.getFilesDir(), "media-cache");
        List mediaKinds = MediaStore2.MEDIA_KINDS;
        File filesDir = appContext.getFilesDir();
        File enMedia = new File(filesDir, "media-cache-encrypted");
        boolean mediaIsDirectory = plainMedia.isDirectory();
        k3.k_2 direction = k3.k_2.TOP_DOWN;
        // Both directories must exist; each file's target is the same relative path
        // encryptMediaCache writes.
        if (mediaIsDirectory && enMedia.isDirectory()) {
            k3.j_2 walk = new k3.j_2(plainMedia, 0, direction);
            ByteToHex filter = new ByteToHex(18);
            FilteredSequence files = new FilteredSequence(walk, true, filter);
            FilteredIterator plainFiles = new FilteredIterator(files);
            while (plainFiles.hasNext()) {
                File plainFile = (File) plainFiles.next();
                File encFile = new File(enMedia, FileUtils.relativeTo(plainFile, plainMedia).getPath());
                // A file whose target is missing stays, which also keeps its directory from being
                // removed below.
                if (encFile.isFile())
                    plainFile.delete();
            }
            // Drop the plaintext tree once it holds no regular files
            FileTreeIterator remaining = new FileTreeIterator(new k3.j_2(plainMedia, 0, direction));
            boolean hasFiles = false;
            while (remaining.hasNext()) {
                if (((File) remaining.next()).isFile()) {
                    hasFiles = true;
                    break;
                }
            }
            if (!hasFiles)
                FileUtils.deleteRecursively(plainMedia);
        }
        File plainCache = new File(appContext.getCacheDir(), "camera");
        File cameraDir = new File(appContext.getFilesDir(), "camera-encrypted/old");
        if (plainCache.isDirectory() && cameraDir.isDirectory()) {
            // Names used by more than one plaintext file share a single target, so those files stay
            Set<String> seenNames = new HashSet<>();
            Set<String> sharedNames = new HashSet<>();
            // The first pass collects every name used more than once across the cache. For
            // example, camera/a/img.jpg and camera/b/img.jpg both map to
            // camera-encrypted/old/img.jpg.enc, so img.jpg lands in sharedNames and neither copy
            // is deleted.
            FileTreeIterator scan = new FileTreeIterator(new k3.j_2(plainCache, 0, direction));
            while (scan.hasNext()) {
                File scanned = (File) scan.next();
                // Set.add returns false for a name already seen, which marks it as shared.
                if (scanned.isFile() && !seenNames.add(scanned.getName()))
                    sharedNames.add(scanned.getName());
            }
            k3.j_2 walk = new k3.j_2(plainCache, 0, direction);
            ByteToHex filter = new ByteToHex(19);
            FilteredSequence files = new FilteredSequence(walk, true, filter);
            FilteredIterator plainFiles = new FilteredIterator(files);
            while (plainFiles.hasNext()) {
                File plainFile = (File) plainFiles.next();
                File encFile = new File(cameraDir, StringUtils.concat(plainFile.getName(), ".enc"));
                if (encFile.isFile() && !sharedNames.contains(plainFile.getName()))
                    plainFile.delete();
            }
            // Drop the plaintext tree once it holds no regular files
            FileTreeIterator remaining = new FileTreeIterator(new k3.j_2(plainCache, 0, direction));
            boolean hasFiles = false;
            while (remaining.hasNext()) {
                if (((File) remaining.next()).isFile()) {
                    hasFiles = true;
                    break;
                }
            }
            if (!hasFiles)
                FileUtils.deleteRecursively(plainCache);
        }
        File plainTranscript = new File(appContext.getFilesDir(), "transcript.ndjson");
        File encTranscript = new File(appContext.getFilesDir(), "transcript.ndjson.enc");
        // The transcript goes only when its .enc counterpart exists.
        if (plainTranscript.isFile() && encTranscript.isFile())
            plainTranscript.delete();
        File legacyDir = new File(appContext.getFilesDir(), "legacy-encrypted");
        if (legacyDir.isDirectory()) {
            File plainQueue = new File(appContext.getFilesDir(), "cloud-outbox.json");
            // The outbox goes only when legacy-encrypted holds its .enc copy.
            if (plainQueue.isFile() && new File(legacyDir, "cloud-outbox.json.enc").isFile()) {
                plainQueue.delete();
            }
            File plainHistory = new File(appContext.getFilesDir(), "history");
            if (plainHistory.isDirectory()) {
                k3.j_2 walk = new k3.j_2(plainHistory, 0, direction);
                ByteToHex filter = new ByteToHex(20);
                FilteredSequence files = new FilteredSequence(walk, true, filter);
                FilteredIterator plainFiles = new FilteredIterator(files);
                while (plainFiles.hasNext()) {
                    File plainFile = (File) plainFiles.next();
                    // Uses the same history/<name>.enc naming as encryptLegacyFiles.
                    File encHistory = new File(legacyDir, StringUtils.concatAll("history/", plainFile.getName(), ".enc"));
                    if (encHistory.isFile())
                        plainFile.delete();
                }
                // Drop the plaintext tree once it holds no regular files
                FileTreeIterator remaining = new FileTreeIterator(new k3.j_2(plainHistory, 0, direction));
                boolean hasFiles = false;
                while (remaining.hasNext()) {
                    if (((File) remaining.next()).isFile()) {
                        hasFiles = true;
                        break;
                    }
                }
                if (!hasFiles)
                    FileUtils.deleteRecursively(plainHistory);
            }
        }
    }

    /**
     * Returns true as soon as one plaintext item lacks its encrypted counterpart, checking the
     * database, media, transcript, camera, outbox and history in that order. It returns false only
     * when every check passes.
     */
    public static boolean needsEncryptionMigration(Context context) {
        Context appContext = context.getApplicationContext();
        File plainDatabase = appContext.getDatabasePath("meltador.db");
        File encryptedDatabase = appContext.getDatabasePath("meltador-encrypted.db");
        // The plaintext database counts as pending when its main file or either side file exists
        // while the encrypted database does not. Once the encrypted file exists, this check passes
        // and the file checks below still run.
        if ((plainDatabase.exists()) || new File(StringUtils.concat(plainDatabase.getPath(),
                "-wal")).exists() || new File(StringUtils.concat(plainDatabase.getPath(),
                "-shm")).exists())
            if (!encryptedDatabase.exists())
                return true;
        File plainMedia = new File(appContext.getFilesDir(), "media-cache");
        List mediaKinds = MediaStore2.MEDIA_KINDS;
        File filesDir = appContext.getFilesDir();
        File encMedia = new File(filesDir, "media-cache-encrypted");
        boolean mediaIsDirectory = plainMedia.isDirectory();
        k3.k_2 direction = k3.k_2.TOP_DOWN;
        if (mediaIsDirectory) {
            FileTreeIterator iterator = new FileTreeIterator(new k3.j_2(plainMedia, 0, direction));
            while (iterator.hasNext()) {
                File mediaFile = (File) iterator.next();
                // Media files match on relative path, the same mapping that encryptMediaCache and
                // purgeMigratedFiles use.
                if (mediaFile.isFile() && !new File(encMedia, FileUtils.relativeTo(mediaFile, plainMedia).getPath()).isFile())
                    return true;
            }
        }
        File plainTranscript = new File(appContext.getFilesDir(), "transcript.ndjson");
        File encTranscript = new File(appContext.getFilesDir(), "transcript.ndjson.enc");
        if (plainTranscript.isFile() && !encTranscript.isFile())
            return true;
        File plainCache = new File(appContext.getCacheDir(), "camera");
        if (plainCache.isDirectory()) {
            FileTreeIterator iterator = new FileTreeIterator(new k3.j_2(plainCache, 0, direction));
            while (iterator.hasNext()) {
                File cameraFile = (File) iterator.next();
                // Camera files match by name alone, so one target satisfies every same-named file.
                if (cameraFile.isFile() && !new File(appContext.getFilesDir(),
                        StringUtils.concatAll("camera-encrypted/old/", cameraFile.getName(), ".enc")).isFile())
                    return true;
            }
        }
        File legacyDir = new File(appContext.getFilesDir(), "legacy-encrypted");
        if (new File(appContext.getFilesDir(), "cloud-outbox.json").isFile()
                && !new File(legacyDir, "cloud-outbox.json.enc").isFile())
            return true;
        File plainHistory = new File(appContext.getFilesDir(), "history");
        if (plainHistory.isDirectory()) {
            FileTreeIterator iterator = new FileTreeIterator(new k3.j_2(plainHistory, 0, direction));
            while (iterator.hasNext()) {
                File historyFile = (File) iterator.next();
                if (historyFile.isFile()
                        && !new File(legacyDir, StringUtils.concatAll("history/", historyFile.getName(), ".enc")).isFile())
                    return true;
            }
        }
        return false;
    }

    // Rethrows any throwable, checked ones included, without declaring it
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        // The cast to T is unchecked and erased, so the original throwable propagates as it is;
        // the RuntimeException return type lets callers write throw sneakyThrow(t).
        throw (T) thrown;
    }

}
