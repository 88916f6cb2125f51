package app.chat.ui;

import app.chat.ChatState;

/** Recomposition callback of ChatUi.ChatScreen. */
public final class ChatScreenRestart implements m3.e_2 {
    private final ChatState uiState;
    private final m3.a_2 onSend;
    private final m3.a_2 onPickFile;
    private final m3.a_2 onCall;
    private final m3.a_2 onRetry;
    private final int changed;

    public ChatScreenRestart(ChatState uiState, m3.a_2 onSend, m3.a_2 onPickFile, m3.a_2 onCall, m3.a_2 onRetry, int changed) {
        this.uiState = uiState;
        this.onSend = onSend;
        this.onPickFile = onPickFile;
        this.onCall = onCall;
        this.onRetry = onRetry;
        this.changed = changed;
    }

    @Override
    public Object e(Object composer, Object changedArg) {
        ChatUi.ChatScreen(uiState, onSend, onPickFile, onCall, onRetry, (K.p_2) composer, K.d_2.a0(changed | 1));
        return Z2.z_2.a;
    }
}
