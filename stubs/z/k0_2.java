// Stand-in: obfuscated name for androidx.compose.foundation.text.TextFieldKeyInput as its key lambda reads it (a state, c value, d editable, f selection state, g offset mapping, h undo, i dead keys, j key mapping, k onValueChange; a(List) apply); the app builds none of them.
package z;

import android.view.KeyEvent;
import java.util.List;

public abstract class k0_2 {
    public State a;
    public J0.z_2 c;
    public boolean d;
    public D.e0_2 f;
    public J0.s_2 g;
    public A0_2 h;
    public I_2 i;
    public KeyMapping j;
    public m3.c_2 k;

    public abstract void a(List commands);

    /** LegacyTextFieldState (d = layoutResult). */
    public interface State {
        v0_2 d();
    }

    /** KeyMapping (k = map, the command's ordinal; 0 none). */
    public interface KeyMapping {
        int k(KeyEvent event);
    }
}
