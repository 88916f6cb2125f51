// Stand-in support: views of real Compose objects under the obfuscated interfaces, and calls to Kotlin functions whose JVM names Java can't spell.
package ui;

import java.lang.reflect.InvocationHandler;
import java.lang.reflect.Method;
import java.lang.reflect.Proxy;
import java.util.concurrent.ConcurrentHashMap;

public final class Real {
    private static final ConcurrentHashMap<String, Method> METHODS = new ConcurrentHashMap<>();

    private Real() {}

    private static final class View implements InvocationHandler {
        final Object real;

        View(Object real) { this.real = real; }

        @Override
        public Object invoke(Object proxy, Method m, Object[] args) throws Throwable {
            switch (m.getName()) {
                case "equals": if (m.getParameterCount() == 1) return real.equals(of(args[0])); break;
                case "hashCode": if (m.getParameterCount() == 0) return real.hashCode(); break;
                case "toString": if (m.getParameterCount() == 0) return real.toString(); break;
            }
            if (!m.getDeclaringClass().isInstance(real)) {
                if (m.isDefault()) return InvocationHandler.invokeDefault(proxy, m, args);
                throw new UnsupportedOperationException(m.toString());
            }
            try {
                return m.invoke(real, args);
            } catch (java.lang.reflect.InvocationTargetException e) {
                throw e.getCause();
            }
        }
    }

    /** A proxy of type {@code type} that hands every call on to {@code real}, which implements the real interfaces of {@code type}. */
    @SuppressWarnings("unchecked")
    public static <T> T as(Class<T> type, Object real) {
        if (real == null || type.isInstance(real)) return (T) real;
        return (T) Proxy.newProxyInstance(type.getClassLoader(), new Class<?>[] {type}, new View(real));
    }

    /** A stand-in class that holds a real object. */
    public interface Held {
        Object real();
    }

    /** The real object behind a view, or the object itself. */
    public static Object of(Object o) {
        if (o instanceof Held h) return h.real();
        if (o != null && Proxy.isProxyClass(o.getClass()) && Proxy.getInvocationHandler(o) instanceof View v) return v.real;
        return o;
    }

    private static Method find(Class<?> owner, String name, int n) {
        return METHODS.computeIfAbsent(owner.getName() + '#' + name + '/' + n, k -> {
            for (Class<?> c = owner; c != null; c = c.getSuperclass())
                for (Method m : c.getDeclaredMethods())
                    if (m.getName().equals(name) && m.getParameterCount() == n) {
                        m.setAccessible(true);
                        return m;
                    }
            for (Method m : owner.getMethods())
                if (m.getName().equals(name) && m.getParameterCount() == n) return m;
            throw new NoSuchMethodError(owner.getName() + "." + name);
        });
    }

    private static Object run(Method m, Object target, Object[] args) {
        try {
            return m.invoke(target, args);
        } catch (java.lang.reflect.InvocationTargetException e) {
            Throwable t = e.getCause();
            if (t instanceof RuntimeException r) throw r;
            if (t instanceof Error r) throw r;
            throw new RuntimeException(t);
        } catch (IllegalAccessException e) {
            throw new IllegalStateException(e);
        }
    }

    /** The app's composer wrapper (K.p_2) around a real composer, as the code's lambdas expect. */
    public static Object composer(Object real) { return K.p_2.wrap(real); }

