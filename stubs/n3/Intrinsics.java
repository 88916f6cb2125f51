// Stand-in: kotlin.jvm.internal.Intrinsics under another package; the same members as n3.j_2, its other name.
package n3;

public final class Intrinsics extends j_2 {
}
