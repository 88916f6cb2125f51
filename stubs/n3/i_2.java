// Stand-in: owner class named in a function reference's metadata (the file facade of a top-level function).
package n3;

public final class i_2 {
}
