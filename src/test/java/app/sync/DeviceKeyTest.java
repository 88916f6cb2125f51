package app.sync;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;

import android.content.Context;
import java.io.File;
import java.nio.file.Files;
import javax.crypto.Cipher;
import javax.crypto.spec.GCMParameterSpec;
import javax.crypto.spec.SecretKeySpec;
import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/**
 * The device data key is written as version 1 | GCM IV | key wrapped by the keystore key
 * meltador-data-v1, and resetting removes both. (loadDeviceKey itself returns a fixed key under
 * Robolectric, so the record is unwrapped here the way loadDeviceKey does it.)
 */
@RunWith(RobolectricTestRunner.class)
public class DeviceKeyTest {
    @Before
    public void setUp() {
        StorageTestSupport.installKeyStore();
    }

    @After
    public void tearDown() {
        StorageTestSupport.uninstallKeyStore();
    }

    @Test
    public void createdKeyIsStoredWrappedAndResetDeletesIt() throws Exception {
        Context context = RuntimeEnvironment.getApplication();
        SecretKeySpec key = SqlCipherHook.createDeviceKey(context);
        File file = new File(context.getNoBackupFilesDir(), "data-key-v1.bin");
        byte[] stored = Files.readAllBytes(file.toPath());
        assertEquals(61, stored.length);
        assertEquals(1, stored[0]);
        Cipher cipher = Cipher.getInstance("AES/GCM/NoPadding");
        cipher.init(Cipher.DECRYPT_MODE, SqlCipherHook.getWrappingKey(false), new GCMParameterSpec(128, stored, 1, 12));
        assertArrayEquals(key.getEncoded(), cipher.doFinal(stored, 13, stored.length - 13));
        assertEquals(32, key.getEncoded().length);

        SqlCipherHook.DEFAULT.resetDeviceKey(context);
        assertFalse(file.exists());
        assertFalse(StorageTestSupport.KEYS.containsKey("meltador-data-v1"));
    }
}
