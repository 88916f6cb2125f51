/*
 * Turns decoded chat WebSocket frames into typed events and routes them either to callbacks on a
 * MessageBatch or to the ChatSyncEngine held in its controller field. dispatchEvent switches on
 * the frame's "k" string. Most kinds are read with the static parse helpers below, which return
 * null when a required field is absent, so a malformed frame simply produces no callback. The
 * "ready" kind resets the worker for a new connection: it cancels and restarts its handshake,
 * history and poll jobs, stores server capabilities and peer lists, then requests a sync, resends
 * pending sends and flushes the outbox. connect builds the WebSocket request from a session's
 * server URL and gives OkHttp a ChatSocketListener that carries this handler, the session and the
 * signal.
 */
package app.chat2;

import android.os.SystemClock;

import app.call.CallSignaling;
import app.common.AppHelpers;
import socket.ChatSocketListener;

import java.net.ProtocolException;
import java.util.ArrayDeque;
import java.util.ArrayList;
import java.util.Collection;
import java.util.Collections;
import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Map;
import java.util.Random;
import java.util.Set;

/**
 * Instance state matters only to connect, which opens the socket with client; dispatchEvent and
 * every parse helper are static and take everything they need as arguments, so they keep no state
 * between frames.
 */
public final class ChatEventHandler {
    /**
     * Fixed list of nine feature-name strings, built once in the static initializer through
     * a3.o_2.T.
     */
    public static final List SUPPORTED_FEATURES;

    /**
     * OkHttp client that connect uses to open the WebSocket, so socket settings come from whoever
     * builds this handler.
     */
    public final okhttp3.OkHttpClient client;
    /**
     * Json instance built in the constructor from p3.a_2.d rather than passed in, so every handler
     * has its own.
     */
    public final kotlinx.serialization.json.Json json;
    public final m3.c_2 listener;
    public final m3.a_2 sessionProvider;

    static {
        // Runs once when the class loads, before any handler exists, so SUPPORTED_FEATURES is
        // ready for static callers.
        SUPPORTED_FEATURES = a3.o_2.T(
                new String[]{"durable-ack", "sync-v1", "sync-nudge-v1", "addressed-send", "read-ack-v1", "op-ack-v1", "marked-unread-v1", "reply-reminder-v1", "reaction-read-v1"});
    }

    /**
     * Stores the client, listener and session provider as given and builds the Json instance
     * locally; it opens no connection, which happens only when connect is called.
     */
    public ChatEventHandler(okhttp3.OkHttpClient client, m3.c_2 listener, m3.a_2 sessionProvider) {
        kotlinx.serialization.json.Json json = p3.a_2.d(new I3.j_2(14));
        this.client = client;
        this.json = json;
        this.listener = listener;
        this.sessionProvider = sessionProvider;
    }

