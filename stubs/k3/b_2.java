// Stand-in: obfuscated name for kotlin.io.NoSuchFileException / FileAlreadyExistsException (both FileSystemException(file, other, reason)).
package k3;

public final class b_2 extends kotlin.io.FileSystemException {
    public b_2(java.io.File file, java.io.File other, String reason) { super(file, other, reason); }
}
