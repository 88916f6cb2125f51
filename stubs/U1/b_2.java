// Stand-in: obfuscated name for the datatransport dagger Factory (a javax.inject.Provider).
package U1;

public interface b_2 extends javax.inject.Provider<Object> {
}
