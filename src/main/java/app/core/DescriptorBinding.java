package app.core;

/**
 * Holds a descriptor reader that calls back into this binding's readIfAbsent with a descriptor and
 * an element index.
 */
public final class DescriptorBinding {
    public final kotlinx.serialization.internal.ElementMarker reader;

    public boolean enabled;

    public DescriptorBinding(kotlinx.serialization.descriptors.SerialDescriptor descriptor) {
        n3.j_2.e(descriptor, "descriptor");
        kotlinx.serialization.internal.ElementMarker descriptorReader = new kotlinx.serialization.internal.ElementMarker(descriptor, new ReadIfAbsentReference(2, this, DescriptorBinding.class, "readIfAbsent", "readIfAbsent(Lkotlinx/serialization/descriptors/SerialDescriptor;I)Z", 0, 0));
        this.reader = descriptorReader;
    }
}