    /**
     * Routes one decoded frame by its "k" string, and drops a missing or unknown kind without any
     * callback. Kinds that write to the ChatSyncEngine behind signal.controller check
     * signal.isCurrent() first, so a frame from a replaced connection cannot change worker state.
     * Reminders, presence, subscribed, read-accepted, read-sync, users, unread, op-accepted and
     * error go to signal without that check.
     */
    public static final void dispatchEvent(ChatEventHandler handler, kotlinx.serialization.json.JsonObject frame, MessageBatch signal) {
        // The kind comes from the top-level "k" field, not from the nested "d" object that "frame"
        // messages use for their own type.
        kotlinx.serialization.json.JsonElement kindRaw = (kotlinx.serialization.json.JsonElement) frame.get("k");
        String kind;
        if (kindRaw != null) {
            kind = L3.l_2.e(L3.l_2.k(kindRaw));
        } else {
            kind = null;
        }
        // A frame without "k", or one whose "k" resolves to null, ends here before any switch
        // branch, so nothing is called on signal.
        if (kind == null) {
            return;
        }
        // The a3.v_2.d value is captured once so the "frame" branch can use it as the button list
        // when a message has no "buttons" field.
        a3.v_2 emptyList = a3.v_2.d;

        switch (kind) {
            // Reminder frames carry a nested "reminder" object; parseReminder needs id, peer,
            // messageId and dueAt, and if any is missing the frame is dropped without calling
            // onReminderFired.
            case "reply-reminder-fired": {
                kotlinx.serialization.json.JsonElement reminderRaw = (kotlinx.serialization.json.JsonElement) frame.get("reminder");
                if (reminderRaw != null) {
                    ReplyReminder reminder = parseReminder(L3.l_2.j(reminderRaw));
                    if (reminder != null) {
                        signal.onReminderFired(reminder);
                        return;
                    }
                }
                return;
            }
            // Same parsing as the fired case, but the result goes to onReminderSet; the two differ
            // only in which callback runs.
            case "reply-reminder-set": {
                kotlinx.serialization.json.JsonElement reminderRaw = (kotlinx.serialization.json.JsonElement) frame.get("reminder");
                if (reminderRaw != null) {
                    ReplyReminder reminder = parseReminder(L3.l_2.j(reminderRaw));
                    if (reminder != null) {
                        signal.onReminderSet(reminder);
                        return;
                    }
                }
                return;
            }
            // Needs both "peer" and a numeric "readTs"; "id" and "readAt" stay null when absent,
            // and "via" falls back to the empty string.
            case "read-accepted": {
                kotlinx.serialization.json.JsonElement peerRaw = (kotlinx.serialization.json.JsonElement) frame.get("peer");
                if (peerRaw != null) {
                    String peer = L3.l_2.e(L3.l_2.k(peerRaw));
                    if (peer == null) {
                        return;
                    }
                    kotlinx.serialization.json.JsonElement readTsRaw = (kotlinx.serialization.json.JsonElement) frame.get("readTs");
                    if (readTsRaw != null) {
                        // When readTs is present but resolves to null the block still ends with
                        // the return below, so onReadAccepted is skipped for that frame.
                        Long readTs = L3.l_2.m(L3.l_2.k(readTsRaw));
                        if (readTs != null) {
                            long readTsValue = readTs;
                            kotlinx.serialization.json.JsonElement idRaw = (kotlinx.serialization.json.JsonElement) frame.get("id");
                            // Unlike read-sync, a missing id stays null here and is passed to
                            // ReadAccepted as null.
                            String id = idRaw != null ? L3.l_2.e(L3.l_2.k(idRaw)) : null;
                            kotlinx.serialization.json.JsonElement readAtRaw = (kotlinx.serialization.json.JsonElement) frame.get("readAt");
                            Long readAt = readAtRaw != null ? L3.l_2.m(L3.l_2.k(readAtRaw)) : null;
                            kotlinx.serialization.json.JsonElement viaRaw = (kotlinx.serialization.json.JsonElement) frame.get("via");
                            String viaValue;
                            if (viaRaw != null) {
                                viaValue = L3.l_2.e(L3.l_2.k(viaRaw));
                            } else {
                                viaValue = null;
                            }
                            // The ReadAccepted record always gets a non-null via, so consumers
                            // never need a null check on it.
                            String via = viaValue == null ? "" : viaValue;
                            signal.onReadAccepted(new ReadAccepted(peer, id, readTsValue, readAt, via));
                        }
                        return;
                    }
                }
                return;
            }
            // Presence needs only a peer. A missing or unreadable "online" counts as offline, and
            // "lastSeen" goes through as null when it is absent.
            case "presence": {
                kotlinx.serialization.json.JsonElement peerRaw = (kotlinx.serialization.json.JsonElement) frame.get("peer");
                if (peerRaw != null) {
                    String peer = L3.l_2.e(L3.l_2.k(peerRaw));
                    if (peer == null) {
                        return;
                    }
                    kotlinx.serialization.json.JsonElement onlineRaw = (kotlinx.serialization.json.JsonElement) frame.get("online");
                    Boolean onlineValue;
                    boolean online;
                    // Example: {"peer":"p"} with no online field leads to onPresence("p", false,
                    // null).
                    if (onlineRaw != null && (onlineValue = L3.l_2.d(L3.l_2.k(onlineRaw))) != null) {
                        online = onlineValue;
                    } else {
                        online = false;
                    }
                    kotlinx.serialization.json.JsonElement lastSeenRaw = (kotlinx.serialization.json.JsonElement) frame.get("lastSeen");
                    signal.onPresence(peer, online, lastSeenRaw != null ? L3.l_2.m(L3.l_2.k(lastSeenRaw)) : null);
                }
                return;
            }
            // Only the peer is read; any other field on a subscribed frame is ignored.
            case "subscribed": {
                kotlinx.serialization.json.JsonElement peerRaw = (kotlinx.serialization.json.JsonElement) frame.get("peer");
                if (peerRaw != null) {
                    String peer = L3.l_2.e(L3.l_2.k(peerRaw));
                    if (peer != null) {
                        signal.onSubscribed(peer);
                        return;
                    }
                }
                return;
            }
            // Uses the same fields as read-accepted, but the id is made non-null before ReadSync
            // is built.
            case "read-sync": {
                kotlinx.serialization.json.JsonElement peerRaw = (kotlinx.serialization.json.JsonElement) frame.get("peer");
                if (peerRaw != null) {
                    String peer = L3.l_2.e(L3.l_2.k(peerRaw));
                    if (peer == null) {
                        return;
                    }
                    kotlinx.serialization.json.JsonElement readTsRaw = (kotlinx.serialization.json.JsonElement) frame.get("readTs");
                    if (readTsRaw != null) {
                        Long readTs = L3.l_2.m(L3.l_2.k(readTsRaw));
                        if (readTs != null) {
                            long readTsValue = readTs;
                            kotlinx.serialization.json.JsonElement idRaw = (kotlinx.serialization.json.JsonElement) frame.get("id");
                            String idValue;
                            if (idRaw != null) {
                                idValue = L3.l_2.e(L3.l_2.k(idRaw));
                            } else {
                                idValue = null;
                            }
                            // Example: a read-sync without "id" produces ReadSync with id "",
                            // while the same read-accepted frame would carry null.
                            String id = idValue == null ? "" : idValue;
                            kotlinx.serialization.json.JsonElement readAtRaw = (kotlinx.serialization.json.JsonElement) frame.get("readAt");
                            Long readAt = readAtRaw != null ? L3.l_2.m(L3.l_2.k(readAtRaw)) : null;
                            kotlinx.serialization.json.JsonElement viaRaw = (kotlinx.serialization.json.JsonElement) frame.get("via");
                            String viaValue;
                            if (viaRaw != null) {
                                viaValue = L3.l_2.e(L3.l_2.k(viaRaw));
                            } else {
                                viaValue = null;
                            }
                            String via = viaValue == null ? "" : viaValue;
                            signal.onReadSync(new ReadSync(peer, id, readTsValue, readAt, via));
                        }
                        return;
                    }
                }
                return;
            }
            // Both kind names go to the same handler. parseUsers returns the a3.v_2.d value when
            // "users" is absent, so onUsers always gets a list.
            case "roster":
            case "users": {
                signal.onUsers(parseUsers(frame));
                return;
            }
            // parseUnread returns null for a missing sender, a missing count or a negative count,
            // and then onUnread is not called.
            case "unread": {
                Unread unread = parseUnread(frame);
                if (unread != null) {
                    signal.onUnread(unread);
                }
                return;
            }
            // Marks one of our own sends as accepted. It needs a peer that resolves to a non-null
            // string and a message id; ts and seq are optional.
            case "message-accepted": {
                kotlinx.serialization.json.JsonElement peerRaw = (kotlinx.serialization.json.JsonElement) frame.get("peer");
                // The peer only gates acceptance here: it must be present and resolve to a string,
                // but its value is not passed on.
                if (peerRaw != null && L3.l_2.e(L3.l_2.k(peerRaw)) != null) {
                    kotlinx.serialization.json.JsonElement idRaw = (kotlinx.serialization.json.JsonElement) frame.get("id");
                    if (idRaw != null) {
                        String id = L3.l_2.e(L3.l_2.k(idRaw));
                        if (id == null) {
                            return;
                        }
                        kotlinx.serialization.json.JsonElement tsRaw = (kotlinx.serialization.json.JsonElement) frame.get("ts");
                        // Both values stay null when absent, and completeSend receives those nulls
                        // as they are.
                        Long ts = tsRaw != null ? L3.l_2.m(L3.l_2.k(tsRaw)) : null;
                        kotlinx.serialization.json.JsonElement seqRaw = (kotlinx.serialization.json.JsonElement) frame.get("seq");
                        Long seq = seqRaw != null ? L3.l_2.m(L3.l_2.k(seqRaw)) : null;
                        // Parsing happens first and the isCurrent check comes after it; a frame
                        // from a replaced connection is still parsed but changes nothing.
                        if (!signal.isCurrent()) {
                            return;
                        }
                        // completeSend takes seq before ts, which is the reverse of the order in
                        // which the fields are read above.
                        MessageStatus accepted = MessageStatus.Accepted;
                        ((ChatSyncEngine) signal.controller).completeSend(id, accepted, seq, ts);
                        return;
                    }
                }
                return;
            }
            // peer, opKind and id are all required; a missing opKind or id ends the branch without
            // calling onOpAccepted.
            case "op-accepted": {
                kotlinx.serialization.json.JsonElement peerRaw = (kotlinx.serialization.json.JsonElement) frame.get("peer");
                if (peerRaw != null) {
                    String peer = L3.l_2.e(L3.l_2.k(peerRaw));
                    if (peer == null) {
                        return;
                    }
                    kotlinx.serialization.json.JsonElement opKindRaw = (kotlinx.serialization.json.JsonElement) frame.get("opKind");
                    if (opKindRaw != null) {
                        String opKind = L3.l_2.e(L3.l_2.k(opKindRaw));
                        if (opKind == null) {
                            return;
                        }
                        kotlinx.serialization.json.JsonElement idRaw = (kotlinx.serialization.json.JsonElement) frame.get("id");
                        if (idRaw != null) {
                            String id = L3.l_2.e(L3.l_2.k(idRaw));
                            if (id == null) {
                                return;
                            }
                            kotlinx.serialization.json.JsonElement opIdRaw = (kotlinx.serialization.json.JsonElement) frame.get("opId");
                            // opId is the only optional field, so an OperationAccepted can carry a
                            // null opId.
                            String opId = opIdRaw != null ? L3.l_2.e(L3.l_2.k(opIdRaw)) : null;
                            signal.onOpAccepted(new OperationAccepted(peer, opKind, id, opId));
                        }
                        return;
                    }
                }
                return;
            }
            // Always reports a failure: even {"k":"error"} with no other fields reaches
            // handleError.
            case "error": {
                kotlinx.serialization.json.JsonElement codeRaw = (kotlinx.serialization.json.JsonElement) frame.get("code");
                String code;
                // A missing code, or one that resolves to null, becomes "server_error", so
                // CloudFailure always carries a code.
                if (codeRaw == null || (code = L3.l_2.e(L3.l_2.k(codeRaw))) == null) {
                    code = "server_error";
                }
                kotlinx.serialization.json.JsonElement messageRaw = (kotlinx.serialization.json.JsonElement) frame.get("message");
                String errorMessage = messageRaw != null ? L3.l_2.e(L3.l_2.k(messageRaw)) : null;
                // Only code and message come from the frame; the remaining CloudFailure arguments
                // are fixed here.
                signal.handleError(new CloudFailure(code, errorMessage, null, 12));
                return;
            }
            // One "frame" frame passes through several stages in a fixed order: message, receipt,
            // wake, typing, actions, ping, pong, reaction, edit, delete, then the file and
            // call-signal checks. Each stage looks at d.t itself, so a frame that no stage
            // recognizes falls through all of them and returns at the end.
            case "frame": {
                // Demultiplex the frame by its inner type.
                kotlinx.serialization.json.JsonElement dataRaw = (kotlinx.serialization.json.JsonElement) frame.get("d");
                // Set only inside the labeled blocks below. Exiting through "break parsed" keeps
                // the built message, and every other exit, including "break invalid", leaves it
                // null.
                IncomingMessage message;
                // The outer label lets a complete message jump past the "message = null"
                // assignment at the end of the inner block.
                parsed: {
                    // Any failed required field, including the two explicit "break invalid" jumps
                    // for text, falls out of this block to the null assignment.
                    invalid: {
                        if (dataRaw != null) {
                            kotlinx.serialization.json.JsonObject data = L3.l_2.j(dataRaw);
                            kotlinx.serialization.json.JsonElement typeRaw = (kotlinx.serialization.json.JsonElement) data.get("t");
                            String type;
                            if (typeRaw != null) {
                                type = L3.l_2.e(L3.l_2.k(typeRaw));
                            } else {
                                type = null;
                            }
                            // Only "msg" and "ai" inner types build an IncomingMessage; any other
                            // d.t value skips straight to the null assignment.
                            if (n3.j_2.a(type, "msg") || n3.j_2.a(type, "ai")) {
                                // The sender comes from the top-level "from", not from inside "d",
                                // while id, text and ts are read from "d".
                                kotlinx.serialization.json.JsonElement fromRaw = (kotlinx.serialization.json.JsonElement) frame.get("from");
                                if (fromRaw != null) {
                                    String from = L3.l_2.e(L3.l_2.k(fromRaw));
                                    if (from != null) {
                                        // The message id is required; without it there is no
                                        // message, even if the text is present.
                                        kotlinx.serialization.json.JsonElement idRaw = (kotlinx.serialization.json.JsonElement) data.get("id");
                                        if (idRaw != null) {
                                            String id = L3.l_2.e(L3.l_2.k(idRaw));
                                            if (id != null) {
                                                // Sealed edits and deleted messages carry no readable text.
                                                kotlinx.serialization.json.JsonElement sealedRaw = (kotlinx.serialization.json.JsonElement) data.get("sealedEdit");
                                                // hidden is true when sealedEdit passes the n3.j_2.a
                                                // check against Boolean.TRUE, or when sealedEdit
                                                // does not pass and deletedAt resolves to a non-null
                                                // number.
                                                boolean hidden;
                                                // A missing sealedEdit field takes the "true" arm
                                                // and lands in the deletedAt test, so the sealed and
                                                // deleted checks are one chain.
                                                if (sealedRaw != null
                                                        ? !n3.j_2.a(L3.l_2.d(L3.l_2.k(sealedRaw)), Boolean.TRUE)
                                                        : true) {
                                                    kotlinx.serialization.json.JsonElement deletedAtRaw = (kotlinx.serialization.json.JsonElement) data.get("deletedAt");
                                                    // Example: {"deletedAt":1700} makes hidden true;
                                                    // {"deletedAt":null} or no deletedAt leaves it
                                                    // false, provided sealedEdit did not already set it.
                                                    hidden = (deletedAtRaw != null ? L3.l_2.m(L3.l_2.k(deletedAtRaw)) : null) != null;
                                                } else {
                                                    hidden = true;
                                                }
                                                String text;
                                                // A hidden message gets empty text and never reads
                                                // "text", so a deleted or sealed message without a
                                                // text field still passes.
                                                if (hidden) {
                                                    text = "";
                                                } else {
                                                    kotlinx.serialization.json.JsonElement textRaw = (kotlinx.serialization.json.JsonElement) data.get("text");
                                                    // For a visible message, a missing or non-string
                                                    // text rejects the whole message and nothing is
                                                    // stored.
                                                    if (textRaw == null) {
                                                        break invalid;
                                                    }
                                                    text = L3.l_2.e(L3.l_2.k(textRaw));
                                                    if (text == null) {
                                                        break invalid;
                                                    }
                                                }
                                                // A numeric ts is required for both hidden and
                                                // visible messages; without it the message is
                                                // dropped.
                                                kotlinx.serialization.json.JsonElement tsRaw = (kotlinx.serialization.json.JsonElement) data.get("ts");
                                                if (tsRaw != null) {
                                                    Long ts = L3.l_2.m(L3.l_2.k(tsRaw));
                                                    if (ts != null) {
                                                        long timestamp = ts;
                                                        // The hidden path reads only "self" and then builds
                                                        // the message, so images, voice, replies, forwards
                                                        // and buttons in such a frame are ignored.
                                                        if (hidden) {
                                                            // "self" is a top-level field; if it is absent or
                                                            // unreadable the message counts as not ours.
                                                            kotlinx.serialization.json.JsonElement selfRaw = (kotlinx.serialization.json.JsonElement) frame.get("self");
                                                            Boolean selfValue;
                                                            boolean self;
                                                            if (selfRaw != null
                                                                    && (selfValue = L3.l_2.d(L3.l_2.k(selfRaw))) != null) {
                                                                self = selfValue;
                                                            } else {
                                                                self = false;
                                                            }
                                                            // A hidden message carries empty text, null
                                                            // attachments and null buttons, with the hidden flag
                                                            // set to true.
                                                            message = new IncomingMessage(from, id, "", timestamp, self,
                                                                    type, null, null, null, null, null, null,
                                                                    true, 4032);
                                                            break parsed;
                                                        }
                                                        // The visible path reads "self" the same way the
                                                        // hidden path does.
                                                        kotlinx.serialization.json.JsonElement selfRaw = (kotlinx.serialization.json.JsonElement) frame.get("self");
                                                        Boolean selfValue;
                                                        boolean self;
                                                        if (selfRaw != null && (selfValue = L3.l_2.d(L3.l_2.k(selfRaw))) != null) {
                                                            self = selfValue;
                                                        } else {
                                                            self = false;
                                                        }
                                                        // name is optional and stays null when absent.
                                                        kotlinx.serialization.json.JsonElement nameRaw = (kotlinx.serialization.json.JsonElement) data.get("name");
                                                        String name = nameRaw != null ? L3.l_2.e(L3.l_2.k(nameRaw)) : null;

                                                        // An image needs a dataUrl string within the length
                                                        // cap, plus width and height that getSafeScoreInt
                                                        // accepts. Any failure drops only the image, and the
                                                        // message is still built.
                                                        kotlinx.serialization.json.JsonElement imageRaw = (kotlinx.serialization.json.JsonElement) data.get("image");
                                                        CloudImage image;
                                                        if (imageRaw != null) {
                                                            kotlinx.serialization.json.JsonObject imageObject = L3.l_2.j(imageRaw);
                                                            kotlinx.serialization.json.JsonElement imageUrlRaw = (kotlinx.serialization.json.JsonElement) imageObject.get("dataUrl");
                                                            if (imageUrlRaw != null) {
                                                                String imageUrl = L3.l_2.e(L3.l_2.k(imageUrlRaw));
                                                                // The length cap counts characters of the dataUrl
                                                                // string. A longer URL gives image null rather than
                                                                // rejecting the message.
                                                                if (imageUrl != null && imageUrl.length() <= 10484736) {
                                                                    kotlinx.serialization.json.JsonElement widthRaw = (kotlinx.serialization.json.JsonElement) imageObject.get("width");
                                                                    if (widthRaw != null) {
                                                                        // Width and height both go through
                                                                        // AppHelpers.getSafeScoreInt; a null result from it
                                                                        // for either one leaves the image null.
                                                                        Integer width = AppHelpers.getSafeScoreInt(L3.l_2.k(widthRaw));
                                                                        if (width != null) {
                                                                            int widthValue = width;
                                                                            kotlinx.serialization.json.JsonElement heightRaw = (kotlinx.serialization.json.JsonElement) imageObject.get("height");
                                                                            Integer height;
                                                                            // Height is checked last, so a valid width with a
                                                                            // bad height still gives no image.
                                                                            if (heightRaw != null
                                                                                    && (height = AppHelpers.getSafeScoreInt(L3.l_2.k(heightRaw)))
                                                                                    != null) {
                                                                                int heightValue = height;
                                                                                image = new CloudImage(imageUrl, widthValue, heightValue);
                                                                            } else {
                                                                                image = null;
                                                                            }
                                                                        } else {
                                                                            image = null;
                                                                        }
                                                                    } else {
                                                                        image = null;
                                                                    }
                                                                } else {
                                                                    image = null;
                                                                }
                                                            } else {
                                                                image = null;
                                                            }
                                                        } else {
                                                            image = null;
                                                        }

                                                        // Voice follows the image rule: a dataUrl within the
                                                        // same character cap plus a duration, or else null.
                                                        kotlinx.serialization.json.JsonElement voiceRaw = (kotlinx.serialization.json.JsonElement) data.get("voice");
                                                        CloudVoice voice;
                                                        if (voiceRaw != null) {
                                                            kotlinx.serialization.json.JsonObject voiceObject = L3.l_2.j(voiceRaw);
                                                            kotlinx.serialization.json.JsonElement voiceUrlRaw = (kotlinx.serialization.json.JsonElement) voiceObject.get("dataUrl");
                                                            if (voiceUrlRaw != null) {
                                                                String voiceUrl = L3.l_2.e(L3.l_2.k(voiceUrlRaw));
                                                                // The cap is the same one used for images.
                                                                if (voiceUrl != null && voiceUrl.length() <= 10484736) {
                                                                    kotlinx.serialization.json.JsonElement durationRaw = (kotlinx.serialization.json.JsonElement) voiceObject.get("duration");
                                                                    if (durationRaw != null) {
                                                                        // Duration uses getClampedScoreInt while image sizes
                                                                        // use getSafeScoreInt, so the two kinds of numbers
                                                                        // can be accepted under different rules.
                                                                        Integer duration = AppHelpers.getClampedScoreInt(L3.l_2.k(durationRaw));
                                                                        if (duration != null) {
                                                                            int durationValue = duration;
                                                                            voice = new CloudVoice(voiceUrl, durationValue);
                                                                        } else {
                                                                            voice = null;
                                                                        }
                                                                    } else {
                                                                        voice = null;
                                                                    }
                                                                } else {
                                                                    voice = null;
                                                                }
                                                            } else {
                                                                voice = null;
                                                            }
                                                        } else {
                                                            voice = null;
                                                        }

                                                        // A reply needs both id and from; if either is
                                                        // missing the reply is dropped and the message
                                                        // stays.
                                                        kotlinx.serialization.json.JsonElement replyToRaw = (kotlinx.serialization.json.JsonElement) data.get("replyTo");
                                                        CloudReply replyTo;
                                                        if (replyToRaw != null) {
                                                            kotlinx.serialization.json.JsonObject replyObject = L3.l_2.j(replyToRaw);
                                                            kotlinx.serialization.json.JsonElement replyIdRaw = (kotlinx.serialization.json.JsonElement) replyObject.get("id");
                                                            if (replyIdRaw != null) {
                                                                String replyId = L3.l_2.e(L3.l_2.k(replyIdRaw));
                                                                if (replyId != null) {
                                                                    kotlinx.serialization.json.JsonElement replyFromRaw = (kotlinx.serialization.json.JsonElement) replyObject.get("from");
                                                                    if (replyFromRaw != null) {
                                                                        String replyFrom = L3.l_2.e(L3.l_2.k(replyFromRaw));
                                                                        if (replyFrom != null) {
                                                                            kotlinx.serialization.json.JsonElement replyTextRaw = (kotlinx.serialization.json.JsonElement) replyObject.get("text");
                                                                            String replyTextValue;
                                                                            if (replyTextRaw != null) {
                                                                                replyTextValue = L3.l_2.e(L3.l_2.k(replyTextRaw));
                                                                            } else {
                                                                                replyTextValue = null;
                                                                            }
                                                                            // A missing reply text becomes "", so a reply that
                                                                            // quotes only media still has non-null text.
                                                                            String replyText = replyTextValue == null ? "" : replyTextValue;
                                                                            kotlinx.serialization.json.JsonElement replyMediaRaw = (kotlinx.serialization.json.JsonElement) replyObject.get("media");
                                                                            // media stays null when absent.
                                                                            String replyMedia = replyMediaRaw != null
                                                                                    ? L3.l_2.e(L3.l_2.k(replyMediaRaw)) : null;
                                                                            replyTo = new CloudReply(replyId, replyFrom, replyText, replyMedia);
                                                                        } else {
                                                                            replyTo = null;
                                                                        }
                                                                    } else {
                                                                        replyTo = null;
                                                                    }
                                                                } else {
                                                                    replyTo = null;
                                                                }
                                                            } else {
                                                                replyTo = null;
                                                            }
                                                        } else {
                                                            replyTo = null;
                                                        }

                                                        // login and name each default to "". The forward is
                                                        // kept only if at least one of them is non-empty.
                                                        kotlinx.serialization.json.JsonElement forwardedRaw = (kotlinx.serialization.json.JsonElement) data.get("forwardedFrom");
                                                        CloudForward forwardedFrom;
                                                        if (forwardedRaw != null) {
                                                            kotlinx.serialization.json.JsonObject forwardedObject = L3.l_2.j(forwardedRaw);
                                                            kotlinx.serialization.json.JsonElement loginRaw = (kotlinx.serialization.json.JsonElement) forwardedObject.get("login");
                                                            String login;
                                                            if (loginRaw != null) {
                                                                login = L3.l_2.e(L3.l_2.k(loginRaw));
                                                            } else {
                                                                login = null;
                                                            }
                                                            if (login == null) {
                                                                login = "";
                                                            }
                                                            kotlinx.serialization.json.JsonElement forwardedNameRaw = (kotlinx.serialization.json.JsonElement) forwardedObject.get("name");
                                                            String forwardedName;
                                                            if (forwardedNameRaw != null) {
                                                                forwardedName = L3.l_2.e(L3.l_2.k(forwardedNameRaw));
                                                            } else {
                                                                forwardedName = null;
                                                            }
                                                            if (forwardedName == null) {
                                                                forwardedName = "";
                                                            }
                                                            // Example: {"forwardedFrom":{}} leaves both strings
                                                            // empty, so forwardedFrom is null and the message
                                                            // shows no forward.
                                                            if (login.length() == 0 && forwardedName.length() == 0) {
                                                                forwardedFrom = null;
                                                            } else {
                                                                // The display name falls back to the login:
                                                                // {"login":"bob"} gives CloudForward("bob","bob"),
                                                                // and {"name":"Bob"} gives CloudForward("", "Bob").
                                                                String displayName = forwardedName.length() == 0 ? login : forwardedName;
                                                                forwardedFrom = new CloudForward(login, displayName);
                                                            }
                                                        } else {
                                                            forwardedFrom = null;
                                                        }

                                                        // Buttons use the same validation as parseActions:
                                                        // id, label and value are each passed through
                                                        // v3.m_2.O, then checked for length.
                                                        kotlinx.serialization.json.JsonElement buttonsRaw = (kotlinx.serialization.json.JsonElement) data.get("buttons");
                                                        List buttons;
                                                        if (buttonsRaw != null) {
                                                            // The array is first passed through a3.n_2.w0 with
                                                            // 8, and only the elements it returns are examined.
                                                            Iterable firstButtons = a3.n_2.w0(L3.l_2.i(buttonsRaw), 8);
                                                            ArrayList parsedButtons = new ArrayList<>();
                                                            for (kotlinx.serialization.json.JsonElement buttonRaw : (Iterable<kotlinx.serialization.json.JsonElement>) firstButtons) {
                                                                Object buttonResult;
                                                                // Each element is converted to an object inside
                                                                // try/catch, so a conversion error is handled per
                                                                // button instead of escaping dispatchEvent.
                                                                try {
                                                                    buttonResult = L3.l_2.j(buttonRaw);
                                                                } catch (Throwable error) {
                                                                    buttonResult = Z2.a_2.b(error);
                                                                }
                                                                // A caught error goes through Z2.a_2.b. Any result
                                                                // of type Z2.l_2 becomes null here, and a null
                                                                // object produces no button.
                                                                if (buttonResult instanceof Z2.l_2) {
                                                                    buttonResult = null;
                                                                }
                                                                kotlinx.serialization.json.JsonObject buttonObject = (kotlinx.serialization.json.JsonObject) buttonResult;
                                                                CloudBotAction button;
                                                                if (buttonObject != null) {
                                                                    kotlinx.serialization.json.JsonElement buttonIdRaw = (kotlinx.serialization.json.JsonElement) buttonObject.get("id");
                                                                    String buttonIdValue;
                                                                    String buttonId;
                                                                    if (buttonIdRaw != null
                                                                            && (buttonIdValue = L3.l_2.e(L3.l_2.k(buttonIdRaw)))
                                                                            != null) {
                                                                        // A missing id, label or value becomes "" after this
                                                                        // step and then fails the non-empty test below.
                                                                        buttonId = v3.m_2.O(buttonIdValue).toString();
                                                                    } else {
                                                                        buttonId = null;
                                                                    }
                                                                    if (buttonId == null) {
                                                                        buttonId = "";
                                                                    }
                                                                    kotlinx.serialization.json.JsonElement labelRaw = (kotlinx.serialization.json.JsonElement) buttonObject.get("label");
                                                                    String labelValue;
                                                                    String label;
                                                                    if (labelRaw != null
                                                                            && (labelValue = L3.l_2.e(L3.l_2.k(labelRaw)))
                                                                            != null) {
                                                                        label = v3.m_2.O(labelValue).toString();
                                                                    } else {
                                                                        label = null;
                                                                    }
                                                                    if (label == null) {
                                                                        label = "";
                                                                    }
                                                                    kotlinx.serialization.json.JsonElement valueRaw = (kotlinx.serialization.json.JsonElement) buttonObject.get("value");
                                                                    String valueText;
                                                                    String value;
                                                                    if (valueRaw != null
                                                                            && (valueText = L3.l_2.e(L3.l_2.k(valueRaw)))
                                                                            != null) {
                                                                        value = v3.m_2.O(valueText).toString();
                                                                    } else {
                                                                        value = null;
                                                                    }
                                                                    if (value == null) {
                                                                        value = "";
                                                                    }
                                                                    // id and label must be 1 to 40 characters and value
                                                                    // 1 to 200. Example: a 41-character label drops that
                                                                    // one button while the others are kept.
                                                                    if (buttonId.length() != 0 && buttonId.length() <= 40
                                                                            && label.length() != 0
                                                                            && label.length() <= 40
                                                                            && value.length() != 0
                                                                            && value.length() <= 200) {
                                                                        button = new CloudBotAction(buttonId, label, value);
                                                                    } else {
                                                                        button = null;
                                                                    }
                                                                } else {
                                                                    button = null;
                                                                }
                                                                // Invalid buttons are skipped one at a time, so a
                                                                // message can end up with fewer buttons than the
                                                                // frame listed, or none.
                                                                if (button != null) {
                                                                    parsedButtons.add(button);
                                                                }
                                                            }
                                                            buttons = parsedButtons;
                                                        } else {
                                                            // Without a buttons field the message gets the
                                                            // a3.v_2.d value held in emptyList rather than null.
                                                            buttons = emptyList;
                                                        }
                                                        // Unlike the hidden case, this constructor call
                                                        // passes the hidden flag as false.
                                                        message = new IncomingMessage(from, id, text, timestamp, self, type,
                                                                name, image, voice, replyTo, forwardedFrom, buttons, false, 4096);
                                                        break parsed;
                                                    }
                                                }
                                            }
                                        }
                                    }
                                }
                            }
                        }
                    }
                    // Reached by every path that neither built a message nor jumped past this
                    // line, including "break invalid" and a d.t that is neither "msg" nor "ai".
                    message = null;
                }
                // Delivery to the worker requires a parsed message and a current connection; a
                // stale frame's message is discarded after parsing.
                if (message != null && signal.isCurrent()) {
                    ChatSyncEngine worker = (ChatSyncEngine) signal.controller;
                    String accountKey = worker.accountKey;
                    // Without an account key the message is neither stored nor acknowledged, not
                    // even a self echo.
                    if (accountKey != null) {
                        // The signal's session is cast to CloudSession so its user login can be
                        // compared with the message sender.
                        String selfLogin = ((CloudSession) signal.session).user.login;
                        // An echo of our own message confirms the send: completeSend marks it
                        // Accepted with null seq and ts before the store job is submitted.
                        if (message.self) {
                            worker.completeSend(message.messageId, MessageStatus.Accepted, null, null);
                        }
                        boolean seedRead;
                        // Messages we sent start out read, except "ai" messages. Example: kind
                        // "msg" from "alice" with selfLogin "alice" gives true, and kind "ai" from
                        // "alice" gives false.
                        if (!message.kind.equals("ai") && (message.self || message.from.equals(selfLogin))) {
                            seedRead = true;
                        } else {
                            seedRead = false;
                        }
                        // True only when the chat screen is visible and activePeer passes the
                        // n3.j_2.a check against the sender; this value goes only to the
                        // non-hidden job.
                        boolean isOpenChat = ((ChatSyncEngine) signal.controller).chatVisible
                                && n3.j_2.a(((ChatSyncEngine) signal.controller).activePeer, message.from);
                        // Messages from peers that isPeerAllowed rejects are dropped here, after
                        // the self-echo completeSend has already run.
                        if (((ChatSyncEngine) signal.controller).isPeerAllowed(message.from)) {
                            // Hidden messages are handed to a SyncCoroutine without the open-chat
                            // flag; visible ones go to a SoundLoadCoroutine, which also receives
                            // isOpenChat.
                            if (message.hidden) {
                                ChatSyncEngine sealedWorker = (ChatSyncEngine) signal.controller;
                                y3.C_2.v(sealedWorker.scope, null, null,
                                        new SyncCoroutine(sealedWorker, accountKey, message, seedRead, null), 3);
                            } else {
                                ChatSyncEngine messageWorker = (ChatSyncEngine) signal.controller;
                                y3.C_2.v(messageWorker.scope, null, null,
                                        new SoundLoadCoroutine(messageWorker, accountKey, message, seedRead, isOpenChat, null), 3);
                            }
                        }
                    }
                }

                // parseReceipt reads d.t itself and accepts only "ack" or "read", so for a message
                // frame it returns null and this stage does nothing.
                IncomingReceipt receipt = parseReceipt(frame);
                if (receipt != null && signal.isCurrent()) {
                    // A "read" receipt sets Read and an "ack" sets Delivered. The same status is
                    // written through completeSend and then handed to the receipt job.
                    MessageStatus status = receipt.read ? MessageStatus.Read : MessageStatus.Delivered;
                    ((ChatSyncEngine) signal.controller).completeSend(receipt.messageId, status, null, null);
                    ChatSyncEngine receiptWorker = (ChatSyncEngine) signal.controller;
                    String receiptAccountKey = receiptWorker.accountKey;
                    // completeSend above runs even without an account key; only the
                    // ResumeReceiptJob with the read and delivered timestamps depends on the key.
                    if (receiptAccountKey != null) {
                        kotlinx.coroutines.CoroutineScope receiptScope = receiptWorker.scope;
                        Long readTs = receipt.readTimestamp;
                        Long deliveredTs = receipt.deliveredTimestamp;
                        y3.C_2.v(receiptScope, null, null,
                                new ResumeReceiptJob(receiptWorker, receiptAccountKey, receipt, status, readTs, deliveredTs, null), 3);
                    }
                }

                // A wake needs d.t to pass the "wake" check and a top-level sender. It goes
                // straight to onWake without the isCurrent check.
                IncomingWake wake;
                String wakeFrom;
                if (n3.j_2.a(frameType(frame), "wake") && (wakeFrom = senderId(frame)) != null) {
                    wake = new IncomingWake(wakeFrom);
                } else {
                    wake = null;
                }
                if (wake != null) {
                    signal.onWake(wake);
                }

                // Typing goes to onTyping even from a stale connection, because this stage never
                // consults isCurrent.
                boolean isTyping = n3.j_2.a(frameType(frame), "typing");
                IncomingTyping typing = null;
                if (isTyping) {
                    kotlinx.serialization.json.JsonElement typingData = (kotlinx.serialization.json.JsonElement) frame.get("d");
                    kotlinx.serialization.json.JsonElement stateRaw;
                    String state;
                    // A missing d, state field or readable state counts as "start", so a bare
                    // typing frame means typing began.
                    if (typingData == null || (stateRaw = (kotlinx.serialization.json.JsonElement) L3.l_2.j(typingData).get("state")) == null
                            || (state = L3.l_2.e(L3.l_2.k(stateRaw))) == null) {
                        state = "start";
                    }
                    String typingFrom = senderId(frame);
                    if (typingFrom != null) {
                        // Only the exact string "stop" clears activity. Example: a state of
                        // "pause" still yields active true.
                        boolean active = !state.equals("stop");
                        typing = new IncomingTyping(typingFrom, active);
                    }
                }
                if (typing != null) {
                    signal.onTyping(typing);
                }

                // Actions, pong, edit and delete go to signal callbacks without any isCurrent
                // check.
                IncomingActions actions = parseActions(frame);
                if (actions != null) {
                    signal.onActions(actions);
                }

                // A ping is answered only on the current connection, so a stale socket never sends
                // a reply.
                IncomingPing ping = parsePing(frame);
                if (ping != null && signal.isCurrent()) {
                    ChatController pingTransfers = ((ChatSyncEngine) signal.controller).getChats();
                    String pingFrom = ping.from;
                    String pingId = ping.messageId;
                    // The reply carries the ping's sender and id with the local wall-clock time
                    // from System.currentTimeMillis, and is handed to the ChatController returned
                    // by getChats.
                    PeerFrameSender pong = new PeerFrameSender(pingFrom, pingId, System.currentTimeMillis(), 2);
                    pingTransfers.send(pong);
                }

                // Pong results go to signal without the isCurrent check, unlike pings.
                IncomingPong pongFrame = parsePong(frame);
                if (pongFrame != null) {
                    signal.onPong(pongFrame);
                }

                // A reaction is applied through a SendDraftJob only when the connection is current
                // and the worker has an account key; otherwise it is dropped.
                IncomingReaction reaction = parseReaction(frame);
                if (reaction != null && signal.isCurrent()) {
                    ChatSyncEngine reactionWorker = (ChatSyncEngine) signal.controller;
                    String reactionAccountKey = reactionWorker.accountKey;
                    if (reactionAccountKey != null) {
                        SendDraftJob reactionJob = new SendDraftJob(reactionWorker, reactionAccountKey, reaction, null);
                        y3.C_2.v(reactionWorker.scope, null, null, reactionJob, 3);
                    }
                }

                // Edits need id and text inside d plus a top-level sender; parseEdit returns null
                // otherwise.
                IncomingEdit edit = parseEdit(frame);
                if (edit != null) {
                    signal.onEdit(edit);
                }

                // parseDelete returns null when no id string could be read, so an empty id list
                // never reaches onDelete.
                IncomingDelete delete = parseDelete(frame);
                if (delete != null) {
                    signal.onDelete(delete);
                }

                // File transfer and call signalling both require a top-level sender; without one,
                // the frame ends after the stages above.
                String sender = senderId(frame);
                if (sender != null) {
                    String frameKind = frameType(frame);
                    // Each file kind passes d as an object, the kind name and the sender to
                    // handleTransferEvent, but only when d exists and the connection is current.
                    if (n3.j_2.a(frameKind, "file-offer")) {
                        kotlinx.serialization.json.JsonElement fileData = (kotlinx.serialization.json.JsonElement) frame.get("d");
                        if (fileData != null) {
                            kotlinx.serialization.json.JsonObject fileObject = L3.l_2.j(fileData);
                            if (signal.isCurrent()) {
                                ((ChatSyncEngine) signal.controller).getChats().transfers.handleTransferEvent(fileObject, "file-offer", sender);
                                // Every file branch returns whether or not it handled the frame,
                                // so the call-signal check below runs only for other kinds.
                                return;
                            }
                        }
                        // Returning here also covers a file-offer with no "d", which is then
                        // dropped without a transfer event.
                        return;
                    }
                    if (n3.j_2.a(frameKind, "file-chunk")) {
                        kotlinx.serialization.json.JsonElement fileData = (kotlinx.serialization.json.JsonElement) frame.get("d");
                        if (fileData != null) {
                            kotlinx.serialization.json.JsonObject fileObject = L3.l_2.j(fileData);
                            if (signal.isCurrent()) {
                                ((ChatSyncEngine) signal.controller).getChats().transfers.handleTransferEvent(fileObject, "file-chunk", sender);
                                return;
                            }
                        }
                        return;
                    }
                    if (n3.j_2.a(frameKind, "file-done")) {
                        kotlinx.serialization.json.JsonElement fileData = (kotlinx.serialization.json.JsonElement) frame.get("d");
                        if (fileData != null) {
                            kotlinx.serialization.json.JsonObject fileObject = L3.l_2.j(fileData);
                            if (signal.isCurrent()) {
                                ((ChatSyncEngine) signal.controller).getChats().transfers.handleTransferEvent(fileObject, "file-done", sender);
                                return;
                            }
                        }
                        return;
                    }
                    if (n3.j_2.a(frameKind, "file-deny")) {
                        kotlinx.serialization.json.JsonElement fileData = (kotlinx.serialization.json.JsonElement) frame.get("d");
                        if (fileData != null) {
                            kotlinx.serialization.json.JsonObject fileObject = L3.l_2.j(fileData);
                            if (signal.isCurrent()) {
                                ((ChatSyncEngine) signal.controller).getChats().transfers.handleTransferEvent(fileObject, "file-deny", sender);
                                return;
                            }
                        }
                        return;
                    }
                    // Any kind listed in CallSignaling.signalTypes goes to onCallSignal with d and
                    // the sender; onCallSignal checks isReady itself.
                    if (a3.n_2.e0((Iterable) CallSignaling.signalTypes, frameKind)) {
                        kotlinx.serialization.json.JsonElement callData = (kotlinx.serialization.json.JsonElement) frame.get("d");
                        // A signal frame without "d" is dropped, and the return below still ends
                        // the branch.
                        if (callData != null) {
                            signal.onCallSignal(L3.l_2.j(callData), sender);
                        }
                        return;
                    }
                }
                // Reached when there is no sender or the kind matches none of the file or
                // call-signal kinds.
                return;
            }
            // Handles the handshake completion for a connection and resets the worker's
            // per-connection jobs and state in a fixed order.
            case "ready": {
                kotlinx.serialization.json.JsonElement selfRaw = (kotlinx.serialization.json.JsonElement) frame.get("self");
                CloudUser self;
                if (selfRaw != null) {
                    self = parseUser(L3.l_2.j(selfRaw));
                } else {
                    self = null;
                }
                // Without a readable "self" user the handshake is reported as malformed_response
                // and nothing else happens, including the isCurrent check below.
                if (self == null) {
                    signal.handleError(new CloudFailure("malformed_response", null, null, 14));
                    return;
                }
                // Users and capabilities are parsed before the isCurrent check, so a stale ready
                // frame costs only parsing work.
                List users = parseUsers(frame);
                // Capability strings are collected into a set through a3.n_2.D0; entries that do
                // not resolve to a string are skipped.
                kotlinx.serialization.json.JsonElement capsRaw = (kotlinx.serialization.json.JsonElement) frame.get("caps");
                Set caps;
                if (capsRaw != null) {
                    kotlinx.serialization.json.JsonArray capsArray = L3.l_2.i(capsRaw);
                    ArrayList capList = new ArrayList<>();
                    for (kotlinx.serialization.json.JsonElement capRaw : (List<kotlinx.serialization.json.JsonElement>) capsArray) {
                        String cap = L3.l_2.e(L3.l_2.k(capRaw));
                        if (cap != null) {
                            capList.add(cap);
                        }
                    }
                    caps = a3.n_2.D0(capList);
                } else {
                    caps = null;
                }
                // Absent caps become the a3.x_2.d value, so serverCaps is never null in the loop
                // below.
                Set serverCaps = caps == null ? a3.x_2.d : caps;
                // Everything after this line changes worker state, so it runs only for the
                // connection the signal still belongs to.
                if (!signal.isCurrent()) {
                    return;
                }
                // The handshake job is cancelled and cleared first so it cannot act after the
                // connection is already online.
                kotlinx.coroutines.Job handshakeJob = ((ChatSyncEngine) signal.controller).handshakeJob;
                if (handshakeJob != null) {
                    handshakeJob.cancel(null);
                }
                ChatSyncEngine worker = (ChatSyncEngine) signal.controller;
                worker.handshakeJob = null;
                // Any earlier history job is cancelled before a new ReadyHistoryJob is submitted,
                // which keeps a single history job per worker.
                kotlinx.coroutines.Job historyJob = worker.historyJob;
                if (historyJob != null) {
                    historyJob.cancel(null);
                }
                ChatSyncEngine historyWorker = (ChatSyncEngine) signal.controller;
                // The Job returned by y3.C_2.v is stored so the next ready frame can cancel it.
                historyWorker.historyJob = y3.C_2.v(historyWorker.scope, null, null, new ReadyHistoryJob(historyWorker, null), 3);
                ((ChatSyncEngine) signal.controller).syncState.setStatus(ConnectionState.Online);

                // Store the server's capabilities and the first required one it lacks.
                RateLimiter connection = ((ChatSyncEngine) signal.controller).syncState;
                // The state update runs in a compareAndSet loop so that a concurrent change to the
                // snapshot is not overwritten; on conflict it re-reads and recomputes.
                kotlinx.coroutines.flow.MutableStateFlow state = connection.state;
                Object current;
                Snapshot info;
                Map.Entry missing;
                // Each pass rebuilds both the snapshot copy and the missing entry from the value
                // just read, so a retry never uses stale data.
                do {
                    Object value;
                    current = value = state.getValue();
                    info = (Snapshot) value;
                    Set entries = RateLimiter.featureErrors.entrySet();
                    Iterator iterator = ((Iterable) entries).iterator();
                    Object entry;
                    // This inner loop scans RateLimiter.featureErrors in its iteration order and
                    // stops at the first key absent from serverCaps. Example: caps {"sync-v1"} and
                    // keys "sync-v1" then "read-ack-v1" select the "read-ack-v1" entry.
                    do {
                        if (!iterator.hasNext()) {
                            entry = null;
                            break;
                        }
                        entry = iterator.next();
                    } while (serverCaps.contains(((Map.Entry) entry).getKey()));
                    // When every key is in serverCaps this is null, and the snapshot's error value
                    // is stored as null.
                    missing = (Map.Entry) entry;
                } while (!state.compareAndSet(current,
                        Snapshot.copy(info, null, serverCaps, null, null, null, null, null, null,
                                missing != null ? (String) missing.getValue() : null, false, 765)));

                // Only users with callable set feed setCallablePeers. All users, callable or not,
                // feed applyUsers and, further down (unless blocked), knownPeers. Example: for users a (callable)
                // and b (not), callable peers are {a} and known peers are {a, b}.
                RateLimiter callableStore = ((ChatSyncEngine) signal.controller).syncState;
                ArrayList callableUsers = new ArrayList<>();
                Iterator userIterator = users.iterator();
                while (userIterator.hasNext()) {
                    Object user = userIterator.next();
                    if (((CloudUser) user).callable) {
                        callableUsers.add(user);
                    }
                }
                // The login list is pre-sized from the callable user list through a3.p_2.Z.
                int callableSize = a3.p_2.Z(callableUsers, 10);
                ArrayList callableLogins = new ArrayList<>(callableSize);
                for (CloudUser user : (ArrayList<CloudUser>) callableUsers) {
                    callableLogins.add(user.login);
                }
                // Callable logins are turned into a set by a3.n_2.D0, so a duplicate login appears
                // once.
                callableStore.setCallablePeers(a3.n_2.D0(callableLogins));
                ((ChatSyncEngine) signal.controller).applyPeerReactions(users);
                ((ChatSyncEngine) signal.controller).syncState.setError(null);

                // The chat list is refreshed before the session check, so the refresh uses the
                // stored session as it was before this frame.
                ChatController controller = ((ChatSyncEngine) signal.controller).getChats();
                controller.refresh();
                CloudSession cloudSession = (CloudSession) controller.session.getValue();
                // The session is replaced only when the server's view of our user differs, keeping
                // server and token and swapping in the parsed self.
                if (cloudSession != null && !cloudSession.user.equals(self)) {
                    String server = cloudSession.server;
                    String token = cloudSession.token;
                    CloudSession refreshed = new CloudSession(server, token, self);
                    // The new session is saved first and then published to the session flow, so
                    // observers see only a value that has already been stored.
                    controller.sessionStore.save(refreshed);
                    kotlinx.coroutines.flow.MutableStateFlow sessionFlow = controller.session;
                    sessionFlow.setValue(refreshed);
                }
                ((ChatSyncEngine) signal.controller).getChats().transfers.migrateContactAliases(users);

                // Alias migration above runs for every ready frame; the steps from here on need an
                // account key.
                ChatSyncEngine peerWorker = (ChatSyncEngine) signal.controller;
                String accountKey = peerWorker.accountKey;
                // With no account key the handler stops here: the allowed peers, sync,
                // re-subscribe, polling, resend and transfer resume below are all skipped.
                if (accountKey == null) {
                    return;
                }
                int userCount = a3.p_2.Z(users, 10);
                // Blocked users are left out, so allowedPeers holds only the logins of non-blocked
                // users from this frame.
                ArrayList logins = new ArrayList<>(userCount);
                Iterator loginIterator = users.iterator();
                while (loginIterator.hasNext()) {
                    CloudUser user = (CloudUser) loginIterator.next();
                    if (!user.blocked) logins.add(user.login);
                }
                // The allowed set is replaced outright, not merged, so a peer missing from this
                // ready frame is no longer in allowedPeers.
                peerWorker.allowedPeers = a3.n_2.D0(logins);
                ChatSyncEngine syncWorker = (ChatSyncEngine) signal.controller;
                // SyncAllEntries receives the full parsed user list, blocked users included,
                // together with the signal.
                y3.C_2.v(syncWorker.scope, null, null, new SyncAllEntries(syncWorker, accountKey, users, signal, null), 3);
                // The open conversation is subscribed again on the new connection so its updates
                // keep arriving; nothing happens when no peer is open or there is no SignalClient.
                String openPeer = ((ChatSyncEngine) signal.controller).activePeer;
                if (openPeer != null) {
                    SignalClient signalClient = ((ChatSyncEngine) signal.controller).connection;
                    if (signalClient != null) {
                        signalClient.subscribe(openPeer);
                    }
                }

                ChatSyncEngine pollWorker = (ChatSyncEngine) signal.controller;
                CloudSession session = (CloudSession) signal.session;
                long connectionId = signal.connectionId;
                // The previous poll job is cancelled before a new one is stored, so each worker
                // keeps at most one poll job.
                kotlinx.coroutines.Job pollJob = pollWorker.pollJob;
                if (pollJob != null) {
                    pollJob.cancel(null);
                }
                // readyAt takes the monotonic elapsedRealtime clock, so changes to the wall clock
                // do not affect it.
                pollWorker.readyAt = SystemClock.elapsedRealtime();
                // The poll job is tied to this connectionId and session, captured from the signal
                // before it is submitted.
                pollWorker.pollJob = y3.C_2.v(pollWorker.scope, null, null,
                        new NetworkPollCoroutine(connectionId, session, pollWorker, null), 3);
                ((ChatSyncEngine) signal.controller).requestSync(signal.connectionId);
                ((ChatSyncEngine) signal.controller).resendPending(signal.connectionId);
                ((ChatSyncEngine) signal.controller).flushOutbox();
                // The requestSync, resendPending and flushOutbox calls above run before transfers
                // resume, and the first two are tagged with this connection's id.
                ChatSyncEngine resumeWorker = (ChatSyncEngine) signal.controller;
                y3.C_2.v(resumeWorker.scope, null, null, new ResumeTransferTask(resumeWorker, accountKey, signal, null), 3);
                return;
            }
            // Builds a SyncPage from "events", "cursor", "more" and "reset" and hands it to a
            // SyncPageJob for the current connection.
            case "sync-page": {
                kotlinx.serialization.json.JsonElement eventsRaw = (kotlinx.serialization.json.JsonElement) frame.get("events");
                ArrayList events;
                if (eventsRaw != null) {
                    kotlinx.serialization.json.JsonArray eventArray = L3.l_2.i(eventsRaw);
                    ArrayList parsedEvents = new ArrayList<>();
                    // Each event is parsed inside try/catch with the same Z2.l_2 null check used
                    // for buttons, so one bad event does not discard the page.
                    for (kotlinx.serialization.json.JsonElement eventRaw : (List<kotlinx.serialization.json.JsonElement>) eventArray) {
                        Object eventResult;
                        try {
                            eventResult = parseSyncEvent(L3.l_2.j(eventRaw));
                        } catch (Throwable error) {
                            eventResult = Z2.a_2.b(error);
                        }
                        if (eventResult instanceof Z2.l_2) {
                            eventResult = null;
                        }
                        SyncEvent event = (SyncEvent) eventResult;
                        if (event != null) {
                            parsedEvents.add(event);
                        }
                    }
                    // The second loop copies the parsed events again, keeping only the non-null
                    // ones.
                    events = new ArrayList<>();
                    for (Object event : parsedEvents) {
                        if (event != null) {
                            events.add(event);
                        }
                    }
                } else {
                    events = null;
                }
                // A page without "events" carries the a3.v_2.d value rather than null.
                List pageEvents = events == null ? emptyList : events;
                kotlinx.serialization.json.JsonElement cursorRaw = (kotlinx.serialization.json.JsonElement) frame.get("cursor");
                Long cursorValue;
                long cursor;
                // A missing or unreadable cursor becomes 0.
                if (cursorRaw != null && (cursorValue = L3.l_2.m(L3.l_2.k(cursorRaw))) != null) {
                    cursor = cursorValue;
                } else {
                    cursor = 0L;
                }
                kotlinx.serialization.json.JsonElement moreRaw = (kotlinx.serialization.json.JsonElement) frame.get("more");
                Boolean moreValue;
                boolean more;
                // more and reset both default to false. Example: {"k":"sync-page"} alone gives an
                // empty page with cursor 0, more false and reset false.
                if (moreRaw != null && (moreValue = L3.l_2.d(L3.l_2.k(moreRaw))) != null) {
                    more = moreValue;
                } else {
                    more = false;
                }
                kotlinx.serialization.json.JsonElement resetRaw = (kotlinx.serialization.json.JsonElement) frame.get("reset");
                Boolean resetValue;
                boolean reset;
                if (resetRaw != null && (resetValue = L3.l_2.d(L3.l_2.k(resetRaw))) != null) {
                    reset = resetValue;
                } else {
                    reset = false;
                }
                // The page is built before the isCurrent check, so a stale page is parsed and then
                // dropped.
                SyncPage page = new SyncPage(pageEvents, cursor, more, reset);
                // After this check an account key is also required; without one the page is
                // dropped.
                if (!signal.isCurrent()) {
                    return;
                }
                ChatSyncEngine worker = (ChatSyncEngine) signal.controller;
                String accountKey = worker.accountKey;
                if (accountKey == null) {
                    return;
                }
                long connectionId = signal.connectionId;
                // The job receives the connection id, so its work stays tied to the connection the
                // page arrived on.
                SyncPageJob syncJob = new SyncPageJob(page, worker, accountKey, connectionId, null);
                y3.C_2.v(worker.scope, null, null, syncJob, 3);
                return;
            }
            // Needs a current connection. It either queues one more sync or starts a sync right
            // away.
            case "sync-nudge": {
                if (!signal.isCurrent()) {
                    return;
                }
                ChatSyncEngine worker = (ChatSyncEngine) signal.controller;
                // A sync already running picks the nudge up when it finishes.
                if (worker.syncRunning) {
                    worker.syncQueued = true;
                    return;
                }
                // Without a sync in progress the nudge starts one immediately, for this
                // connection's id.
                worker.requestSync(signal.connectionId);
                return;
            }
            // Counts each throttle frame on the worker. The branch does not check isCurrent before
            // changing worker state.
            case "throttle": {
                // throttleCount goes up by one for each frame and is never reset in this class.
                int throttleCount = ((ChatSyncEngine) signal.controller).throttleCount;
                ((ChatSyncEngine) signal.controller).throttleCount = throttleCount + 1;
                // Move unacknowledged ops back to the pending queue so they are sent again.
                ((ChatSyncEngine) signal.controller).requeueInFlight();
                ((ChatSyncEngine) signal.controller).flushOutbox();
                return;
            }
            default:
                return;
        }
    }

