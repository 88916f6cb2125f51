// Stand-in: invented name for okio's hex digit table (lowercase ASCII digits) and okhttp's parseHexDigit.
package encoding;

public final class HexUtils {
    public static final byte[] TABLE = "0123456789abcdef".getBytes(java.nio.charset.StandardCharsets.US_ASCII);

    public static int parseHexDigit(char c) {
        if (c >= '0' && c <= '9') return c - '0';
        if (c >= 'a' && c <= 'f') return c - 'a' + 10;
        if (c >= 'A' && c <= 'F') return c - 'A' + 10;
        return -1;
    }
}
