/*
 * Packs the arguments of one of five composable calls into one object so the call can run later
 * with whatever composer e receives. The int kind picks the call; first and second are stored
 * untyped and cast back in e, so a constructor's caller must store objects that fit that kind's
 * casts. Every branch passes changedFlags with bit 1 set through K.d_2.a0 and returns Z2.z_2.a.
 */
package app.chat.ui;

import java.util.List;

import app.chat2.CloudReply;
import app.chat2.ChatMessageRecord;

public final class ComposableAdapter implements m3.e_2 {
    /**
     * Kinds 0 to 3 each have their own branch in e; any other value, negative ones included, falls
     * to the default branch.
     */
    public final int kind;
    public final Object first;
    public final boolean flag;
    public final Object second;
    public final int changedFlags;

    /**
     * Nothing is checked here. A first or second whose type does not fit kind's branch fails with
     * ClassCastException only when e runs.
     */
    public ComposableAdapter(Object first, boolean flag, Object second, int changedFlags, int kind) {
        this.kind = kind;
        this.first = first;
        this.flag = flag;
        this.second = second;
        this.changedFlags = changedFlags;
    }

    /**
     * Kind is fixed at 1, which lines up with that branch's String and CloudReply casts.
     */
    public ComposableAdapter(String text, CloudReply cloudReply, boolean flag, int changedFlags) {
        this.kind = 1;
        this.first = text;
        this.second = cloudReply;
        this.flag = flag;
        this.changedFlags = changedFlags;
    }

    /**
     * The callback goes into first and the content into second; for kinds 0 and 3, e casts second
     * to S.a_2.
     */
    public ComposableAdapter(boolean flag, Z2.e_2 callback, S.a_2 content, int changedFlags, int kind) {
        this.kind = kind;
        this.flag = flag;
        this.first = callback;
        this.second = content;
        this.changedFlags = changedFlags;
    }

    @Override // m3.e_2
    public final Object e(Object obj, Object obj2) {
        int changed;
        switch (this.kind) {
            case 0:
                K.p_2 composer = (K.p_2) obj;
                ((Number) obj2).intValue();
                // Bit 1 is ORed into the stored flags before K.d_2.a0, so 6 becomes 7 and 7 stays
                // 7. All five branches do the same.
                changed = K.d_2.a0(this.changedFlags | 1);
                S.a_2 content = (S.a_2) this.second;
                ScreenSupport.showDialog(this.flag, (m3.a_2) this.first, content, composer, changed);
                return Z2.z_2.a;
            case 1:
                K.p_2 composer2 = (K.p_2) obj;
                ((Number) obj2).intValue();
                changed = K.d_2.a0(this.changedFlags | 1);
                MessageComposables.MessageAttachment((String) this.first, (CloudReply) this.second, this.flag, composer2, changed);
                return Z2.z_2.a;
            case 2:
                K.p_2 composer3 = (K.p_2) obj;
                ((Number) obj2).intValue();
                changed = K.d_2.a0(this.changedFlags | 1);
                MessageComposables.animatedList((List) this.first, this.flag, (m3.c_2) this.second, composer3, changed);
                return Z2.z_2.a;
            case 3:
                K.p_2 composer4 = (K.p_2) obj;
                ((Number) obj2).intValue();
                changed = K.d_2.a0(this.changedFlags | 1);
                S.a_2 content2 = (S.a_2) this.second;
                ComposeScreensKt.showImagePicker(this.flag, (m3.c_2) this.first, content2, composer4, changed);
                return Z2.z_2.a;
            // Any kind outside 0 to 3 reaches this case, which expects a ChatMessageRecord in first and
            // a W.q in second.
            default:
                K.p_2 composer5 = (K.p_2) obj;
                ((Number) obj2).intValue();
                changed = K.d_2.a0(this.changedFlags | 1);
                LinkCard.renderLabels((ChatMessageRecord) this.first, this.flag, (W.q) this.second, (runtime.Composer) composer5, changed);
                return Z2.z_2.a;
        }
    }
}
