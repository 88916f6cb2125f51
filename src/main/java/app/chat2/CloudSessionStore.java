/*
 * saveSession and loadSession are inverses over five keys: server, login, name, token_enc and the
 * legacy plain token. loadSession returns null when a required value is missing, blank or
 * undecryptable, and on first read it moves a plain legacy token into token_enc. encrypt and
 * loadSession share the one key that getOrCreateKey reuses or creates under a fixed alias. A
 * keystore failure throws, except in a Robolectric run.
 */
package app.chat2;

import android.content.Context;
import android.content.SharedPreferences;
import android.security.keystore.KeyGenParameterSpec;
import android.security.keystore.KeyProperties;
import android.util.Base64;
import android.util.Log;

import androidx.core.content.ContextCompat;

import java.io.File;
import java.io.IOException;
import java.nio.charset.StandardCharsets;
import java.security.InvalidAlgorithmParameterException;
import java.security.Key;
import java.security.KeyStore;
import java.security.KeyStoreException;
import java.security.NoSuchAlgorithmException;
import java.security.NoSuchProviderException;
import java.security.UnrecoverableKeyException;
import java.security.cert.CertificateException;
import java.util.Arrays;

import javax.crypto.Cipher;
import javax.crypto.KeyGenerator;
import javax.crypto.SecretKey;
import javax.crypto.spec.GCMParameterSpec;

import kotlin.text.StringsKt;

/** Stores the cloud session: server, login and name in plain preferences, the token
 * encrypted with an AES-GCM key from the Android keystore. */
public final class CloudSessionStore {

    private static final String KEYSTORE = "AndroidKeyStore";
    private static final String KEY_ALIAS = "meltador-session-token";

    public final SharedPreferences prefs;

    /**
     * Mode 1 opens the messaging app-id preferences. Any other value opens the private
     * cloud-session file through the application context, so the store does not keep the context
     * it was given.
     */
    public CloudSessionStore(Context context, int mode) {
        switch (mode) {
            case 1: {
                // messaging app-id preferences, cleared once when the app was restored from a backup
                SharedPreferences sharedPreferences = context.getSharedPreferences("com.google.android.gms.appid", 0);
                this.prefs = sharedPreferences;
                // The no-backup directory is not restored from backups, so a missing marker means
                // a fresh install or a restore. Non-empty preferences at that point are treated as
                // restored state and cleared. Only the call that creates the marker does this
                // check.
                File noBackupDir = ContextCompat.getNoBackupFilesDir(context);
                File marker = new File(noBackupDir, "com.google.android.gms.appid-no-backup");
                if (!marker.exists()) {
                    try {
                        if (marker.createNewFile()) {
                            boolean empty;
                            synchronized (this) {
                                empty = sharedPreferences.getAll().isEmpty();
                            }
                            if (!empty) {
                                Log.i("FirebaseMessaging", "App restored, clearing state");
                                synchronized (this) {
                                    sharedPreferences.edit().clear().commit();
                                }
                            }
                        }
                    } catch (IOException e) {
                        if (Log.isLoggable("FirebaseMessaging", 3)) {
                            Log.d("FirebaseMessaging", "Error creating file in no backup dir: " + e.getMessage());
                        }
                    }
                }
                return;
            }
            default:
                this.prefs = context.getApplicationContext()
                        .getSharedPreferences("cloud-session", Context.MODE_PRIVATE);
                return;
        }
    }

    /**
     * Returns a session only when server normalizes to a non-null URL, a non-blank token is
     * decrypted or migrated, and login is non-blank; otherwise it returns null. A missing or blank
     * name falls back to the login.
     */
    public CloudSession loadSession() {
        String server = this.prefs.getString("server", null);
        if (server != null) {
            String normalized = PublicDnsParser.normalizeServerUrl(server);
            if (normalized != null) {
                String encryptedToken = this.prefs.getString("token_enc", null);
                String token;
                if (encryptedToken != null) {
                    String decrypted;
                    Throwable failure = null;
                    try {
                        // Flag 2 is Base64.NO_WRAP, the same flag encrypt uses.
                        byte[] combined = Base64.decode(encryptedToken, 2);
                        // The first 12 bytes are the IV and the rest is ciphertext with its GCM
                        // tag, so a value of 12 bytes or fewer is rejected. The exception is
                        // caught below like any other failure.
                        if (combined.length <= 12) {
                            throw new IllegalArgumentException("Failed requirement.");
                        }
                        byte[] iv = Arrays.copyOfRange(combined, 0, 12);
                        byte[] ciphertext = Arrays.copyOfRange(combined, 12, combined.length);
                        Cipher cipher = Cipher.getInstance("AES/GCM/NoPadding");
                        // Mode 2 is DECRYPT_MODE. A wrong key, altered bytes or a tag length other
                        // than the 128 bits used at encryption make doFinal throw.
                        cipher.init(2, getOrCreateKey(), new GCMParameterSpec(128, iv));
                        byte[] plain = cipher.doFinal(ciphertext);
                        String str = new String(plain, StandardCharsets.UTF_8);
                        decrypted = StringsKt.isBlank(str) ? null : str;
                    } catch (Throwable e) {
                        decrypted = null;
                        failure = e;
                    }
                    if (failure != null) {
                        Log.w("CloudSessionStore", "cloud session token could not be decrypted", failure);
                    }
                    token = decrypted;
                } else {
                    // a token stored in plain text by an older version is encrypted on first read
                    String legacyToken = this.prefs.getString("token", null);
                    // A blank legacy token counts as absent, so nothing is migrated and the load
                    // returns null.
                    if (legacyToken != null && StringsKt.isBlank(legacyToken)) {
                        legacyToken = null;
                    }
                    token = legacyToken;
                    if (token != null) {
                        String encrypted = encrypt(token);
                        // Under Robolectric the plain token stays stored and is still used.
                        // Elsewhere a keystore failure throws rather than return a session whose
                        // token was not migrated.
                        if (encrypted == null) {
                            if (!isRobolectric()) {
                                throw new IllegalStateException("Keystore unavailable: session token cannot be migrated securely");
                            }
                        } else if (!this.prefs.edit().putString("token_enc", encrypted).remove("token").commit()) {
                            throw new IllegalStateException("Could not persist encrypted session token");
                        }
                    }
                }
                if (token == null) {
                    return null;
                }
                String login = this.prefs.getString("login", null);
                if (login != null) {
                    String login2 = StringsKt.isBlank(login) ? null : login;
                    if (login2 != null) {
                        String name = this.prefs.getString("name", null);
                        if (name != null) {
                            if (StringsKt.isBlank(name)) {
                                name = null;
                            }
                            login = name != null ? name : login2;
                        }
                        // login2 is the non-blank login and login now holds the display name. The
                        // remaining constructor arguments are fixed values.
                        return new CloudSession(normalized, token, new CloudUser(login2, login, null, false, null, 0, null, false, false, false, 4092));
                    }
                }
            }
        }
        return null;
    }

