/*
 * One class backs two three-argument suspend callbacks, each taking two values plus a
 * continuation. The variant picks the callback. In every call, invoke creates a fresh instance
 * bound to the same owner, stores the two values in first and second, and runs invokeSuspend at
 * once. Variant 0 hands the cloud state and chat session to the service's statusLine and returns
 * its result. Any other variant converts the stored messages of the controller's current chat into
 * cloud messages. It appends that chat's pending messages and returns the combined list sorted
 * with FieldComparator(0).
 */
package app.chat;

import app.chat2.ChatController;
import app.chat2.CloudBotAction;
import app.chat2.CloudCallResult;
import app.chat2.CloudForward;
import app.chat2.CloudImage;
import app.chat2.CloudMessage;
import app.chat2.CloudReply;
import app.chat2.CloudState;
import app.chat2.CloudVoice;
import app.chat2.FieldComparator;
import app.chat2.MessageStatus;
import app.sync.ForwardPayload;
import app.sync.MessageEntity;
import app.sync.MessageJson;
import app.sync.ReplyPayload;

import C2.NoWhenBranchMatchedException;

import kotlinx.serialization.json.JsonArray;
import kotlinx.serialization.json.JsonElement;
import kotlinx.serialization.json.JsonElementKt;
import kotlinx.serialization.json.JsonObject;

import Z2.Unit;
import app.support.CollectionsKt;
import app.support.EmptyList;
import kotlin.coroutines.Continuation;
import f3.SuspendLambda;
import m3.Function3;
import v3.StringsKt;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;
import java.util.Objects;

import net.meltador.android.ChatService;

/**
 * Variant 0 combines the cloud state with the call session into the service's status line;
 * any other variant maps stored messages of the current chat into cloud messages.
 */
public final class ChatStateLambda extends SuspendLambda implements Function3 {
    /**
     * Holds the first value handed to invoke until invokeSuspend reads it. It is a CloudState for
     * variant 0 and a list of MessageEntity otherwise.
     */
    public Object first;
    /**
     * Holds the second value handed to invoke. It is a ChatState for variant 0 and the map of
     * pending messages keyed by chat id otherwise.
     */
    public Object second;
    public final int variant;
    /**
     * Must be a ChatService for variant 0 and a ChatController for any other variant. A mismatch
     * fails with ClassCastException in invoke.
     */
    public final Object owner;

    public ChatStateLambda(Object owner, Continuation continuation, int variant) {
        super(3, continuation);
        this.variant = variant;
        this.owner = owner;
    }

    @Override
    public final Object invoke(Object firstArg, Object secondArg, Object continuationArg) {
        switch (variant) {
            case 0: {
                CloudState state = (CloudState) firstArg;
                ChatState session = (ChatState) secondArg;
                Continuation continuation = (Continuation) continuationArg;
                // A new instance per call keeps each call's arguments apart, so the instance
                // registered as the callback is never written to and can be invoked repeatedly.
                ChatStateLambda lambda = new ChatStateLambda((ChatService) owner, continuation, 0);
                lambda.first = state;
                lambda.second = session;
                // The body runs immediately with Unit as a placeholder result, and whatever it
                // returns becomes the result of invoke.
                return lambda.invokeSuspend(Unit.INSTANCE);
            }
            default: {
                List messages = (List) firstArg;
                Map pendingByChat = (Map) secondArg;
                Continuation continuation = (Continuation) continuationArg;
                ChatStateLambda lambda = new ChatStateLambda((ChatController) owner, continuation, 1);
                lambda.first = messages;
                lambda.second = pendingByChat;
                return lambda.invokeSuspend(Unit.INSTANCE);
            }
        }
    }