    private static final Object[][] VIEWS = {
            {androidx.compose.ui.graphics.drawscope.ContentDrawScope.class, (java.util.function.Function<Object, Object>) u0.F::new},
            {androidx.compose.ui.graphics.drawscope.DrawScope.class, canvas.CanvasScope.class},
            {androidx.compose.foundation.layout.BoxWithConstraintsScope.class, (java.util.function.Function<Object, Object>) s.t_2::new},
            {androidx.compose.foundation.layout.BoxScope.class, s.r_2.class},
            {androidx.compose.foundation.layout.FlowRowScope.class, s.Q_2.class},
            {androidx.compose.foundation.layout.RowScope.class, s.l0_2.class},
            {androidx.compose.foundation.layout.ColumnScope.class, layout.MenuColumnScope.class}, // an s.x_2 too
            {androidx.compose.foundation.layout.PaddingValues.class, s.e0_2.class},
            {androidx.compose.foundation.lazy.LazyListScope.class, t.h_2.class},
            {androidx.compose.foundation.lazy.LazyItemScope.class, t.c_2.class},
            {androidx.compose.foundation.lazy.grid.LazyGridItemScope.class, u.j_2.class},
            {androidx.compose.ui.semantics.SemanticsPropertyReceiver.class, B0.j_2.class},
            {androidx.compose.ui.layout.SubcomposeMeasureScope.class, s0.Z_2.class},
            {androidx.compose.ui.layout.MeasureScope.class, s0.H_2.class},
            {androidx.compose.ui.layout.Measurable.class, s0.Measurable.class},
            {androidx.compose.ui.layout.LayoutCoordinates.class, s0.p_2.class},
            {androidx.compose.ui.layout.Placeable.PlacementScope.class, (java.util.function.Function<Object, Object>) o -> new s0.N_2((androidx.compose.ui.layout.Placeable.PlacementScope) o)},
            {androidx.compose.ui.unit.Constraints.class, (java.util.function.Function<Object, Object>) o -> new P0.Constraints((Long) on(o, "unbox-impl"))},
            {androidx.compose.ui.focus.FocusState.class, b0.r_2.class},
            {androidx.compose.ui.focus.FocusDirection.class, (java.util.function.Function<Object, Object>) o -> new b0.b_2((Integer) on(o, "unbox-impl"))},
            {androidx.compose.ui.input.pointer.PointerInputChange.class, (java.util.function.Function<Object, Object>) o -> new o0.s_2((androidx.compose.ui.input.pointer.PointerInputChange) o)},
            {androidx.compose.animation.AnimatedVisibilityScope.class, l.i_2.class},
            {androidx.compose.ui.text.TextLayoutResult.class, (java.util.function.Function<Object, Object>) o -> new D0.G_2((androidx.compose.ui.text.TextLayoutResult) o)},
            {androidx.compose.ui.text.input.TextFieldValue.class, (java.util.function.Function<Object, Object>) o -> J0.z_2.of((androidx.compose.ui.text.input.TextFieldValue) o)},
            {androidx.compose.ui.unit.Density.class, P0.b_2.class},
            {androidx.compose.ui.unit.IntSize.class, (java.util.function.Function<Object, Object>) o -> new P0.j_2((Long) on(o, "unbox-impl"))},
            {androidx.compose.ui.unit.IntOffset.class, (java.util.function.Function<Object, Object>) o -> new P0.h_2((Long) on(o, "unbox-impl"))},
            {androidx.compose.ui.unit.Dp.class, (java.util.function.Function<Object, Object>) o -> new P0.e_2((Float) on(o, "unbox-impl"))},
            {androidx.compose.ui.geometry.Offset.class, (java.util.function.Function<Object, Object>) o -> new c0.c_2((Long) on(o, "unbox-impl"))},
            {androidx.compose.ui.graphics.Color.class, (java.util.function.Function<Object, Object>) o -> new d0.s_2((Long) on(o, "unbox-impl"))},
            {androidx.compose.ui.geometry.Rect.class, (java.util.function.Function<Object, Object>) o -> new c0.d_2((androidx.compose.ui.geometry.Rect) o)},
            {androidx.compose.ui.unit.LayoutDirection.class, (java.util.function.Function<Object, Object>) o -> P0.k_2.of((androidx.compose.ui.unit.LayoutDirection) o)},
    };

    /** The stand-in view of a real object that real Compose hands to the code (a scope, padding values, a density, a modifier), or the object itself. */
    @SuppressWarnings("unchecked")
    public static Object view(Object o) {
        if (o == null || o instanceof Held || Proxy.isProxyClass(o.getClass())) return o;
        if (o instanceof androidx.compose.ui.Modifier m) return W.q.of(m);
        for (Object[] v : VIEWS)
            if (((Class<?>) v[0]).isInstance(o))
                return v[1] instanceof Class<?> c ? as(c, o) : ((java.util.function.Function<Object, Object>) v[1]).apply(o);
        return o;
    }

    /**
     * A composable content lambda for real Compose: its receiver seen through {@link #view} (a composable lambda, such as a
     * text field's inner field, as the m3.e_2 the code casts it to), its composer wrapped.
     */
    @SuppressWarnings({"unchecked", "rawtypes"})
    public static kotlin.jvm.functions.Function3 content(kotlin.jvm.functions.Function3 f) {
        if (f == null) return null;
        return (kotlin.jvm.functions.Function3<Object, Object, Object, Object>) (a, c, i) -> f.invoke(a instanceof kotlin.jvm.functions.Function2 g && !(a instanceof m3.e_2)
                ? (m3.e_2) (x, n) -> g.invoke(x instanceof K.p_2 p ? p.real : x, n) : view(a), composer(c), i);
    }

