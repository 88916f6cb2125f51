/*
 * Renders one of ten composables picked by kind, casting target to that composable's parameter
 * type. Kinds 0 to 5 go to ChatUi, 6 to 8 go to MessageComposables, and every other value goes to
 * ComposeScreensKt.showUpdateSection. Each branch passes changed with bit 0 set through K.d_2.a0.
 */
package app.chat.ui;

import app.chat.ChatMessage;
import app.chat.FileEntry;
import app.chat.NoteEntry;
import app.chat.SyncEngine;
import app.chat.ChatState;
import app.chat2.ChatController;
import app.chat2.CloudAttachment;
import app.chat2.ConnectionState;

public final class ScreenCallbacks implements m3.e_2 {
    public final int kind;
    public final Object target;
    public final int changed;

    /**
     * The first int is changed and the second is kind, unlike the field order; e.g. new
     * ScreenCallbacks(0, 6, attachment) draws MessageComposables.ItemContent with a0(1).
     */
    public ScreenCallbacks(int i, int i3, Object obj) {
        this.kind = i3;
        this.target = obj;
        this.changed = i;
    }

    @Override
    public final Object e(Object obj, Object obj2) {
        // A target whose type doesn't match its kind fails with ClassCastException at the cast.
        switch (this.kind) {
            case 0:
                K.p_2 composer = (K.p_2) obj;
                ((Integer) obj2).getClass();
                // The second argument was only checked to be an Integer and is otherwise unused;
                // the flag word comes from changed.
                int iUpdateChangedFlags = K.d_2.a0(this.changed | 1);
                ChatUi.MessageBubble((FileEntry) this.target, composer, iUpdateChangedFlags);
                break;
            case 1:
                K.p_2 composer2 = (K.p_2) obj;
                ((Integer) obj2).getClass();
                int iUpdateChangedFlags2 = K.d_2.a0(this.changed | 1);
                ChatUi.TextBubble((ChatMessage) this.target, composer2, iUpdateChangedFlags2);
                break;
            case 2:
                K.p_2 composer3 = (K.p_2) obj;
                ((Integer) obj2).getClass();
                int iUpdateChangedFlags3 = K.d_2.a0(this.changed | 1);
                ChatUi.StatusBanner((NoteEntry) this.target, composer3, iUpdateChangedFlags3);
                break;
            case 3:
                K.p_2 composer4 = (K.p_2) obj;
                ((Integer) obj2).getClass();
                int iUpdateChangedFlags4 = K.d_2.a0(this.changed | 1);
                ChatUi.TypingIndicator((ChatState) this.target, composer4, iUpdateChangedFlags4);
                break;
            case 4:
                K.p_2 composer5 = (K.p_2) obj;
                ((Integer) obj2).getClass();
                int iUpdateChangedFlags5 = K.d_2.a0(this.changed | 1);
                ChatUi.MessageInput((SyncEngine) this.target, composer5, iUpdateChangedFlags5);
                break;
            case 5:
                K.p_2 composer6 = (K.p_2) obj;
                ((Integer) obj2).getClass();
                int iUpdateChangedFlags6 = K.d_2.a0(this.changed | 1);
                // Kind 5's target is a callback, not a data object.
                ChatUi.ActionButton((m3.a_2) this.target, composer6, iUpdateChangedFlags6);
                break;
            case 6:
                K.p_2 composer7 = (K.p_2) obj;
                ((Integer) obj2).getClass();
                int iUpdateChangedFlags7 = K.d_2.a0(this.changed | 1);
                MessageComposables.ItemContent((CloudAttachment) this.target, composer7, iUpdateChangedFlags7);
                break;
            case 7:
                K.p_2 composer8 = (K.p_2) obj;
                ((Integer) obj2).getClass();
                int iUpdateChangedFlags8 = K.d_2.a0(this.changed | 1);
                MessageComposables.DeliveryStatus((ConnectionState) this.target, composer8, iUpdateChangedFlags8);
                break;
            case 8:
                K.p_2 composer9 = (K.p_2) obj;
                ((Integer) obj2).getClass();
                int iUpdateChangedFlags9 = K.d_2.a0(this.changed | 1);
                // Kind 8's target is an S.a_2, the same type as the ComposableLambdas fields.
                MessageComposables.framedContent((S.a_2) this.target, composer9, iUpdateChangedFlags9);
                break;
            // Any kind above 8 or below 0 lands here, so an unknown kind fails only if target
            // isn't a ChatController.
            default:
                K.p_2 composer10 = (K.p_2) obj;
                ((Integer) obj2).getClass();
                int iUpdateChangedFlags10 = K.d_2.a0(this.changed | 1);
                ComposeScreensKt.showUpdateSection((ChatController) this.target, composer10, iUpdateChangedFlags10);
                break;
        }
        return Z2.z_2.a;
    }
}