    /**
     * Returns d.t when "d" and its "t" field exist and resolve to a string, or null otherwise. The
     * parse helpers use it to decide whether a frame is theirs.
     */
    public static String frameType(kotlinx.serialization.json.JsonObject frame) {
        kotlinx.serialization.json.JsonElement dataRaw = (kotlinx.serialization.json.JsonElement) frame.get("d");
        if (dataRaw != null) {
            kotlinx.serialization.json.JsonElement typeRaw = (kotlinx.serialization.json.JsonElement) L3.l_2.j(dataRaw).get("t");
            if (typeRaw != null) {
                return L3.l_2.e(L3.l_2.k(typeRaw));
            }
        }
        return null;
    }

    /**
     * Returns the top-level "from" string, or null when it is absent; every parse helper except
     * parseReceipt and parseUnread reads the sender through it.
     */
    public static String senderId(kotlinx.serialization.json.JsonObject frame) {
        kotlinx.serialization.json.JsonElement fromRaw = (kotlinx.serialization.json.JsonElement) frame.get("from");
        return fromRaw != null ? L3.l_2.e(L3.l_2.k(fromRaw)) : null;
    }

    /**
     * Builds the bot action list for a frame whose d.t passes the "actions" check, using the same
     * validation rules as message buttons.
     */
    public static IncomingActions parseActions(kotlinx.serialization.json.JsonObject frame) {
        if (!n3.j_2.a(frameType(frame), "actions")) {
            return null;
        }
        kotlinx.serialization.json.JsonElement dataRaw = (kotlinx.serialization.json.JsonElement) frame.get("d");
        if (dataRaw != null) {
            kotlinx.serialization.json.JsonElement actionsRaw = (kotlinx.serialization.json.JsonElement) L3.l_2.j(dataRaw).get("actions");
            if (actionsRaw != null) {
                // Only the elements returned by a3.n_2.w0 for the actions array with 8 are
                // examined.
                Iterable firstActions = a3.n_2.w0(L3.l_2.i(actionsRaw), 8);
                ArrayList actions = new ArrayList<>();
                for (kotlinx.serialization.json.JsonElement actionRaw : (Iterable<kotlinx.serialization.json.JsonElement>) firstActions) {
                    Object actionResult;
                    try {
                        actionResult = L3.l_2.j(actionRaw);
                    } catch (Throwable error) {
                        actionResult = Z2.a_2.b(error);
                    }
                    if (actionResult instanceof Z2.l_2) {
                        actionResult = null;
                    }
                    kotlinx.serialization.json.JsonObject actionObject = (kotlinx.serialization.json.JsonObject) actionResult;
                    CloudBotAction action;
                    if (actionObject != null) {
                        kotlinx.serialization.json.JsonElement idRaw = (kotlinx.serialization.json.JsonElement) actionObject.get("id");
                        String idValue;
                        String id;
                        if (idRaw != null && (idValue = L3.l_2.e(L3.l_2.k(idRaw))) != null) {
                            id = v3.m_2.O(idValue).toString();
                        } else {
                            id = null;
                        }
                        // value starts as "" and is replaced only when a value string is read, so
                        // a missing value fails the length check.
                        String value = "";
                        if (id == null) {
                            id = "";
                        }
                        kotlinx.serialization.json.JsonElement labelRaw = (kotlinx.serialization.json.JsonElement) actionObject.get("label");
                        String labelValue;
                        String label;
                        if (labelRaw != null && (labelValue = L3.l_2.e(L3.l_2.k(labelRaw))) != null) {
                            label = v3.m_2.O(labelValue).toString();
                        } else {
                            label = null;
                        }
                        if (label == null) {
                            label = "";
                        }
                        kotlinx.serialization.json.JsonElement valueRaw = (kotlinx.serialization.json.JsonElement) actionObject.get("value");
                        String valueText;
                        String trimmedValue;
                        if (valueRaw != null && (valueText = L3.l_2.e(L3.l_2.k(valueRaw))) != null) {
                            trimmedValue = v3.m_2.O(valueText).toString();
                        } else {
                            trimmedValue = null;
                        }
                        if (trimmedValue != null) {
                            value = trimmedValue;
                        }
                        // Same limits as buttons: id and label 1 to 40 characters, value 1 to 200.
                        // Each action that fails them is dropped alone.
                        if (id.length() != 0 && id.length() <= 40 && label.length() != 0 && label.length() <= 40
                                && value.length() != 0 && value.length() <= 200) {
                            action = new CloudBotAction(id, label, value);
                        } else {
                            action = null;
                        }
                    } else {
                        action = null;
                    }
                    if (action != null) {
                        actions.add(action);
                    }
                }
                // The sender is checked only after all actions are parsed, so without it the work
                // is discarded and null is returned.
                String from = senderId(frame);
                if (from == null) {
                    return null;
                }
                // When every action was invalid this still returns IncomingActions with an empty
                // list, as long as the actions array exists.
                return new IncomingActions(from, actions);
            }
        }
        return null;
    }

