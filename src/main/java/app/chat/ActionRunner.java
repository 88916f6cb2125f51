/*
 * ActionRunner is a single no-argument callback whose body is chosen by the integer action code
 * fixed when it is built. Calling a() switches on that code, casts the four captured Object fields
 * to the types that case expects, and returns the shared unit value. The cases reset UI state
 * holders, launch coroutines on a scope, check the audio permission before starting a call, build
 * a camera capture URI, toggle a contact's mute, record an emoji and merge a peer session's peer
 * list. A caller must pass objects that match the casts of the chosen case, or a() throws
 * ClassCastException.
 */
package app.chat;

import app.chat2.ChatController;
import app.chat2.CloudMessage;
import app.chat2.CloudReply;
import app.chat2.CloudUser;
import app.chat2.ConnectionState;

import app.chat.ui.EmojiIndex;
import app.chat.ui.MessageComposables;
import app.chat.ui.P2pViewModel;
import app.chat.ui.ReactionStore;
import app.chat.ui.SetLoadingCoroutine;
import app.chat.ui.SubmitRequestJob;

import app.transfer.PeerSession;
import app.transfer.Unresolved;

import android.content.Context;
import android.content.pm.PackageManager;
import android.net.Uri;
import android.widget.Toast;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Collection;
import java.util.Set;
import java.util.UUID;

import net.meltador.android.MainActivity;
import net.meltador.android.SecureCameraProvider;

/**
 * One callback class shared by several call sites. {@link #action} picks the body that
 * {@link #a} runs, and the captured values are read according to it.
 */
@SuppressWarnings("unchecked")
public final class ActionRunner implements m3.a_2 {

    // Captured values; their meaning depends on `action`.
    public final int action;
    /**
     * Which field holds which object differs by case: case 1 keeps pendingReport here, while case
     * 9 keeps the coroutine scope here.
     */
    public final Object subject;
    public final Object first;
    public final Object third;
    public final Object second;

    /**
     * Fixes action 9, so detailText lands in second and chatController in third, not in the order
     * the parameters are listed.
     */
    public ActionRunner(kotlinx.coroutines.CoroutineScope scope, K.b0_2 pendingName, ChatController chatController, K.b0_2 detailText) {
        this.action = 9;
        this.subject = scope;
        this.first = pendingName;
        this.third = chatController;
        this.second = detailText;
    }

    /**
     * Fixes action 1, whose body sets all four holders to null.
     */
    public ActionRunner(K.b0_2 referenceId, K.b0_2 pendingDeletion, K.b0_2 pendingLongPress,
                        K.b0_2 pendingReport) {
        this.action = 1;
        this.first = referenceId;
        this.second = pendingDeletion;
        this.third = pendingLongPress;
        this.subject = pendingReport;
    }

    /**
     * Stores its arguments in the order subject, third, first, second, unlike the constructor
     * below. When the last two arguments are typed K.b0_2, Java picks this more specific overload,
     * so they become first and second.
     */
    public ActionRunner(Object subject, Object third, K.b0_2 first, K.b0_2 second, int action) {
        this.action = action;
        this.subject = subject;
        this.third = third;
        this.first = first;
        this.second = second;
    }

    public ActionRunner(Object subject, Object first, Object second, Object third, int action) {
        this.action = action;
        this.subject = subject;
        this.first = first;
        this.second = second;
        this.third = third;
    }

