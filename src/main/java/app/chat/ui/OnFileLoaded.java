// Click and accessibility actions over one state: open (6) or close (7) a message menu, clear the emoji dialog's
// selection (12), the image viewer's next (16) and previous (17) actions, and its close button (18).
package app.chat.ui;

import androidx.compose.runtime.MutableState;

public final class OnFileLoaded implements m3.a_2 {
    public final int kind;
    public final MutableState state;

    public OnFileLoaded(int kind, Object state) {
        this.kind = kind;
        this.state = (MutableState) state;
    }

    @Override
    @SuppressWarnings("unchecked")
    public Object a() {
        switch (kind) {
            case 6: state.setValue(Boolean.TRUE); break;
            case 7: state.setValue(Boolean.FALSE); break;
            case 12: state.setValue(null); break;
            case 16: ((kotlin.jvm.functions.Function1) state.getValue()).invoke(1); return Boolean.TRUE;
            case 17: ((kotlin.jvm.functions.Function1) state.getValue()).invoke(-1); return Boolean.TRUE;
            default: ((kotlin.jvm.functions.Function0) state.getValue()).invoke(); break;
        }
        return kotlin.Unit.INSTANCE;
    }
}
