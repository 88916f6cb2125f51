// Stand-in: kotlin.jvm.internal.TypeIntrinsics.beforeCheckcastToFunctionOfArity under another name.
package n3;

public final class ExceptionUtils {
    public static void checkFunctionArity(int arity, Object function) { kotlin.jvm.internal.TypeIntrinsics.beforeCheckcastToFunctionOfArity(function, arity); }
}
