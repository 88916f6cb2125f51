/*
 * Runs one of two call controls when invoked as a no-argument function, chosen by actionId: 0
 * flips mute, and any other value flips the speaker. Each branch reads the current CallUiState
 * from uiState and applies the change through the CallManager reached via service.cloud(). It then
 * republishes the manager's stateFlow value with only the changed field replaced, and returns
 * Unit.
 */
package app.call;

import K.b0_2;
import app.chat.ChatBinder;
import app.chat2.ChatController;
import functions.Function0;
import org.webrtc.MediaStreamTrack;
import stdlib.Unit;

public final class CallControlAction implements Function0 {
    /**
     * Selects the branch in invoke. 0 is mute, and every other value falls through to the route
     * toggle.
     */
    public final int actionId;
    public final ChatBinder service;
    public final b0_2 uiState;

    public CallControlAction(ChatBinder chatBinder, b0_2 mutableState, int i) {
        this.actionId = i;
        this.service = chatBinder;
        this.uiState = mutableState;
    }

    @Override
    public final Object invoke() {
        switch (this.actionId) {
            case 0: {
                ChatController chatController = this.service.cloud();
                CallUiState callUiState = (CallUiState) this.uiState.getValue();
                boolean oldValue = callUiState.muted;
                boolean newValue = !oldValue;
                CallManager callManager = chatController.callController;
                CallSession session = callManager.session;
                if (session != null) {
                    MediaStreamTrack mediaStreamTrack = ((WebRtcSession) session).audioTrack;
                    if (mediaStreamTrack != null) {
                        // The track's enabled flag is the opposite of the new muted value, so the
                        // old value is passed: if muted was true, the track is enabled and audio
                        // resumes. When there is no session or no audio track this is skipped, but
                        // the state below still changes.
                        mediaStreamTrack.setEnabled(oldValue);
                    }
                }
                kotlinx.coroutines.flow.MutableStateFlow mutableStateFlow = callManager.stateFlow;
                // Mask 27 is 1+2+8+16, so call, peerName, route and media are kept and only muted
                // takes newValue.
                mutableStateFlow.setValue(CallUiState.copy((CallUiState) mutableStateFlow.getValue(), null, null, newValue, null, null, 27));
                return Unit.INSTANCE;
            }
            default: {
                ChatController chatController2 = this.service.cloud();
                AudioRoute audioRoute = ((CallUiState) this.uiState.getValue()).route;
                AudioRoute audioRoute2 = AudioRoute.Speaker;
                // Speaker goes to Earpiece. Earpiece and Bluetooth both go to Speaker.
                AudioRoute newRoute = audioRoute == audioRoute2 ? AudioRoute.Earpiece : audioRoute2;
                CallManager callManager3 = chatController2.callController;
                callManager3.audioRouter.setRoute(newRoute);
                kotlinx.coroutines.flow.MutableStateFlow mutableStateFlow2 = callManager3.stateFlow;
                // Mask 23 is 1+2+4+16, so muted is kept and the false passed here is ignored. Only
                // route changes.
                mutableStateFlow2.setValue(CallUiState.copy((CallUiState) mutableStateFlow2.getValue(), null, null, false, newRoute, null, 23));
                return Unit.INSTANCE;
            }
        }
    }
}
