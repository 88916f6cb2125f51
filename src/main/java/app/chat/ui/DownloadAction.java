/*
 * Click action for a cloud item: when enabled and a message is already present, it selects the id,
 * clears a related value and runs the done callback. With no message, it hands the id, the reply
 * and a completion lambda over the three shared states to the download function.
 */
package app.chat.ui;

import app.chat2.CloudMessage;
import app.chat2.CloudReply;
import app.sync.ActionLambda;

public final class DownloadAction implements m3.a_2 {
    public final String id;

    public final boolean enabled;

    public final CloudMessage message;

    public final m3.c_2 onSelect;

    public final m3.c_2 onClear;

    public final m3.a_2 onDone;

    public final m3.f_2 onDownload;

    public final CloudReply reply;

    public final K.b0_2 firstState;

    public final K.b0_2 secondState;

    public final K.b0_2 thirdState;

    public DownloadAction(String id, boolean enabled, CloudMessage message, m3.c_2 onSelect, m3.c_2 onClear, m3.a_2 onDone, m3.f_2 onDownload, CloudReply reply, K.b0_2 firstState, K.b0_2 secondState, K.b0_2 thirdState) {
        this.id = id;
        this.enabled = enabled;
        this.message = message;
        this.onSelect = onSelect;
        this.onClear = onClear;
        this.onDone = onDone;
        this.onDownload = onDownload;
        this.reply = reply;
        this.firstState = firstState;
        this.secondState = secondState;
        this.thirdState = thirdState;
    }

    @Override
    public final Object a() {
        // A disabled action does nothing but still returns unit.
        if (this.enabled) {
            CloudMessage cloudMessage = this.message;
            String str = this.id;
            if (cloudMessage != null) {
                this.onSelect.g(str);
                if (n3.j_2.a(str, str)) {
                    this.onClear.g("");
                }
                this.onDone.a();
            } else {
                // The completion lambda gets the id and all three states, tying the download's
                // outcome to this item.
                this.onDownload.d(str, this.reply, new ActionLambda(str, this.firstState, this.secondState, this.thirdState));
            }
        }
        return Z2.z_2.a;
    }
}
