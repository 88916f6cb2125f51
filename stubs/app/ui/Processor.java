// Stand-in: invented name for kotlinx.serialization.internal.PluginGeneratedSerialDescriptor (element names, element descriptors and type parameters read from the real one).
package app.ui;

import kotlinx.serialization.descriptors.SerialDescriptor;
import kotlinx.serialization.internal.GeneratedSerializer;

public class Processor extends serial.GeneratedDescriptor {
    public final Named[] elementDescriptors;
    public final SerialDescriptor[] typeParameters;

    public Processor(String serialName, GeneratedSerializer<?> generatedSerializer, int elementsCount) {
        super(serialName, generatedSerializer, elementsCount);
        elementDescriptors = new Named[elementsCount];
        for (int i = 0; i < elementsCount; i++) elementDescriptors[i] = elementDescriptor(i);
        typeParameters = getTypeParameterDescriptors$kotlinx_serialization_core();
    }
}
