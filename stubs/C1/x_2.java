// Stand-in: obfuscated name for javax.inject.Provider.
package C1;

public interface x_2 extends javax.inject.Provider<Object> {
}
