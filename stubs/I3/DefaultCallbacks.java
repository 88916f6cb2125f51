// Stand-in: R8 lambda group of default no-op callbacks (Function1 returning Unit).
package I3;

public final class DefaultCallbacks implements m3.c_2 {
    public final int d;

    public DefaultCallbacks(int kind) { d = kind; }

    @Override
    public Object g(Object arg) { return kotlin.Unit.INSTANCE; }

    @Override
    public Object invoke(Object arg) { return g(arg); }
}
