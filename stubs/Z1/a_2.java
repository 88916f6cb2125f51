// Stand-in: obfuscated name for datatransport's EventStoreConfig (package-private there; f holds its DEFAULT).
package Z1;

public final class a_2 implements ui.Real.Held {
    public static final a_2 f = new a_2(field());

    private final Object config;

    private a_2(Object config) { this.config = config; }

    private static Object field() {
        try {
            return ui.Real.field(Class.forName("com.google.android.datatransport.runtime.scheduling.persistence.EventStoreConfig"), "DEFAULT");
        } catch (ClassNotFoundException e) {
            throw new IllegalStateException(e);
        }
    }

    @Override public Object real() { return config; }
}
