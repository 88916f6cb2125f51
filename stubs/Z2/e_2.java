// Stand-in: obfuscated name for kotlin.Function (a marker the m3 function types carry).
package Z2;

public interface e_2 extends Function {
}
