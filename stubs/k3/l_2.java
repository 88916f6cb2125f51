// Stand-in: obfuscated name for kotlin.io.FilesKt.readBytes (hands on to it).
package k3;

public final class l_2 {
    public static byte[] b0(java.io.File file) { return kotlin.io.FilesKt.readBytes(file); }
}
