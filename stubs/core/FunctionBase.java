// Stand-in: kotlin.jvm.internal.FunctionBase under another package (a marker like Z2.e_2).
package core;

public interface FunctionBase extends Z2.e_2 {
}
