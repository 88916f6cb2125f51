// Stand-in: obfuscated name for kotlin.Lazy (wraps the real one).
package Z2;

public class o_2 implements kotlin.Lazy<Object> {
    private final kotlin.Lazy<?> lazy;

    public o_2(kotlin.Lazy<?> lazy) { this.lazy = lazy; }

    @Override
    public Object getValue() { return lazy.getValue(); }

    @Override
    public boolean isInitialized() { return lazy.isInitialized(); }
}
