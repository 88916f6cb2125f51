// Stand-in: obfuscated name for androidx.compose.ui.text.input.CommitTextCommand(text, newCursorPosition).
package J0;

import androidx.compose.ui.text.input.CommitTextCommand;

public final class a_2 implements ui.Real.Held {
    private final CommitTextCommand c;

    public a_2(String text, int newCursorPosition) {
        c = new CommitTextCommand(text, newCursorPosition);
    }

    @Override
    public Object real() {
        return c;
    }
}
