// Stand-in: invented name for kotlinx.serialization.internal.PluginGeneratedSerialDescriptor (elementNames is its names array).
package serial;

import kotlinx.serialization.internal.GeneratedSerializer;
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor;

public class GeneratedDescriptor extends PluginGeneratedSerialDescriptor {
    public final String[] elementNames;

    public GeneratedDescriptor(String serialName, GeneratedSerializer<?> generatedSerializer, int elementsCount) {
        super(serialName, generatedSerializer, elementsCount);
        try {
            java.lang.reflect.Field f = PluginGeneratedSerialDescriptor.class.getDeclaredField("names");
            f.setAccessible(true);
            elementNames = (String[]) f.get(this);
        } catch (ReflectiveOperationException e) {
            throw new IllegalStateException(e);
        }
    }

    /**
     * Gives only a serial name, read when asked, where the library's getElementDescriptor gives a
     * whole SerialDescriptor.
     */
    public Named elementDescriptor(int index) { return () -> getElementDescriptor(index).getSerialName(); }

    /** An element descriptor as the copy reads it. */
    public interface Named {
        String serialName();
    }
}