    /**
     * Needs d.t to pass the "del" check, a non-empty "ids" array with at least one readable
     * string, and a sender.
     */
    public static IncomingDelete parseDelete(kotlinx.serialization.json.JsonObject frame) {
        if (!n3.j_2.a(frameType(frame), "del")) {
            return null;
        }
        kotlinx.serialization.json.JsonElement dataRaw = (kotlinx.serialization.json.JsonElement) frame.get("d");
        if (dataRaw != null) {
            kotlinx.serialization.json.JsonElement idsRaw = (kotlinx.serialization.json.JsonElement) L3.l_2.j(dataRaw).get("ids");
            if (idsRaw != null) {
                kotlinx.serialization.json.JsonArray idArray = L3.l_2.i(idsRaw);
                ArrayList ids = new ArrayList<>();
                for (kotlinx.serialization.json.JsonElement idRaw : (List<kotlinx.serialization.json.JsonElement>) idArray) {
                    String id = L3.l_2.e(L3.l_2.k(idRaw));
                    if (id != null) {
                        ids.add(id);
                    }
                }
                // Example: {"ids":[]} leaves ids empty, so it becomes null and the method returns
                // null instead of a delete with no targets.
                if (ids.isEmpty()) {
                    ids = null;
                }
                if (ids != null) {
                    String from = senderId(frame);
                    if (from == null) {
                        return null;
                    }
                    return new IncomingDelete(from, ids);
                }
            }
        }
        return null;
    }

