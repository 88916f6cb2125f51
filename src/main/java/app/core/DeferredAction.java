package app.core;

import kotlinx.coroutines.flow.MutableStateFlow;

import K.b0_2;

import app.chat.AppPreferences;
import app.chat.BackgroundPattern;
import app.chat.ChatMessage;
import app.chat.ChatState;
import app.chat.ColorScheme;
import app.chat.CornerStyle;
import app.chat.FontChoice;
import app.chat.LanguageChoice;
import app.chat.MessageStatus;
import app.chat.ScheduledTask;
import app.chat.SettingsStore;
import app.chat.SyncEngine;
import app.chat.ThemeMode;
import app.chat.ViewModelAction;

import app.chat.ui.P2pViewModel;
import app.chat.ui.PickerCell;
import app.chat.ui.ShadowParams;

import app.chat2.ChatController;
import app.chat2.CloudFailedOperation;
import app.chat2.CloudFailure;
import app.chat2.MessageBatch;
import app.chat2.ChatMessageRecord;
import app.chat2.ChatUiState;

import app.transfer.IdleSyncTimer;
import app.transfer.PeerAddresses;
import app.transfer.PeerSession;
import app.transfer.ServiceRunnable;
import app.transfer.TimedText;
import app.transfer.Functiontick;
import app.transfer.TokenGen;

import android.app.Activity;
import android.app.LocaleManager;
import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.os.Build;
import android.os.LocaleList;
import android.widget.Toast;

import d0.H_2;

import java.net.ServerSocket;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Locale;

import androidx.compose.ui.platform.UriHandler;

// Zero-argument action; the work it does is selected by kind.
public final class DeferredAction implements m3.a_2 {
    /**
     * Selects the branch that a() runs. receiver and payload are cast to types that depend on
     * kind, so all three must agree.
     */
    public final int kind;
    public final Object receiver;
    public final Object payload;

    public DeferredAction(Object receiver, int kind, Object payload) {
        this.kind = kind;
        this.receiver = receiver;
        this.payload = payload;
    }

