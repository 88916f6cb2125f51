/*
 * Loads a CloudMessage into a form held in five state holders when invoked. The current name is
 * copied to portState, hostState and errorState are cleared, the message becomes the selection,
 * and the message's text replaces the name.
 */
package app.chat.ui;

import app.chat2.CloudMessage;
import java.text.SimpleDateFormat;

public final class ResetFormAction implements m3.a_2 {
    public final CloudMessage form;
    public final K.b0_2 nameState;
    public final K.b0_2 portState;
    public final K.b0_2 hostState;
    public final K.b0_2 errorState;
    public final K.b0_2 selectedState;

    public ResetFormAction(CloudMessage form, K.b0_2 nameState, K.b0_2 portState, K.b0_2 hostState, K.b0_2 errorState, K.b0_2 selectedState) {
        this.form = form;
        this.nameState = nameState;
        this.portState = portState;
        this.hostState = hostState;
        this.errorState = errorState;
        this.selectedState = selectedState;
    }

    @Override
    public final Object a() {
        SimpleDateFormat simpleDateFormat = MessageComposables.timeFormat;
        K.b0_2 nameState = this.nameState;
        // The old name is read before nameState is overwritten at the end. If these steps were
        // reversed, portState would receive the message text instead of the previous name.
        String str = (String) nameState.getValue();
        this.portState.setValue(str);
        this.hostState.setValue(null);
        this.errorState.setValue(null);
        this.selectedState.setValue(this.form);
        nameState.setValue(this.form.text);
        return Z2.z_2.a;
    }
}
