/*
 * Runs one of several one-argument actions, picked by the kind value fixed at construction,
 * against a receiver object that is cast to whatever type that action needs. The actions cover
 * cloud unread notifications, resolving media strings, read receipts, and flushing one chat's
 * pending messages before scheduling the outbox worker. They also cover bot actions on the open
 * chat, decoding incoming peer JSON frames into typed messages, listener registration, moving view
 * focus, forwarding a throwable, and turning key events into text commits or editing commands. The
 * receiver and the kind must match, or the cast in that branch throws ClassCastException. Most
 * branches return Unit, while the media branches return a string and the focus and key branches
 * return a boolean.
 */
package app.chat;

import app.chat2.ChatController;
import app.chat2.ChatSyncEngine;
import app.chat2.CloudBotAction;
import app.chat2.CloudState;
import app.chat2.CloudUnreadNotification;
import app.chat2.PendingMessageFlusher;

import app.transfer.AiMessage;
import app.transfer.ByeMessage;
import app.transfer.CapsMessage;
import app.transfer.DevicesMessage;
import app.transfer.FileFrameMessage;
import app.transfer.FocusMessage;
import app.transfer.HelloMessage;
import app.transfer.LogoEvent;
import app.transfer.PeerAddresses;
import app.transfer.PeerConnection;
import app.transfer.PeerDevice;
import app.transfer.ReceiptMessage;
import app.transfer.TextMessage;
import app.transfer.TypingEvent;
import app.transfer.UpdateEvent;
import app.transfer.WakeEvent;

import android.content.Context;
import android.graphics.Rect;
import android.view.FocusFinder;
import android.view.KeyCharacterMap;
import android.view.KeyEvent;
import android.view.View;

import kotlinx.serialization.json.JsonArray;
import kotlinx.serialization.json.JsonElement;
import kotlinx.serialization.json.JsonObject;
import kotlinx.serialization.json.JsonPrimitive;
import Z2.Unit;
import m3.Function1;
import n3.Intrinsics;
import p3.ConstraintsBuilder;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;

import net.meltador.android.ChatService;
import net.meltador.android.cloud.CloudOutboxWorker;

/**
 * Serves as a single-argument function object: both g and invoke go through the same switch, so
 * callers get the same behaviour from either entry point.
 */
public final class ChatActionHandler extends n3.h_2 implements Function1, m3.c_2 {
    /**
     * Selects the branch in invoke: values 0 to 11 each have their own case, and any other value
     * falls into the key-event branch.
     */
    public final int kind;

    /**
     * Passes the callable-reference metadata through to the superclass, with the arguments in a
     * different order than this constructor takes them, and keeps the branch selector.
     */
    public ChatActionHandler(int arity, Object receiver, Class owner, String name, String signature, int flags, int kind) {
        super(arity, flags, owner, receiver, name, signature);
        this.kind = kind;
    }

    /**
     * Binds a ChatController with fixed metadata for resolveMedia, but invoke still branches only
     * on kind, so the kind given here decides what actually runs.
     */
    public ChatActionHandler(ChatController chatController, int kind) {
        super(1, 0, ChatController.class, chatController, "resolveMedia", "resolveMedia(Ljava/lang/String;)Ljava/lang/String;");
        this.kind = kind;
    }

    @Override
    public final Object g(Object obj) {
        // Delegates so that g and invoke can never diverge.
        return invoke(obj);
    }

