/*
 * Handles a delete choice. While the CloudSelection in loading has any ids, the Boolean is passed
 * on to next; otherwise only this message's id is deleted through viewModel.deleteMessages, with
 * the Boolean as the everyone flag.
 */
package app.chat.ui;

import java.text.SimpleDateFormat;
import java.util.Collection;
import java.util.List;

import app.chat2.ChatController;
import app.chat2.CloudMessage;

public final class ToggleCallbackAction implements m3.c_2 {
    public final m3.c_2 next;
    public final ChatController viewModel;
    public final CloudMessage items;
    public final K.b0_2 loading;

    public ToggleCallbackAction(m3.c_2 boolCallback, ChatController chatController, CloudMessage cloudMessage, K.b0_2 mutableState) {
        this.next = boolCallback;
        this.viewModel = chatController;
        this.items = cloudMessage;
        this.loading = mutableState;
    }

    @Override
    public final Object g(Object obj) {
        Boolean value = (Boolean) obj;
        // Unboxing throws NullPointerException if the callback receives null.
        boolean everyone = value;
        SimpleDateFormat simpleDateFormat = MessageComposables.timeFormat;
        if (!((Collection) ((CloudSelection) this.loading.getValue()).ids).isEmpty()) {
            this.next.g(value);
        } else {
            // The list handed to deleteMessages is built from items.id alone.
            List ids = n2.a_2.I(this.items.id);
            this.viewModel.deleteMessages(ids, everyone);
        }
        return Z2.z_2.a;
    }
}