    public void save(CloudSession session) {
        saveSession(session);
    }

    /**
     * The visible fields and the token go into one editor and one commit, so they are saved
     * together or not at all. The token key that is not written is removed, so no stale copy of
     * the other form remains. A false commit result throws.
     */
    public void saveSession(CloudSession session) {
        SharedPreferences.Editor visible = this.prefs.edit()
                .putString("server", session.server)
                .putString("login", session.user.login)
                .putString("name", session.user.name);
        String encrypted = encrypt(session.token);
        if (encrypted == null) {
            // only a Robolectric test run may fall back to a plain token
            if (isRobolectric()) {
                visible.putString("token", session.token).remove("token_enc");
            } else {
                throw new IllegalStateException("Keystore unavailable: session token not saved");
            }
        } else {
            visible.putString("token_enc", encrypted).remove("token");
        }
        if (!visible.commit()) {
            throw new IllegalStateException("Could not persist encrypted session");
        }
    }

    /**
     * Detects a Robolectric test run by whether its RuntimeEnvironment class can be loaded. Any
     * Throwable, not only ClassNotFoundException, counts as not running under it.
     */
    private static boolean isRobolectric() {
        try {
            Class.forName("org.robolectric.RuntimeEnvironment");
            return true;
        } catch (Throwable e) {
            return false;
        }
    }

    /** Returns Base64 of IV followed by ciphertext, or null when encryption fails. */
    public static String encrypt(String plain) {
        String encoded;
        Throwable failure = null;
        try {
            Cipher cipher = Cipher.getInstance("AES/GCM/NoPadding");
            // Mode 1 is ENCRYPT_MODE. No IV is passed, so the cipher picks a new one for each
            // call, and getIV reads it back for storage.
            cipher.init(1, getOrCreateKey());
            byte[] bytes = plain.getBytes(StandardCharsets.UTF_8);
            byte[] output = cipher.doFinal(bytes);
            // The output is the IV followed by the ciphertext with its tag. For a keystore GCM key
            // the IV is 12 bytes, which is what loadSession slices off.
            byte[] combined = new byte[cipher.getIV().length + output.length];
            System.arraycopy(cipher.getIV(), 0, combined, 0, cipher.getIV().length);
            System.arraycopy(output, 0, combined, cipher.getIV().length, output.length);
            encoded = Base64.encodeToString(combined, 2);
        } catch (Throwable e) {
            encoded = null;
            failure = e;
        }
        if (failure != null) {
            Log.w("CloudSessionStore", "cloud session token could not be encrypted", failure);
        }
        return encoded;
    }

    /**
     * Loads the keystore and returns the secret key already under the alias. Otherwise it
     * generates and stores a 256-bit AES key limited to GCM without padding, for both encryption
     * and decryption.
     */
    public static SecretKey getOrCreateKey() throws IOException, InvalidAlgorithmParameterException, KeyStoreException,
            NoSuchAlgorithmException, NoSuchProviderException, UnrecoverableKeyException, CertificateException {
        KeyStore keyStore = KeyStore.getInstance(KEYSTORE);
        keyStore.load(null);
        Key key = keyStore.getKey(KEY_ALIAS, null);
        SecretKey existing = key instanceof SecretKey ? (SecretKey) key : null;
        if (existing != null) {
            return existing;
        }
        KeyGenerator generator = KeyGenerator.getInstance("AES", KEYSTORE);
        generator.init(new KeyGenParameterSpec.Builder(
                KEY_ALIAS, KeyProperties.PURPOSE_ENCRYPT | KeyProperties.PURPOSE_DECRYPT)
                .setBlockModes("GCM")
                .setEncryptionPaddings("NoPadding")
                .setKeySize(256)
                .build());
        SecretKey generated = generator.generateKey();
        return generated;
    }
}
