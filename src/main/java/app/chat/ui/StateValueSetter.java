/*
 * Stores a callback's argument into state: kind 0 passes a String through
 * ComposeScreensKt.digitsOnly before storing it, and any other kind stores a Boolean as given.
 */
package app.chat.ui;

public final class StateValueSetter implements m3.c_2 {
    public final int kind;
    public final K.b0_2 state;

    public StateValueSetter(int kind, K.b0_2 state) {
        this.kind = kind;
        this.state = state;
    }

    @Override
    public final Object g(Object arg0) {
        switch (kind) {
            case 0: {
                String value = (String) arg0;
                n3.j_2.e(value, "it");
                String filtered = ComposeScreensKt.digitsOnly(value);
                state.setValue(filtered);
                return Z2.z_2.a;
            }
            default: {
                Boolean value = (Boolean) arg0;
                // Unboxing here throws NullPointerException for a null argument before state is
                // touched.
                value.booleanValue();
                state.setValue(value);
                return Z2.z_2.a;
            }
        }
    }
}
