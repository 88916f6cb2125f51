// Stand-in: obfuscated name for kotlin.io.FileSystemException (file, other, reason).
package R3;

public final class O0_2 extends kotlin.io.FileSystemException {
    public O0_2(java.io.File file, java.io.File other, String reason) { super(file, other, reason); }
}