    /**
     * An edit needs id and text inside d and a top-level sender; an empty text string is accepted
     * as it is.
     */
    public static IncomingEdit parseEdit(kotlinx.serialization.json.JsonObject frame) {
        if (!n3.j_2.a(frameType(frame), "edit")) {
            return null;
        }
        kotlinx.serialization.json.JsonElement dataRaw = (kotlinx.serialization.json.JsonElement) frame.get("d");
        if (dataRaw != null) {
            kotlinx.serialization.json.JsonObject data = L3.l_2.j(dataRaw);
            kotlinx.serialization.json.JsonElement idRaw = (kotlinx.serialization.json.JsonElement) data.get("id");
            if (idRaw != null) {
                String id = L3.l_2.e(L3.l_2.k(idRaw));
                if (id != null) {
                    kotlinx.serialization.json.JsonElement textRaw = (kotlinx.serialization.json.JsonElement) data.get("text");
                    if (textRaw != null) {
                        String text = L3.l_2.e(L3.l_2.k(textRaw));
                        if (text != null) {
                            String from = senderId(frame);
                            if (from == null) {
                                return null;
                            }
                            return new IncomingEdit(from, id, text);
                        }
                    }
                }
            }
        }
        return null;
    }

    /**
     * A ping needs only an id inside d and a sender; dispatchEvent answers with a PeerFrameSender
     * that carries the same id.
     */
    public static IncomingPing parsePing(kotlinx.serialization.json.JsonObject frame) {
        if (!n3.j_2.a(frameType(frame), "ping")) {
            return null;
        }
        kotlinx.serialization.json.JsonElement dataRaw = (kotlinx.serialization.json.JsonElement) frame.get("d");
        if (dataRaw != null) {
            kotlinx.serialization.json.JsonElement idRaw = (kotlinx.serialization.json.JsonElement) L3.l_2.j(dataRaw).get("id");
            if (idRaw != null) {
                String id = L3.l_2.e(L3.l_2.k(idRaw));
                if (id != null) {
                    String from = senderId(frame);
                    if (from == null) {
                        return null;
                    }
                    return new IncomingPing(from, id);
                }
            }
        }
        return null;
    }