    /** Reads the instance field {@code name} of {@code target}, private or not. */
    public static Object get(Object target, String name) {
        try {
            java.lang.reflect.Field f = target.getClass().getDeclaredField(name);
            f.setAccessible(true);
            return f.get(target);
        } catch (ReflectiveOperationException e) {
            throw new IllegalStateException(e);
        }
    }

    /** Writes the instance field {@code name} of {@code target}, private or not. */
    public static void set(Object target, String name, Object value) {
        try {
            java.lang.reflect.Field f = target.getClass().getDeclaredField(name);
            f.setAccessible(true);
            f.set(target, value);
        } catch (ReflectiveOperationException e) {
            throw new IllegalStateException(e);
        }
    }

    /** Reads the static field {@code name} of {@code owner}, private or not. */
    public static Object field(Class<?> owner, String name) {
        try {
            java.lang.reflect.Field f = owner.getDeclaredField(name);
            f.setAccessible(true);
            return f.get(null);
        } catch (ReflectiveOperationException e) {
            throw new IllegalStateException(e);
        }
    }

    /** Makes a {@code type} through its constructor of {@code args.length} parameters, public or not (for value-class parameters). */
    public static Object make(Class<?> type, Object... args) {
        for (java.lang.reflect.Constructor<?> k : type.getDeclaredConstructors())
            if (k.getParameterCount() == args.length && fits(k.getParameterTypes(), args)) {
                try {
                    k.setAccessible(true);
                    return k.newInstance(args);
                } catch (ReflectiveOperationException e) {
                    throw new IllegalStateException(e);
                }
            }
        throw new NoSuchMethodError(type.getName() + ".<init>");
    }

    private static boolean fits(Class<?>[] types, Object[] args) {
        for (int i = 0; i < types.length; i++) {
            Class<?> t = types[i];
            if (args[i] == null) {
                if (t.isPrimitive()) return false;
            } else if (!(t.isPrimitive() ? java.lang.invoke.MethodType.methodType(t).wrap().returnType() : t).isInstance(args[i])) {
                return false;
            }
        }
        return true;
    }

    /** A one-argument callback for real Compose: its argument seen through {@link #view}. */
    @SuppressWarnings({"unchecked", "rawtypes"})
    public static kotlin.jvm.functions.Function1 fn(kotlin.jvm.functions.Function1 f) {
        if (f == null) return null;
        return (kotlin.jvm.functions.Function1<Object, Object>) a -> f.invoke(view(a));
    }

    /** Calls the static method {@code name} of {@code owner}. */
    public static Object call(Class<?> owner, String name, Object... args) {
        return run(find(owner, name, args.length), null, args);
    }

    /**
     * Calls a Kotlin function object with these arguments, by their count. A plain Java cast: Kotlin's own cast to a function
     * type takes a composable lambda, which is every FunctionN at once, for a Function2 only.
     */
    @SuppressWarnings("rawtypes")
    public static Object apply(Object fn, Object... a) {
        switch (a.length) {
            case 2: return ((kotlin.jvm.functions.Function2) fn).invoke(a[0], a[1]);
            case 3: return ((kotlin.jvm.functions.Function3) fn).invoke(a[0], a[1], a[2]);
            case 4: return ((kotlin.jvm.functions.Function4) fn).invoke(a[0], a[1], a[2], a[3]);
            case 5: return ((kotlin.jvm.functions.Function5) fn).invoke(a[0], a[1], a[2], a[3], a[4]);
            case 6: return ((kotlin.jvm.functions.Function6) fn).invoke(a[0], a[1], a[2], a[3], a[4], a[5]);
            case 7: return ((kotlin.jvm.functions.Function7) fn).invoke(a[0], a[1], a[2], a[3], a[4], a[5], a[6]);
            case 8: return ((kotlin.jvm.functions.Function8) fn).invoke(a[0], a[1], a[2], a[3], a[4], a[5], a[6], a[7]);
            case 9: return ((kotlin.jvm.functions.Function9) fn).invoke(a[0], a[1], a[2], a[3], a[4], a[5], a[6], a[7], a[8]);
            case 10: return ((kotlin.jvm.functions.Function10) fn).invoke(a[0], a[1], a[2], a[3], a[4], a[5], a[6], a[7], a[8], a[9]);
            default: throw new IllegalArgumentException("arity " + a.length);
        }
    }

    /** Calls the instance method {@code name} on {@code target}. */
    public static Object on(Object target, String name, Object... args) {
        return run(find(target.getClass(), name, args.length), target, args);
    }
}
