// Stand-in: obfuscated name for kotlin.DeepRecursiveScope (only held in a field here).
package Z2;

public abstract class b_2 {
}