    /**
     * A pong needs an id and a numeric ts inside d plus a sender.
     */
    public static IncomingPong parsePong(kotlinx.serialization.json.JsonObject frame) {
        if (!n3.j_2.a(frameType(frame), "pong")) {
            return null;
        }
        kotlinx.serialization.json.JsonElement dataRaw = (kotlinx.serialization.json.JsonElement) frame.get("d");
        if (dataRaw != null) {
            kotlinx.serialization.json.JsonObject data = L3.l_2.j(dataRaw);
            kotlinx.serialization.json.JsonElement idRaw = (kotlinx.serialization.json.JsonElement) data.get("id");
            if (idRaw != null) {
                String id = L3.l_2.e(L3.l_2.k(idRaw));
                if (id != null) {
                    kotlinx.serialization.json.JsonElement tsRaw = (kotlinx.serialization.json.JsonElement) data.get("ts");
                    if (tsRaw != null) {
                        Long ts = L3.l_2.m(L3.l_2.k(tsRaw));
                        if (ts != null) {
                            long timestamp = ts;
                            String from = senderId(frame);
                            if (from == null) {
                                return null;
                            }
                            // The constructor takes the timestamp first, then the sender, then the
                            // id.
                            return new IncomingPong(timestamp, from, id);
                        }
                    }
                }
            }
        }
        return null;
    }

    /**
     * A reaction needs d.t to pass the "react" check, a message id, a non-empty emoji and a
     * sender. "by" and "add" are optional.
     */
    public static IncomingReaction parseReaction(kotlinx.serialization.json.JsonObject frame) {
        if (!n3.j_2.a(frameType(frame), "react")) {
            return null;
        }
        kotlinx.serialization.json.JsonElement dataRaw = (kotlinx.serialization.json.JsonElement) frame.get("d");
        if (dataRaw != null) {
            kotlinx.serialization.json.JsonObject data = L3.l_2.j(dataRaw);
            kotlinx.serialization.json.JsonElement idRaw = (kotlinx.serialization.json.JsonElement) data.get("id");
            if (idRaw != null) {
                String id = L3.l_2.e(L3.l_2.k(idRaw));
                if (id != null) {
                    kotlinx.serialization.json.JsonElement emojiRaw = (kotlinx.serialization.json.JsonElement) data.get("emoji");
                    if (emojiRaw != null) {
                        String emoji = L3.l_2.e(L3.l_2.k(emojiRaw));
                        if (emoji != null) {
                            // An empty emoji string is turned into null and rejected, so it never
                            // counts as a removal.
                            if (emoji.length() <= 0) {
                                emoji = null;
                            }
                            if (emoji != null) {
                                String from = senderId(frame);
                                if (from == null) {
                                    return null;
                                }
                                kotlinx.serialization.json.JsonElement byRaw = (kotlinx.serialization.json.JsonElement) data.get("by");
                                String by;
                                // Without "by" the reacting user is taken to be the frame's
                                // sender.
                                if (byRaw == null || (by = L3.l_2.e(L3.l_2.k(byRaw))) == null) {
                                    by = from;
                                }
                                kotlinx.serialization.json.JsonElement addRaw = (kotlinx.serialization.json.JsonElement) data.get("add");
                                Boolean addValue;
                                boolean add;
                                // A missing add flag means the reaction is being added, not
                                // removed.
                                if (addRaw != null && (addValue = L3.l_2.d(L3.l_2.k(addRaw))) != null) {
                                    add = addValue;
                                } else {
                                    add = true;
                                }
                                return new IncomingReaction(from, id, emoji, by, add);
                            }
                        }
                    }
                }
            }
        }
        return null;
    }

