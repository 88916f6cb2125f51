/*
 * A single callback class that serves ten UI and sync actions. The constructor's kind picks a
 * branch of invoke, and that branch decides how first, second and third are cast. Branches reply
 * to refused file offers, drop finished history fetches, map attachment tags to labels, delete or
 * forward selected messages, and route picked files to the image list or the peer. Others update
 * text fields, import sound files, toggle the offline cache, and point the sync engine at a new
 * peer. Many branches write Compose MutableState or StateFlow values and launch coroutines on the
 * controller's scope.
 */
package app.chat2;

import android.content.Context;
import android.net.Uri;
import android.webkit.MimeTypeMap;

import androidx.compose.runtime.MutableState;
import androidx.compose.ui.text.AnnotatedString;
import androidx.compose.ui.text.input.TextFieldValue;

import app.chat.AppPreferences;
import app.chat.ChatState;
import app.chat.SettingsStore;
import app.chat.SyncEngine;
import app.chat.ui.CloudSelection;
import app.chat.ui.ComposeScreensKt;
import app.chat.ui.ImportSoundFileJob;
import app.chat.ui.MessageComposables;
import app.transfer.OfferResponse;
import app.transfer.PeerSession;
import app.transfer.RefusedOffer;
import app.util.CoreUtilsKt;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;
import java.util.Locale;

import kotlin.Pair;
import kotlin.Result;
import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.collections.CollectionsKt;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.text.StringsKt;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineDispatcher;
import kotlinx.coroutines.CoroutineScope;
import kotlinx.coroutines.CoroutineStart;
import kotlinx.coroutines.Dispatchers;
import kotlinx.coroutines.flow.MutableStateFlow;

/**
 * Callers must pass first, second and third in the types their kind expects. A mismatch fails with
 * a ClassCastException only when the callback runs.
 */
public final class DispatchLambda implements m3.c_2 {
    public final int kind;

    public final Object first;

    public final Object second;

    public final Object third;

    public DispatchLambda(Object first, Object second, Object third, int kind) {
        this.kind = kind;
        this.first = first;
        this.second = second;
        this.third = third;
    }

    @Override
    public final Object g(Object arg) {
        // Forwards to invoke so both entry points behave the same.
        return invoke(arg);
    }

