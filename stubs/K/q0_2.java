// Stand-in: obfuscated name for the foundation lambda TextFieldKeyInput.process$2 (g = invoke on a prepared selection): builds the real one.
package K;

import java.lang.reflect.Constructor;
import kotlin.jvm.functions.Function1;

@SuppressWarnings("rawtypes")
public class q0_2 {
    private final Function1 real;

    public q0_2(Object command, Object keyInput, Object consumed) {
        try {
            Constructor<?> c = Class.forName("androidx.compose.foundation.text.TextFieldKeyInput$process$2").getDeclaredConstructors()[0];
            c.setAccessible(true);
            real = (Function1) c.newInstance(ui.Real.of(command), ui.Real.of(keyInput), ui.Real.of(consumed));
        } catch (ReflectiveOperationException e) {
            throw new IllegalStateException(e);
        }
    }

    @SuppressWarnings("unchecked")
    public Object g(Object selection) { return real.invoke(ui.Real.of(selection)); }
}