    /**
     * Unlike the other helpers it reads d.t directly and checks the top-level "from" itself rather
     * than calling frameType or senderId.
     */
    public static IncomingReceipt parseReceipt(kotlinx.serialization.json.JsonObject frame) {
        kotlinx.serialization.json.JsonElement dataRaw = (kotlinx.serialization.json.JsonElement) frame.get("d");
        Long none = null;
        if (dataRaw != null) {
            kotlinx.serialization.json.JsonObject data = L3.l_2.j(dataRaw);
            kotlinx.serialization.json.JsonElement typeRaw = (kotlinx.serialization.json.JsonElement) data.get("t");
            String type;
            if (typeRaw != null) {
                type = L3.l_2.e(L3.l_2.k(typeRaw));
            } else {
                type = null;
            }
            // Only "ack" and "read" pass this check; any other type, or a missing one, returns
            // null.
            if (!n3.j_2.a(type, "ack") && !n3.j_2.a(type, "read")) {
                return null;
            }
            kotlinx.serialization.json.JsonElement fromRaw = (kotlinx.serialization.json.JsonElement) frame.get("from");
            if (fromRaw != null) {
                String from = L3.l_2.e(L3.l_2.k(fromRaw));
                if (from != null) {
                    kotlinx.serialization.json.JsonElement idRaw = (kotlinx.serialization.json.JsonElement) data.get("id");
                    if (idRaw != null) {
                        String id = L3.l_2.e(L3.l_2.k(idRaw));
                        if (id != null) {
                            // The receipt's read flag comes only from the type. Example: t "ack"
                            // with a readTs still gives read false.
                            boolean read = n3.j_2.a(type, "read");
                            kotlinx.serialization.json.JsonElement readTsRaw = (kotlinx.serialization.json.JsonElement) data.get("readTs");
                            Long readTs = readTsRaw != null ? L3.l_2.m(L3.l_2.k(readTsRaw)) : null;
                            kotlinx.serialization.json.JsonElement readAtRaw = (kotlinx.serialization.json.JsonElement) data.get("readAt");
                            Long readAt = readAtRaw != null ? L3.l_2.m(L3.l_2.k(readAtRaw)) : null;
                            kotlinx.serialization.json.JsonElement viaRaw = (kotlinx.serialization.json.JsonElement) data.get("via");
                            String viaValue;
                            if (viaRaw != null) {
                                viaValue = L3.l_2.e(L3.l_2.k(viaRaw));
                            } else {
                                viaValue = null;
                            }
                            String via = viaValue == null ? "" : viaValue;
                            kotlinx.serialization.json.JsonElement deliveredTsRaw = (kotlinx.serialization.json.JsonElement) data.get("deliveredTs");
                            // deliveredTs, readTs and readAt stay null when absent, while via
                            // defaults to "".
                            Long deliveredTs = deliveredTsRaw != null ? L3.l_2.m(L3.l_2.k(deliveredTsRaw)) : none;
                            return new IncomingReceipt(from, id, read, readTs, readAt, via, deliveredTs);
                        }
                    }
                }
            }
        }
        return null;
    }

    /**
     * All four fields are required; a reminder missing any of them, or with a non-numeric dueAt,
     * gives null.
     */
    public static ReplyReminder parseReminder(kotlinx.serialization.json.JsonObject reminder) {
        kotlinx.serialization.json.JsonElement idRaw = (kotlinx.serialization.json.JsonElement) reminder.get("id");
        if (idRaw != null) {
            String id = L3.l_2.e(L3.l_2.k(idRaw));
            if (id != null) {
                kotlinx.serialization.json.JsonElement peerRaw = (kotlinx.serialization.json.JsonElement) reminder.get("peer");
                if (peerRaw != null) {
                    String peer = L3.l_2.e(L3.l_2.k(peerRaw));
                    if (peer != null) {
                        kotlinx.serialization.json.JsonElement messageIdRaw = (kotlinx.serialization.json.JsonElement) reminder.get("messageId");
                        if (messageIdRaw != null) {
                            String messageId = L3.l_2.e(L3.l_2.k(messageIdRaw));
                            if (messageId != null) {
                                kotlinx.serialization.json.JsonElement dueAtRaw = (kotlinx.serialization.json.JsonElement) reminder.get("dueAt");
                                if (dueAtRaw != null) {
                                    Long dueAt = L3.l_2.m(L3.l_2.k(dueAtRaw));
                                    if (dueAt != null) {
                                        long dueAtValue = dueAt;
                                        return new ReplyReminder(dueAtValue, id, peer, messageId);
                                    }
                                }
                            }
                        }
                    }
                }
            }
        }
        return null;
    }

    /**
     * Only seq, kind and peer are required. Every other field is optional and keeps null, false,
     * true or "" as its default.
     */
    public static SyncEvent parseSyncEvent(kotlinx.serialization.json.JsonObject event) {
        kotlinx.serialization.json.JsonElement seqRaw = (kotlinx.serialization.json.JsonElement) event.get("seq");
        Long none = null;
        if (seqRaw != null) {
            Long seq = L3.l_2.m(L3.l_2.k(seqRaw));
            if (seq != null) {
                long seqValue = seq;
                kotlinx.serialization.json.JsonElement kindRaw = (kotlinx.serialization.json.JsonElement) event.get("kind");
                if (kindRaw != null) {
                    String kind = L3.l_2.e(L3.l_2.k(kindRaw));
                    if (kind != null) {
                        kotlinx.serialization.json.JsonElement peerRaw = (kotlinx.serialization.json.JsonElement) event.get("peer");
                        if (peerRaw != null) {
                            String peer = L3.l_2.e(L3.l_2.k(peerRaw));
                            if (peer != null) {
                                kotlinx.serialization.json.JsonElement idRaw = (kotlinx.serialization.json.JsonElement) event.get("id");
                                // id, ts, text, emoji, by, scope, readTs, readAt, from and
                                // deliveredTs all stay null when absent.
                                String id = idRaw != null ? L3.l_2.e(L3.l_2.k(idRaw)) : null;
                                kotlinx.serialization.json.JsonElement tsRaw = (kotlinx.serialization.json.JsonElement) event.get("ts");
                                Long ts = tsRaw != null ? L3.l_2.m(L3.l_2.k(tsRaw)) : null;
                                kotlinx.serialization.json.JsonElement textRaw = (kotlinx.serialization.json.JsonElement) event.get("text");
                                String text = textRaw != null ? L3.l_2.e(L3.l_2.k(textRaw)) : null;
                                kotlinx.serialization.json.JsonElement emojiRaw = (kotlinx.serialization.json.JsonElement) event.get("emoji");
                                String emoji = emojiRaw != null ? L3.l_2.e(L3.l_2.k(emojiRaw)) : null;
                                kotlinx.serialization.json.JsonElement byRaw = (kotlinx.serialization.json.JsonElement) event.get("by");
                                String by = byRaw != null ? L3.l_2.e(L3.l_2.k(byRaw)) : null;
                                kotlinx.serialization.json.JsonElement addRaw = (kotlinx.serialization.json.JsonElement) event.get("add");
                                Boolean addValue;
                                boolean add;
                                // add defaults to true, matching parseReaction, so an event
                                // without it is read as an addition.
                                if (addRaw != null && (addValue = L3.l_2.d(L3.l_2.k(addRaw))) != null) {
                                    add = addValue;
                                } else {
                                    add = true;
                                }
                                kotlinx.serialization.json.JsonElement idsRaw = (kotlinx.serialization.json.JsonElement) event.get("ids");
                                ArrayList ids;
                                if (idsRaw != null) {
                                    kotlinx.serialization.json.JsonArray idArray = L3.l_2.i(idsRaw);
                                    ids = new ArrayList<>();
                                    for (kotlinx.serialization.json.JsonElement itemRaw : (List<kotlinx.serialization.json.JsonElement>) idArray) {
                                        String item = L3.l_2.e(L3.l_2.k(itemRaw));
                                        if (item != null) {
                                            ids.add(item);
                                        }
                                    }
                                } else {
                                    ids = null;
                                }
                                // A missing ids array becomes the a3.v_2.d value. Entries that do
                                // not resolve to strings are skipped.
                                List idList = ids == null ? a3.v_2.d : ids;
                                kotlinx.serialization.json.JsonElement scopeRaw = (kotlinx.serialization.json.JsonElement) event.get("scope");
                                String scope = scopeRaw != null ? L3.l_2.e(L3.l_2.k(scopeRaw)) : null;
                                kotlinx.serialization.json.JsonElement readTsRaw = (kotlinx.serialization.json.JsonElement) event.get("readTs");
                                Long readTs = readTsRaw != null ? L3.l_2.m(L3.l_2.k(readTsRaw)) : null;
                                kotlinx.serialization.json.JsonElement readAtRaw = (kotlinx.serialization.json.JsonElement) event.get("readAt");
                                Long readAt = readAtRaw != null ? L3.l_2.m(L3.l_2.k(readAtRaw)) : null;
                                kotlinx.serialization.json.JsonElement viaRaw = (kotlinx.serialization.json.JsonElement) event.get("via");
                                String viaValue;
                                if (viaRaw != null) {
                                    viaValue = L3.l_2.e(L3.l_2.k(viaRaw));
                                } else {
                                    viaValue = null;
                                }
                                String via = viaValue == null ? "" : viaValue;
                                kotlinx.serialization.json.JsonElement fromRaw = (kotlinx.serialization.json.JsonElement) event.get("from");
                                String from = fromRaw != null ? L3.l_2.e(L3.l_2.k(fromRaw)) : null;
                                kotlinx.serialization.json.JsonElement selfRaw = (kotlinx.serialization.json.JsonElement) event.get("self");
                                Boolean selfValue;
                                boolean self;
                                if (selfRaw != null && (selfValue = L3.l_2.d(L3.l_2.k(selfRaw))) != null) {
                                    self = selfValue;
                                } else {
                                    self = false;
                                }
                                kotlinx.serialization.json.JsonElement deliveredTsRaw = (kotlinx.serialization.json.JsonElement) event.get("deliveredTs");
                                Long deliveredTs = deliveredTsRaw != null ? L3.l_2.m(L3.l_2.k(deliveredTsRaw)) : none;
                                return new SyncEvent(seqValue, kind, peer, id, ts, text, emoji, by, add, idList, scope,
                                        readTs, readAt, via, from, self, deliveredTs);
                            }
                        }
                    }
                }
            }
        }
        return null;
    }

    /**
     * Reads top-level fields, not "d". It needs a sender and a count read through L3.l_2.h; text
     * and ts are optional.
     */
    public static Unread parseUnread(kotlinx.serialization.json.JsonObject frame) {
        kotlinx.serialization.json.JsonElement fromRaw = (kotlinx.serialization.json.JsonElement) frame.get("from");
        Long none = null;
        if (fromRaw != null) {
            String from = L3.l_2.e(L3.l_2.k(fromRaw));
            if (from != null) {
                kotlinx.serialization.json.JsonElement countRaw = (kotlinx.serialization.json.JsonElement) frame.get("count");
                if (countRaw != null) {
                    Integer count = L3.l_2.h(L3.l_2.k(countRaw));
                    if (count != null) {
                        int countValue = count;
                        // A negative count rejects the whole frame, so zero is the lowest count
                        // that reaches onUnread.
                        if (countValue < 0) {
                            return null;
                        }
                        kotlinx.serialization.json.JsonElement textRaw = (kotlinx.serialization.json.JsonElement) frame.get("text");
                        String text = textRaw != null ? L3.l_2.e(L3.l_2.k(textRaw)) : null;
                        kotlinx.serialization.json.JsonElement tsRaw = (kotlinx.serialization.json.JsonElement) frame.get("ts");
                        Long ts = tsRaw != null ? L3.l_2.m(L3.l_2.k(tsRaw)) : none;
                        return new Unread(countValue, ts, from, text);
                    }
                }
            }
        }
        return null;
    }

