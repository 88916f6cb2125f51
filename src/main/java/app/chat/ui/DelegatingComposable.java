/*
 * Runs one of three composables chosen by kind, which is fixed by the constructor used: 0 calls
 * MessageComposables.StatusBanner, 1 calls ComposeScreensKt.showLinkifiedText, and any other value
 * calls ImageDefaults.showImageCard. The Object fields and the two ints change meaning per kind.
 */
package app.chat.ui;

public final class DelegatingComposable implements m3.e_2 {
    public final int kind;
    public final int changedFlags;
    public final boolean enabled;
    public final W.q modifier;
    public final Object primary;
    public final Object tertiary;
    public final Object secondary;
    public final int extraFlags;

    /**
     * Kind 1: primary is the annotated string, secondary the style and tertiary the content;
     * changedFlags is the flag word, and extraFlags goes last unchanged.
     */
    public DelegatingComposable(D0.f_2 annotatedString, D0.J_2 textStyle, boolean z, W.q modifier, m3.e_2 content, int i, int i3) {
        this.kind = 1;
        this.primary = annotatedString;
        this.secondary = textStyle;
        this.enabled = z;
        this.modifier = modifier;
        this.tertiary = content;
        this.changedFlags = i;
        this.extraFlags = i3;
    }

    /**
     * Kind 2: secondary is the label, primary the function and tertiary the image vector.
     */
    public DelegatingComposable(String str, m3.a_2 function0, W.q modifier, i0.f_2 imageVector, boolean z, int i, int i3) {
        this.kind = 2;
        this.secondary = str;
        this.primary = function0;
        this.modifier = modifier;
        this.tertiary = imageVector;
        this.enabled = z;
        this.changedFlags = i;
        this.extraFlags = i3;
    }

    /**
     * Kind 0: changedFlags holds a plain first argument to StatusBanner, and extraFlags holds the
     * flag word.
     */
    public DelegatingComposable(int i, boolean z, W.q modifier, m3.a_2 function0, m3.c_2 callback, m3.a_2 function02, int i3) {
        this.kind = 0;
        this.changedFlags = i;
        this.enabled = z;
        this.modifier = modifier;
        this.primary = function0;
        this.tertiary = callback;
        this.secondary = function02;
        this.extraFlags = i3;
    }

    @Override
    public final Object e(Object obj, Object obj2) {
        switch (this.kind) {
            case 0:
                K.p_2 composer = (K.p_2) obj;
                ((Integer) obj2).getClass();
                // For kind 0 alone, bit 0 is set on extraFlags; e.g. extraFlags 6 reaches a0 as 7.
                int iUpdateChangedFlags = K.d_2.a0(this.extraFlags | 1);
                MessageComposables.StatusBanner(this.changedFlags, this.enabled, this.modifier, (m3.a_2) this.primary, (m3.c_2) this.tertiary, (m3.a_2) this.secondary, composer, iUpdateChangedFlags);
                break;
            case 1:
                K.p_2 composer2 = (K.p_2) obj;
                ((Integer) obj2).getClass();
                // Kinds 1 and 2 set bit 0 on changedFlags and pass extraFlags through as the final
                // argument.
                int iUpdateChangedFlags2 = K.d_2.a0(this.changedFlags | 1);
                m3.e_2 content = (m3.e_2) this.tertiary;
                int i = this.extraFlags;
                ComposeScreensKt.showLinkifiedText((D0.f_2) this.primary, (D0.J_2) this.secondary, this.enabled, this.modifier, content, composer2, iUpdateChangedFlags2, i);
                break;
            default:
                K.p_2 composer3 = (K.p_2) obj;
                ((Integer) obj2).getClass();
                int iUpdateChangedFlags3 = K.d_2.a0(this.changedFlags | 1);
                boolean z2 = this.enabled;
                int i3 = this.extraFlags;
                ImageDefaults.showImageCard((String) this.secondary, (m3.a_2) this.primary, this.modifier, (i0.f_2) this.tertiary, z2, composer3, iUpdateChangedFlags3, i3);
                break;
        }
        return Z2.z_2.a;
    }
}
