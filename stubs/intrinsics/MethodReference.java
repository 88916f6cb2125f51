// Stand-in: kotlin.jvm.internal.FunctionReference (as a type the code casts references to) under another name.
package intrinsics;

public interface MethodReference extends Z2.e_2 {
}
