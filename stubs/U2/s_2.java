// Stand-in: obfuscated name for a dagger Provider (get) that R8 merged with okhttp's Dispatcher (that role is unused now).
package U2;

public final class s_2 {
    private final Object provided;

    public s_2(Object provided) {
        this.provided = provided;
    }

    public Object get() {
        return provided;
    }
}
