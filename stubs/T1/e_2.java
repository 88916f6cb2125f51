// Stand-in: obfuscated name for javax.inject.Provider as datatransport uses it.
package T1;

public interface e_2 extends javax.inject.Provider<Object> {
}
