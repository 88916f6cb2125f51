// Stand-in: kotlin.jvm.internal.TypeIntrinsics.beforeCheckcastToFunctionOfArity under another name (hands on to it).
package intrinsics;

public final class TypeChecks {
    public static void checkArity(int arity, Object function) { kotlin.jvm.internal.TypeIntrinsics.beforeCheckcastToFunctionOfArity(function, arity); }
}
