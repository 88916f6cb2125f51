/*
 * Turns local signals and transport events into chat state changes, notes and outgoing frames for
 * one SyncEngine. Kinds 0 and 1 take a string and send a typing or focus frame over the engine's
 * current session. Any other kind takes a transport event and dispatches on its type. Connection
 * events update the link state and add notes, while peer messages append chat entries, send
 * receipts, update statuses or drive file transfers. Each ChatState change here copies the current
 * value and retries compareAndSet until it wins, so a concurrent writer's update is never
 * overwritten. Anything that needs the session is skipped while syncClient is null.
 */
package app.chat;

import app.background.DispatchRunnable;
import app.core.DeferredAction;
import app.transfer.AcceptedOffer;
import app.transfer.AiMessage;
import app.transfer.ByeMessage;
import app.transfer.CapsMessage;
import app.transfer.CacheEntry;
import app.transfer.CompleteResult;
import app.transfer.DevicesMessage;
import app.transfer.FailedResult;
import app.transfer.FailedStatus;
import app.transfer.FileFrameMessage;
import app.transfer.FocusMessage;
import app.transfer.Gone;
import app.transfer.HelloMessage;
import app.transfer.Inbound;
import app.transfer.ListenError;
import app.transfer.Listening;
import app.transfer.LogoEvent;
import app.transfer.Online;
import app.transfer.OfferResponse;
import app.transfer.PeerDevice;
import app.transfer.PeerEvent;
import app.transfer.PeerMessage;
import app.transfer.PeerSession;
import app.transfer.Ping;
import app.transfer.ProgressStatus;
import app.transfer.ReceiptMessage;
import app.transfer.Reaching;
import app.transfer.Rejected;
import app.transfer.RefusedOffer;
import app.transfer.Attachment;
import app.transfer.TextMessage;
import app.transfer.TimedText;
import app.transfer.TransferResult;
import app.transfer.TypingEvent;
import app.transfer.Unresolved;
import app.transfer.UpdateEvent;
import app.transfer.WakeEvent;
import app.util.CoreUtilsKt;
import app.util.StringUtils;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

public final class SessionEventHandler implements m3.c_2 {
    /**
     * Chooses the branch in g: 0 for typing signals, 1 for focus signals, and any other value for
     * transport events.
     */
    public final int kind;
    /**
     * The engine whose state flow, session, send queue, notes and callbacks the branches read and
     * change.
     */
    public final SyncEngine session;

    public SessionEventHandler(SyncEngine session, int kind) {
        this.kind = kind;
        this.session = session;
    }

    /** Same as g: the sessions and timers hand their events and signals in here. */
    public final void accept(Object event) {
        g(event);
    }

