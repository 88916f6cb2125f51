/*
 * e reads the theme colours and typography from the composer and builds the text style and a frame
 * callback. It hands these, with the held list state and change callback, to
 * TextFieldComposables.EmojiTextField, passing !enabled for the read-only flag.
 */
package app.chat.ui;

/**
 * The message field of the composer bar: the emoji-drawing text field inside the input frame, read-only while
 * the bar is disabled, with the hint shown while inputText is blank.
 */
public final class MediaMessageBubble implements m3.e_2 {
    public final boolean enabled;
    public final K.b0_2 searchState;
    public final J0.z_2 listState;
    public final m3.c_2 onTextChange;
    public final m3.a_2 onSubmit;
    public final K.b0_2 visibleState;
    public final BubbleCorners layoutSpec;
    public final DepthStyle colorScheme;
    public final boolean showDivider;
    public final String inputText;

    public MediaMessageBubble(boolean enabled, K.b0_2 searchState, J0.z_2 listState, m3.c_2 onTextChange, m3.a_2 onSubmit,
            K.b0_2 visibleState, BubbleCorners layoutSpec, DepthStyle colorScheme, boolean showDivider, String inputText) {
        this.enabled = enabled;
        this.searchState = searchState;
        this.listState = listState;
        this.onTextChange = onTextChange;
        this.onSubmit = onSubmit;
        this.visibleState = visibleState;
        this.layoutSpec = layoutSpec;
        this.colorScheme = colorScheme;
        this.showDivider = showDivider;
        this.inputText = inputText;
    }

    @Override
    public final Object e(Object composerArg, Object changed) {
        K.p_2 composer = (K.p_2) composerArg;
        // On this path only composer.R() runs; no colours are read and no field is drawn.
        if ((((Number) changed).intValue() & 3) == 2 && composer.D()) {
            composer.R();
            return Z2.z_2.a;
        }
        H.Z_2 colors = (H.Z_2) composer.k(H.b0_2.a);
        // The style is built by D0.J_2.a from typography field k with colour colors.q; the other
        // arguments are passed as given.
        D0.J_2 style = D0.J_2.a(((H.b3_2) composer.k(H.c3_2.a)).k, colors.q, 0L, null, null, null, 0L, 0L, null, null, 16777214);
        // The lambda captures this instance. visibleState is read each time the frame draws, but
        // inputText is the string fixed at construction, not the field's live text, so the hint
        // follows the value this object was built with.
        m3.f_2 frame = (inner, c, ch) -> {
            ChatInputFrames.ChatInputFrame(Boolean.TRUE.equals(visibleState.getValue()), v3.m_2.y(inputText), inner, (K.p_2) c, 0);
            return Z2.z_2.a;
        };
        TextFieldComposables.EmojiTextField(this.listState, this.onTextChange, s.l0_2.a(), style,
                new d0.Q_2(colors.a), !this.enabled, 6, new z.V_2(3, 0, 126), frame, composer, 0);
        return Z2.z_2.a;
    }
}
