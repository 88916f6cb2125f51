package app.notify;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.nio.file.Files;
import java.security.GeneralSecurityException;
import java.security.SecureRandom;
import java.util.Arrays;

import javax.crypto.Cipher;
import javax.crypto.spec.GCMParameterSpec;
import javax.crypto.spec.SecretKeySpec;

/**
 * Encrypts files with the device data key, laid out like the key file: version byte 1, a 12-byte
 * IV, then the AES-GCM ciphertext with its 16-byte tag. A file is written to a .tmp sibling,
 * synced and renamed over the target, so a reader never sees half a file.
 */
public final class FileCipher {
    public final SecretKeySpec key;

    public FileCipher(SecretKeySpec key) {
        this.key = key;
    }

    public final byte[] readFile(File file) {
        try {
            byte[] bytes = Files.readAllBytes(file.toPath());
            if (bytes.length < 29 || bytes[0] != 1) {
                throw new IOException("Encrypted file is damaged: " + file.getName());
            }
            Cipher cipher = Cipher.getInstance("AES/GCM/NoPadding");
            cipher.init(Cipher.DECRYPT_MODE, key, new GCMParameterSpec(128, bytes, 1, 12));
            return cipher.doFinal(bytes, 13, bytes.length - 13);
        } catch (IOException | GeneralSecurityException e) {
            throw sneakyThrow(e instanceof IOException ? e : new IOException("Encrypted file cannot be read: " + file.getName(), e));
        }
    }

    public final byte[] readDecrypted(File file) {
        return readFile(file);
    }

    public final void writeFile(File file, byte[] plain) {
        try {
            byte[] iv = new byte[12];
            new SecureRandom().nextBytes(iv);
            Cipher cipher = Cipher.getInstance("AES/GCM/NoPadding");
            cipher.init(Cipher.ENCRYPT_MODE, key, new GCMParameterSpec(128, iv));
            byte[] sealed = cipher.doFinal(plain);
            byte[] out = new byte[13 + sealed.length];
            out[0] = 1;
            System.arraycopy(iv, 0, out, 1, 12);
            System.arraycopy(sealed, 0, out, 13, sealed.length);
            File parent = file.getParentFile();
            if (parent != null && !parent.isDirectory() && !parent.mkdirs()) {
                throw new IOException("Cannot create " + parent);
            }
            File tmp = new File(file.getPath() + ".tmp");
            try (FileOutputStream stream = new FileOutputStream(tmp)) {
                stream.write(out);
                stream.getFD().sync();
            }
            if (!tmp.renameTo(file)) {
                tmp.delete();
                throw new IOException("Cannot replace " + file);
            }
        } catch (IOException | GeneralSecurityException e) {
            throw sneakyThrow(e);
        }
    }

    /** Writes the encrypted copy and reads it back, so a bad copy is never taken for done. */
    public final void write(File file, byte[] plain) {
        writeFile(file, plain);
        if (!Arrays.equals(readFile(file), plain)) {
            throw sneakyThrow(new IOException("Encrypted copy does not match: " + file.getName()));
        }
    }

    /** Fails unless the file decrypts with this key. */
    public final void verify(File file) {
        readFile(file);
    }

    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
