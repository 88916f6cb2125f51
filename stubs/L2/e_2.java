// Stand-in: obfuscated name for javax.inject.Provider.
package L2;

public interface e_2 extends javax.inject.Provider<Object> {
}
