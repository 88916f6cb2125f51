package app.sync;

import app.notify.FileCipher;

import java.io.File;
import java.nio.charset.Charset;
import java.util.List;

import javax.crypto.spec.SecretKeySpec;

import kotlin.collections.CollectionsKt;
import kotlin.jvm.internal.Intrinsics;
import kotlin.text.Charsets;
import kotlin.text.StringsKt;

public final class MediaStore2 {

    public static final List<String> MEDIA_KINDS;

    public final File rootDir;

    public final FileCipher cipher;

    static {
        MEDIA_KINDS = CollectionsKt.listOf("img", "voice");
    }

    public MediaStore2(File file, SecretKeySpec secretKeySpec) {
        this.rootDir = file;
        this.cipher = new FileCipher(secretKeySpec);
    }

    public static String relativePath(String str, String str2, String str3) {
        // The path is sha256(accountKey)/sha256(id)-kind.dat. For example, kind img gives <hash of
        // key>/<hash of id>-img.dat, so the same three inputs always map to the same file.
        return SqlCipherHook.sha256(str) + "/" + SqlCipherHook.sha256(str2) + "-" + str3 + ".dat";
    }

    public final void delete(String str, String str2) {
        Intrinsics.checkNotNullParameter(str, "accountKey");
        Intrinsics.checkNotNullParameter(str2, "id");
        for (String kind : MEDIA_KINDS) {
            // The result of File.delete is ignored, so missing files are not an error. A payload
            // stored under a kind outside MEDIA_KINDS is left on disk.
            new File(this.rootDir, relativePath(str, str2, kind)).delete();
        }
    }

    public final String read(String str) {
        if (str == null) {
            return null;
        }
        if (!StringsKt.startsWith(str, "media://", false)) {
            return str;
        }
        String strW = StringsKt.removePrefix(str, "media://");
        FileCipher fileCipher = this.cipher;
        File file = new File(this.rootDir, strW);
        if (!file.isFile()) {
            return null;
        }
        byte[] bArrReadFile = fileCipher.readFile(file);
        Charset charset = Charsets.UTF_8;
        return new String(bArrReadFile, charset);
    }

    public final String store(String str, String str2, String str3, String str4) {
        Intrinsics.checkNotNullParameter(str, "accountKey");
        Intrinsics.checkNotNullParameter(str2, "id");
        File file = new File(this.rootDir, relativePath(str, str2, str3));
        byte[] bytes = str4.getBytes(Charsets.UTF_8);
        Intrinsics.checkNotNullExpressionValue(bytes, "getBytes(...)");
        this.cipher.writeFile(file, bytes);
        return "media://" + relativePath(str, str2, str3);
    }
}
