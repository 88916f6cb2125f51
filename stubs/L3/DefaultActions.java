// Stand-in: R8 lambda group of default no-op callbacks (Function0 returning Unit).
package L3;

public final class DefaultActions implements m3.Function0 {
    public final int d;

    public DefaultActions(int kind) { d = kind; }

    @Override
    public Object a() { return kotlin.Unit.INSTANCE; }

    @Override
    public Object invoke() { return a(); }
}
