/*
 * Holds three captured objects and an integer selector, and on invoke runs one of fifteen actions
 * picked by caseId. The actions include launching an AttachmentUpdate, starting audio or recording
 * behind a RECORD_AUDIO check, dispatching a sync event, toggling a contact's mute, cancelling a
 * recording drag, copying or sharing text, saving and previewing a ringtone, and opening the
 * unknown-sources settings page. The runtime types of owner, primary and secondary change with
 * each case and every branch casts them, so the caller must pass objects that match the case it
 * selects. a() only forwards to invoke, and every branch returns Unit.INSTANCE.
 */
package app.chat;

import app.call.CallRingPreview;
import app.chat.ui.ActionDispatcher;
import app.chat.ui.CloudSelection;
import app.chat.ui.MessageComposables;
import app.chat2.ChatController;
import app.chat2.ChatEventHandler;
import app.chat2.ChatSyncEngine;
import app.chat2.CloudFailure;
import app.chat2.CloudMessage;
import app.chat2.CloudUser;
import app.chat2.MessageBatch;

import android.content.Context;
import android.content.Intent;
import android.media.AudioAttributes;
import android.media.MediaPlayer;
import android.net.Uri;
import android.os.SystemClock;
import android.util.Log;
import android.widget.Toast;

import java.text.SimpleDateFormat;
import java.util.List;
import java.util.Set;

import androidx.lifecycle.N_2;
import net.meltador.android.MainActivity;
import net.meltador.android.call.CallActivity;
import o0.C_2;
import v0.h_2;
import v0.g0_2;
import d.f_2;
import K.MutableState;
import m3.Function0;
import m3.Function1;
import n3.Intrinsics;
import Z2.Unit;

/**
 * Click and result callbacks for chat, call and settings screens, selected by {@link #caseId}.
 */
public final class ActionHandler implements Function0, m3.a_2 {
    /**
     * Selects the branch of invoke; any value outside 0 to 13 runs the default branch.
     */
    public final int caseId;
    /**
     * The type of each captured object depends on caseId; a mismatch surfaces as a
     * ClassCastException inside invoke, not at construction.
     */
    public final Object primary;
    public final Object secondary;
    public final Object owner;

    /**
     * Three constructors fill the same fields in different argument orders; in this one the two
     * MutableState arguments come first and owner is third.
     */
    public ActionHandler(MutableState primary, MutableState secondary, Object owner, int caseId) {
        this.caseId = caseId;
        this.primary = primary;
        this.secondary = secondary;
        this.owner = owner;
    }

    /**
     * Here owner comes first, and the MutableState argument, passed third, becomes primary.
     */
    public ActionHandler(Object owner, Object secondary, MutableState primary, int caseId) {
        this.caseId = caseId;
        this.owner = owner;
        this.secondary = secondary;
        this.primary = primary;
    }

    /**
     * Untyped form taking owner, primary and secondary in that order.
     */
    public ActionHandler(Object owner, Object primary, Object secondary, int caseId) {
        this.caseId = caseId;
        this.owner = owner;
        this.primary = primary;
        this.secondary = secondary;
    }

    @Override
    public final Object a() {
        return invoke();
    }

