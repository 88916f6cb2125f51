// Stand-in: invented name for okio's hex digit table (lowercase ASCII digits).
package encoding;

public final class HexUtils {
    public static final byte[] TABLE = "0123456789abcdef".getBytes(java.nio.charset.StandardCharsets.US_ASCII);
}
