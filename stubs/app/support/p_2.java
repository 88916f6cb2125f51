// Stand-in: the a3.p_2 members (kotlin.collections.CollectionsKt) under another package.
package app.support;

public final class p_2 extends a3.p_2 {
}
