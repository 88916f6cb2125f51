// Stand-in: kotlin.Lazy under another name (a Z2.o_2).
package core;

public final class LazyValue extends Z2.o_2 {
    public LazyValue(kotlin.Lazy<?> lazy) { super(lazy); }
}