    /**
     * Builds one user from an object. The login is required and must not be rejected by v3.m_2.y;
     * every other field has a default, so any valid login yields a user.
     */
    public static CloudUser parseUser(kotlinx.serialization.json.JsonObject userObject) {
        kotlinx.serialization.json.JsonElement loginRaw = (kotlinx.serialization.json.JsonElement) userObject.get("login");
        ArrayList reactions = null;
        CloudUser user = null;
        if (loginRaw != null) {
            String login = L3.l_2.e(L3.l_2.k(loginRaw));
            if (login != null) {
                // A login that v3.m_2.y accepts is set to null, which makes the method return
                // null.
                if (v3.m_2.y(login)) {
                    login = null;
                }
                if (login != null) {
                    kotlinx.serialization.json.JsonElement nameRaw = (kotlinx.serialization.json.JsonElement) userObject.get("name");
                    String name;
                    // The name falls back to the login when it is absent, does not resolve to a
                    // string, or is accepted by v3.m_2.y.
                    if (nameRaw != null) {
                        name = L3.l_2.e(L3.l_2.k(nameRaw));
                        if (name != null) {
                            if (v3.m_2.y(name)) {
                                name = null;
                            }
                            if (name == null) {
                                name = login;
                            }
                        } else {
                            name = login;
                        }
                    } else {
                        name = login;
                    }
                    kotlinx.serialization.json.JsonElement aliasRaw = (kotlinx.serialization.json.JsonElement) userObject.get("alias");
                    String alias;
                    // alias becomes null in the same cases, with no fallback to the login.
                    if (aliasRaw == null || (alias = L3.l_2.e(L3.l_2.k(aliasRaw))) == null || v3.m_2.y(alias)) {
                        alias = null;
                    }
                    kotlinx.serialization.json.JsonElement onlineRaw = (kotlinx.serialization.json.JsonElement) userObject.get("online");
                    Boolean onlineValue;
                    boolean online;
                    if (onlineRaw != null && (onlineValue = L3.l_2.d(L3.l_2.k(onlineRaw))) != null) {
                        online = onlineValue;
                    } else {
                        online = false;
                    }
                    kotlinx.serialization.json.JsonElement lastSeenRaw = (kotlinx.serialization.json.JsonElement) userObject.get("lastSeen");
                    Long lastSeen = lastSeenRaw != null ? L3.l_2.m(L3.l_2.k(lastSeenRaw)) : null;
                    kotlinx.serialization.json.JsonElement pendingRaw = (kotlinx.serialization.json.JsonElement) userObject.get("pending");
                    Integer pendingValue;
                    int pending;
                    // pending defaults to 0 when absent or when L3.l_2.h gives null.
                    if (pendingRaw != null && (pendingValue = L3.l_2.h(L3.l_2.k(pendingRaw))) != null) {
                        pending = pendingValue;
                    } else {
                        pending = 0;
                    }
                    // The last-message preview needs a "from"; its text defaults to "", media to
                    // null and ts to 0, and its two trailing flags are always false here.
                    kotlinx.serialization.json.JsonElement lastRaw = (kotlinx.serialization.json.JsonElement) userObject.get("last");
                    CloudPreview last;
                    if (lastRaw != null) {
                        kotlinx.serialization.json.JsonObject lastObject = L3.l_2.j(lastRaw);
                        kotlinx.serialization.json.JsonElement lastFromRaw = (kotlinx.serialization.json.JsonElement) lastObject.get("from");
                        if (lastFromRaw != null) {
                            String lastFrom = L3.l_2.e(L3.l_2.k(lastFromRaw));
                            if (lastFrom != null) {
                                kotlinx.serialization.json.JsonElement lastTextRaw = (kotlinx.serialization.json.JsonElement) lastObject.get("text");
                                String lastTextValue;
                                if (lastTextRaw != null) {
                                    lastTextValue = L3.l_2.e(L3.l_2.k(lastTextRaw));
                                } else {
                                    lastTextValue = null;
                                }
                                String lastText = lastTextValue == null ? "" : lastTextValue;
                                kotlinx.serialization.json.JsonElement lastMediaRaw = (kotlinx.serialization.json.JsonElement) lastObject.get("media");
                                String lastMedia = lastMediaRaw != null ? L3.l_2.e(L3.l_2.k(lastMediaRaw)) : null;
                                kotlinx.serialization.json.JsonElement lastTsRaw = (kotlinx.serialization.json.JsonElement) lastObject.get("ts");
                                Long lastTsValue;
                                long lastTs;
                                if (lastTsRaw != null && (lastTsValue = L3.l_2.m(L3.l_2.k(lastTsRaw))) != null) {
                                    lastTs = lastTsValue;
                                } else {
                                    lastTs = 0L;
                                }
                                last = new CloudPreview(lastFrom, lastText, lastMedia, lastTs, false, false);
                            } else {
                                last = null;
                            }
                        } else {
                            last = null;
                        }
                    } else {
                        last = null;
                    }
                    // official, bot, blocked and callable each default to false, so a user object
                    // with only a login is not callable and not blocked.
                    kotlinx.serialization.json.JsonElement officialRaw = (kotlinx.serialization.json.JsonElement) userObject.get("official");
                    Boolean officialValue;
                    boolean official;
                    if (officialRaw != null && (officialValue = L3.l_2.d(L3.l_2.k(officialRaw))) != null) {
                        official = officialValue;
                    } else {
                        official = false;
                    }
                    kotlinx.serialization.json.JsonElement botRaw = (kotlinx.serialization.json.JsonElement) userObject.get("bot");
                    Boolean botValue;
                    boolean bot;
                    if (botRaw != null && (botValue = L3.l_2.d(L3.l_2.k(botRaw))) != null) {
                        bot = botValue;
                    } else {
                        bot = false;
                    }
                    kotlinx.serialization.json.JsonElement blockedRaw = (kotlinx.serialization.json.JsonElement) userObject.get("blocked");
                    Boolean blockedValue;
                    boolean blocked;
                    if (blockedRaw != null && (blockedValue = L3.l_2.d(L3.l_2.k(blockedRaw))) != null) {
                        blocked = blockedValue;
                    } else {
                        blocked = false;
                    }
                    kotlinx.serialization.json.JsonElement callableRaw = (kotlinx.serialization.json.JsonElement) userObject.get("callable");
                    Boolean callableValue;
                    boolean callable;
                    if (callableRaw != null && (callableValue = L3.l_2.d(L3.l_2.k(callableRaw))) != null) {
                        callable = callableValue;
                    } else {
                        callable = false;
                    }
                    // Reaction events are optional. Without the array the user gets the a3.v_2.d
                    // value.
                    kotlinx.serialization.json.JsonElement reactionsRaw = (kotlinx.serialization.json.JsonElement) userObject.get("reactionEvents");
                    if (reactionsRaw != null) {
                        kotlinx.serialization.json.JsonArray reactionArray = L3.l_2.i(reactionsRaw);
                        reactions = new ArrayList<>();
                        for (kotlinx.serialization.json.JsonElement reactionRaw : (List<kotlinx.serialization.json.JsonElement>) reactionArray) {
                            kotlinx.serialization.json.JsonObject reactionObject;
                            // Non-object elements become null and are skipped, so a stray string
                            // in the array does not stop the parse.
                            if (reactionRaw instanceof kotlinx.serialization.json.JsonObject) {
                                reactionObject = (kotlinx.serialization.json.JsonObject) reactionRaw;
                            } else {
                                reactionObject = null;
                            }
                            CloudReactionEvent reaction;
                            kotlinx.serialization.json.JsonElement reactionIdRaw;
                            String reactionId;
                            kotlinx.serialization.json.JsonElement messageIdRaw;
                            String messageId;
                            kotlinx.serialization.json.JsonElement emojiRaw;
                            String emoji;
                            kotlinx.serialization.json.JsonElement byRaw;
                            String by;
                            // id, messageId, emoji and by must all be present and resolve to
                            // strings; the chain stops at the first one that fails.
                            if (reactionObject != null && (reactionIdRaw = (kotlinx.serialization.json.JsonElement) reactionObject.get("id")) != null
                                    && (reactionId = L3.l_2.e(L3.l_2.k(reactionIdRaw))) != null
                                    && (messageIdRaw = (kotlinx.serialization.json.JsonElement) reactionObject.get("messageId")) != null
                                    && (messageId = L3.l_2.e(L3.l_2.k(messageIdRaw))) != null
                                    && (emojiRaw = (kotlinx.serialization.json.JsonElement) reactionObject.get("emoji")) != null
                                    && (emoji = L3.l_2.e(L3.l_2.k(emojiRaw))) != null
                                    && (byRaw = (kotlinx.serialization.json.JsonElement) reactionObject.get("by")) != null
                                    && (by = L3.l_2.e(L3.l_2.k(byRaw))) != null) {
                                kotlinx.serialization.json.JsonElement reactionTsRaw = (kotlinx.serialization.json.JsonElement) reactionObject.get("ts");
                                Long reactionTsValue;
                                long reactionTs;
                                // A missing or unreadable reaction ts becomes 0.
                                if (reactionTsRaw != null && (reactionTsValue = L3.l_2.m(L3.l_2.k(reactionTsRaw))) != null) {
                                    reactionTs = reactionTsValue;
                                } else {
                                    reactionTs = 0L;
                                }
                                reaction = new CloudReactionEvent(reactionId, messageId, emoji, by, reactionTs);
                            } else {
                                reaction = null;
                            }
                            if (reaction != null) {
                                reactions.add(reaction);
                            }
                        }
                    }
                    List reactionList = reactions == null ? a3.v_2.d : reactions;
                    user = new CloudUser(login, name, alias, online, lastSeen, pending, last, official, bot,
                            blocked, callable, reactionList);
                }
            }
        }
        return user;
    }

    /**
     * Parses the top-level "users" array one entry at a time with the same try/catch and Z2.l_2
     * null check used for buttons, skipping entries that fail.
     */
    public static List parseUsers(kotlinx.serialization.json.JsonObject frame) {
        kotlinx.serialization.json.JsonElement usersRaw = (kotlinx.serialization.json.JsonElement) frame.get("users");
        List users = null;
        if (usersRaw != null) {
            kotlinx.serialization.json.JsonArray userArray = L3.l_2.i(usersRaw);
            ArrayList parsedUsers = new ArrayList<>();
            for (kotlinx.serialization.json.JsonElement userRaw : (List<kotlinx.serialization.json.JsonElement>) userArray) {
                Object userResult;
                // parseUser returns null for a missing login, so such entries are skipped the same
                // way as entries that throw.
                try {
                    userResult = parseUser(L3.l_2.j(userRaw));
                } catch (Throwable error) {
                    userResult = Z2.a_2.b(error);
                }
                if (userResult instanceof Z2.l_2) {
                    userResult = null;
                }
                CloudUser user = (CloudUser) userResult;
                if (user != null) {
                    parsedUsers.add(user);
                }
            }
            users = parsedUsers;
        }
        // Callers always get a list: the a3.v_2.d value when "users" is absent, or a possibly
        // empty list of valid users.
        return users == null ? a3.v_2.d : users;
    }

    /**
     * Builds the WebSocket URL from the session's server and returns a SignalClient whose socket
     * field holds the new WebSocket. An unusable server address throws CloudException before any
     * network call.
     */
    public final SignalClient connect(CloudSession session, MessageBatch signal, boolean suspicious) throws CloudException {
        SignalClient handle = new SignalClient();
        C2.w_2 requestBuilder = new C2.w_2();
        // The server string is first passed through PublicDnsParser.normalizeServerUrl; a null
        // result raises "invalid_server".
        String sessionUrl = PublicDnsParser.normalizeServerUrl(session.server);
        if (sessionUrl == null) {
            throw new CloudException("invalid_server", null, null, 6);
        }
        requestBuilder.x((v3.t_2.n(sessionUrl, "https://", false) ? "wss://" : "ws://")
                + v3.m_2.K(sessionUrl, "://", sessionUrl) + "/meltador/ws");
        // The URL goes to the builder's x method, and l produces the okhttp3.Request that is
        // passed to newWebSocket.
        okhttp3.Request request = requestBuilder.l();
        okhttp3.OkHttpClient httpClient = client;
        // The listener gets the session, this handler, the suspicious flag and the signal before
        // it is handed to OkHttp, because newWebSocket starts connecting right away and callbacks
        // may follow.
        ChatSocketListener socketListener = new ChatSocketListener();
        socketListener.session = session;
        socketListener.handler = this;
        socketListener.suspicious = suspicious;
        socketListener.signal = signal;
        // The WebSocket is stored on the handle returned to the caller; this method does not wait
        // for the connection to open.
        handle.socket = httpClient.newWebSocket(request, socketListener);
        return handle;
    }
}
