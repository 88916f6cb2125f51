// Stand-in: the a3.n_2 members (kotlin.collections.CollectionsKt) under another package.
package app.support;

public final class n_2 extends a3.n_2 {
}
