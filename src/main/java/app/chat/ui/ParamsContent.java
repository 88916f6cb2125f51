/*
 * Holds the arguments of one of four composables so that e can call it again with a new composer
 * and the stored change mask: the chat screen, a message header, an input field and a link
 * renderer. The variant decides which target runs and how the shared fields are cast. Because
 * title, extra and modifier are untyped and trailing is declared as Z2.e_2, each constructor must
 * store the types that its variant's case expects.
 */
package app.chat.ui;

import app.chat.ChatState;
import app.chat2.CloudLoader;

public final class ParamsContent implements m3.e_2 {
    public final m3.a_2 content;
    public final Z2.e_2 trailing;
    public final Object title;
    public final Object extra;
    public final Object modifier;
    /**
     * Mask from the first call. e passes it on with bit 0 set, so for example 4 becomes 5, and
     * discards its own changedArg after unboxing it.
     */
    public final int changed;
    public final int variant;

    /**
     * Always builds variant 0, the chat screen, with the ChatState stored in title and four m3.a_2
     * callbacks in the other slots.
     */
    public ParamsContent(ChatState chatState, m3.a_2 content, m3.a_2 trailing, m3.a_2 extra, m3.a_2 modifier, int changed) {
        this.variant = 0;
        this.title = chatState;
        this.content = content;
        this.trailing = trailing;
        this.extra = extra;
        this.modifier = modifier;
        this.changed = changed;
    }

    @Override
    public final Object e(Object composerArg, Object changedArg) {
        switch (this.variant) {
            case 0: {
                K.p_2 composer = (K.p_2) composerArg;
                ((Integer) changedArg).intValue();
                int flags = K.d_2.a0(this.changed | 1);
                ChatUi.ChatScreen((ChatState) this.title, this.content, (m3.a_2) this.trailing, (m3.a_2) this.extra, (m3.a_2) this.modifier, composer, flags);
                return Z2.z_2.a;
            }
            case 1: {
                K.p_2 composer = (K.p_2) composerArg;
                ((Integer) changedArg).intValue();
                int flags = K.d_2.a0(this.changed | 1);
                // The argument order differs from the field declarations: title, extra and
                // modifier go first as the three strings, followed by content and trailing.
                MessageComposables.MessageHeader((String) this.title, (String) this.extra, (String) this.modifier, this.content, (m3.a_2) this.trailing, composer, flags);
                return Z2.z_2.a;
            }
            case 2: {
                K.p_2 composer = (K.p_2) composerArg;
                ((Integer) changedArg).intValue();
                int flags = K.d_2.a0(this.changed | 1);
                // Variant 2 is the only case that casts trailing to m3.c_2, which takes one
                // argument, rather than to m3.a_2.
                ImageDefaults.InputField((String) this.title, (m3.c_2) this.trailing, this.content, (b0.o_2) this.extra, (W.q) this.modifier, composer, flags);
                return Z2.z_2.a;
            }
            default: {
                K.p_2 composer = (K.p_2) composerArg;
                ((Integer) changedArg).intValue();
                int flags = K.d_2.a0(this.changed | 1);
                m3.a_2 content = this.content;
                m3.a_2 trailing = (m3.a_2) this.trailing;
                // The composer is cast to runtime.Composer, so this case also needs a composer of
                // that type.
                LinkCard.renderLink((String) this.title, (CloudLoader) this.extra, (W.q) this.modifier, content, trailing, (runtime.Composer) composer, flags);
                return Z2.z_2.a;
            }
        }
    }

    /**
     * Used for variant 1, and for the link renderer, which runs for any variant other than 0, 1
     * and 2.
     */
    public ParamsContent(String title, Object extra, Object modifier, m3.a_2 content, m3.a_2 trailing, int changed, int variant) {
        this.variant = variant;
        this.title = title;
        this.extra = extra;
        this.modifier = modifier;
        this.content = content;
        this.trailing = trailing;
        this.changed = changed;
    }

    /**
     * Always builds variant 2, the input field.
     */
    public ParamsContent(String title, m3.c_2 trailing, m3.a_2 content, b0.o_2 extra, W.q modifier, int changed) {
        this.variant = 2;
        this.title = title;
        this.trailing = trailing;
        this.content = content;
        this.extra = extra;
        this.modifier = modifier;
        this.changed = changed;
    }
}
