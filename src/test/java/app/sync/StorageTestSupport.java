/*
 * Provides shared helpers for the storage tests. It registers an in-memory JCA provider named
 * AndroidKeyStore whose KeyStore and AES KeyGenerator share one static alias-to-key map. It resets
 * and reopens the MeltadorDatabase singleton, returns query results as comma-joined strings, and
 * calls suspend functions by blocking. Tests call installKeyStore before and uninstallKeyStore
 * after, so keys from one test do not reach the next.
 */
package app.sync;

import android.security.keystore.KeyGenParameterSpec;
import java.io.InputStream;
import java.io.OutputStream;
import java.security.Key;
import java.security.KeyStoreSpi;
import java.security.Provider;
import java.security.SecureRandom;
import java.security.Security;
import java.security.cert.Certificate;
import java.security.spec.AlgorithmParameterSpec;
import java.util.Collections;
import java.util.Date;
import java.util.Enumeration;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;
import javax.crypto.KeyGenerator;
import javax.crypto.KeyGeneratorSpi;
import javax.crypto.SecretKey;
import android.database.Cursor;
import androidx.sqlite.db.SupportSQLiteDatabase;
import java.util.ArrayList;
import java.util.List;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineScope;
import net.meltador.android.data.MeltadorDatabase;
import org.robolectric.RuntimeEnvironment;

/**
 * Shared setup of the storage tests: an in-memory "AndroidKeyStore" JCA provider (Robolectric has
 * none; AES keys generated from a KeyGenParameterSpec are kept under its alias), a fresh database
 * singleton, and a blocking call of a suspend function.
 */
public final class StorageTestSupport extends Provider {
    /**
     * The map is shared by Store and Generator and read directly by tests, for example to check
     * that an alias was deleted.
     */
    public static final Map<String, SecretKey> KEYS = new ConcurrentHashMap<>();

    public StorageTestSupport() {
        super("AndroidKeyStore", "1.0", "test keystore");
        // The provider maps the KeyStore type and the AES KeyGenerator to the inner classes by
        // class name.
        put("KeyStore.AndroidKeyStore", Store.class.getName());
        put("KeyGenerator.AES", Generator.class.getName());
    }

    public static void installKeyStore() {
        KEYS.clear();
        // Security.addProvider does nothing when a provider of the same name is present, so any
        // earlier one is removed first.
        Security.removeProvider("AndroidKeyStore");
        Security.addProvider(new StorageTestSupport());
    }

    public static void uninstallKeyStore() {
        Security.removeProvider("AndroidKeyStore");
        KEYS.clear();
    }

    /** The database singleton outlives a test's files; each test opens its own. */
    public static void resetDatabase() {
        // INSTANCE is cleared before closing, so the next database() call builds a new one against
        // the current test's files.
        MeltadorDatabase db = MeltadorDatabase.INSTANCE;
        MeltadorDatabase.INSTANCE = null;
        if (db != null) db.close();
    }

    public static MeltadorDatabase database() {
        // The database is opened the way the app opens it, through SqlCipherHook.DEFAULT.
        return SqlCipherHook.DEFAULT.getDatabase(RuntimeEnvironment.getApplication());
    }

    public static SupportSQLiteDatabase sql() {
        return database().getOpenHelper().getWritableDatabase();
    }

    /** Rows of a query as "a,b,c" strings. */
    public static List<String> rows(String query, Object... args) {
        List<String> out = new ArrayList<>();
        try (Cursor c = sql().query(query, args)) {
            while (c.moveToNext()) {
                StringBuilder row = new StringBuilder();
                // Each column is read with getString and comma-joined. A NULL gives a null String,
                // which StringBuilder appends as "null".
                for (int i = 0; i < c.getColumnCount(); i++) row.append(i == 0 ? "" : ",").append(c.getString(i));
                out.add(row.toString());
            }
        }
        return out;
    }

    public static <T> T await(Function2<CoroutineScope, Continuation<? super T>, Object> call) {
        try {
            // runBlocking runs the suspend call on the current thread and returns its result. Java
            // callers pass a (scope, continuation) lambda.
            return BuildersKt.runBlocking(EmptyCoroutineContext.INSTANCE, call);
        } catch (InterruptedException e) {
            // An interruption is rethrown as an unchecked exception, so callers need no throws
            // clause.
            throw new IllegalStateException(e);
        }
    }

    /**
     * Keystore entries live only in KEYS. There are no certificates, and store and load do
     * nothing.
     */
    public static final class Store extends KeyStoreSpi {
        @Override public Key engineGetKey(String alias, char[] password) { return KEYS.get(alias); }
        @Override public Certificate[] engineGetCertificateChain(String alias) { return null; }
        @Override public Certificate engineGetCertificate(String alias) { return null; }
        @Override public Date engineGetCreationDate(String alias) { return null; }
        /**
         * The entry is cast to SecretKey, so only secret keys can be stored.
         */
        @Override public void engineSetKeyEntry(String alias, Key key, char[] password, Certificate[] chain) { KEYS.put(alias, (SecretKey) key); }
        @Override public void engineSetKeyEntry(String alias, byte[] key, Certificate[] chain) { throw new UnsupportedOperationException(); }
        @Override public void engineSetCertificateEntry(String alias, Certificate cert) { throw new UnsupportedOperationException(); }
        @Override public void engineDeleteEntry(String alias) { KEYS.remove(alias); }
        @Override public Enumeration<String> engineAliases() { return Collections.enumeration(KEYS.keySet()); }
        @Override public boolean engineContainsAlias(String alias) { return KEYS.containsKey(alias); }
        @Override public int engineSize() { return KEYS.size(); }
        @Override public boolean engineIsKeyEntry(String alias) { return KEYS.containsKey(alias); }
        @Override public boolean engineIsCertificateEntry(String alias) { return false; }
        @Override public String engineGetCertificateAlias(Certificate cert) { return null; }
        @Override public void engineStore(OutputStream stream, char[] password) {}
        @Override public void engineLoad(InputStream stream, char[] password) {}
    }

    public static final class Generator extends KeyGeneratorSpi {
        private String alias;
        /**
         * 256 bits is the default when no init gives a size.
         */
        private int size = 256;

        @Override protected void engineInit(SecureRandom random) {}
        @Override protected void engineInit(int keySize, SecureRandom random) { size = keySize; }

        @Override
        protected void engineInit(AlgorithmParameterSpec params, SecureRandom random) {
            // The alias and key size come from the Android key spec, so the generated key lands
            // under the alias the app asks for.
            KeyGenParameterSpec spec = (KeyGenParameterSpec) params;
            alias = spec.getKeystoreAlias();
            size = spec.getKeySize();
        }

        @Override
        protected SecretKey engineGenerateKey() {
            try {
                // The key material comes from the JDK's SunJCE AES generator.
                KeyGenerator aes = KeyGenerator.getInstance("AES", "SunJCE");
                aes.init(size);
                SecretKey key = aes.generateKey();
                // The alias is set only by the spec init, and ConcurrentHashMap rejects a null
                // key, so that init must come before generating.
                KEYS.put(alias, key);
                return key;
            } catch (Exception e) {
                throw new IllegalStateException(e);
            }
        }
    }
}
