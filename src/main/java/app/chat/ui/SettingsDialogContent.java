package app.chat.ui;

import app.chat.ChatState;
import app.chat.SyncEngine;
import app.chat2.ChatController;

/** Content of the P2P settings sheet (ChatUi.SetupScreen): ComposeScreensKt.showChatSettings with the saved values; closing hides the sheet. */
public final class SettingsDialogContent implements m3.f_2 {
    private final SyncEngine controller;
    private final ChatController cloudController;
    private final String peerHost;
    private final String displayName;
    private final int peerPort;
    private final int listenPort;
    private final boolean transcript;
    private final K.V0_2 uiState;
    private final K.b0_2 showSettings;

    public SettingsDialogContent(SyncEngine controller, ChatController cloudController, String peerHost, String displayName,
            int peerPort, int listenPort, boolean transcript, K.V0_2 uiState, K.b0_2 showSettings) {
        this.controller = controller;
        this.cloudController = cloudController;
        this.peerHost = peerHost;
        this.displayName = displayName;
        this.peerPort = peerPort;
        this.listenPort = listenPort;
        this.transcript = transcript;
        this.uiState = uiState;
        this.showSettings = showSettings;
    }

    @Override
    public Object d(Object scope, Object composerArg, Object changedArg) {
        K.p_2 composer = (K.p_2) composerArg;
        if ((((Number) changedArg).intValue() & 17) == 16 && composer.D()) {
            composer.R();
            return Z2.z_2.a;
        }
        composer.X(-1120431170);
        Object remembered = composer.M();
        if (remembered == K.l_2.a) {
            remembered = new StateSetterAction(5, showSettings);
            composer.h0(remembered);
        }
        composer.q(false);
        ComposeScreensKt.showChatSettings(controller, cloudController, (ChatState) uiState.getValue(), displayName, peerHost,
                peerPort, listenPort, transcript, (m3.a_2) remembered, composer, 0);
        return Z2.z_2.a;
    }
}
