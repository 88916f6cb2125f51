/*
 * Runs a settings submit when a() is called, with kind choosing the path. Kind 0 treats first as a
 * ChatController and second as a CloudState, and hands the cloud server plus either a
 * RegisterAccount or a LoginRequestTask to connectServer. Other kinds treat first as a SyncEngine
 * and second as a callback. They write the typed fields to SharedPreferences, update the engine's
 * state flow, restart the engine when connection settings changed, and finally run the callback.
 */
package app.chat.ui;

import android.content.SharedPreferences;

import app.chat.ChatState;
import app.chat.SettingsStore;
import app.chat.SyncEngine;
import app.chat2.ChatController;
import app.chat2.CloudState;
import app.chat2.LoginRequestTask;
import app.chat2.RegisterAccount;

import java.text.SimpleDateFormat;
import java.util.Locale;

public final class SettingsSaveAction implements m3.a_2 {
    public final int kind;
    public final Object first;
    public final Object second;
    public final K.b0_2 serverState;
    public final K.b0_2 loginState;
    public final K.b0_2 nameState;
    public final K.b0_2 passwordState;
    public final K.b0_2 extraPasswordState;

    /**
     * The five states are read by position, and their value types depend on kind: in kind 0 the
     * first holds a Boolean and the fifth a String, in other kinds the reverse, so a state of the
     * wrong type makes a cast fail.
     */
    public SettingsSaveAction(Object object, Object object2, K.b0_2 mutableState, K.b0_2 mutableState2, K.b0_2 mutableState3, K.b0_2 mutableState4, K.b0_2 mutableState5, int n) {
        this.kind = n;
        this.first = object;
        this.second = object2;
        this.serverState = mutableState;
        this.loginState = mutableState2;
        this.nameState = mutableState3;
        this.passwordState = mutableState4;
        this.extraPasswordState = mutableState5;
    }

    @Override
    public final Object a() {
        Z2.z_2 unit = Z2.z_2.a;
        Object chatViewModel = this.second;
        Object chatListViewModel = this.first;
        // Kind 0 reads serverState as the register switch, loginState as the login, nameState as
        // the display name, passwordState as the password and extraPasswordState as the extra
        // password.
        K.V0_2 peerState = this.extraPasswordState;
        K.V0_2 portState = this.passwordState;
        K.V0_2 listenState = this.nameState;
        K.V0_2 nameState = this.loginState;
        K.V0_2 transcriptState = this.serverState;
        // kind 0 signs in or registers on the selected server, any other kind saves the peer settings
        switch (this.kind) {
            case 0: {
                SimpleDateFormat simpleDateFormat = MessageComposables.timeFormat;
                boolean register = (Boolean) transcriptState.getValue();
                ChatController chatController = (ChatController) chatListViewModel;
                CloudState cloudState = (CloudState) chatViewModel;
                if (register) {
                    String server = cloudState.server;
                    String login = (String) nameState.getValue();
                    String name = (String) listenState.getValue();
                    String password = (String) portState.getValue();
                    chatController.getClass();
                    n3.j_2.e(server, "server");
                    n3.j_2.e(login, "login");
                    n3.j_2.e(name, "name");
                    n3.j_2.e(password, "password");
                    Locale locale = Locale.ROOT;
                    // Registration lowercases the login with Locale.ROOT, so the result does not
                    // depend on the device locale. Sign-in below hands the login as typed to
                    // LoginRequestTask, which trims and lowercases it.
                    String normalizedLogin = v3.m_2.O(login).toString().toLowerCase(locale);
                    n3.j_2.d(normalizedLogin, "toLowerCase(...)");
                    // Registration passes the normalized login, password and name to
                    // RegisterAccount; neither branch reads the server from an edited field, only
                    // from cloudState.server.
                    chatController.connectServer(server, new RegisterAccount(chatController, normalizedLogin, password, name, null));
                } else {
                    String server = cloudState.server;
                    String login = (String) nameState.getValue();
                    String password = (String) portState.getValue();
                    String extraPassword = (String) peerState.getValue();
                    chatController.getClass();
                    n3.j_2.e(server, "server");
                    n3.j_2.e(login, "login");
                    n3.j_2.e(password, "password");
                    n3.j_2.e(extraPassword, "extraPassword");
                    // Sign-in passes the login as typed plus the password and extra password; the
                    // name field is not read on this path.
                    chatController.connectServer(server, new LoginRequestTask(chatController, login, password, extraPassword, null));
                }
                return unit;
            }
            default: {
                // In this path serverState holds the display name, loginState the peer host,
                // nameState the peer port text, passwordState the listen port text and
                // extraPasswordState the transcript switch.
                String string = v3.m_2.O((String) transcriptState.getValue()).toString();
                String login = v3.m_2.O((String) nameState.getValue()).toString();
                int n = ComposeScreensKt.parseIntOrDefault((String) listenState.getValue());
                int n2 = ComposeScreensKt.parseIntOrDefault((String) portState.getValue());
                boolean transcript = (Boolean) peerState.getValue();
                SyncEngine syncEngine = (SyncEngine) chatListViewModel;
                syncEngine.getClass();
                n3.j_2.e(string, "name");
                n3.j_2.e(login, "peerHost");
                SettingsStore settingsStore = syncEngine.prefs;
                boolean sameName = string.equals(settingsStore.getDisplayName());
                SharedPreferences prefs = settingsStore.prefs;
                // changed must be computed before the writes below, or it would compare the new
                // values with themselves. It covers name, peer and both ports, with 4747 as the
                // stored default, but not the transcript switch; e.g. an unset stored peerPort and
                // a new peer port of 4747 count as unchanged, while 5000 sets changed.
                boolean changed = !(sameName && login.equals(settingsStore.getPeer()) && n == prefs.getInt("peerPort", 4747)
                        && n2 == prefs.getInt("listenPort", 4747));
                prefs.edit().putString("name", v3.m_2.O(string).toString()).apply();
                prefs.edit().putString("peer", v3.m_2.O(login).toString()).apply();
                prefs.edit().putInt("peerPort", n).apply();
                prefs.edit().putInt("listenPort", n2).apply();
                prefs.edit().putBoolean("transcript", transcript).apply();
                kotlinx.coroutines.flow.MutableStateFlow mutableStateFlow;
                Object current;
                ChatState chatState;
                boolean hasPeer;
                // Compare-and-set retry: the loop re-reads the flow value and repeats until
                // compareAndSet succeeds, so an update made between read and write is not
                // overwritten. The peer read back from the settings store and hasPeer are the
                // values passed to ChatState.copy; the rest are null, false or 0, with mask 8189.
                do {
                    mutableStateFlow = syncEngine.state;
                    current = mutableStateFlow.getValue();
                    chatState = (ChatState) current;
                    hasPeer = !v3.m_2.y(settingsStore.getPeer());
                } while (!mutableStateFlow.compareAndSet(current,
                        ChatState.copy(chatState, null, settingsStore.getPeer(), null, null, null, false, null, false, null, null, null, 0, null,
                        hasPeer, 8189)));
                // The restart runs after the new state is published and only when changed is true;
                // the callback in second runs in both cases.
                if (changed) {
                    syncEngine.restart();
                }
                ((m3.a_2) chatViewModel).a();
                return unit;
            }
        }
    }

}
