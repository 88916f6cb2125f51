/*
 * Zero-argument action that passes its stored string to a one-argument callback; both mode
 * branches make the same call, so mode does not change the effect.
 */
package app.chat.ui;

public final class ForwardAction implements m3.a_2 {
    public final int mode;

    public final m3.c_2 callback;

    public final String value;

    public ForwardAction(int mode, String value, m3.c_2 callback) {
        this.mode = mode;
        this.callback = callback;
        this.value = value;
    }

    @Override
    public final Object a() {
        switch (this.mode) {
            case 0:
                this.callback.g(this.value);
                return Z2.z_2.a;
            default:
                this.callback.g(this.value);
                return Z2.z_2.a;
        }
    }
}