    @Override
    public final Object invoke(Object arg) {
        int kind = this.kind;
        Object captured = this.first;
        switch (kind) {
            case 0:
                SignalClient signalClient = (SignalClient) arg;
                Intrinsics.checkNotNullParameter(signalClient, "it");
                // third must be a RefusedOffer. Any other OfferResponse fails the cast.
                OfferResponse offerResponse = (OfferResponse) this.third;
                RefusedOffer refusedOffer = (RefusedOffer) offerResponse;
                String reason = refusedOffer.reason;
                // The file-deny frame carries second (the file id) and the refusal reason; first,
                // the peer, is passed as send's second argument.
                return signalClient.sendFrame(CoreUtilsKt.combine((String) this.second, reason), (String) captured);
            case 1:
                ChatSyncEngine clientSession = (ChatSyncEngine) captured;
                Pair key = (Pair) this.second;
                ConversationState conversationState = (ConversationState) this.third;
                Throwable cause = (Throwable) arg;
                // Locks the fetch map and removes the entry only while it still maps to this
                // conversationState. A newer fetch registered under the same key therefore
                // survives this completion.
                synchronized (clientSession.getHistoryFetches()) {
                    if (clientSession.getHistoryFetches().get(key) == conversationState) {
                        clientSession.getHistoryFetches().remove(key);
                    }
                }
                return Unit.INSTANCE;
            case 2:
                String tag = (String) arg;
                Intrinsics.checkNotNullParameter(tag, "tag");
                // The hash comparisons only narrow the choice, and the equals checks decide it.
                // "call" yields third, "voice" yields second, "image" yields first, and any other
                // tag comes back unchanged, so "file" returns "file".
                int hashCode = tag.hashCode();
                Object callText = this.third;
                Object voiceText = this.second;
                if (hashCode == 3045982) {
                    if (tag.equals("call")) {
                        return (String) callText;
                    }
                } else if (hashCode != 100313435) {
                    if (hashCode == 112386354 && tag.equals("voice")) {
                        return (String) voiceText;
                    }
                } else if (tag.equals("image")) {
                    return (String) captured;
                }
                return tag;
            case 3:
                boolean booleanValue = ((Boolean) arg).booleanValue();
                // first supplies the current selection. Deletion runs only when it is non-empty,
                // with arg as the flag passed to deleteMessages.
                List selected = (List) ((Function0) captured).invoke();
                if (!selected.isEmpty()) {
                    ((ChatController) this.second).deleteMessages(selected, booleanValue);
                }
                MutableState selection = (MutableState) this.third;
                ((CloudSelection) selection.getValue()).getClass();
                // The selection is replaced with a fresh CloudSelection whether or not anything
                // was deleted.
                selection.setValue(new CloudSelection());
                return Unit.INSTANCE;
            case 4:
                String target = (String) arg;
                Intrinsics.checkNotNullParameter(target, "target");
                ((MutableState) this.third).setValue(null);
                ChatController chatController = (ChatController) captured;
                chatController.getClass();
                List messageIds = (List) this.second;
                CloudState cloudState = (CloudState) chatController.chatStateFlow.getValue();
                CloudSession cloudSession = cloudState.session;
                if (cloudSession != null) {
                    CloudUser cloudUser = cloudSession.user;
                    List messages = cloudState.messages;
                    // Keeps messages from the current state whose id is in second, in the state's
                    // order. Ids with no loaded message are silently dropped.
                    ArrayList selectedMessages = new ArrayList();
                    for (Object message : messages) {
                        if (messageIds.contains(((CloudMessage) message).id)) {
                            selectedMessages.add(message);
                        }
                    }
                    // Nothing is launched without a session or when no ids match. Otherwise
                    // forwarding to target runs on the IO dispatcher.
                    if (!selectedMessages.isEmpty()) {
                        CoroutineDispatcher ioDispatcher = Dispatchers.getIO();
                        BuildersKt.launch(chatController.scope, ioDispatcher, CoroutineStart.DEFAULT, new ChannelUpdateProcessor(selectedMessages, cloudUser, chatController, target, null));
                    }
                }
                return Unit.INSTANCE;
            case 5:
                List uris = (List) arg;
                Intrinsics.checkNotNullParameter(uris, "uris");
                // Each picked uri is handled on its own. Images go to the list held in third, and
                // other files go to the active peer or turn into a note.
                Iterator it = uris.iterator();
                while (it.hasNext()) {
                    Uri uri = (Uri) it.next();
                    Context context = (Context) captured;
                    Intrinsics.checkNotNullParameter(context, "context");
                    Intrinsics.checkNotNullParameter(uri, "uri");
                    Object type;
                    // Any exception from the content resolver is wrapped as a failed Result and
                    // then treated as an unknown type.
                    try {
                        type = context.getContentResolver().getType(uri);
                    } catch (Throwable error) {
                        type = ResultKt.createFailure(error);
                    }
                    if (type instanceof Result.Failure) {
                        type = null;
                    }
                    String mimeType = (String) type;
                    boolean isImage;
                    if (mimeType != null && mimeType.length() != 0) {
                        isImage = StringsKt.startsWith(mimeType, "image/", false);
                    } else {
                        // No type from the resolver: guess it from the file extension
                        String lastPathSegment = uri.getLastPathSegment();
                        // For example, ".../photo.JPG" gives "JPG", lowercased to "jpg", which
                        // MimeTypeMap resolves to an image/ type. A segment without a dot gives
                        // "", which is treated as not an image.
                        String extension = "";
                        String afterDot;
                        if (lastPathSegment != null) {
                            afterDot = StringsKt.substringAfterLast(lastPathSegment, '.', "");
                        } else {
                            afterDot = null;
                        }
                        if (afterDot != null) {
                            extension = afterDot;
                        }
                        String lowerExtension = extension.toLowerCase(Locale.ROOT);
                        Intrinsics.checkNotNullExpressionValue(lowerExtension, "toLowerCase(...)");
                        if (lowerExtension.length() == 0) {
                            isImage = false;
                        } else {
                            String mimeTypeFromExtension = MimeTypeMap.getSingleton().getMimeTypeFromExtension(lowerExtension);
                            isImage = mimeTypeFromExtension != null && StringsKt.startsWith(mimeTypeFromExtension, "image/", false);
                        }
                    }
                    if (isImage) {
                        MutableState pickedImages = (MutableState) this.third;
                        // Images are appended to the list in third and are not sent here, so
                        // earlier picks stay in the list.
                        pickedImages.setValue(CollectionsKt.plus((List) pickedImages.getValue(), uri));
                        continue;
                    }
                    ChatController chatController2 = (ChatController) this.second;
                    chatController2.getClass();
                    CloudState value = (CloudState) chatController2.chatStateFlow.getValue();
                    String login = (String) chatController2.loginFlow.getValue();
                    // A non-image file is skipped with no note when no login is set.
                    if (login == null) {
                        continue;
                    }
                    CloudSession cloudSession2 = value.session;
                    if (cloudSession2 != null) {
                        CloudUser cloudUser2 = cloudSession2.user;
                        ChatSyncEngine clientSession2 = chatController2.syncEngine;
                        SignalClient connection;
                        // The connection is used only while the sync link is Online, and otherwise
                        // counts as absent.
                        if (((Snapshot) clientSession2.syncState.state.getValue()).link == ConnectionState.Online) {
                            connection = clientSession2.connection;
                        } else {
                            connection = null;
                        }
                        Context appContext = chatController2.context;
                        // Sending needs both a live connection and an active peer equal to login.
                        // Otherwise a note is added to that conversation.
                        if (connection != null && Intrinsics.areEqual(clientSession2.activePeer, login)) {
                            // When login is the user's own login, the presence check is skipped.
                            // For anyone else, the user must be in the users list and online, or a
                            // note is added instead of sending.
                            if (!login.equals(cloudUser2.login)) {
                                CloudUser peerUser = null;
                                Iterator it2 = value.users.iterator();
                                while (it2.hasNext()) {
                                    Object next = it2.next();
                                    if (Intrinsics.areEqual(((CloudUser) next).login, login)) {
                                        peerUser = (CloudUser) next;
                                        break;
                                    }
                                }
                                if (peerUser == null || !peerUser.online) {
                                    String string2 = appContext.getString(2131558601);
                                    Intrinsics.checkNotNullExpressionValue(string2, "getString(...)");
                                    chatController2.addNote(login, string2);
                                    continue;
                                }
                            }
                            CoroutineDispatcher ioDispatcher2 = Dispatchers.getIO();
                            // The copy and send run on the IO dispatcher, so the loop moves to the
                            // next uri without waiting.
                            BuildersKt.launch(chatController2.scope, ioDispatcher2, CoroutineStart.DEFAULT, new ContentUriCopier(chatController2, uri, connection, login, cloudUser2, null));
                            continue;
                        }
                        String string = appContext.getString(2131558583);
                        Intrinsics.checkNotNullExpressionValue(string, "getString(...)");
                        chatController2.addNote(login, string);
                    }
                }
                return Unit.INSTANCE;
            case 6:
                TextFieldValue textFieldValue = (TextFieldValue) arg;
                Intrinsics.checkNotNullParameter(textFieldValue, "it");
                SimpleDateFormat simpleDateFormat = MessageComposables.DATE_FORMAT;
                ((MutableState) this.third).setValue(textFieldValue);
                String text = textFieldValue.getAnnotatedString().getText();
                ((Function1) captured).invoke(text);
                ((Function0) this.second).invoke();
                return Unit.INSTANCE;
            case 7:
                Uri soundUri = (Uri) arg;
                // A null uri does nothing. Otherwise the import runs in the scope passed as first.
                if (soundUri != null) {
                    ImportSoundFileJob importJob = new ImportSoundFileJob((SettingsStore) this.second, (Context) this.third, soundUri, null);
                    BuildersKt.launch((CoroutineScope) captured, EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, importJob);
                }
                return Unit.INSTANCE;
            case 8:
                Boolean enabled = (Boolean) arg;
                boolean booleanValue2 = enabled;
                ((SettingsStore) captured).prefs.edit().putBoolean("offlineCache", booleanValue2).apply();
                AppPreferences.showTimestamps.setValue(enabled);
                // Only turning it off triggers work. A sync job is launched if an account is
                // present, and the counter in third is bumped, for example from 3 to 4.
                if (!booleanValue2) {
                    ChatController chatController3 = (ChatController) this.second;
                    CloudSession account = (CloudSession) chatController3.accountFlow.getValue();
                    if (account != null) {
                        BuildersKt.launch(chatController3.scope, EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, new SyncAccountJob(chatController3, account, null));
                    }
                    MutableState counter = (MutableState) this.third;
                    counter.setValue(Integer.valueOf(((Number) counter.getValue()).intValue() + 1));
                }
                return Unit.INSTANCE;
            case 9:
                J0.z_2 next = (J0.z_2) arg;
                Intrinsics.checkNotNullParameter(next, "next");
                ((MutableState) this.third).setValue(next);
                AnnotatedString annotatedString = (AnnotatedString) next.a.real();
                if (!Intrinsics.areEqual(annotatedString.getText(), (String) captured)) {
                    ((Function1) this.second).invoke(annotatedString.getText());
                }
                return Unit.INSTANCE;
            default:
                String peer = (String) arg;
                Intrinsics.checkNotNullParameter(peer, "target");
                // The port comes from the text held in third, parsed by parseIntOrDefault.
                int port = ComposeScreensKt.parseIntOrDefault((String) ((MutableState) this.third).getValue());
                SyncEngine syncEngine = (SyncEngine) captured;
                SettingsStore settingsStore = syncEngine.prefs;
                settingsStore.getClass();
                // The peer is saved trimmed under "peer" and the port under "peerPort". These run
                // before the state update, so hasPeer below reads the new value.
                settingsStore.prefs.edit().putString("peer", StringsKt.trim(peer).toString()).apply();
                syncEngine.prefs.prefs.edit().putInt("peerPort", port).apply();
                MutableStateFlow stateFlow = syncEngine.state;
                // Compare-and-set loop: it rereads the state and retries until no concurrent
                // writer has changed it in between.
                while (true) {
                    Object current = stateFlow.getValue();
                    ChatState chatState = (ChatState) current;
                    boolean hasPeer = !StringsKt.isBlank(syncEngine.prefs.getPeer());
                    if (stateFlow.compareAndSet(current, ChatState.copy(chatState, null, peer, null, null, null, false, null, false, null, null, null, 0, null, hasPeer, 8189))) {
                        break;
                    }
                }
                PeerSession peerSession = syncEngine.syncClient;
                // With no sync client the engine restarts. Otherwise the new peer and port are
                // submitted to the running session.
                if (peerSession == null) {
                    syncEngine.restart();
                } else {
                    peerSession.submit(new DeferredAction(peerSession, peer, port));
                }
                // Adds a note naming the peer and port, then runs the callback in second.
                syncEngine.addNote("talking to " + peer + ":" + port, false);
                ((Function0) this.second).invoke();
                return Unit.INSTANCE;
        }
    }
}
