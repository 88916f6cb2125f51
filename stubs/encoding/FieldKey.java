// Stand-in: invented name for com.google.firebase.encoders.FieldDescriptor (holds the real one and its name).
package encoding;

public final class FieldKey {
    public final com.google.firebase.encoders.FieldDescriptor real;
    public final String name;

    public FieldKey(com.google.firebase.encoders.FieldDescriptor real) {
        this.real = real;
        this.name = real.getName();
    }
}
