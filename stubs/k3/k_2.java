// Stand-in: obfuscated name for kotlin.io.FileWalkDirection.
package k3;

public enum k_2 {
    TOP_DOWN,
    BOTTOM_UP
}
