// Stand-in: obfuscated name for androidx.compose.runtime.internal.ComposableLambdaImpl (e = invoke(composer, changed), d = invoke(p1, composer, changed); so also m3.e_2/f_2): hands on to a real one whose block sees the composer as K.p_2.
package S;

import androidx.compose.runtime.internal.ComposableLambdaImpl;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function3;
import kotlin.jvm.functions.Function4;
import kotlin.jvm.functions.Function5;

@SuppressWarnings({"rawtypes", "unchecked"})
public class a_2 implements Function2<Object, Object, Object>, Function3<Object, Object, Object, Object>,
        Function4<Object, Object, Object, Object, Object>, Function5<Object, Object, Object, Object, Object, Object>, lambdas.ContentBlock, m3.e_2, m3.f_2 {
    public final ComposableLambdaImpl real;

    public a_2(int key, Object block, boolean tracked) { real = new ComposableLambdaImpl(key, tracked, fn(block)); }

    public void update(Object block) { real.update(fn(block)); }

    public Object e(Object composer, Object changed) { return invoke(composer, changed); }

    public Object d(Object p1, Object composer, Object changed) { return invoke(p1, composer, changed); }

    @Override public Object invoke(Object p1, Object p2) { return ((Function2) real).invoke(p1, p2); }
    @Override public Object invoke(Object p1, Object p2, Object p3) { return ((Function3) real).invoke(p1, p2, p3); }
    @Override public Object invoke(Object p1, Object p2, Object p3, Object p4) { return ((Function4) real).invoke(p1, p2, p3, p4); }
    @Override public Object invoke(Object p1, Object p2, Object p3, Object p4, Object p5) { return ((Function5) real).invoke(p1, p2, p3, p4, p5); }

    /** A composable function of the code as the library calls it (same arity): real composers are handed on as K.p_2. */
    public static Object fn(Object block) {
        // Unlike ComposableLambdaImpl, whose block gets the composer it was invoked with, blocks
        // here are wrapped so the composer arrives through K.p_2.wrap and any earlier arguments
        // through ui.Real.view. A block that is already wrapped is kept as it is, and an arity
        // other than 3, 4 or 5 is treated as 2.
        if (block == null || block instanceof a_2 || block instanceof Fn2 || block instanceof Fn3 || block instanceof Fn4 || block instanceof Fn5) return block;
        switch (kotlin.jvm.internal.TypeIntrinsics.getFunctionArity(block)) {
            case 3: return new Fn3(block);
            case 4: return new Fn4(block);
            case 5: return new Fn5(block);
            default: return new Fn2(block);
        }
    }

    private static Object w(Object o) { return K.p_2.wrap(o); }

    private static Object v(Object o) { return ui.Real.view(o); }

    private record Fn2(Object block) implements Function2<Object, Object, Object> {
        @Override public Object invoke(Object c, Object changed) { return ((Function2) block).invoke(w(c), changed); }
    }

    private record Fn3(Object block) implements Function3<Object, Object, Object, Object> {
        @Override public Object invoke(Object p1, Object c, Object changed) { return ((Function3) block).invoke(v(p1), w(c), changed); }
    }

    private record Fn4(Object block) implements Function4<Object, Object, Object, Object, Object> {
        @Override public Object invoke(Object p1, Object p2, Object c, Object changed) { return ((Function4) block).invoke(v(p1), v(p2), w(c), changed); }
    }

    private record Fn5(Object block) implements Function5<Object, Object, Object, Object, Object, Object> {
        @Override public Object invoke(Object p1, Object p2, Object p3, Object c, Object changed) { return ((Function5) block).invoke(v(p1), v(p2), v(p3), w(c), changed); }
    }
}