    @Override
    public final Object a() {
        // Every case returns this same unit value.
        Z2.z_2 unit = Z2.z_2.a;
        switch (action) {
            case 0: {
                K.b0_2 passwordLogin = (K.b0_2) first;
                K.b0_2 loginLoading = (K.b0_2) second;
                K.b0_2 password = (K.b0_2) third;
                // Hides the password login and turns loading on before the coroutine starts, so
                // loading shows while the job runs.
                passwordLogin.setValue(Boolean.FALSE);
                loginLoading.setValue(Boolean.TRUE);
                MainActivity activity = (MainActivity) subject;
                y3.C_2.v(androidx.lifecycle.N_2.f(activity), null, null,
                        new LoginCoroutine(activity, password, loginLoading, null), 3);
                return unit;
            }
            case 1: {
                K.b0_2 referenceId = (K.b0_2) first;
                K.b0_2 pendingDeletion = (K.b0_2) second;
                K.b0_2 pendingLongPress = (K.b0_2) third;
                K.b0_2 pendingReport = (K.b0_2) subject;
                // Clears all four holders, so no reference, deletion, long-press or report state
                // stays selected.
                referenceId.setValue(null);
                pendingDeletion.setValue(null);
                pendingLongPress.setValue(null);
                pendingReport.setValue(null);
                return unit;
            }
            case 2: {
                K.b0_2 pendingMessage = (K.b0_2) first;
                K.b0_2 savedText = (K.b0_2) second;
                K.b0_2 draftText = (K.b0_2) third;
                // The draft is overwritten only while a message is pending, and a null saved text
                // becomes "". The callback in subject runs in both cases.
                if ((CloudMessage) pendingMessage.getValue() != null) {
                    String text = (String) savedText.getValue();
                    if (text == null) text = "";
                    draftText.setValue(text);
                }
                ((m3.a_2) subject).a();
                return unit;
            }
            case 3: {
                K.b0_2 draftReplyTo = (K.b0_2) first;
                K.b0_2 forwardTarget = (K.b0_2) second;
                P2pViewModel vm = (P2pViewModel) subject;
                // The flag is true when either a reply draft or a forward target is set. The
                // callback is stored even when the flag is false.
                vm.hasPendingAction = (CloudReply) draftReplyTo.getValue() != null
                        || (CloudMessage) forwardTarget.getValue() != null;
                vm.pendingAction = (m3.a_2) third;
                return unit;
            }
            case 4: {
                // Start the call directly when RECORD_AUDIO is granted, otherwise request it.
                Context context = (Context) subject;
                ChatController chatController = (ChatController) first;
                CloudUser peer = (CloudUser) second;
                d.f_2 audioLauncher = (d.f_2) third;
                int granted = W0.e_2.a(context, "android.permission.RECORD_AUDIO");
                if (granted == PackageManager.PERMISSION_GRANTED) {
                    chatController.startCall(peer.login);
                } else {
                    audioLauncher.a("android.permission.RECORD_AUDIO");
                }
                return unit;
            }
            case 5: {
                ConnectionState connectionState = (ConnectionState) subject;
                m3.a_2 onRetryWebSearch = (m3.a_2) first;
                // The retry runs only while the state is not Offline. The Offline state shows a
                // short toast with third as its text.
                if (connectionState != ConnectionState.Offline) {
                    onRetryWebSearch.a();
                } else {
                    Toast.makeText((Context) second, (String) third, Toast.LENGTH_SHORT).show();
                }
                return unit;
            }
            case 6: {
                SimpleDateFormat timeFormat = MessageComposables.timeFormat;
                android.net.Uri uri;
                ((K.b0_2) first).setValue(Boolean.FALSE);
                Context context = (Context) subject;
                int authLen = SecureCameraProvider.authorityLength;
                uri = new android.net.Uri.Builder()
                    .scheme("content")
                    .authority(context.getPackageName() + ".camera-secure")
                    .appendPath("capture")
                    .appendPath(UUID.randomUUID().toString())
                    .build();
                ((K.b0_2) second).setValue(uri);
                ((d.f_2) third).a(uri);
                return unit;
            }
            case 7: {
                CloudUser contact = (CloudUser) third;
                SimpleDateFormat timeFormat = MessageComposables.timeFormat;
                Set mutedContacts = (Set) ((K.b0_2) first).getValue();
                String login = contact.login;
                ((SettingsStore) subject).setContactMuted(login, !mutedContacts.contains(login));
                ((K.b0_2) second).setValue(Boolean.FALSE);
                return unit;
            }
            case 8: {
                SimpleDateFormat timeFormat = MessageComposables.timeFormat;
                K.b0_2 showMoreReportDialog = (K.b0_2) first;
                CloudUser moreReportTarget = (CloudUser) second;
                ChatController chatController = (ChatController) third;
                // The dialog closes before the report job is launched on the scope held in
                // subject.
                showMoreReportDialog.setValue(Boolean.FALSE);
                y3.C_2.v(
                    (kotlinx.coroutines.CoroutineScope) subject,
                    null,
                    null,
                    new SubmitRequestJob(moreReportTarget, chatController, null),
                    3);
                return unit;
            }
            case 9: {
                kotlinx.coroutines.CoroutineScope scope = (kotlinx.coroutines.CoroutineScope) subject;
                K.b0_2 pendingName = (K.b0_2) first;
                ChatController chatController = (ChatController) third;
                K.b0_2 detailText = (K.b0_2) second;
                // The name is read before the holder is cleared to "", so the job gets the entered
                // value while the field empties at once.
                String name = (String) pendingName.getValue();
                pendingName.setValue("");
                SetLoadingCoroutine jobBody = new SetLoadingCoroutine(
                    chatController, name, detailText, null);
                y3.C_2.v(scope, null, null, jobBody, 3);
                return unit;
            }
            case 10: {
                ReactionStore reactionStore = (ReactionStore) subject;
                String glyph = (String) first;
                EmojiIndex emoji = (EmojiIndex) second;
                m3.c_2 onEmojiSelected = (m3.c_2) third;
                // The glyph is recorded as recent before the selection callback runs.
                reactionStore.addRecent(glyph, emoji);
                onEmojiSelected.g(glyph);
                return unit;
            }
            case 11: {
                Context context = (Context) subject;
                ChatController chatController = (ChatController) third;
                K.b0_2 reconnectTick = (K.b0_2) first;
                K.b0_2 installUpdateAwaitingPermission = (K.b0_2) second;

                // The tick goes up on every call, say from 4 to 5, whether or not an install is
                // waiting.
                reconnectTick.setValue(((Number) reconnectTick.getValue()).intValue() + 1);

                if (((Boolean) installUpdateAwaitingPermission.getValue()).booleanValue()) {
                    // The flag is cleared before the permission check. If installs still cannot be
                    // requested, the pending install is dropped, not retried.
                    installUpdateAwaitingPermission.setValue(Boolean.FALSE);
                    if (context.getPackageManager().canRequestPackageInstalls()) {
                        chatController.installUpdate();
                    }
                }
                return unit;
            }
            // Any action code other than 0 to 11 runs this peer-session body.
            default: {
                PeerSession self = (PeerSession) subject;
                // Once the session is shut down, this case does nothing.
                if (!self.shutdown) {
                    String targetName = (String) first;
                    // The list is updated only when n3.j_2.a returns true for the target name and
                    // the session's name.
                    if (n3.j_2.a(targetName, self.name)) {
                        ArrayList merged = a3.n_2.r0((Collection) second, self.advertised);
                        ArrayList nonEmpty = new ArrayList<>();
                        for (Object peer : merged) {
                            // Empty peer names are filtered out of the merged list.
                            if (((String) peer).length() > 0) {
                                nonEmpty.add(peer);
                            }
                        }
                        // The result of a3.n_2.C0 replaces knownPeers. When it is empty, an
                        // Unresolved event carrying the target name is emitted, and the callback
                        // in third runs either way.
                        if ((self.knownPeers = a3.n_2.C0(nonEmpty)).isEmpty()) {
                            self.events.g(new Unresolved(targetName));
                        }
                        ((m3.a_2) third).a();
                    }
                }
                return unit;
            }
        }
    }
}