    @Override
    public final Object invokeSuspend(Object result) {
        switch (this.variant) {
            case 0: {
                CloudState state = (CloudState) this.first;
                ChatState session = (ChatState) this.second;
                return ((ChatService) owner).statusLine(state, session);
            }
            default: {
                List<MessageEntity> messages = (List<MessageEntity>) this.first;
                Map pendingByChat = (Map) this.second;
                // The selected chat id is read when the mapping runs. Pending messages of every
                // other chat are therefore left out.
                String chatId = (String) ((ChatController) owner).currentChatId.getValue();
                List pending;
                // A null chat id and a chat with no pending entry both give an empty pending list.
                // For example, chat "a" with a map holding only "b" adds nothing.
                if (chatId == null || (pending = (List) pendingByChat.get(chatId)) == null) {
                    pending = EmptyList.INSTANCE;
                }
                ArrayList mapped = new ArrayList<>(messages.size());
                for (MessageEntity entity : messages) {
                    // Unknown stored status indices fall back to Queued.
                    MessageStatus[] kinds = MessageStatus.values();
                    // The stored delivery field is an index into MessageStatus.values(). Index 3
                    // picks kinds[3], while a negative index or one past the end picks Queued.
                    int statusIndex = entity.delivery;
                    MessageStatus kind;
                    if (statusIndex >= 0 && statusIndex < kinds.length) {
                        kind = kinds[statusIndex];
                    } else {
                        kind = MessageStatus.Queued;
                    }
                    MessageStatus status;
                    // Each ordinal from 0 to 5 maps to a fixed status. An ordinal above 5 throws
                    // NoWhenBranchMatchedException.
                    switch (kind.ordinal()) {
                        case 0:
                            status = MessageStatus.Queued;
                            break;
                        case 1:
                            status = MessageStatus.Sending;
                            break;
                        case 2:
                            status = MessageStatus.Accepted;
                            break;
                        case 3:
                            status = MessageStatus.Delivered;
                            break;
                        case 4:
                            status = MessageStatus.Read;
                            break;
                        case 5:
                            status = MessageStatus.Failed;
                            break;
                        default:
                            throw new NoWhenBranchMatchedException();
                    }

                    String imageUrl = entity.imageDataUrl;
                    CloudImage image;
                    // An image is attached only when a data URL is stored. A missing width or
                    // height becomes 0, so a URL with width 320 and no height gives a 320 by 0
                    // image.
                    if (imageUrl != null) {
                        Integer width = entity.imageWidth;
                        int imageWidth = width != null ? width.intValue() : 0;
                        Integer height = entity.imageHeight;
                        int imageHeight = height != null ? height.intValue() : 0;
                        image = new CloudImage(imageUrl, imageWidth, imageHeight);
                    } else {
                        image = null;
                    }

                    String voiceUrl = entity.voiceDataUrl;
                    CloudVoice voice;
                    // A voice clip is attached only when a data URL is stored, and a missing
                    // duration becomes 0 seconds.
                    if (voiceUrl != null) {
                        Integer duration = entity.voiceDurationSec;
                        int voiceDuration = duration != null ? duration.intValue() : 0;
                        voice = new CloudVoice(voiceUrl, voiceDuration);
                    } else {
                        voice = null;
                    }

                    // The stored reaction JSON is parsed into the map passed to CloudMessage
                    // alongside the other attachments.
                    Map extras = MessageJson.parseReactions(entity.reactionsJson);

                    // The reply is built in two stages, first the raw JSON object and then the
                    // typed payload. A null at either stage leaves the message without a reply.
                    JsonObject replyObject = MessageJson.parseRawObject(entity.replyJson);
                    ReplyPayload replyPayload;
                    if (replyObject != null) {
                        replyPayload = MessageJson.parseReplyTo(replyObject);
                    } else {
                        replyPayload = null;
                    }
                    CloudReply reply;
                    if (replyPayload != null) {
                        reply = new CloudReply(replyPayload.id, replyPayload.from, replyPayload.text, replyPayload.media);
                    } else {
                        reply = null;
                    }

                    // The forward info follows the same two stages as the reply. Only the sender's
                    // login and name are carried into CloudForward.
                    JsonObject forwardObject = MessageJson.parseRawObject(entity.forwardJson);
                    ForwardPayload forwardPayload;
                    if (forwardObject != null) {
                        forwardPayload = MessageJson.parseSender(forwardObject);
                    } else {
                        forwardPayload = null;
                    }
                    CloudForward forward;
                    if (forwardPayload != null) {
                        forward = new CloudForward(forwardPayload.login, forwardPayload.name);
                    } else {
                        forward = null;
                    }

                    CloudCallResult call;
                    // Call details are attached only when kind equals "call" exactly. A missing
                    // outcome counts as "missed" and a missing duration as 0 seconds.
                    if (Objects.equals(entity.kind, "call")) {
                        String outcome = entity.callOutcome;
                        if (outcome == null) {
                            outcome = "missed";
                        }
                        Integer duration = entity.callDurationSec;
                        int callDuration = duration != null ? duration.intValue() : 0;
                        call = new CloudCallResult(outcome, callDuration);
                    } else {
                        call = null;
                    }

                    String actionsJson = entity.buttonsJson;
                    List actions;
                    // Null or blank button JSON gives an empty action list. Text that fails to
                    // parse, or does not parse to an array, also gives an empty list, because the
                    // exception is caught and the array stays null.
                    if (actionsJson != null && !StringsKt.isBlank(actionsJson)) {
                        JsonArray actionsArray;
                        try {
                            actionsArray = JsonElementKt.getJsonArray(MessageJson.json.parseToJsonElement(actionsJson));
                        } catch (Throwable e) {
                            actionsArray = null;
                        }
                        if (actionsArray != null) {
                            // At most 8 actions; id and label up to 40 characters, value up to 200.
                            ArrayList parsedActions = new ArrayList<>();
                            // Only the first 8 elements are examined, so invalid elements among
                            // them lower the count instead of letting later ones in. For example,
                            // 10 elements with the second invalid yield 7 actions.
                            for (JsonElement element : (List<JsonElement>) CollectionsKt.take(actionsArray, 8)) {
                                JsonObject actionObject;
                                try {
                                    // Elements that are not JSON objects are caught here and
                                    // skipped.
                                    actionObject = JsonElementKt.getJsonObject(element);
                                } catch (Throwable e) {
                                    actionObject = null;
                                }
                                CloudBotAction action;
                                if (actionObject != null) {
                                    JsonElement idElement = actionObject.get("id");
                                    String rawId;
                                    String id;
                                    // A missing key or a JSON null gives null, which becomes an
                                    // empty string below and later rejects the action. The
                                    // surrounding whitespace is trimmed before any length check.
                                    if (idElement != null
                                            && (rawId = JsonElementKt.getContentOrNull(JsonElementKt.getJsonPrimitive(idElement))) != null) {
                                        id = StringsKt.trim(rawId).toString();
                                    } else {
                                        id = null;
                                    }
                                    if (id == null) {
                                        id = "";
                                    }
                                    JsonElement labelElement = actionObject.get("label");
                                    String rawLabel;
                                    String label;
                                    if (labelElement != null
                                            && (rawLabel = JsonElementKt.getContentOrNull(JsonElementKt.getJsonPrimitive(labelElement))) != null) {
                                        label = StringsKt.trim(rawLabel).toString();
                                    } else {
                                        label = null;
                                    }
                                    if (label == null) {
                                        label = "";
                                    }
                                    JsonElement valueElement = actionObject.get("value");
                                    String rawValue;
                                    String value;
                                    if (valueElement != null
                                            && (rawValue = JsonElementKt.getContentOrNull(JsonElementKt.getJsonPrimitive(valueElement))) != null) {
                                        value = StringsKt.trim(rawValue).toString();
                                    } else {
                                        value = null;
                                    }
                                    if (value == null) {
                                        value = "";
                                    }
                                    // Lengths are measured after trimming, so an id of "  ok  "
                                    // counts as 2 characters. An empty field, a 41-character id or
                                    // label, or a 201-character value drops the action.
                                    if (id.length() != 0 && id.length() <= 40 && label.length() != 0
                                            && label.length() <= 40 && value.length() != 0 && value.length() <= 200) {
                                        action = new CloudBotAction(id, label, value);
                                    } else {
                                        action = null;
                                    }
                                } else {
                                    action = null;
                                }
                                if (action != null) {
                                    parsedActions.add(action);
                                }
                            }
                            actions = parsedActions;
                        } else {
                            actions = EmptyList.INSTANCE;
                        }
                    } else {
                        actions = EmptyList.INSTANCE;
                    }

                    mapped.add(new CloudMessage(entity.messageId, entity.peer, entity.text, entity.timestamp, entity.author,
                            entity.mine, status, entity.system, null, image, voice, extras, reply, forward, call,
                            entity.editedAt, entity.deletedAt, actions, 256));
                }
                // Pending messages are appended after the mapped ones. The whole list is then
                // sorted with FieldComparator(0), so pending entries end up wherever that
                // comparator places them, not necessarily at the end.
                return CollectionsKt.sortedWith(CollectionsKt.plus(mapped, pending), new FieldComparator(0));
            }
        }
    }
}
