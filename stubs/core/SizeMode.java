// Stand-in: kotlin.LazyThreadSafetyMode under another name.
package core;

public enum SizeMode {
    SYNCHRONIZED,
    PUBLICATION,
    NONE
}