    @Override
    public final Object invoke() {
        final Object owner = this.owner;
        final Object secondary = this.secondary;
        final Object primary = this.primary;
        switch (caseId) {
            case 0: {
                Boolean enabled = Boolean.TRUE;
                // Primary is set to TRUE before the launch, so the state already reads true while
                // the AttachmentUpdate built from the activity and both states runs.
                MutableState mutableState = (MutableState) primary;
                mutableState.setValue(enabled);
                MainActivity mainActivity = (MainActivity) owner;
                y3.C_2.v(N_2.f(mainActivity), null, null,
                        new AttachmentUpdate(mainActivity, (MutableState) secondary, mutableState, null), 3);
                return Unit.INSTANCE;
            }
            case 1: {
                // Audio starts only when the check on RECORD_AUDIO returns 0; any other result
                // hands the permission name to secondary's a instead, and nothing is started in
                // this call.
                if (W0.e_2.a((CallActivity) owner, "android.permission.RECORD_AUDIO") == 0) {
                    ((ChatBinder) primary).cloud().startAudio();
                } else {
                    ((f_2) secondary).a("android.permission.RECORD_AUDIO");
                }
                return Unit.INSTANCE;
            }
            case 2: {
                MessageBatch signalHandler = (MessageBatch) owner;
                ChatEventHandler chatEventHandler = (ChatEventHandler) primary;
                kotlinx.serialization.json.JsonObject event = (kotlinx.serialization.json.JsonObject) secondary;
                // The timestamp comes from elapsedRealtime, a monotonic clock that keeps counting
                // through sleep, and is written only when the batch reports ready.
                if (signalHandler.isReady()) {
                    ((ChatSyncEngine) signalHandler.state).lastOnlineAt = SystemClock.elapsedRealtime();
                }
                // Any Exception from dispatch becomes a CloudFailure with code client_error and
                // the exception message, which may be null, and goes to handleError instead of
                // propagating from the callback.
                try {
                    ChatEventHandler.dispatchEvent(chatEventHandler, event, signalHandler);
                } catch (Exception e) {
                    signalHandler.handleError(
                            new CloudFailure("client_error", e.getMessage(), null, 12));
                }
                return Unit.INSTANCE;
            }
            case 3: {
                // Builds an ActionDispatcher from the user and controller and passes it, with
                // owner as the scope, to y3.C_2.v.
                ActionDispatcher actionDispatcher = new ActionDispatcher((CloudUser) primary,
                        (ChatController) secondary, null);
                y3.C_2.v((kotlinx.coroutines.CoroutineScope) owner, null, null, actionDispatcher, 3);
                return Unit.INSTANCE;
            }
            case 4: {
                CloudUser cloudUser = (CloudUser) secondary;
                Set set = (Set) ((MutableState) primary).getValue();
                String login = cloudUser.login;
                // Toggles the mute: a login already in the muted set gives mute false. For
                // example, set {x} with login x calls setContactMuted(x, false), and login y calls
                // setContactMuted(y, true).
                boolean mute = !set.contains(login);
                ((SettingsStore) owner).setContactMuted(login, mute);
                return Unit.INSTANCE;
            }
            case 5: {
                // Same check as case 1, but made on a plain Context, and success starts a
                // ChatController recording.
                if (W0.e_2.a((Context) owner, "android.permission.RECORD_AUDIO") == 0) {
                    ((ChatController) primary).startRecording();
                } else {
                    ((f_2) secondary).a("android.permission.RECORD_AUDIO");
                }
                return Unit.INSTANCE;
            }
            case 6: {
                SimpleDateFormat format = MessageComposables.timeFormat;
                MutableState offset = (MutableState) primary;
                // dragged far enough left: stop recording without sending
                boolean cancelled = ((Number) offset.getValue()).floatValue() <= -(((C_2) owner).c()
                        * 64);
                // With owner's c() returning 2 the limit is -128, so an offset of -150 cancels and
                // -100 does not; stopRecording(false) runs only in the cancel case.
                if (cancelled) {
                    ((ChatController) secondary).stopRecording(false);
                }
                // The offset is reset to 0 in both outcomes, so the next drag starts from rest.
                offset.setValue(Float.valueOf(0.0f));
                return Unit.INSTANCE;
            }
            case 7: {
                // A non-callable user only sets primary to a string resource id; secondary is
                // invoked for every user, callable or not.
                if (!((CloudUser) owner).callable) {
                    Integer message = Integer.valueOf(2131558433);
                    SimpleDateFormat format = MessageComposables.timeFormat;
                    ((MutableState) primary).setValue(message);
                }
                ((Function0) secondary).invoke();
                return Unit.INSTANCE;
            }
            case 8: {
                // The list is read from owner before the selection is replaced with a fresh
                // CloudSelection, and is then stored in secondary.
                List list = (List) ((Function0) owner).invoke();
                SimpleDateFormat format = MessageComposables.timeFormat;
                MutableState selection = (MutableState) primary;
                ((CloudSelection) selection.getValue()).getClass();
                selection.setValue(new CloudSelection());
                ((MutableState) secondary).setValue(list);
                return Unit.INSTANCE;
            }
            case 9: {
                // Clears primary through assignFlag, then copies secondary's Boolean into owner.
                MessageComposables.assignFlag((MutableState) primary, false);
                Boolean flag = (Boolean) ((MutableState) secondary).getValue();
                flag.booleanValue();
                ((MutableState) owner).setValue(flag);
                return Unit.INSTANCE;
            }
            case 10: {
                CloudMessage cloudMessage = (CloudMessage) primary;
                // Wraps the message text in a D0.f_2 that is handed to owner's a, then shows a
                // toast with duration 0, the short length, using secondary as the context.
                D0.f_2 text = new D0.f_2(cloudMessage.text, null, 6);
                ((h_2) ((g0_2) owner)).a(text);
                Toast.makeText((Context) secondary, 2131558637, 0).show();
                return Unit.INSTANCE;
            }
            case 11: {
                MutableState flagState = (MutableState) primary;
                // Sets the flag, resets the dp value to 0 and then calls owner with FALSE, in that
                // order.
                MessageComposables.setBooleanState(flagState, true);
                MutableState dpState = (MutableState) secondary;
                MessageComposables.writeDp(0, dpState);
                Boolean closed = Boolean.FALSE;
                ((Function1) owner).invoke(closed);
                return Unit.INSTANCE;
            }
            case 12: {
                SettingsStore settings = (SettingsStore) owner;
                settings.getClass();
                NotificationSound notificationSound = (NotificationSound) primary;
                Intrinsics.e(notificationSound, "value");
                // The enum constant's name is stored under callRingtone, so renaming a
                // NotificationSound constant changes what is saved and read back.
                settings.prefs.edit().putString("callRingtone", notificationSound.name()).apply();
                // The same value is pushed into the shared notificationSound flow, so observers
                // get it without reading preferences.
                kotlinx.coroutines.flow.MutableStateFlow soundFlow = AppPreferences.notificationSound;
                soundFlow.getClass();
                soundFlow.setValue(notificationSound);
                final Context context = (Context) secondary;
                Intrinsics.e(context, "context");
                // stop and release the previous preview first
                MediaPlayer mediaPlayer = CallRingPreview.currentPlayer;
                if (mediaPlayer != null) {
                    try {
                        if (mediaPlayer.isPlaying()) {
                            mediaPlayer.stop();
                        }
                        mediaPlayer.release();
                    } catch (Throwable error) {
                        Z2.a_2.b(error);
                    }
                }
                // The field is cleared before the new player is built, so if creation fails below
                // it stays null rather than pointing at a released player.
                CallRingPreview.currentPlayer = null;
                Object result;
                try {
                    final Context applicationContext = context.getApplicationContext();
                    int ordinal = notificationSound.ordinal();
                    int soundResId;
                    // The sound is mapped by ordinal, so reordering NotificationSound constants
                    // changes which raw sound plays; an ordinal above 3 throws, and the catch
                    // below takes it.
                    if (ordinal == 0) {
                        soundResId = 2131492866;
                    } else if (ordinal == 1) {
                        soundResId = 2131492864;
                    } else if (ordinal == 2) {
                        soundResId = 2131492865;
                    } else if (ordinal == 3) {
                        soundResId = 2131492867;
                    } else {
                        throw new C2.m_2();
                    }
                    // create may return null, in which case nothing plays and currentPlayer ends
                    // null; the completion listener is attached before start.
                    MediaPlayer player = MediaPlayer.create(applicationContext, soundResId,
                            new AudioAttributes.Builder().setUsage(AudioAttributes.USAGE_MEDIA).setContentType(AudioAttributes.CONTENT_TYPE_MUSIC).build(), 0);
                    result = player;
                    if (player != null) {
                        player.setOnCompletionListener(new CompletionListener(player, 1));
                        player.start();
                    } else {
                        result = null;
                    }
                } catch (Throwable error) {
                    result = Z2.a_2.b(error);
                }
                // Failures are only logged as a warning; the setting saved above stays in place
                // even when the preview cannot play.
                Throwable failure = Z2.m_2.a(result);
                if (failure != null) {
                    Log.w("CallRingPreview", "ringtone preview unavailable", failure);
                }
                // A Z2.l_2 result becomes null; otherwise the new player is kept so the next
                // selection can stop and release it.
                CallRingPreview.currentPlayer = (MediaPlayer) (result instanceof Z2.l_2 ? null : result);
                return Unit.INSTANCE;
            }
            case 13: {
                // Shares secondary as plain text through a chooser, then invokes primary once
                // startActivity returns.
                Intent action = new Intent("android.intent.action.SEND");
                action.setType("text/plain");
                action.putExtra("android.intent.extra.TEXT", (String) secondary);
                Intent createChooser = Intent.createChooser(action, null);
                ((Context) owner).startActivity(createChooser);
                ((Function0) primary).invoke();
                return Unit.INSTANCE;
            }
            default: {
                Context context2 = (Context) owner;
                ((MutableState) primary).setValue(Boolean.FALSE);
                ((MutableState) secondary).setValue(Boolean.TRUE);
                // Both states were flipped above, before the launch attempt, so they change even
                // when startActivity throws.
                try {
                    Intrinsics.e(context2, "context");
                    // FLAG_ACTIVITY_NEW_TASK lets the launch work from a context that is not an
                    // Activity.
                    Intent addFlags = new Intent("android.settings.MANAGE_UNKNOWN_APP_SOURCES",
                            Uri.parse("package:" + context2.getPackageName())).addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                    Intrinsics.d(addFlags, "addFlags(...)");
                    context2.startActivity(addFlags);
                } catch (Throwable error) {
                    // Launch failures go to Z2.a_2.b and are not rethrown.
                    Z2.a_2.b(error);
                }
                return Unit.INSTANCE;
            }
        }
    }
}
