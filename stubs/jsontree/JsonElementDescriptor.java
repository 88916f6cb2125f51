// Stand-in: invented name for the SerialDescriptor of kotlinx.serialization.json's JsonElement serializers (defer descriptor).
package jsontree;

public interface JsonElementDescriptor extends kotlinx.serialization.descriptors.SerialDescriptor {}
