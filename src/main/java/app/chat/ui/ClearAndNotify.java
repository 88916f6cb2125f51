package app.chat.ui;

import java.text.SimpleDateFormat;

/**
 * Dialog action chosen by {@code mode}: 0 runs the optional {@code onDone}, resets the state and reports
 * {@code false}; 1 reports the trimmed text (or {@code null} when blank) and then runs {@code onDone}.
 */
public final class ClearAndNotify implements m3.a_2 {
    public final int mode;
    public final m3.a_2 onDone;
    public final m3.c_2 callback;
    public final K.b0_2 state;

    /**
     * Mode 0 is the only constructor whose onDone may be null, since a() checks it before calling.
     */
    public ClearAndNotify(m3.a_2 onDone, m3.c_2 callback, K.b0_2 state) {
        this.mode = 0;
        this.onDone = onDone;
        this.callback = callback;
        this.state = state;
    }

    /**
     * Mode 1 calls onDone without a null check, so this constructor needs a non-null onDone.
     */
    public ClearAndNotify(m3.c_2 callback, m3.a_2 onDone, K.b0_2 state) {
        this.mode = 1;
        this.callback = callback;
        this.onDone = onDone;
        this.state = state;
    }

    @Override
    public final Object a() {
        Z2.z_2 unit = Z2.z_2.a;
        m3.a_2 function0 = this.onDone;
        switch (this.mode) {
            case 0:
                if (function0 != null) {
                    // onDone runs before the state reset, so it still sees the old state value.
                    function0.a();
                }
                MessageComposables.resetState(0, this.state);
                this.callback.g(Boolean.FALSE);
                return unit;
            default:
                SimpleDateFormat dateFormat = MessageComposables.dateFormat;
                String text = v3.m_2.O((String) this.state.getValue()).toString();
                // The callback gets null instead of the text whenever y reports true for it.
                this.callback.g(v3.m_2.y(text) ? null : text);
                function0.a();
                return unit;
        }
    }
}
