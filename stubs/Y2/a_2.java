// Stand-in: obfuscated name for dagger.Lazy (get).
package Y2;

public interface a_2 {
    Object get();
}