    @Override
    public final Object a() {
        // In case 0 this local is reused as the case-insensitive flag; other cases ignore it.
        int kind = 0;
        switch (this.kind) {
            case 0:
                LinkedHashMap linkedHashMap = new LinkedHashMap();
                kotlinx.serialization.json.Json descriptor = (kotlinx.serialization.json.Json) this.payload;
                kotlinx.serialization.json.JsonConfiguration options = descriptor.getConfiguration();
                kotlinx.serialization.descriptors.SerialDescriptor descriptor2 = (kotlinx.serialization.descriptors.SerialDescriptor) this.receiver;
                boolean m = options.getDecodeEnumsCaseInsensitive();
                // Names are lowercased only when options.m is set and the descriptor's kind equals
                // I3.k_2.h.
                if (m && n3.j_2.a(descriptor2.getKind(), kotlinx.serialization.descriptors.SerialKind.ENUM.INSTANCE)) {
                    kind = 1;
                }
                JsonSupport.validateDescriptor(descriptor2, descriptor);
                int elementCount = descriptor2.getElementsCount();
                int i = 0;
                while (i < elementCount) {
                    Iterable elementAnnotations = descriptor2.getElementAnnotations(i);
                    ArrayList arrayList = new ArrayList();
                    for (Object obj : elementAnnotations) {
                        if (obj instanceof kotlinx.serialization.json.JsonNames) {
                            arrayList.add(obj);
                        }
                    }
                    // An element with zero, or more than one, such annotation contributes no
                    // alternate names.
                    kotlinx.serialization.json.JsonNames nanotation = (kotlinx.serialization.json.JsonNames) (arrayList.size() != 1 ? null : arrayList.get(0));
                    if (nanotation != null) {
                        String[] names = nanotation.names();
                        if (names != null) {
                            for (String str : names) {
                                if (kind != 0) {
                                    // Locale.ROOT keeps lowercasing independent of the device
                                    // locale; under a Turkish locale "TITLE" would otherwise
                                    // become "tıtle".
                                    str = str.toLowerCase(Locale.ROOT);
                                    n3.j_2.d(str, "toLowerCase(...)");
                                }
                                JsonSupport.putName(linkedHashMap, descriptor2, str, i);
                            }
                        }
                    }
                    // the element's own name is only registered for case-insensitive matching
                    if (kind != 0) {
                        String elementName = descriptor2.getElementName(i).toLowerCase(Locale.ROOT);
                        n3.j_2.d(elementName, "toLowerCase(...)");
                        JsonSupport.putName(linkedHashMap, descriptor2, elementName, i);
                    }
                    i++;
                }
                // When no names were registered, a3.w_2.d is returned instead of the empty map.
                return linkedHashMap.isEmpty() ? a3.w_2.d : linkedHashMap;
            case 1:
                CloudFailure cfe = new CloudFailure("unreachable", ((Exception) this.payload).getMessage(), null, 12);
                ((MessageBatch) this.receiver).handleError(cfe);
                return Z2.z_2.a;
            case 2:
                SyncEngine syncEngine = (SyncEngine) this.receiver;
                b0_2 draft = (b0_2) this.payload;
                String raw = v3.m_2.O((String) draft.getValue()).toString();
                syncEngine.getClass();
                n3.j_2.e(raw, "text");
                String text = v3.m_2.Q(raw).toString();
                // If the processed text is empty nothing is sent, but the draft is still cleared
                // below.
                if (text.length() != 0) {
                    // The same token serves as both ChatMessage ids and as the id passed to
                    // sendMessage.
                    String stableId = TokenGen.randomToken(8);
                    long timestampMs = System.currentTimeMillis();
                    PeerSession peerSession = syncEngine.syncClient;
                    // The entry is listed (Queued) before the message goes out, so a receipt that
                    // comes back at once finds it.
                    syncEngine.appendEntry(new ChatMessage(stableId, stableId, true, syncEngine.prefs.getDisplayName(), text, timestampMs, MessageStatus.Queued));
                    // 1 only when a session exists and sendMessage returned non-null; otherwise
                    // the message is queued for retry and stays Queued.
                    int i2 = (peerSession != null ? peerSession.sendMessage(timestampMs, text, stableId) : null) != null ? 1 : 0;
                    if (i2 == 0) {
                        P.m_2 retryPolicy = syncEngine.retryPolicy;
                        retryPolicy.getClass();
                        TimedText timedText = new TimedText(timestampMs, text, stableId);
                        a3.k_2 queue = (a3.k_2) retryPolicy.b;
                        queue.c(timedText);
                        // Calls k() repeatedly until queue.f no longer exceeds retryPolicy.a.
                        while (queue.f > retryPolicy.a) {
                            queue.k();
                        }
                    } else {
                        syncEngine.updateStatus(stableId, MessageStatus.Sent);
                    }
                    syncEngine.activeSync.stop();
                    IdleSyncTimer idleSync = syncEngine.idleSync;
                    // Each send restarts the idle timer. The old task is cancelled before the new
                    // one is scheduled, so at most one is pending.
                    if (idleSync.enabled) {
                        idleSync.reset();
                        idleSync.setLabel("active");
                        ScheduledTask scheduledTask = idleSync.idleTask;
                        if (scheduledTask != null) {
                            scheduledTask.cancel();
                        }
                        Long l = idleSync.activeDelayMs;
                        Functiontick timerCallback = new Functiontick(idleSync, 1);
                        idleSync.idleTask = (ScheduledTask) idleSync.scheduler.invoke(l, timerCallback);
                    }
                    MutableStateFlow stateFlow = syncEngine.state;
                    // Compare-and-set loop: another writer may change the state between the read
                    // and the write, so the copy is rebuilt from the latest value until i
                    // succeeds.
                    for (;;) {
                        Object oldState = stateFlow.getValue();
                        if (stateFlow.compareAndSet(oldState, ChatState.copy((ChatState) oldState, null, null, null, null, null, false, null, false, null, null, null, ((a3.k_2) syncEngine.retryPolicy.b).f, null, false, 14335))) {
                            break;
                        }
                    }
                }
                draft.setValue("");
                syncEngine.activeSync.stop();
                return Z2.z_2.a;
            case 3:
                P2pViewModel p2pViewModel = (P2pViewModel) this.receiver;
                p2pViewModel.hasPendingAction = true;
                p2pViewModel.pendingAction = new ViewModelAction((ChatController) this.payload, 5);
                return Z2.z_2.a;
            case 4:
                Toast.makeText((Context) this.receiver, (String) this.payload, 0).show();
                return Z2.z_2.a;
            case 5:
                String selected = ((CloudFailedOperation) this.payload).opId;
                ((m3.c_2) this.receiver).g(selected);
                return Z2.z_2.a;
            case 6:
                ChatController controller = (ChatController) this.receiver;
                // Three separate compare-and-set updates, each retried until it succeeds; the
                // payload callback runs only after all three.
                for (;;) {
                    Object oldValue = controller.uiStateFlow.getValue();
                    if (controller.uiStateFlow.compareAndSet((ChatUiState) oldValue, ChatUiState.copy((ChatUiState) oldValue, null, null, null, null, null, null, null, false, null, null, false, 2043))) {
                        break;
                    }
                }
                for (;;) {
                    Object oldValue2 = controller.uiStateFlow.getValue();
                    if (controller.uiStateFlow.compareAndSet((ChatUiState) oldValue2, ChatUiState.copy((ChatUiState) oldValue2, null, null, null, null, null, null, null, false, null, null, false, 2039))) {
                        break;
                    }
                }
                for (;;) {
                    Object oldValue3 = controller.uiStateFlow.getValue();
                    if (controller.uiStateFlow.compareAndSet((ChatUiState) oldValue3, ChatUiState.copy((ChatUiState) oldValue3, null, null, null, null, null, null, null, false, null, null, false, 2031))) {
                        break;
                    }
                }
                ((m3.a_2) this.payload).a();
                return Z2.z_2.a;
            case 7:
                SettingsStore settingsStore = (SettingsStore) this.receiver;
                settingsStore.getClass();
                BackgroundPattern value = (BackgroundPattern) this.payload;
                n3.j_2.e(value, "value");
                // The value is stored under the enum constant's name(), so renaming a
                // BackgroundPattern constant leaves older stored values unmatched.
                settingsStore.prefs.edit().putString("wallpaper", value.name()).apply();
                MutableStateFlow mutableStateFlow = AppPreferences.backgroundStyle;
                mutableStateFlow.getClass();
                // The value is persisted first, then published to the in-memory flow.
                mutableStateFlow.setValue(value);
                return Z2.z_2.a;
            case 8:
                ((SettingsStore) this.receiver).setThemeMode((ThemeMode) this.payload);
                return Z2.z_2.a;
            case 9:
                ((SettingsStore) this.receiver).setPalette((ColorScheme) this.payload);
                return Z2.z_2.a;
            case 10:
                Context context2 = (Context) this.receiver;
                n3.j_2.e(context2, "context");
                LanguageChoice choice = (LanguageChoice) this.payload;
                n3.j_2.e(choice, "lang");
                // The value is stored by name(), so LanguageChoice constants must keep their names
                // for stored values to match.
                new SettingsStore(context2).prefs.edit().putString("language", choice.name()).apply();
                MutableStateFlow mutableStateFlow2 = AppPreferences.language;
                mutableStateFlow2.getClass();
                mutableStateFlow2.setValue(choice);
                LocaleManager it;
                // From API 33 LocaleManager applies the app locale. On older versions the only
                // step is recreating the Activity, and only when the context is one.
                if (Build.VERSION.SDK_INT >= 33 && (it = context2.getSystemService(LocaleManager.class)) != null) {
                    // the first choice clears the app locale so the system language applies
                    String tag = null;
                    switch (choice.ordinal()) {
                        case 0:
                            break;
                        case 1:
                            tag = "ru";
                            break;
                        case 2:
                            tag = "en";
                            break;
                        default:
                            // Any ordinal past 2 throws, so each new LanguageChoice needs its own
                            // tag here.
                            throw new C2.m_2();
                    }
                    it.setApplicationLocales(tag == null ? LocaleList.getEmptyLocaleList() : LocaleList.forLanguageTags(tag));
                } else {
                    Activity activity = null;
                    if (context2 instanceof Activity) {
                        activity = (Activity) context2;
                    }
                    if (activity != null) {
                        activity.recreate();
                    }
                }
                return Z2.z_2.a;
            case 11:
                ((SettingsStore) this.receiver).setAppFont((FontChoice) this.payload);
                return Z2.z_2.a;
            case 12:
                ((SettingsStore) this.receiver).setRoundness((CornerStyle) this.payload);
                return Z2.z_2.a;
            case 13:
                f0.d_2 drawScope = (f0.d_2) this.receiver;
                d0.q f = drawScope.Z().f();
                for (Z2.j_2 pair : (ArrayList<Z2.j_2>) this.payload) {
                    H_2 pathOps = (H_2) pair.d;
                    Paint paint = (Paint) pair.e;
                    Canvas canvas = d0.c_2.a(f);
                    // Only d0.h_2 paths expose a native path to draw; any other path type throws.
                    if (!(pathOps instanceof d0.h_2)) {
                        throw new UnsupportedOperationException("Unable to obtain android.graphics.Path");
                    }
                    canvas.drawPath(((d0.h_2) pathOps).a, paint);
                }
                return Z2.z_2.a;
            case 14:
                u.z_2 state = (u.z_2) this.payload;
                PickerCell pickerCell = (PickerCell) a3.n_2.k0(state.b.b.h(), (List) this.receiver);
                // A null cell maps to category 0.
                return pickerCell != null ? pickerCell.category : 0;
            case 15:
                UriHandler tracker = (UriHandler) this.receiver;
                ChatMessageRecord messageDao = (ChatMessageRecord) this.payload;
                try {
                    tracker.openUri(messageDao.entry);
                    return Z2.z_2.a;
                } catch (Throwable it2) {
                    // Failures from tracker.a are caught and handed to Z2.a_2.b; the action
                    // returns normally either way.
                    Z2.a_2.b(it2);
                    return Z2.z_2.a;
                }
            case 16:
                ((b0_2) this.payload).setValue(null);
                ((ShadowParams) this.receiver).tint.a();
                return Z2.z_2.a;
            case 17:
                PeerSession session = (PeerSession) this.receiver;
                ServerSocket socket = (ServerSocket) this.payload;
                // Acts only if this socket is still the current one, so a late callback for a
                // replaced socket does nothing.
                if (session.serverSocket == socket) {
                    session.serverSocket = null;
                    // At most one rebind retry is scheduled, 1000 ms later, and none after
                    // shutdown.
                    if (!session.shutdown && !session.shutdown && session.bindRetryTask == null) {
                        session.bindRetryTask = session.schedule(1000L, new ServiceRunnable(session, 1));
                    }
                }
                return Z2.z_2.a;
            default:
                Iterator it3 = ((ArrayList) this.receiver).iterator();
                while (it3.hasNext()) {
                    String normalizeAddress = PeerAddresses.normalizeAddress((String) it3.next());
                    // Addresses that normalize to an empty string are skipped.
                    if (normalizeAddress.length() > 0) {
                        ((PeerSession) this.payload).advertised.add(normalizeAddress);
                    }
                }
                ((PeerSession) this.payload).knownPeers.addAll(((PeerSession) this.payload).advertised);
                return Z2.z_2.a;
        }
    }
}
