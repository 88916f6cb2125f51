// Stand-in: obfuscated name for kotlin.ResultKt (b createFailure, e throwOnFailure) and kotlin.LazyKt (c, d lazy).
package Z2;

public final class a_2 {
    /**
     * Gives an l_2, not kotlin's Result.Failure, so kotlin's own Result code reads it as a success
     * value.
     */
    public static l_2 b(Throwable exception) { return new l_2(exception); }

    public static void e(Object result) {
        if (result instanceof l_2) throw sneaky(((l_2) result).d);
        kotlin.ResultKt.throwOnFailure(result);
    }

    public static o_2 c(kotlin.LazyThreadSafetyMode mode, kotlin.jvm.functions.Function0 initializer) { return new o_2(kotlin.LazyKt.lazy(mode, initializer)); }

    public static o_2 d(kotlin.jvm.functions.Function0 initializer) { return new o_2(kotlin.LazyKt.lazy(initializer)); }

    @SuppressWarnings("unchecked")
    static <T extends Throwable> RuntimeException sneaky(Throwable t) throws T { throw (T) t; }
}
