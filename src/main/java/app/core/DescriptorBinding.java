package app.core;

/**
 * Holds a descriptor reader that calls back into this binding's readIfAbsent with a descriptor and
 * an element index.
 */
public final class DescriptorBinding {
    public final K3.r_2 reader;

    public boolean enabled;

    public DescriptorBinding(I3.e_2 descriptor) {
        n3.j_2.e(descriptor, "descriptor");
        K3.r_2 descriptorReader = new K3.r_2(descriptor, new ReadIfAbsentReference(2, this, DescriptorBinding.class, "readIfAbsent", "readIfAbsent(Lkotlinx/serialization/descriptors/SerialDescriptor;I)Z", 0, 0));
        this.reader = descriptorReader;
    }
}
