/*
 * Checks CloudSessionStore against a fake keystore installed before each test and removed after
 * it. A saved session keeps only an encrypted token under token_enc and loads back whole in a new
 * store. A plain "token" entry from an older layout is encrypted and removed on the first load.
 */
package app.chat2;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import android.content.SharedPreferences;
import app.sync.StorageTestSupport;
import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/**
 * The cloud session is kept with its token encrypted under the keystore key
 * meltador-session-token; a token an older version stored in plain text is encrypted on first load.
 */
@RunWith(RobolectricTestRunner.class)
public class SessionStorageTest {
    /**
     * Built fresh in setUp, after the fake keystore is in place.
     */
    private CloudSessionStore store;

    @Before
    public void setUp() {
        // Must run before the store is built, so that its key is created in the fake keystore.
        StorageTestSupport.installKeyStore();
        store = new CloudSessionStore(RuntimeEnvironment.getApplication(), 0);
    }

    @After
    public void tearDown() {
        StorageTestSupport.uninstallKeyStore();
    }

    @Test
    public void savedSessionKeepsOnlyTheEncryptedTokenAndLoadsBack() {
        store.saveSession(new CloudSession("http://127.0.0.1:8080", "tok-123", new CloudUser("ann", "Ann", null, false, null, 0, null, false, false, false, 4092)));
        SharedPreferences prefs = store.prefs;
        // The plain token key must be absent.
        assertFalse(prefs.contains("token"));
        // The encrypted value must not contain the token in readable form.
        assertFalse(prefs.getString("token_enc", "").contains("tok-123"));
        assertTrue(StorageTestSupport.KEYS.containsKey("meltador-session-token"));

        // A second store instance is used, so the token can only come from what was written, not
        // from memory.
        CloudSession loaded = new CloudSessionStore(RuntimeEnvironment.getApplication(), 0).loadSession();
        assertEquals("tok-123", loaded.token);
        assertEquals("ann", loaded.user.login);
        assertEquals("Ann", loaded.user.name);
        assertEquals("http://127.0.0.1:8080", loaded.server);
    }

    @Test
    public void legacyPlainTokenIsMigratedToTheEncryptedOne() {
        // commit writes synchronously, so the legacy entries are present before loadSession reads
        // them.
        store.prefs.edit().putString("server", "http://127.0.0.1:8080").putString("login", "ann").putString("token", "old-tok").commit();

        // The first load returns the plain token, removes it and writes token_enc.
        assertEquals("old-tok", store.loadSession().token);
        assertFalse(store.prefs.contains("token"));
        assertNotNull(store.prefs.getString("token_enc", null));
        // The second load can only succeed by decrypting token_enc.
        assertEquals("old-tok", store.loadSession().token);
    }
}
