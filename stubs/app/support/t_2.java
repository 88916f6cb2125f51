// Stand-in: the a3.t_2 members (kotlin.collections.CollectionsKt) under another package.
package app.support;

public final class t_2 extends a3.t_2 {
}
