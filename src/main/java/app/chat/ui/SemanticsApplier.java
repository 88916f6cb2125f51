package app.chat.ui;

import B0.s_2;
import app.chat2.CloudUser;

/**
 * Sets the content description in a semantics block: the explicit text when requested, else the
 * fallback text when the user is blocked.
 */
public final class SemanticsApplier implements m3.c_2 {
    public final boolean overrideText;
    public final String text;
    public final CloudUser state;
    public final String fallbackText;

    /**
     * Arguments arrive as override flag, explicit text, user and fallback text.
     */
    public SemanticsApplier(boolean explicitSemanticsText, String explicitSemanticsText2, CloudUser blocked, String contentDescription) {
        this.overrideText = explicitSemanticsText;
        this.text = explicitSemanticsText2;
        this.state = blocked;
        this.fallbackText = contentDescription;
    }

    @Override
    public final Object g(Object obj) {
        B0.j_2 semanticsPropertyReceiver = (B0.j_2) obj;
        n3.j_2.e(semanticsPropertyReceiver, "$this$semantics");
        // The explicit text wins even for a blocked user. When neither case applies, no
        // description is set.
        if (this.overrideText) {
            s_2.b.a(semanticsPropertyReceiver, this.text);
        } else if (this.state.blocked) {
            s_2.b.a(semanticsPropertyReceiver, this.fallbackText);
        }
        return Z2.z_2.a;
    }
}