    @Override
    public final Object invoke(Object obj) {
        switch (this.kind) {
            case 0:
                CloudUnreadNotification cloudUnreadNotification = (CloudUnreadNotification) obj;
                // Throws before the receiver is touched when the argument is null; case 1 has no
                // such check and hands the string straight to clearCloudNotifications.
                Intrinsics.checkNotNullParameter(cloudUnreadNotification, "p0");
                ((ChatService) this.receiver).onCloudUnread(cloudUnreadNotification);
                return Unit.INSTANCE;
            case 1:
                String str = (String) obj;
                ((ChatService) this.receiver).clearCloudNotifications(str);
                return Unit.INSTANCE;
            case 2:
                String str2 = (String) obj;
                Intrinsics.checkNotNullParameter(str2, "p0");
                ChatController chatController = (ChatController) this.receiver;
                // Kinds 2, 4 and 7 are identical: each returns the resolved string itself instead
                // of Unit.
                return chatController.resolveMedia(str2);
            case 3:
                List list = (List) obj;
                Intrinsics.checkNotNullParameter(list, "p0");
                ((ChatController) this.receiver).queueReadReceipts(list);
                return Unit.INSTANCE;
            case 4:
                String str3 = (String) obj;
                Intrinsics.checkNotNullParameter(str3, "p0");
                ChatController chatController2 = (ChatController) this.receiver;
                return chatController2.resolveMedia(str3);
            case 5:
                String str4 = (String) obj;
                Intrinsics.checkNotNullParameter(str4, "p0");
                ChatController chatController3 = (ChatController) this.receiver;
                ChatSyncEngine chatSyncEngine = chatController3.syncEngine;
                // The flusher is built for this one chat id and handed the sync engine's scope;
                // the chat id goes no further, because the work request scheduled next carries no
                // chat data.
                PendingMessageFlusher pendingMessageFlusher = new PendingMessageFlusher(chatSyncEngine, str4, null);
                y3.C_2.v(chatSyncEngine.scope, null, null, pendingMessageFlusher, 3);
                Context context = chatController3.appContext;
                Intrinsics.checkNotNullExpressionValue(context, "appContext");
                // Enqueue the cloud outbox worker as unique work.
                Set set = a3.n_2.D0(new LinkedHashSet<>());
                B1.d_2 constraints = new B1.d_2(2, false, false, false, false, -1L, -1L, set);
                // Every call builds the same request for CloudOutboxWorker with the same
                // constraints, so repeated calls differ only in when they reach the work manager.
                B1.u_2 requestBuilder = new B1.u_2(CloudOutboxWorker.class);
                ((K1.o_2) requestBuilder.c).j_3 = constraints;
                B1.v_2 workRequest = requestBuilder.a();
                C1.u_2.M(context).r("meltador-outbox", 2, workRequest);
                return Unit.INSTANCE;
            case 6:
                CloudBotAction cloudBotAction = (CloudBotAction) obj;
                Intrinsics.checkNotNullParameter(cloudBotAction, "p0");
                ChatController chatController4 = (ChatController) this.receiver;
                // The active chat is read once; when no chat is open the whole bot action is
                // ignored, including its payload.
                String activeChatId = (String) chatController4.activeChatId.getValue();
                if (activeChatId != null) {
                    // Drop the open chat's pending entry and clear its list in the cloud state.
                    kotlinx.coroutines.flow.MutableStateFlow pendingFlow;
                    Object expectedPending;
                    Map updatedPending;
                    // Compare-and-set retry loop: each pass copies the current map, removes the
                    // open chat, and retries if another writer replaced the flow value between the
                    // read and the compareAndSet, so no concurrent update is lost.
                    do {
                        pendingFlow = chatController4.pendingByChat;
                        expectedPending = pendingFlow.getValue();
                        Map currentPending = (Map) expectedPending;
                        LinkedHashMap pendingCopy = app.support.B_2.n0(currentPending);
                        updatedPending = pendingCopy;
                        updatedPending.remove(activeChatId);
                        int size = updatedPending.size();
                        // An empty result is swapped for a shared constant and a one-entry result
                        // goes through a helper; for example, {a, b} with a open leaves a
                        // one-entry map, while {a} leaves the constant.
                        if (size != 0) {
                            if (size == 1) {
                                updatedPending = app.support.B_2.o0(pendingCopy);
                            }
                        } else {
                            updatedPending = a3.w_2.d;
                        }
                    } while (!pendingFlow.compareAndSet(expectedPending, updatedPending));
                    kotlinx.coroutines.flow.MutableStateFlow stateFlow;
                    Object expectedState;
                    CloudState cloudState;
                    // A second retry loop changes the cloud state only when its selected peer is
                    // the open chat; otherwise compareAndSet writes back the same object, which
                    // still confirms nothing changed in between.
                    do {
                        stateFlow = chatController4.cloudState;
                        expectedState = stateFlow.getValue();
                        cloudState = (CloudState) expectedState;
                        if (Intrinsics.areEqual(cloudState.selectedPeer, activeChatId)) {
                            // The copy keeps every field but one, which is replaced by the same
                            // constant the devices branch uses as its fallback list.
                            cloudState = CloudState.copy(cloudState, null, null, null, null, false, null, null, null, 0L, null, false,
                                    null, null, null, null, a3.v_2.d, null, null, null, null, 0, 0, null, null,
                                    false, false, null, null, null, null, false, 2147450879);
                        }
                    } while (!stateFlow.compareAndSet(expectedState, cloudState));
                    // Runs only after both flows are updated, so the payload is applied on top of
                    // the cleared pending entry and the cleared list.
                    chatController4.applyPayload(cloudBotAction.value);
                }
                return Unit.INSTANCE;
            case 7:
                String str5 = (String) obj;
                Intrinsics.checkNotNullParameter(str5, "p0");
                ChatController chatController5 = (ChatController) this.receiver;
                return chatController5.resolveMedia(str5);
            case 8:
                JsonObject jsonObject = (JsonObject) obj;
                Intrinsics.checkNotNullParameter(jsonObject, "p0");
                PeerConnection peerConnection2 = (PeerConnection) this.receiver;
                // The frame type lives under "t"; a frame without it is dropped and the branch
                // still returns Unit.
                String string = ConstraintsBuilder.getString(jsonObject, "t");
                if (string != null) {
                    if (string.equals("hello")) {
                        // The first hello sets reading and is the only hello acted on; later
                        // hellos are ignored, and any frame that arrives before a hello is
                        // dropped.
                        if (!peerConnection2.reading) {
                            peerConnection2.reading = true;
                            String string2 = ConstraintsBuilder.getString(jsonObject, "name");
                            if (string2 == null) {
                                string2 = "peer";
                            }
                            // The peer's "name" (default "peer") is stored in peerVersion, and
                            // later msg frames use it as the sender.
                            peerConnection2.peerVersion = string2;
                            String str12 = "";
                            // Outbound connections keep their own connId. Inbound ones read it
                            // from the frame, first as a string and then as a number (connId 42
                            // becomes "42"), and fall back to "" when neither is present.
                            if (peerConnection2.outbound) {
                                str12 = peerConnection2.connId;
                            } else {
                                String string3 = ConstraintsBuilder.getString(jsonObject, "connId");
                                if (string3 == null) {
                                    Long l = ConstraintsBuilder.getLong(jsonObject, "connId");
                                    string3 = l != null ? l.toString() : null;
                                    if (string3 != null) {
                                        str12 = string3;
                                    }
                                } else {
                                    str12 = string3;
                                }
                            }
                            // The "v" value is passed through as is and may be null.
                            peerConnection2.dispatch(new HelloMessage(string2, str12, ConstraintsBuilder.getString(jsonObject, "v")));
                        }
                    } else if (peerConnection2.reading) {
                        // Every other frame type is only handled after the hello handshake.
                        if (string.equals("msg")) {
                            // The sender comes from the hello stored earlier, not from this frame;
                            // text defaults to "", and a missing "ts" is replaced by the local
                            // clock time.
                            String str14 = peerConnection2.peerVersion;
                            if (str14 == null) {
                                str14 = "peer";
                            }
                            String string4 = ConstraintsBuilder.getString(jsonObject, "text");
                            if (string4 == null) {
                                string4 = "";
                            }
                            Long l2 = ConstraintsBuilder.getLong(jsonObject, "ts");
                            peerConnection2.dispatch(new TextMessage(l2 != null ? l2.longValue() : System.currentTimeMillis(), str14, string4, ConstraintsBuilder.getString(jsonObject, "id")));
                        } else if (string.equals("ai")) {
                            String str15 = ConstraintsBuilder.getString(jsonObject, "text");
                            if (str15 == null) {
                                str15 = "";
                            }
                            // An ai frame with missing or empty text is dropped. An empty or
                            // missing name becomes "ai", so both absent and "" names give the same
                            // label.
                            if (str15.length() > 0) {
                                String string5 = ConstraintsBuilder.getString(jsonObject, "name");
                                if (string5 == null || string5.length() == 0) {
                                    string5 = null;
                                }
                                if (string5 == null) {
                                    string5 = "ai";
                                }
                                Long l3 = ConstraintsBuilder.getLong(jsonObject, "ts");
                                peerConnection2.dispatch(new AiMessage(l3 != null ? l3.longValue() : System.currentTimeMillis(), string5, str15));
                            }
                        } else if (PeerAddresses.receiptTypes.contains(string)) {
                            String string11 = ConstraintsBuilder.getString(jsonObject, "id");
                            if (string11 != null) {
                                peerConnection2.dispatch(new ReceiptMessage(string, string11));
                            }
                        } else if (PeerAddresses.fileTypes.contains(string)) {
                            if (ConstraintsBuilder.getString(jsonObject, "id") != null) {
                                // A file frame is dispatched with the whole JSON object and its
                                // type, but only when it carries an "id".
                                peerConnection2.dispatch(new FileFrameMessage(jsonObject, string));
                            }
                        } else if (string.equals("typing")) {
                            // Typing is true only for a state of exactly "start"; any other value,
                            // or none, gives false.
                            peerConnection2.dispatch(new TypingEvent(Intrinsics.areEqual(ConstraintsBuilder.getString(jsonObject, "state"), "start")));
                        } else if (string.equals("focus")) {
                            // The focus state string is passed on unchecked and may be null.
                            peerConnection2.dispatch(new FocusMessage(ConstraintsBuilder.getString(jsonObject, "state")));
                        } else if (string.equals("wake")) {
                            peerConnection2.dispatch(WakeEvent.INSTANCE);
                        } else if (string.equals("logo")) {
                            peerConnection2.dispatch(LogoEvent.INSTANCE);
                        } else if (string.equals("bye")) {
                            String string6 = ConstraintsBuilder.getString(jsonObject, "reason");
                            if (string6 == null) {
                                string6 = "";
                            }
                            // A missing reason becomes "", so ByeMessage always receives a
                            // non-null string.
                            peerConnection2.dispatch(new ByeMessage(string6));
                        } else if (string.equals("devices")) {
                            String string7 = ConstraintsBuilder.getString(jsonObject, "login");
                            String string8 = ConstraintsBuilder.getString(jsonObject, "name");
                            // If "devices" is not an array the fallback list is used. Entries that
                            // are not objects are skipped. Inside each device, only string items
                            // of "ips" are kept and normalized: for example, ["x", 5, null] gives
                            // one address, and a missing "ips" gives the fallback list.
                            JsonElement jsonElement = jsonObject.get("devices");
                            JsonArray jsonArray = jsonElement instanceof JsonArray ? (JsonArray) jsonElement : null;
                            List emptyList = a3.v_2.d;
                            if (jsonArray != null) {
                                ArrayList arrayList = new ArrayList();
                                for (JsonElement next : jsonArray) {
                                    JsonObject jsonObject2 = next instanceof JsonObject ? (JsonObject) next : null;
                                    PeerDevice peerDevice;
                                    if (jsonObject2 == null) {
                                        peerDevice = null;
                                    } else {
                                        JsonElement jsonElement2 = jsonObject2.get("ips");
                                        JsonArray jsonArray2 = jsonElement2 instanceof JsonArray ? (JsonArray) jsonElement2 : null;
                                        List addresses;
                                        if (jsonArray2 != null) {
                                            ArrayList arrayList2 = new ArrayList();
                                            for (JsonElement next2 : jsonArray2) {
                                                JsonPrimitive jsonPrimitive = next2 instanceof JsonPrimitive ? (JsonPrimitive) next2 : null;
                                                String str9 = (jsonPrimitive != null && jsonPrimitive.isString()) ? jsonPrimitive.getContent() : null;
                                                if (str9 != null) {
                                                    arrayList2.add(str9);
                                                }
                                            }
                                            ArrayList arrayList3 = new ArrayList(a3.p_2.Z(arrayList2, 10));
                                            for (String str10 : (ArrayList<String>) arrayList2) {
                                                arrayList3.add(PeerAddresses.normalizeAddress(str10));
                                            }
                                            addresses = arrayList3;
                                        } else {
                                            addresses = emptyList;
                                        }
                                        String string9 = ConstraintsBuilder.getString(jsonObject2, "host");
                                        String string10 = ConstraintsBuilder.getString(jsonObject2, "dns");
                                        // Host and dns may be null, since they are passed straight
                                        // from getString.
                                        peerDevice = new PeerDevice(string9, string10, addresses);
                                    }
                                    if (peerDevice != null) {
                                        arrayList.add(peerDevice);
                                    }
                                }
                                emptyList = arrayList;
                            }
                            // Login and name may be null; the device list is never null, because
                            // it is either the fallback or the built list.
                            peerConnection2.dispatch(new DevicesMessage(string7, string8, emptyList));
                        } else if (string.equals("update")) {
                            // The update event carries the "version" string, which may be null.
                            peerConnection2.dispatch(new UpdateEvent(ConstraintsBuilder.getString(jsonObject, "version")));
                        } else if (string.equals("caps")) {
                            // Each flag is read separately, so a caps frame may carry either flag,
                            // both or neither.
                            peerConnection2.dispatch(new CapsMessage(ConstraintsBuilder.getBoolean(jsonObject, "focus"), ConstraintsBuilder.getBoolean(jsonObject, "ai")));
                        }
                    }
                }
                // Frame types that match no branch fall through silently to this point, just like
                // handled frames.
                return Unit.INSTANCE;
            case 9:
                // Registers the listener once.
                m3.a_2 listener = (m3.a_2) obj;
                M.d_2 listeners = ((v0.s_2) this.receiver).s0_3;
                // The membership test keeps one listener from being added to the receiver's
                // collection more than once.
                if (!listeners.h(listener)) {
                    listeners.b(listener);
                }
                return Unit.INSTANCE;
            case 10:
                // The focus branch returns true only when focus actually moved to another view,
                // and false otherwise.
                int focusDirection = ((b0.b_2) obj).a;
                v0.s_2 hostView = (v0.s_2) this.receiver;
                boolean focusMoved = false;
                // Directions 7 and 8 are never searched and always return false; any other
                // direction must map to an Android direction, or the branch throws
                // IllegalStateException.
                if (!b0.b_2.a(focusDirection, 7) && !b0.b_2.a(focusDirection, 8)) {
                    Number number = b0.d_2.J(focusDirection);
                    if (number == null) {
                        throw new IllegalStateException("Invalid focus direction");
                    }
                    int androidDirection = number.intValue();
                    c0.d_2 focusedBounds = hostView.w();
                    Rect rect;
                    if (focusedBounds != null) {
                        rect = d0.J_2.E(focusedBounds);
                    } else {
                        rect = null;
                    }
                    // Search the next focusable view, from the focused bounds when known.
                    FocusFinder focusFinder = FocusFinder.getInstance();
                    View nextView;
                    if (rect == null) {
                        // With no known bounds the search starts from the currently focused child
                        // view; otherwise it starts from the rectangle, so a focused region
                        // without its own view can still be left.
                        nextView = focusFinder.findNextFocus(hostView, hostView.findFocus(), androidDirection);
                    } else {
                        nextView = focusFinder.findNextFocusFromRect(hostView, rect, androidDirection);
                    }
                    if (nextView != null) {
                        // Stays false when the search finds no view; otherwise the result is
                        // whatever the focus request on that view returns.
                        focusMoved = b0.d_2.E(nextView, androidDirection, rect);
                    }
                }
                return focusMoved;
            case 11:
                Throwable th = (Throwable) obj;
                ((y3.d0_2) this.receiver).a(th);
                return Unit.INSTANCE;
            default:
                KeyEvent keyEvent = ((m0.b_2) obj).a;
                z.k0_2 keyInput = (z.k0_2) this.receiver;
                int keyAction = keyEvent.getAction();
                boolean consumed = true;
                J0.a_2 commitText;
                // Text is committed only on ACTION_DOWN (0) with a printable character; control
                // characters, including the 0 that non-printing keys report, go to the command
                // path instead.
                if (keyAction == 0 && !Character.isISOControl(keyEvent.getUnicodeChar())) {
                    // Combine a pending dead key with the typed character.
                    z.I_2 deadKeyState = keyInput.i;
                    int unicodeChar = keyEvent.getUnicodeChar();
                    Integer codePoint;
                    // A set high bit is KeyCharacterMap's combining-accent flag. The accent is
                    // stored with the flag masked off, and no text is produced for this key.
                    if ((0x80000000 & unicodeChar) != 0) {
                        deadKeyState.a = unicodeChar & 0x7fffffff;
                        codePoint = null;
                    } else {
                        Integer pendingDeadChar = deadKeyState.a;
                        if (pendingDeadChar != null) {
                            deadKeyState.a = null;
                            // getDeadChar returns 0 when the accent and character do not combine,
                            // and then the plain character is used. For example, a stored accent
                            // followed by a key it cannot combine with yields just that key's
                            // character. The stored accent is cleared either way.
                            int combinedChar = KeyCharacterMap.getDeadChar(pendingDeadChar, unicodeChar);
                            codePoint = combinedChar;
                            if (combinedChar == 0) {
                                codePoint = null;
                            }
                            if (codePoint == null) {
                                codePoint = unicodeChar;
                            }
                        } else {
                            codePoint = unicodeChar;
                        }
                    }
                    if (codePoint != null) {
                        int codePointValue = codePoint;
                        // appendCodePoint lets a supplementary character become a surrogate pair
                        // in the committed text.
                        String typedText = new StringBuilder().appendCodePoint(codePointValue).toString();
                        commitText = new J0.a_2(typedText, 1);
                    } else {
                        commitText = null;
                    }
                } else {
                    commitText = null;
                }
                D.e0_2 selectionState = keyInput.f;
                boolean editable = keyInput.d;
                boolean handledResult = false;
                if (commitText != null) {
                    // Typed text is applied and the stored selection state is cleared only for an
                    // editable field; a read-only field reports the key as not consumed, and the
                    // branch returns false.
                    if (editable) {
                        keyInput.a(n2.a_2.I(commitText));
                        selectionState.a = null;
                    } else {
                        consumed = false;
                    }
                    handledResult = consumed;
                } else if (c4.d_2.t(m0.c_2.Z(keyEvent), 2)) {
                    int command = keyInput.j.k(keyEvent);
                    // Command code 0 means the key maps to no command, and the branch returns
                    // false.
                    if (command != 0) {
                        // Commands that edit text run only when the field is editable.
                        int editsText = 1;
                        // Codes 1 to 17 and 26 to 43 set the flag to 0 and run even on a read-only
                        // field. Codes 18 to 25 and 44 to 48 keep it at 1 and need an editable
                        // field. Any other code throws.
                        switch (command) {
                            case 1:
                            case 2:
                            case 3:
                            case 4:
                            case 5:
                            case 6:
                            case 7:
                            case 8:
                            case 9:
                            case 10:
                            case 11:
                            case 12:
                            case 13:
                            case 14:
                            case 15:
                            case 16:
                            case 17:
                            case 26:
                            case 27:
                            case 28:
                            case 29:
                            case 30:
                            case 31:
                            case 32:
                            case 33:
                            case 34:
                            case 35:
                            case 36:
                            case 37:
                            case 38:
                            case 39:
                            case 40:
                            case 41:
                            case 42:
                            case 43:
                                editsText = 0;
                                break;
                            case 18:
                            case 19:
                            case 20:
                            case 21:
                            case 22:
                            case 23:
                            case 24:
                            case 25:
                            case 44:
                            case 45:
                            case 46:
                            case 47:
                            case 48:
                                break;
                            default:
                                throw null;
                        }
                        if (editsText == 0 || editable) {
                            // Starts as true; the command action may clear it, and its final value
                            // is the branch's result.
                            n3.q commandHandled = new n3.q();
                            commandHandled.d = true;
                            K.q0_2 commandAction = new K.q0_2(command, keyInput, commandHandled);
                            z.v0_2 layoutResult = keyInput.a.d();
                            J0.z_2 fieldValue = keyInput.c;
                            J0.s_2 offsetMapping = keyInput.g;
                            // The command runs against a prepared selection built from the current
                            // value, offset mapping, layout and stored selection state, not
                            // against the field value itself.
                            D.Q_2 preparedSelection = new D.Q_2(fieldValue, offsetMapping, layoutResult, selectionState);
                            commandAction.g(preparedSelection);
                            // A new value is pushed only when the command changed the selection or
                            // the text, which avoids a no-op update, for example for a cursor move
                            // that stays in place.
                            if (!D0.I_2.a(preparedSelection.f, fieldValue.b) || !Intrinsics.areEqual(preparedSelection.g, fieldValue.a)) {
                                long newSelection = preparedSelection.f;
                                J0.z_2 newValue = J0.z_2.a(fieldValue, preparedSelection.g, newSelection, 4);
                                keyInput.k.g(newValue);
                            }
                            z.A0_2 undoState = keyInput.h;
                            if (undoState != null) {
                                // The undo state is flagged after any command that ran, whether or
                                // not it changed the value.
                                undoState.f = true;
                            }
                            handledResult = commandHandled.d;
                        }
                    }
                }
                // True only when typed text was committed into an editable field or a command ran
                // and left its handled flag set.
                return handledResult;
        }
    }
}
