// Stand-in: kotlin.reflect.KProperty0 (used as a () -> T) under another name.
package reflect;

@SuppressWarnings("rawtypes")
public interface PropertyGetter extends kotlin.reflect.KProperty0, kotlin.jvm.functions.Function0 {
}