    /**
     * Casts obj according to kind, so an argument of the wrong type fails with ClassCastException.
     * Every path that does not throw returns Z2.z_2.a, either early or at the common exit.
     */
    @Override
    public final Object g(Object obj) {
        int i = this.kind;
        SyncEngine sessionEngine = this.session;
        switch (i) {
            case 0: {
                String signal = (String)obj;
                n3.j_2.e(signal, "signal");
                // The session is read once into a local, so the null check and the send use the
                // same object even if the field is reassigned meanwhile.
                PeerSession c = sessionEngine.syncClient;
                if (c != null) {
                    // Builds a frame whose t is typing and whose state is the signal. With no
                    // session, the signal is dropped rather than queued.
                    kotlinx.serialization.json.JsonObjectBuilder builder = new kotlinx.serialization.json.JsonObjectBuilder();
                    m0.c_2.j0(builder, "t", "typing");
                    m0.c_2.j0(builder, "state", signal);
                    kotlinx.serialization.json.JsonObject jsonObject = builder.build();
                    c.send(jsonObject);
                }
                return Z2.z_2.a;
            }
            case 1: {
                String signal = (String)obj;
                n3.j_2.e(signal, "signal");
                PeerSession c = sessionEngine.syncClient;
                if (c != null) {
                    // Same shape as the typing frame but with t set to focus. It is also dropped
                    // when there is no session.
                    kotlinx.serialization.json.JsonObjectBuilder builder = new kotlinx.serialization.json.JsonObjectBuilder();
                    m0.c_2.j0(builder, "t", "focus");
                    m0.c_2.j0(builder, "state", signal);
                    kotlinx.serialization.json.JsonObject jsonObject = builder.build();
                    c.send(jsonObject);
                }
                return Z2.z_2.a;
            }
            default: {
                // For any other kind, obj must be an Attachment. The type checks below are tried
                // in order, and the first match wins.
                final Attachment event = (Attachment)obj;
                n3.j_2.e(event, "event");
                sessionEngine.getClass();
                // Online: records the link as up, adds a note, advertises capabilities and the
                // current focus, then flushes the queued messages. flushReads runs at the end only
                // while the engine is active.
                if (event instanceof Online) {
                    kotlinx.coroutines.flow.MutableStateFlow mutableStateFlow = sessionEngine.state;
                    Online online = (Online) event;
                    // Compare-and-set loop: re-reads the state and rebuilds the copy until no
                    // other writer has changed the state in between.
                    while (true) {
                        Object object = mutableStateFlow.getValue();
                        ChatState chatState = (ChatState)object;
                        String peer = online.peerName;
                        String protocol = online.peerVersion;
                        String via = online.remoteAddress;
                        // The copy sets the link to Online and stores the peer's name, version and
                        // remote address from the event.
                        ChatState chatState2 = ChatState.copy(
                                chatState, LinkState.Online, null, peer, protocol, via, false, null,
                                false, null, null, null, 0, null, false, 16354
                        );
                        if (mutableStateFlow.compareAndSet(object, chatState2)) {
                            break;
                        }
                    }
                    // Example: a peer P at address A gives "P is here (A)". A null address shows
                    // as "?".
                    String text = online.peerName + " is here (" + ((online.remoteAddress != null) ? online.remoteAddress : "?") + ")";
                    sessionEngine.addNote(text, false);
                    // The session field is re-read before each of the three sends, and each send
                    // is skipped on its own when the session is null.
                    PeerSession c3 = sessionEngine.syncClient;
                    if (c3 != null) {
                        kotlinx.serialization.json.JsonObjectBuilder builder = new kotlinx.serialization.json.JsonObjectBuilder();
                        m0.c_2.j0(builder, "t", "caps");
                        // Tells the peer that this side supports focus updates and does not offer
                        // ai.
                        m0.c_2.h0(builder, "focus", Boolean.TRUE);
                        m0.c_2.h0(builder, "ai", Boolean.FALSE);
                        kotlinx.serialization.json.JsonObject capsObject = builder.build();
                        c3.send(capsObject);
                    }
                    PeerSession c4 = sessionEngine.syncClient;
                    if (c4 != null) {
                        kotlinx.serialization.json.JsonObjectBuilder builder = new kotlinx.serialization.json.JsonObjectBuilder();
                        m0.c_2.j0(builder, "t", "focus");
                        // Sends this side's current focus state from idleSync right after
                        // connecting, so the peer does not have to wait for the next change.
                        m0.c_2.j0(builder, "state", sessionEngine.idleSync.state);
                        kotlinx.serialization.json.JsonObject focusObject = builder.build();
                        c4.send(focusObject);
                    }
                    PeerSession c5 = sessionEngine.syncClient;
                    if (c5 != null) {
                        // Send queued messages in order, stopping at the first one that cannot be sent.
                        P.m_2 targetQueue1 = sessionEngine.retryPolicy;

                        // The head of the queue is sent first and removed only after a successful
                        // send, so a failure leaves it and everything behind it queued. Example:
                        // with three queued texts and the second failing, the first is marked Sent
                        // and removed, the loop stops, and two remain.
                        while(!((a3.k_2)targetQueue1.b).isEmpty()) {
                            TimedText target = (TimedText)((a3.k_2)targetQueue1.b).first();
                            n3.j_2.e(target, "item");
                            String text2 = target.text;
                            long timestamp = target.timestamp;
                            String messageId = target.messageId;
                            // A null return from sendMessage counts as a failed send. The message
                            // keeps its status, and the flush ends.
                            boolean isSuccess = c5.sendMessage(timestamp, text2, messageId) != null;
                            if (isSuccess) {
                                sessionEngine.updateStatus(messageId, MessageStatus.Sent);
                            }

                            if (!isSuccess) {
                                break;
                            }

                            ((a3.k_2)targetQueue1.b).k();
                        }

                        kotlinx.coroutines.flow.MutableStateFlow stateFlow = sessionEngine.state;
                        P.m_2 targetQueue = targetQueue1;

                        // Writes the queue's f into the state once the flush loop ends, whether it
                        // emptied the queue or stopped early.
                        while(true) {
                            Object object = stateFlow.getValue();
                            ChatState chatState = (ChatState)object;
                            ChatState chatState2 = ChatState.copy(
                                    chatState, null, null, null, null, null, false, null, false,
                                    null, null, null, ((a3.k_2)targetQueue.b).f,
                                    null, false, 14335
                            );
                            if (stateFlow.compareAndSet(object, chatState2)) {
                                break;
                            }
                        }
                    }

                    // flushReads runs only when active is set. Otherwise the pending read receipts
                    // stay where they are.
                    if (sessionEngine.active) {
                        sessionEngine.flushReads();
                    }
                } else if (event.equals(Gone.INSTANCE)) {
                    // Gone: sets the link to Offline, then adds a note made from peerLabel. For
                    // example, label X gives "X went away".
                    kotlinx.coroutines.flow.MutableStateFlow mutableStateFlow = sessionEngine.state;
                    Object object2;
                    ChatState chatState3;
                    do {
                        object2 = mutableStateFlow.getValue();
                        ChatState chatState4 = (ChatState)object2;
                        chatState3 = ChatState.copy(
                                chatState4, LinkState.Offline, null, null, null, null, false, null, false,
                                null, null, null, 0, null, false, 16334
                        );
                    } while (!mutableStateFlow.compareAndSet(object2, chatState3));

                    String label = sessionEngine.peerLabel();
                    sessionEngine.addNote(label.concat(" went away"), false);
                } else if (event instanceof Reaching) {
                    kotlinx.coroutines.flow.MutableStateFlow mutableStateFlow = sessionEngine.state;

                    while(true) {
                        Object object = mutableStateFlow.getValue();
                        ChatState chatState = (ChatState)object;
                        ChatState chatState2;
                        if (chatState.link == LinkState.Online) {
                            chatState2 = chatState;
                        } else {
                            LinkState link = ((Reaching)event).active ? LinkState.Reaching : LinkState.Offline;
                            chatState2 = ChatState.copy(
                                    chatState, link, null, null, null, null, false, null, false,
                                    null, null, null, 0, null, false, 16382
                            );
                        }

                        // compareAndSet also succeeds when the state was kept unchanged, so the
                        // branch returns directly once either swap wins.
                        if (mutableStateFlow.compareAndSet(object, chatState2)) {
                            return Z2.z_2.a;
                        }
                    }
                } else if (event instanceof Inbound) {
                    // Inbound connections need no handling here.
                } else if (event instanceof Rejected) {
                    // Example: ip A with expected name B gives the note "refused a connection from
                    // A: not B".
                    String localUser = ((Rejected) event).ip;
                    String targetModule = ((Rejected) event).expected;
                    sessionEngine.addNote("refused a connection from " + localUser + ": not " + targetModule, false);
                } else if (event instanceof Listening) {
                    // Listening: stores SyncEngine.firstAddress() together with the listening
                    // address from the event, retrying until the swap succeeds.
                    kotlinx.coroutines.flow.MutableStateFlow mutableStateFlow = sessionEngine.state;

                    Object object;
                    ChatState chatState2;
                    do {
                        object = mutableStateFlow.getValue();
                        ChatState chatState = (ChatState)object;
                        chatState2 = ChatState.copy(
                                chatState, null, null, null, null, null, false, null, false,
                                SyncEngine.firstAddress(), ((Listening)event).address,
                                null, 0, null, false, 15615
                        );
                    } while (!mutableStateFlow.compareAndSet(object, chatState2));
                } else if (event instanceof ListenError) {
                    // The port comes from the listenPort preference, with 4747 when it is unset.
                    // Example: "cannot listen on port 4747: " followed by the error text.
                    String port = "cannot listen on port " + sessionEngine.prefs.prefs
                            .getInt("listenPort", 4747) + ": " + ((ListenError)event).error;
                    sessionEngine.addNote(port, false);
                } else if (event instanceof Unresolved) {
                    // Unresolved: notes that the peer name could not be resolved and adds a hint
                    // about the network connection.
                    String note = "cannot resolve " + ((Unresolved)event).peer +
                            " \u2014 is Tailscale connected?";
                    sessionEngine.addNote(note, false);
                } else {
                    // Only PeerEvent is left. Any other event type reaches the throw at the end of
                    // this chain.
                    if (event instanceof PeerEvent) {
                        PeerMessage peer = ((PeerEvent)event).event;
                        // Text message: appends it as an incoming entry with status Read and
                        // clears the peer's typing flag. It sends receipts when the message has an
                        // id, and notifies the callbacks while the engine is not active.
                        if (peer instanceof TextMessage) {
                            String messageId = ((TextMessage)peer).messageId;
                            // A message without its own id gets a local id with the in- prefix,
                            // made from the nano clock. The peer id slot below stays null, and no
                            // receipts are sent for it.
                            if (messageId == null) {
                                messageId = StringUtils.makeId(System.nanoTime(), "in-");
                            }

                            String text = ((TextMessage)peer).text;
                            sessionEngine.appendEntry(new ChatMessage(
                                    messageId, ((TextMessage)peer).messageId, false,
                                    ((TextMessage) peer).name, text, ((TextMessage) peer).timestamp, MessageStatus.Read
                            ));
                            // Same arguments and mask as the TypingEvent branch, here with false,
                            // so a delivered message ends the peer's typing indicator.
                            kotlinx.coroutines.flow.MutableStateFlow mutableStateFlow = sessionEngine.state;

                            Object object;
                            ChatState chatState3;
                            do {
                                object = mutableStateFlow.getValue();
                                ChatState chatState = (ChatState)object;
                                chatState3 = ChatState.copy(
                                        chatState, null, null, null, null, null, false, null, false,
                                        null, null, null, 0, null, false, 16351
                                );
                            } while (!mutableStateFlow.compareAndSet(object, chatState3));

                            String messageId2 = ((TextMessage)peer).messageId;
                            // Receipts only go out for messages that carried their own id. An ack
                            // is always sent when a session exists. A read receipt is sent right
                            // away while active; otherwise the id waits in pendingReads.
                            if (messageId2 != null) {
                                PeerSession c2 = sessionEngine.syncClient;
                                if (c2 != null) {
                                    c2.sendReceipt("ack", messageId2);
                                }

                                if (sessionEngine.active) {
                                    PeerSession c3 = sessionEngine.syncClient;
                                    if (c3 != null) {
                                        c3.sendReceipt("read", messageId2);
                                    }
                                } else {
                                    // Kept even if no session exists at this point, so the read
                                    // receipt can be sent later.
                                    sessionEngine.pendingReads.add(messageId2);
                                }
                            }

                            // The callbacks get an IncomingEvent with the sender's name and text
                            // only when the engine is not active.
                            if (!sessionEngine.active) {
                                sessionEngine.callbacks.g(
                                        new IncomingEvent(
                                                ((TextMessage)peer).name, ((TextMessage)peer).text
                                        )
                                );
                            }
                        } else if (peer instanceof AiMessage) {
                            // AI replies get a local id with the ai- prefix and no peer id, and
                            // they send no receipts. Otherwise they are stored and notified like
                            // text messages.
                            String id = StringUtils.makeId(System.nanoTime(), "ai-");
                            String text = ((AiMessage)peer).text;
                            sessionEngine.appendEntry(new ChatMessage(
                                    id, null, false, ((AiMessage) peer).name,
                                    text, ((AiMessage) peer).timestamp, MessageStatus.Read
                            ));
                            if (!sessionEngine.active) {
                                sessionEngine.callbacks.g(
                                        new IncomingEvent(
                                                ((AiMessage)peer).name, ((AiMessage)peer).text
                                        )
                                );
                            }
                        } else if (peer instanceof ReceiptMessage) {
                            // Any receipt kind other than read counts as Acked, for example ack or
                            // an unknown value.
                            MessageStatus status = ((ReceiptMessage)peer).kind.equals("read")
                                    ? MessageStatus.Read
                                    : MessageStatus.Acked;
                            sessionEngine.updateStatus(((ReceiptMessage)peer).id, status);
                        } else if (peer instanceof TypingEvent) {
                            // Typing: stores the peer's typing flag from the event, with the same
                            // retry loop.
                            kotlinx.coroutines.flow.MutableStateFlow mutableStateFlow = sessionEngine.state;

                            Object object;
                            ChatState chatState2;
                            do {
                                object = mutableStateFlow.getValue();
                                ChatState chatState = (ChatState)object;
                                chatState2 = ChatState.copy(
                                        chatState, null, null, null, null, null,
                                        ((TypingEvent)peer).typing, null, false, null, null, null,
                                        0, null, false, 16351
                                );
                            } while (!mutableStateFlow.compareAndSet(object, chatState2));
                        } else if (peer instanceof FocusMessage) {
                            kotlinx.coroutines.flow.MutableStateFlow mutableStateFlow = sessionEngine.state;

                            Object object;
                            ChatState chatState2;
                            do {
                                object = mutableStateFlow.getValue();
                                ChatState chatState = (ChatState)object;
                                // Known states pass through, "inactive" counts as idle, anything else is dropped.
                                String focusState = ((FocusMessage)peer).state;
                                // A null state stays null. Example: inactive becomes idle, and any
                                // unknown value such as busy becomes null.
                                if (focusState != null) {
                                    switch (focusState) {
                                        case "active":
                                        case "away":
                                        case "idle":
                                            break;
                                        case "inactive":
                                            focusState = "idle";
                                            break;
                                        default:
                                            focusState = null;
                                    }
                                }

                                chatState2 = ChatState.copy(
                                        chatState, null, null, null, null, null, false, focusState, false,
                                        null, null, null, 0, null, false, 16319
                                );
                            } while (!mutableStateFlow.compareAndSet(object, chatState2));
                        } else if (peer instanceof CapsMessage) {
                            // Caps: stores the focus flag the peer advertised in its capabilities.
                            kotlinx.coroutines.flow.MutableStateFlow mutableStateFlow = sessionEngine.state;

                            Object object;
                            ChatState chatState3;
                            do {
                                object = mutableStateFlow.getValue();
                                ChatState chatState = (ChatState)object;
                                chatState3 = ChatState.copy(
                                        chatState, null, null, null, null, null, false, null,
                                        ((CapsMessage)peer).focus, null, null, null, 0, null, false,
                                        16255
                                );
                            } while (!mutableStateFlow.compareAndSet(object, chatState3));
                        } else if (n3.j_2.a(peer, WakeEvent.INSTANCE)) {
                            // The peer's WakeEvent is passed to the callbacks as
                            // app.chat.WakeEvent, a different class with the same simple name.
                            sessionEngine.callbacks.g(app.chat.WakeEvent.INSTANCE);
                        } else {
                            if (n3.j_2.a(peer, LogoEvent.INSTANCE)) {
                                // The logo event adds the banner text as a note. Unlike every
                                // other note here, it passes true as the second argument.
                                sessionEngine.addNote(SyncEngine.bannerText(), true);
                            } else if (peer instanceof ByeMessage) {
                                // The reason replaced means the chat moved to another device of
                                // the peer. Otherwise the note is the label plus " left", with ":
                                // reason" added when the reason is not empty. For example, reason
                                // timeout gives "X left: timeout", and an empty reason gives "X
                                // left".
                                String note = ((ByeMessage)peer).reason.equals("replaced")
                                        ? sessionEngine.peerLabel().concat(" moved the chat to another device") :
                                        StringUtils.concat(sessionEngine.peerLabel(), " left", (((ByeMessage)peer).reason.length() != 0 ? ": ".concat(((ByeMessage)peer).reason) : ""));
                                sessionEngine.addNote(note, false);
                            } else if (peer instanceof UpdateEvent) {
                                String label = sessionEngine.peerLabel();
                                String peerVersion = ((UpdateEvent)peer).version;
                                String version = (peerVersion != null) ? peerVersion : "?";
                                // Example: label X with a null version gives "X runs ?", followed
                                // by this app's fixed version string.
                                String note2 = (label + " runs " + version) + "; this app is 0.47.0";
                                sessionEngine.addNote(note2, false);
                            } else if (peer instanceof DevicesMessage) {
                                // Devices: stores the device list in the state. Then, when a
                                // session exists, it walks every device, passes its ips and the
                                // addresses list to a3.t_2.b0, and submits a DeferredAction built
                                // from that list and the session to the session.
                                kotlinx.coroutines.flow.MutableStateFlow mutableStateFlow = sessionEngine.state;
                                Object object;
                                ChatState chatState2;
                                do {
                                    object = mutableStateFlow.getValue();
                                    ChatState chatState = (ChatState) object;
                                    chatState2 = ChatState.copy(
                                            chatState, null, null, null, null, null, false, null, false,
                                            null, null, null, 0, (List) ((DevicesMessage) peer).devices, false, 12287
                                    );
                                } while (!mutableStateFlow.compareAndSet(object, chatState2));

                                PeerSession c4 = sessionEngine.syncClient;
                                if (c4 != null) {
                                    Object devices = ((DevicesMessage)peer).devices;
                                    ArrayList addresses = new ArrayList<>();
                                    Iterator iterator = ((Iterable)devices).iterator();

                                    while (iterator.hasNext()) {
                                        a3.t_2.b0(addresses, (Iterable)((PeerDevice)iterator.next()).ips);
                                    }

                                    DeferredAction target = new DeferredAction(addresses, 18, c4);
                                    c4.submit(target);
                                }
                            } else if (peer instanceof FileFrameMessage) {
                                // File frames dispatch on their kind. Each case ignores a frame
                                // when the id lookup yields null, and an unknown kind leaves the
                                // switch and returns normally at the end.
                                switch (((FileFrameMessage) peer).kind) {
                                    case "file-done":
                                        kotlinx.serialization.json.JsonObject frame = ((FileFrameMessage) peer).frame;
                                        String id = p3.a_2.Z(frame, "id");
                                        if (id != null) {
                                            // finishTransfer either fails, which marks the
                                            // incoming entry file-in-<id> as failed with its
                                            // reason, or completes. A completed transfer continues
                                            // on transcriptExecutor through a DispatchRunnable,
                                            // and any other result throws.
                                            CacheEntry entry = sessionEngine.fileStore.finishTransfer(frame);
                                            if (entry instanceof FailedResult) {
                                                sessionEngine.updateResult("file-in-" + id, new TransferFailed(((FailedResult) entry).reason));
                                            } else if (entry instanceof CompleteResult) {
                                                sessionEngine.transcriptExecutor.execute(new DispatchRunnable(sessionEngine, entry, id, 1));
                                            } else {
                                                throw new C2.m_2();
                                            }
                                        }
                                        return Z2.z_2.a;
                                    case "file-offer":
                                        kotlinx.serialization.json.JsonObject frame2 = ((FileFrameMessage) peer).frame;
                                        String id2 = p3.a_2.Z(frame2, "id");
                                        if (id2 != null) {
                                            // A refused offer sends a file-deny frame back when a
                                            // session exists and always adds a note. An accepted
                                            // offer appends an incoming FileEntry whose progress
                                            // starts at 0 of its size. Any other result throws.
                                            OfferResponse offer = sessionEngine.fileStore.startTransfer(frame2);
                                            if (offer instanceof RefusedOffer) {
                                                PeerSession c6 = sessionEngine.syncClient;
                                                if (c6 != null) {
                                                    kotlinx.serialization.json.JsonObject data = CoreUtilsKt.buildFileDenyMessage(id2, ((RefusedOffer) offer).reason);
                                                    c6.send(data);
                                                }
                                                sessionEngine.addNote("refused an incoming file: " + ((RefusedOffer) offer).reason, false);
                                            } else if (offer instanceof AcceptedOffer) {
                                                TransferProgress status = new TransferProgress(0L, ((AcceptedOffer) offer).size);
                                                sessionEngine.appendEntry(new FileEntry("file-in-" + id2, id2, false,
                                                        ((AcceptedOffer) offer).name, ((AcceptedOffer) offer).size, System.currentTimeMillis(), status));
                                            } else {
                                                throw new C2.m_2();
                                            }
                                        }
                                        return Z2.z_2.a;
                                    case "file-chunk":
                                        kotlinx.serialization.json.JsonObject frame3 = ((FileFrameMessage) peer).frame;
                                        String id3 = p3.a_2.Z(frame3, "id");
                                        if (id3 != null) {
                                            // Each chunk either fails the entry or updates its
                                            // progress. For example, received 4096 of size 10000
                                            // is stored as TransferProgress(4096, 10000).
                                            TransferResult status = sessionEngine.fileStore.writeChunk(frame3);
                                            if (status instanceof FailedStatus) {
                                                sessionEngine.updateResult("file-in-" + id3, new TransferFailed(((FailedStatus) status).reason));
                                            } else if (status instanceof ProgressStatus) {
                                                sessionEngine.updateResult("file-in-" + id3, new TransferProgress(((ProgressStatus) status).received, ((ProgressStatus) status).size));
                                            } else {
                                                throw new C2.m_2();
                                            }
                                        }
                                        return Z2.z_2.a;
                                    // A deny refers to a file this side sent, so it updates the
                                    // file-out-<id> entry. A missing reason becomes "no reason
                                    // given", both in the entry and in the note.
                                    case "file-deny":
                                        kotlinx.serialization.json.JsonObject frame4 = ((FileFrameMessage) peer).frame;
                                        String id4 = p3.a_2.Z(frame4, "id");
                                        if (id4 != null) {
                                            String reason = p3.a_2.Z(frame4, "reason");
                                            if (reason == null) reason = "no reason given";
                                            sessionEngine.updateResult("file-out-" + id4, new TransferFailed(reason));
                                            sessionEngine.addNote(sessionEngine.peerLabel() + " refused the file: " + reason, false);
                                        }
                                        return Z2.z_2.a;
                                }
                            } else if (!(peer instanceof HelloMessage) && !n3.j_2.a(peer, Ping.INSTANCE)) {
                                throw new C2.m_2();
                            }
                        }
                    } else {
                        throw new C2.m_2();
                    }
                }

                // Common exit for every branch that did not return early.
                return Z2.z_2.a;
            }
        }
    }
}
