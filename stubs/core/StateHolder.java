// Stand-in: kotlin.Lazy under another name (a Z2.o_2).
package core;

public final class StateHolder extends Z2.o_2 {
    public StateHolder(kotlin.Lazy<?> lazy) { super(lazy); }
}
