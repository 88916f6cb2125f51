// Stand-in support: calls real Compose functions and constructors whose JVM names or defaults Java can't spell, by reflection; unwraps stand-in holders.
package material;

import java.lang.reflect.Constructor;
import java.lang.reflect.Executable;
import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;
import java.util.concurrent.ConcurrentHashMap;

public final class Fn {
    private static final ConcurrentHashMap<String, Executable> CACHE = new ConcurrentHashMap<>();

    private Fn() {}

    private static Class<?> box(Class<?> c) {
        if (!c.isPrimitive()) return c;
        return c == long.class ? Long.class : c == int.class ? Integer.class : c == float.class ? Float.class
                : c == boolean.class ? Boolean.class : c == double.class ? Double.class : Object.class;
    }

    private static boolean fits(Executable e, Object[] a) {
        Class<?>[] t = e.getParameterTypes();
        for (int i = 0; i < a.length; i++)
            if (a[i] == null ? t[i].isPrimitive() : !box(t[i]).isInstance(a[i])) return false;
        return true;
    }

    private static Executable find(Class<?> owner, String name, Object[] a) {
        StringBuilder key = new StringBuilder(owner.getName()).append('#').append(name);
        for (Object o : a) key.append(',').append(o == null ? "" : o.getClass().getName());
        return CACHE.computeIfAbsent(key.toString(), k -> {
            Executable[] all = name == null ? owner.getDeclaredConstructors() : owner.getDeclaredMethods();
            for (Executable e : all)
                if ((name == null || e.getName().equals(name)) && e.getParameterCount() == a.length && fits(e, a)) {
                    e.setAccessible(true);
                    return e;
                }
            throw new NoSuchMethodError(owner.getName() + "." + name + "/" + a.length);
        });
    }

    private static RuntimeException rethrow(Throwable t) {
        if (t instanceof InvocationTargetException i) t = i.getCause();
        if (t instanceof RuntimeException r) return r;
        if (t instanceof Error e) throw e;
        return new RuntimeException(t);
    }

    /** Calls static {@code name} of {@code owner} (or of its INSTANCE when not static), unwrapping stand-in holders. */
    public static Object call(Class<?> owner, String name, Object... args) {
        for (int i = 0; i < args.length; i++) args[i] = ui.Real.of(args[i]);
        Method m = (Method) find(owner, name, args);
        try {
            Object target = java.lang.reflect.Modifier.isStatic(m.getModifiers()) ? null : owner.getField("INSTANCE").get(null);
            return m.invoke(target, args);
        } catch (ReflectiveOperationException e) {
            throw rethrow(e);
        }
    }

    /** Calls a constructor of {@code owner} with these arguments (the Kotlin default-argument one when they end with a mask and null). */
    public static <T> T make(Class<T> owner, Object... args) {
        for (int i = 0; i < args.length; i++) args[i] = ui.Real.of(args[i]);
        try {
            return owner.cast(((Constructor<?>) find(owner, null, args)).newInstance(args));
        } catch (ReflectiveOperationException e) {
            throw rethrow(e);
        }
    }

    /** Calls instance method {@code name} of {@code target}. */
    public static Object on(Object target, String name, Object... args) {
        for (int i = 0; i < args.length; i++) args[i] = ui.Real.of(args[i]);
        try {
            return ((Method) find(target.getClass(), name, args)).invoke(target, args);
        } catch (ReflectiveOperationException e) {
            throw rethrow(e);
        }
    }

    /** The value of a Kotlin value class ({@code Color}, {@code TextAlign}, ...) boxed as its class, as nullable parameters take it. */
    public static Object box(Class<?> valueClass, Object raw) {
        return call(valueClass, "box-impl", raw);
    }
}
