/*
 * Reads one view-model piece from MainActivity each time a() runs. kind 0 gives the default
 * factory, 1 gives the view-model store, and any other value gives the default creation extras.
 */
package app.chat;

import net.meltador.android.MainActivity;

public final class ActivityViewModelSource extends n3.k_2 implements m3.a_2 {
    public final int kind;
    public final MainActivity activity;

    public ActivityViewModelSource(MainActivity activity, int kind) {
        super(0);
        this.kind = kind;
        this.activity = activity;
    }
    @Override
    public final Object a() {
        int i = this.kind;
        MainActivity owner = this.activity;
        switch (i) {
            case 0:
                return owner.getDefaultViewModelProviderFactory();
            case 1:
                return owner.getViewModelStore();
            default:
                return owner.getDefaultViewModelCreationExtras();
        }
    }
}
