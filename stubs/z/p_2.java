// Stand-in: obfuscated name for a composable content lambda (Function2 of composer and changed; e = invoke).
package z;

public interface p_2 extends m3.e_2 {
}
