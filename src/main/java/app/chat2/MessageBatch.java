/*
 * Receives three kinds of input: file-transfer frames, pointer movements and server events for a
 * chat session. A file arrives in order: startTransfer opens a temp file and records it under the
 * frame's id, each writeChunk appends decoded bytes to it, and finishTransfer closes it and checks
 * it against the offer. Movements are recorded with addMovement, and computeMaximumVelocity later
 * reads the x and y trackers back out. Each session handler first asks isReady, then updates the
 * engine's controllers, stores MutableStateFlow values through read-copy-compareAndSet loops, or
 * launches a job on the engine's coroutine scope.
 */
package app.chat2;

import android.content.Context;
import android.content.SharedPreferences;
import android.media.AudioAttributes;
import android.os.SystemClock;
import android.widget.Toast;

import java.io.BufferedOutputStream;
import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.util.ArrayList;
import java.util.Base64;
import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.Set;
import java.util.TimeZone;

import org.webrtc.PeerConnection;
import org.webrtc.SessionDescription;

import base.Failure;
import base.Logger2;
import base.Pair;
import builders.JsonBuilders;
import app.call.ActiveCall;
import app.call.Answer;
import app.call.CallEndReason;
import app.call.CallManager;
import app.call.CallSession;
import app.call.CallState;
import app.call.CallUiState;
import app.call.ConnectingCall;
import app.call.End;
import app.call.EndedCall;
import app.call.FlagAction;
import app.call.IceCandidate2;
import app.call.IceCandidates;
import app.call.Idle;
import app.call.CallStates;
import app.support.AppUtilsKt;
import app.call.Offer;
import app.call.OutgoingCall;
import app.call.Ring;
import app.call.RingingCall;
import app.call.Taken;
import app.call.WebRtcSession;
import app.background.Closeables;
import app.support.Alignment;
import app.support.ArrayUtils;
import collections.CollectionOps;
import app.support.CollectionUtils;
import app.support.EmptyList;
import collections.Iterables;
import app.support.MapCapacity;
import app.common.ConnectionStrings;
import app.util.CoreUtilsKt;
import kotlinx.coroutines.Job;
import coroutines.CoroutineScopes;
import app.sync.SqlCipherHook;
import app.sync.StageRegistry;
import errors.UnknownStateException;
import kotlinx.coroutines.flow.MutableStateFlow;
import app.chat.ui.SwitchFunction;
import geometry.TimeUtil;
import kotlinx.serialization.json.JsonObjectBuilder;
import kotlinx.serialization.json.JsonArray;
import kotlinx.serialization.json.JsonElement;
import kotlinx.serialization.json.JsonObject;
import kotlinx.serialization.json.JsonPrimitive;
import json.JsonUtil;
import keys.KeyEventUtils;
import n3.Intrinsics;
import okhttp3.WebSocket;
import app.chat.SoundEffects;
import app.chat.LoadedSounds;
import p3.ConstraintsBuilder;
import text.StringUtils;
import app.transfer.AcceptedOffer;
import app.transfer.CacheEntry;
import app.transfer.CompleteResult;
import app.transfer.FailedResult;
import app.transfer.FailedStatus;
import app.transfer.OfferResponse;
import app.transfer.PartialFile;
import app.transfer.ProgressStatus;
import app.transfer.RefusedOffer;
import app.transfer.TokenGen;
import app.transfer.TransferResult;
import vector.VectorMath;
import velocity.VelocityAxis;

/**
 * One instance takes one of three shapes, chosen by the constructor. A file-transfer store has
 * sink as a directory File and state as a LinkedHashMap of id to PartialFile. A velocity tracker
 * has two VelocityAxis objects. A session dispatcher has state as a ChatSyncEngine and sink as a
 * CloudSession. Each method casts the fields to the shape it expects, so calling it on another
 * shape throws ClassCastException.
 */
public final class MessageBatch {
    /**
     * Transfer shape: the directory that holds the temp files. Velocity shape: the x-axis tracker.
     * Session shape: the CloudSession whose user login is read by onSubscribed and which
     * handleError passes to scheduleReconnect.
     */
    public final Object sink;
    /**
     * Transfer shape: the id-to-PartialFile map, in insertion order. Velocity shape: the y-axis
     * tracker. Session shape: the engine that every handler works through.
     */
    public final Object state;
    /**
     * Transfer shape: the largest offered size startTransfer accepts, in bytes. Session shape: the
     * value passed to isCurrent, to the typing expiry job and to startOutbox, so there it is not a
     * size.
     */
    public long maxChunkSize;
    /** The session shape under the names its callers use: the engine, its session and generation. */
    public Object controller, repo, session;
    /**
     * Set only by the session constructor, to the same value as maxChunkSize.
     */
    public long connectionId;

    /**
     * Deletes each entry directly inside the directory, so temp files left from earlier transfers
     * don't pile up. listFiles returns null when the directory is missing or unreadable, and then
     * the loop is skipped. Deletion is not recursive, and File.delete fails on a non-empty
     * subdirectory, which stays.
     */
    public MessageBatch(File file) {
        this.sink = file;
        // 100 * 1024 * 1024 = 104,857,600 bytes, which fits in an int before it widens to long;
        // startTransfer refuses any offer above it.
        this.maxChunkSize = 100*1024*1024;
        this.state  = new LinkedHashMap();
        File[] fileArr = ((File)sink).listFiles();
        if( fileArr != null){
            for(File f : fileArr ){
                f.delete();
            }
        }

    }

    /**
     * Two separate one-dimensional trackers, sink for x and state for y. maxChunkSize stays 0 and
     * the session fields stay null.
     */
    public MessageBatch() {
        this.sink = new VelocityAxis();
        this.state = new VelocityAxis();
    }

    /**
     * The engine and session are stored under both the generic names and the caller names, so both
     * sets point at the same two objects, and connectionId mirrors maxChunkSize.
     */
    public MessageBatch(ChatSyncEngine client, CloudSession session, long maxChunkSize) {
        this.state = client;
        this.sink = session;
        this.maxChunkSize = maxChunkSize;
        this.controller = this.repo = client;
        this.session = session;
        this.connectionId = maxChunkSize;
    }

    /**
     * Hands each pending PartialFile to discard before emptying the map. Clearing alone would drop
     * the references and skip that cleanup for any transfer still open.
     */
    public void clearAll() {
        LinkedHashMap linkedHashMap = (LinkedHashMap) this.state;

        Iterator it = linkedHashMap.values().iterator();
        while (it.hasNext()) {
            ((PartialFile) it.next()).discard();
        }
        linkedHashMap.clear();
    }
    /**
     * Splits the packed vector into x and y with TimeUtil.offsetX/offsetY and records each part,
     * with the same timestamp, in its own axis tracker, so both axes always hold the same number
     * of samples.
     */
    public void addMovement(long timeMillis, long packedVec) {
        ((VelocityAxis) this.sink).add(TimeUtil.offsetX(packedVec), timeMillis);
        ((VelocityAxis) this.state).add(TimeUtil.offsetY(packedVec), timeMillis);
    }
    /**
     * Both components of maxPacked must be strictly positive. Each axis then calculates its
     * velocity from its own component, and the two floats are packed back into one long. A
     * component of 0 or less, such as x = 0 with y = 500, reaches the IllegalArgumentException
     * path with the formatted value.
     */
    public long computeMaximumVelocity(long maxPacked) {
        float fb = VectorMath.x(maxPacked);
        float fc = VectorMath.y(maxPacked);
        if (fb > 0.0f && fc > 0.0f) {
            return CoreUtilsKt.packFloatsCopy(((VelocityAxis) this.sink).calculateVelocity(fb), ((VelocityAxis) this.state).calculateVelocity(fc));
        }
        ConstraintsBuilder.throwIllegalArgument("maximumVelocity should be a positive value. You specified=" + VectorMath.format(maxPacked));
        // Makes the method end in a throw, as the language requires. If throwIllegalArgument ever
        // returned, this line would throw NullPointerException.
        throw null;
    }

    /**
     * Appends one base64 chunk to a transfer opened by startTransfer and reports progress. A
     * missing id, or an id with no open transfer, fails with "unknown transfer" and leaves the map
     * as it is. Once the transfer is found, any failure (undecodable data, too many bytes, a write
     * error) removes and discards it, so the sender has to offer the file again.
     */
    public TransferResult writeChunk(JsonObject jsonObject) {
        Intrinsics.checkNotNullParameter(jsonObject, "frame");
        String string = ConstraintsBuilder.getString(jsonObject, "id");
        if (string == null) {
            return new FailedStatus("unknown transfer");
        }
        LinkedHashMap linkedHashMap = (LinkedHashMap) this.state;
        PartialFile partialFile = (PartialFile) linkedHashMap.get(string);
        if (partialFile == null) {
            return new FailedStatus("unknown transfer");
        }
        // j is the size promised in the offer; the check below keeps bytesReceived at or below it.
        long j = partialFile.size;
        byte[] bytes;
        try {
            // The MIME decoder ignores line separators and other characters outside the base64
            // alphabet, so wrapped base64 from the sender still decodes.
            Base64.Decoder mimeDecoder = Base64.getMimeDecoder();
            String string2 = ConstraintsBuilder.getString(jsonObject, "data");
            bytes = mimeDecoder.decode(string2 != null ? string2 : "");
        } catch (IllegalArgumentException unused) {
            PartialFile partialFile2 = (PartialFile) linkedHashMap.remove(string);
            if (partialFile2 == null) {
                return new FailedStatus("corrupt chunk");
            }
            partialFile2.discard();
            return new FailedStatus("corrupt chunk");
        }
        // Checked before anything is written, so the temp file never grows past the offered size.
        // Example: size 1000, 900 received and a 200-byte chunk gives 1100 > 1000, and the
        // transfer is dropped with nothing written.
        if (partialFile.bytesReceived + bytes.length > j) {
            PartialFile partialFile3 = (PartialFile) linkedHashMap.remove(string);
            if (partialFile3 == null) {
                return new FailedStatus("stream exceeds the offered size");
            }
            partialFile3.discard();
            return new FailedStatus("stream exceeds the offered size");
        }
        // The bytes go to the stream first and into the digest only after the write succeeds, so
        // the digest covers exactly the bytes the file holds.
        try {
            partialFile.output.write(bytes);
        } catch (IOException e) {
            PartialFile partialFile4 = (PartialFile) linkedHashMap.remove(string);
            if (partialFile4 != null) {
                partialFile4.discard();
            }
            String message = e.getMessage();
            return new FailedStatus("cannot store it: ".concat(message == null ? "the write failed" : message));
        }
        partialFile.digest.update(bytes);
        long j2 = partialFile.bytesReceived + bytes.length;
        partialFile.bytesReceived = j2;
        // Reports bytes so far and the offered total, e.g. 900 of 1000 after the third 300-byte
        // chunk.
        return new ProgressStatus(j2, j);
    }

    /**
     * Closes an open transfer and checks it against its offer. The entry leaves the map at once,
     * so a second finish for the same id gets "unknown transfer" whatever the first one returned.
     * Closing flushes the buffered stream before the size and checksum tests. Each failed test
     * discards the partial file, and only a full-length file with a matching hash gives
     * CompleteResult with the file and its sanitized name.
     */
    public CacheEntry finishTransfer(JsonObject jsonObject) {
        Intrinsics.checkNotNullParameter(jsonObject, "frame");
        String string = ConstraintsBuilder.getString(jsonObject, "id");
        if (string == null) {
            return new FailedResult("unknown transfer");
        }
        PartialFile partialFile = (PartialFile) ((LinkedHashMap) this.state).remove(string);
        if (partialFile == null) {
            return new FailedResult("unknown transfer");
        }
        try {
            // A close that fails, for example on a full disk during the final flush, discards the
            // file and reports the IOException message, or a fixed text when it has none.
            partialFile.output.close();
        } catch (IOException e) {
            partialFile.discard();
            String message = e.getMessage();
            return new FailedResult("cannot store it: ".concat(message == null ? "the write failed" : message));
        }
        // A sender that finishes early, e.g. after 600 of 1000 offered bytes, gets "truncated
        // transfer" and the partial file is discarded.
        if (partialFile.bytesReceived != partialFile.size) {
            partialFile.discard();
            return new FailedResult("truncated transfer");
        }
        byte[] digest = partialFile.digest.digest();
        // The hex form of the received bytes' digest must match the offered sha256.
        if (!ArrayUtils.joinToString(digest, new SwitchFunction(10)).equals(partialFile.label)) {
            partialFile.discard();
            return new FailedResult("checksum mismatch");
        }
        return new CompleteResult(partialFile.file, partialFile.name);
    }

    /**
     * Every session handler starts with this gate. Events are ignored once the engine has stopped,
     * or when its sync state no longer treats this dispatcher's value as current, so a dispatcher
     * from an earlier generation does nothing.
     */
    public boolean isReady() {
        return !((ChatSyncEngine)this.state).getStopped() && ((ChatSyncEngine)this.state).syncState.isCurrent(this.maxChunkSize);
    }

    /**
     * Gives the same result as isReady.
     */
    public boolean isCurrent() {
        return isReady();
    }

    /**
     * Accepts or refuses an offer frame. The id must be present and the size a non-negative number
     * no larger than maxChunkSize; with the default cap, a 200 MiB offer is refused with both
     * sizes formatted in the message. Any transfer already open under the same id is discarded
     * first, so a repeated offer restarts from zero. The bytes go to a new "in-….part" temp file
     * in the sink directory through an 8192-byte buffer.
     */
    public OfferResponse startTransfer(JsonObject jsonObject) {
        Intrinsics.checkNotNullParameter(jsonObject, "frame");


        String string = ConstraintsBuilder.getString(jsonObject, "id");
        if (string == null) {
            return new RefusedOffer("bad id");
        }
        Long ll = ConstraintsBuilder.getLong(jsonObject, "size");
        // A missing or non-numeric size gives null and is refused, as is a negative one. A size of
        // 0 is allowed.
        if (ll == null || ll < 0) {
            return new RefusedOffer("bad size");
        }
        long lonfileSize = ll;

        long j = this.maxChunkSize;
        if (lonfileSize > j) {
            return new RefusedOffer("too large: " + CoreUtilsKt.formatBytes(lonfileSize) + " exceeds " + CoreUtilsKt.formatBytes(j));
        }
        // The name is sanitized before it is stored in the PartialFile or sent back in
        // AcceptedOffer.
        String name = CoreUtilsKt.sanitizeFileName(ConstraintsBuilder.getString(jsonObject, "name"));
        LinkedHashMap linkedHashMap = (LinkedHashMap) this.state;
        // Removing before the new file is created means that a failed temp-file creation also
        // leaves no transfer under this id.
        PartialFile partialfile = (PartialFile) linkedHashMap.remove(string);
        if (partialfile != null) {
            partialfile.discard();
        }
        try {
            ((File) this.sink).mkdirs();

            File tmpFile = File.createTempFile("in-", ".part", (File) this.sink);
            // A missing sha256 is stored as an empty label, which finishTransfer compares with the
            // hex digest.
            String sha256 = ConstraintsBuilder.getString(jsonObject, "sha256");

            partialfile = new PartialFile(name, lonfileSize, sha256 == null ? "" : sha256, tmpFile, new BufferedOutputStream(new FileOutputStream(tmpFile), 8192));
        } catch (IOException e) {
            String message = e.getMessage();
            return new RefusedOffer("cannot store it: ".concat(message == null ? "no room for it" : message));
        }

        // Stored only after the temp file and its stream exist, so every map entry has an open
        // stream for writeChunk.
        linkedHashMap.put(string, partialfile);
        return new AcceptedOffer(lonfileSize, name);

    }

    /**
     * Updates who is typing. An empty action list removes the sender from the typing map;
     * otherwise the sender's entry is replaced with the new list. Both flows are updated in
     * compareAndSet loops, so a concurrent writer makes the loop retry on the newer value instead
     * of being overwritten.
     */
    public void onActions(IncomingActions incomingActions) {
        if(isReady() ){
            ChatEventHandler2 chatEventHandler2 = ((ChatSyncEngine)this.state).getChats().transfers;
            chatEventHandler2.getClass();
            String from = incomingActions.from;
            ArrayList typing = incomingActions.actions;
            ChatController chatController = chatEventHandler2.controller;
            MutableStateFlow typingFlow = chatController.typing;
            Object previous;
            Map updated;
            do {
                previous = typingFlow.getValue();
                Map map = (Map) previous;
                if (typing.isEmpty()) {
                    // When zero or one entries are left, the map is swapped for the shared empty
                    // map or a singleton map. Example: senders {a, b} with a going quiet leaves a
                    // singleton map for b.
                    LinkedHashMap partialState = MapCapacity.toMutableMap(map);
                    updated = partialState;
                    updated.remove(from);
                    int size = updated.size();
                    if (size != 0) {
                        if (size == 1) {
                            updated = MapCapacity.toSingletonMap(partialState);
                        }
                    } else {
                        updated = Alignment.EMPTY_MAP;
                    }
                } else {
                    // plusEntry adds the sender or replaces its old entry, so one sender never
                    // appears twice.
                    updated = MapCapacity.plusEntry(map, new Pair(from, typing));
                }
            } while (!typingFlow.compareAndSet(previous, updated));

            MutableStateFlow flow;
            CloudState cloudState;
            Object value;
            // Only when the sender is the selected peer does the state copy take the new actions.
            // For any other sender the same state object is written back, and that compareAndSet
            // succeeds unless another writer got in first.
            do {
                flow = chatController.state;
                value = flow.getValue();
                cloudState = (CloudState) value;
                if (Intrinsics.areEqual(cloudState.selectedPeer, from)) {
                    cloudState = CloudState.copy(cloudState, null, null, null, null, false, null, null, null, 0L, null, false, null, null, null, null, typing, null, null, null, null, 0, 0, null, null, false, false, null, null, null, null, false, 2147450879);
                }
            } while (!flow.compareAndSet(value, cloudState));
        }
    }
    /**
     * Parses a call-signalling frame and drives the call manager. A frame from another user
     * becomes an Offer, Answer, IceCandidates, End, Ring or Taken, chosen by its "t" field. A
     * blank or missing callId, an unknown type, or a type without its required field produces
     * nothing, and the frame is dropped. A frame whose sender equals the signed-in login comes
     * from this user's other devices, and of those only "call-taken" is acted on.
     */
    public void onCallSignal(JsonObject jsonObject, String from) {
        if (!isReady()) {
            return;
        }

        ChatEventHandler2 signalCallHandler = ((ChatSyncEngine)this.state).getChats().transfers;
        signalCallHandler.getClass();
        ChatController controller = signalCallHandler.controller;
        CloudSession session = ((CloudState) controller.state.getValue()).session;
        // null when no session is signed in. Every frame then counts as foreign, but the parsed
        // value is dropped further down because userId is null.
        String userLocalId = session != null ? session.user.login : null;
        if (!from.equals(userLocalId)) {
            CallManager call = controller.calls;
            call.getClass();
            JsonElement callIdElem = (JsonElement) jsonObject.get("callId");
            String callId = null;
            if (callIdElem != null) {
                JsonPrimitive primitive = JsonUtil.primitive(callIdElem);
                callId = JsonUtil.contentOrNull(primitive);
            }
            Object value = null;
            if (callId != null && !StringUtils.isBlank(callId)) {

                JsonElement typeElem = (JsonElement) jsonObject.get("t");
                String type = null;
                if (typeElem != null) {

                    JsonPrimitive primitive = JsonUtil.primitive(typeElem);
                    type = JsonUtil.contentOrNull(primitive);
                }
                if (type != null) {
                    switch (type) {
                        case "call-offer": {
                            JsonElement sdpElem = (JsonElement) jsonObject.get("sdp");
                            if (sdpElem != null) {
                                String sdp = null;
                                JsonPrimitive sdpPrimitive = JsonUtil.primitive(sdpElem);
                                sdp = JsonUtil.contentOrNull(sdpPrimitive);
                                if (sdp != null) {
                                    JsonElement mediaElem = (JsonElement) jsonObject.get("media");
                                    // media is "audio" when the field is absent or its content is
                                    // null.
                                    String media = "audio";
                                    if (mediaElem != null) {

                                        JsonPrimitive mediaPrimitive = JsonUtil.primitive(mediaElem);
                                        media = JsonUtil.contentOrNull(mediaPrimitive);
                                        if (media == null) {
                                            media = "audio";
                                        }
                                    }
                                    JsonElement tsElem = (JsonElement) jsonObject.get("ts");
                                    // ts is 0 when the field is absent or not a number.
                                    long ts = 0;

                                    if (tsElem != null) {
                                        JsonPrimitive tsPrimitive = JsonUtil.primitive(tsElem);
                                        Long tsValue = JsonUtil.longOrNull(tsPrimitive);
                                        ts = tsValue != null ? tsValue : 0;
                                    }
                                    JsonElement restartElem = (JsonElement) jsonObject.get("restart");

                                    boolean restart = false;

                                    if (restartElem != null) {

                                        JsonPrimitive restartPrimitive = JsonUtil.primitive(restartElem);
                                        Boolean restartBoolean = JsonUtil.booleanOrNull(restartPrimitive);
                                        // restart is true only for a boolean true; a string "true"
                                        // or any other value gives false.
                                        restart = Intrinsics.areEqual(restartBoolean, Boolean.TRUE);
                                    }

                                    value = new Offer(callId, sdp, media, ts, restart);
                                }
                            }
                            break;
                        }
                        case "call-answer": {
                            JsonElement sdpElem = (JsonElement) jsonObject.get("sdp");
                            if (sdpElem != null) {

                                JsonPrimitive sdpPrimitive = JsonUtil.primitive(sdpElem);
                                String sdp = JsonUtil.contentOrNull(sdpPrimitive);
                                if (sdp != null) value = new Answer(callId, sdp);
                            }
                            break;
                        }
                        case "call-ice": {
                            JsonElement candidatesElem = (JsonElement) jsonObject.get("candidates");
                            // Each candidate is parsed separately. Entries that aren't objects,
                            // lack a "candidate" string, or throw while parsing are skipped and
                            // don't fail the whole frame; sdpMid and sdpMLineIndex stay null when
                            // absent. Example: three entries, one without "candidate", give a list
                            // of two.
                            List candidateList = null;
                            if (candidatesElem != null) {

                                JsonArray sdpPrimitive = JsonUtil.array(candidatesElem);
                                ArrayList list = new ArrayList();
                                List<JsonElement> items = sdpPrimitive;

                                for (JsonElement elem: items) {

                                    Object foo;
                                    try {

                                        JsonObject candObj = JsonUtil.object(elem);
                                        JsonElement candidateElem = (JsonElement) candObj.get("candidate");
                                        if (candidateElem != null) {

                                            JsonPrimitive candidatePrimitive = JsonUtil.primitive(candidateElem);
                                            String candidate = JsonUtil.contentOrNull(candidatePrimitive);

                                            if (candidate != null) {
                                                JsonElement sdpMidElem = (JsonElement) candObj.get("sdpMid");
                                                String sdpMid = null;
                                                if (sdpMidElem != null) {

                                                    JsonPrimitive sdpMidPrimitive = JsonUtil.primitive(sdpMidElem);
                                                    sdpMid = JsonUtil.contentOrNull(sdpMidPrimitive);
                                                }


                                                JsonElement sdpMLine = (JsonElement) candObj.get("sdpMLineIndex");
                                                Integer sdpMLineIndex = null;
                                                if (sdpMLine != null) {

                                                    JsonPrimitive sdpMLinePrimitive = JsonUtil.primitive(sdpMLine);
                                                    sdpMLineIndex = JsonUtil.intOrNull(sdpMLinePrimitive);
                                                }
                                                foo = new IceCandidate2(candidate, sdpMLineIndex, sdpMid);
                                            } else {
                                                foo = null;
                                            }
                                        } else {
                                            foo = null;
                                        }
                                    } catch (Throwable e) {
                                        // A throw while reading one entry becomes a Failure, which
                                        // the next check turns into null so that the entry is
                                        // skipped.
                                        foo = Logger2.createFailure(e);

                                    }
                                    if (foo instanceof Failure) {
                                        foo = null;
                                    }
                                    IceCandidate2 candidate2 = (IceCandidate2) foo;
                                    if (candidate2 != null) {
                                        list.add(candidate2);
                                    }

                                }
                                candidateList = list;
                            }
                            if (candidateList == null) {
                                candidateList = EmptyList.INSTANCE;
                            }

                            // An ICE frame with no usable candidate produces no event at all.
                            if (!candidateList.isEmpty()) {
                                value = new IceCandidates(callId, candidateList);
                            }
                            break;
                        }
                        case "call-end": {

                            JsonElement reasonElem = (JsonElement) jsonObject.get("reason");
                            String reason = null;
                            if (reasonElem != null) {

                                JsonPrimitive reasonPrimitive = JsonUtil.primitive(reasonElem);
                                reason = JsonUtil.contentOrNull(reasonPrimitive);
                            }

                            Object v = null;
                            // The reason is matched against each entry's wireName. An absent or
                            // unknown reason becomes Unknown, so an end frame is never dropped
                            // over its reason.
                            for (Object entry : CallEndReason.entries) {
                                CallEndReason reason2 = (CallEndReason) entry;
                                if (reason2.wireName.equals(reason)) {
                                    v = reason2;
                                    break;
                                }
                            }

                            if (v == null) v = CallEndReason.Unknown;


                            value = new End(callId, (CallEndReason) v);
                            break;
                        }
                        case "call-ring":
                            value = new Ring(callId);
                            break;
                        case "call-taken":
                            value = new Taken(callId);
                            break;
                    }
                }
            }
            if (value != null) {
                String userId = userLocalId;
                if (userId != null) {

                    final MutableStateFlow stateFlow = call.stateFlow;
                    // An offer on the current call id: while an incoming call rings, a non-restart
                    // offer is answered with another Ring; a restart offer from the same peer
                    // during a connecting or active call is applied as the new remote description.
                    // Any other offer on the current id changes nothing.
                    if (value instanceof Offer) {

                        CallState prev = ((CallUiState) stateFlow.getValue()).call;
                        String callId_ = CallStates.callIdOf(prev);

                        Offer offer = (Offer) value;

                        if (Intrinsics.areEqual(callId_, offer.callId)) {
                            if ((prev instanceof RingingCall) && ((RingingCall) prev).isIncoming) {
                                if (!offer.restart) {
                                    call.sink.send(from, AppUtilsKt.toCallSignalJson(new Ring(offer.callId)));
                                }
                            } else {
                                boolean b = prev instanceof ActiveCall || prev instanceof ConnectingCall;

                                // Restart offers are accepted only from the peer of the current
                                // call, as given by CallManager.peerOf.
                                if (offer.restart && b && Intrinsics.areEqual(CallManager.peerOf(prev), from)) {

                                    CallSession callSession = call.session;
                                    if (callSession != null) {
                                        WebRtcSession webRtcSession = (WebRtcSession) callSession;
                                        String offerSdp = offer.sdp;
                                        SessionDescription.Type sdpType = SessionDescription.Type.OFFER;
                                        PeerConnection peerConnection = webRtcSession.peerConnection;
                                        if (peerConnection != null) {
                                            // No description is applied when there is no session
                                            // or its peer connection is null; the restart is then
                                            // ignored.
                                            peerConnection.setRemoteDescription(WebRtcSession.createSdpObserver(webRtcSession, null, new FlagAction(0, webRtcSession, peerConnection, true), 1), new SessionDescription(sdpType, offerSdp));
                                        }
                                    }
                                }
                            }
                        } else {

                            // A restart offer for a call that isn't current is ignored. Otherwise
                            // a new offer is taken when idle or after a call has ended, and is
                            // answered with End(Busy) while another call is under way, except in
                            // the crossing case below.
                            if (!offer.restart) {
                                if (!(prev instanceof Idle) && !(prev instanceof EndedCall)) {
                                    // Two peers calling each other at once: the higher id drops its own call.
                                    if (prev instanceof OutgoingCall && userId.compareTo(from) > 0) {
                                        // Example: bob calls alice while alice calls bob. At bob,
                                        // "bob".compareTo("alice") > 0, so bob drops his outgoing
                                        // call and takes alice's offer; at alice the comparison is
                                        // negative, so she replies Busy to bob's offer.
                                        call.dropCurrent();
                                        call.onOffer(offer, from);
                                    } else {
                                        call.sink.send(from, AppUtilsKt.toCallSignalJson(new End(offer.callId, CallEndReason.Busy)));
                                    }
                                } else {
                                    call.onOffer(offer, from);
                                }
                            }
                        }
                    } else {
                        // A Ring whose id matches the outgoing call turns it into an outgoing
                        // RingingCall that keeps the placed time and peer. Any other state is set
                        // again unchanged. The ringtone starts only on the change into ringing, so
                        // repeated rings don't restart it.
                        if (value instanceof Ring) {
                            boolean wasRingingCall = ( ((CallUiState) stateFlow.getValue()).call instanceof RingingCall);


                            CallState prev = ((CallUiState) stateFlow.getValue()).call;
                            Ring ring = (Ring) value;

                            CallState newState = prev;
                            if (prev instanceof OutgoingCall) {
                                OutgoingCall ringing = (OutgoingCall) prev;
                                if (ringing.callId.equals(ring.callId)) {
                                    long startedAt = ringing.placedAtMs;
                                    String peerId = ringing.peer;
                                    newState = new RingingCall(startedAt, ring.callId, peerId, false);
                                }
                            }

                            call.setState(newState);
                            if (!wasRingingCall && ((CallUiState) stateFlow.getValue()).call instanceof RingingCall) {

                                // Voice-signalling usage with sonification content, so the
                                // ringtone plays as call signalling audio.
                                AudioAttributes build = ( new AudioAttributes.Builder().setUsage(AudioAttributes.USAGE_VOICE_COMMUNICATION_SIGNALLING).setContentType(AudioAttributes.CONTENT_TYPE_SONIFICATION).build() );
                                call.ringerState.playRingtone(2131492868, build);
                            }
                        } else {
                            // An answer for the current call id moves an outgoing or ringing call
                            // to ConnectingCall, taking isIncoming from a ringing call and false
                            // from an outgoing one. It then applies the SDP as the remote answer
                            // on the peer connection, if there is one. An answer for any other id
                            // is ignored.
                            if (value instanceof Answer) {

                                String id = CallStates.callIdOf(((CallUiState) stateFlow.getValue()).call);
                                Answer answer = (Answer) value;
                                if (Intrinsics.areEqual(id, answer.callId)) {
                                    CallState callState = ((CallUiState) stateFlow.getValue()).call;
                                    Object result = callState;
                                    if (callState instanceof OutgoingCall) {
                                        OutgoingCall outgoing = (OutgoingCall) callState;
                                        if (outgoing.callId.equals(answer.callId)) {
                                            result = new ConnectingCall(answer.callId, outgoing.peer, false);
                                        }
                                    } else {
                                        if (callState instanceof RingingCall) {
                                            RingingCall ringing = (RingingCall) callState;
                                            if (ringing.callId.equals(answer.callId)) {
                                                result = new ConnectingCall(answer.callId, ringing.peer, ringing.isIncoming);
                                            }
                                        }
                                    }

                                    call.setState((CallState) result);

                                    CallSession webRtcSession2 = call.session;
                                    if (webRtcSession2 != null) {
                                        WebRtcSession sessionCopy = (WebRtcSession) webRtcSession2;
                                        String answerSdp = answer.sdp;
                                        SessionDescription.Type sdpType = SessionDescription.Type.ANSWER;

                                        PeerConnection peerConnection = sessionCopy.peerConnection;
                                        if (peerConnection != null) {
                                            peerConnection.setRemoteDescription(WebRtcSession.createSdpObserver(sessionCopy, null, new FlagAction(0, sessionCopy, peerConnection, false), 1), new SessionDescription(sdpType, answerSdp));


                                        }

                                    }
                                }
                            } else if (value instanceof IceCandidates) {

                                // Candidates for a call other than the current one are dropped.
                                String currentId = CallStates.callIdOf(((CallUiState) stateFlow.getValue()).call);
                                IceCandidates iceCandidates = (IceCandidates) value;
                                if (Intrinsics.areEqual(currentId, iceCandidates.callId)) {

                                    CallSession webRtcSession3 = call.session;
                                    List candidates = iceCandidates.candidates;
                                    // Candidates that arrive before a session exists are kept in
                                    // sentCandidates, which the session setup drains.
                                    if (webRtcSession3 == null) {

                                        call.sentCandidates.addAll(candidates);
                                    } else {
                                        ((WebRtcSession) webRtcSession3).addIceCandidates(candidates);
                                    }
                                }
                            } else {
                                // The new state comes from Closeables.withReason, given the
                                // current state and the frame's call id and reason.
                                if (value instanceof End) {

                                    CallState current = ((CallUiState) stateFlow.getValue()).call;
                                    End end = (End) value;

                                    call.setState(Closeables.withReason(current, end.callId, end.reason));
                                } else {
                                    // Every value built by the parser above is one of the six
                                    // handled types, so this throw is reached only if a new type
                                    // is added there and not here.
                                    if (!(value instanceof Taken)) {
                                        throw new UnknownStateException();
                                    }

                                    CallState takenValue = ((CallUiState) stateFlow.getValue()).call;
                                    call.setState(Closeables.afterTaken(takenValue, ((Taken) value).callId));
                                }
                            }
                        }
                    }


                }

            }
        } else {
            // Another device of this user has taken the call, so the local state goes through
            // afterTaken with the frame's call id. Every other self-sent type, and a call-taken
            // without callId, is ignored.
            CallManager callManager = controller.calls;
            String callId=null;
            JsonPrimitive callIdPrimitive = null;
            JsonElement callIdElem = (JsonElement) jsonObject.get("callId");
            if (callIdElem != null) {
                callIdPrimitive = JsonUtil.primitive(callIdElem);
                callId = JsonUtil.contentOrNull(callIdPrimitive);
            }
            String typeValue = null;
            JsonPrimitive typePrimitive = null;
            JsonElement typeElem = (JsonElement) jsonObject.get("t");
            if (typeElem != null) {
                typePrimitive = JsonUtil.primitive(typeElem);
                typeValue = JsonUtil.contentOrNull(typePrimitive);
            }
            if (Intrinsics.areEqual(typeValue, "call-taken") && callId != null) {
                callManager.getClass();

                MutableStateFlow stateFlow2 = callManager.stateFlow;

                callManager.setState(Closeables.afterTaken(((CallUiState) stateFlow2.getValue()).call, callId));
            }
        }
    }
    /**
     * Deletion work runs in UploadCoroutine on the engine's scope, and only when an account key
     * exists; without one the event is dropped.
     */
    public void onDelete(IncomingDelete incomingDelete) {
        if(isReady()){

            if (((ChatSyncEngine)(this.state)).accountKey != null) {
                String u = ((ChatSyncEngine)(this.state)).accountKey;
                CoroutineScopes.launch(((ChatSyncEngine)(this.state)).scope, null, null, new UploadCoroutine((ChatSyncEngine)(this.state), u, incomingDelete, null), 3);
            }
        }
    }
    /**
     * Edit work runs in ReportCoroutine on the engine's scope, with the account key; without a key
     * the edit is dropped.
     */
    public void onEdit(IncomingEdit incomingEdit) {
        if(isReady()){

            if (((ChatSyncEngine)(this.state)).accountKey != null) {
                String u = ((ChatSyncEngine)(this.state)).accountKey;
                CoroutineScopes.launch(((ChatSyncEngine)(this.state)).scope, null, null, new ReportCoroutine((ChatSyncEngine)(this.state), u, incomingEdit, null), 3);
            }
        }
    }

    /**
     * Chooses a reaction from the error code. Auth codes sign out: the engine disconnects, the
     * status becomes SignedOut, stored preferences are cleared, the token and profile are nulled
     * and the UI state takes the error, and the method returns there. "message_id_conflict" fails
     * the pending message permanently, and "store_failed" retries the awaiting operation. Every
     * other code, rate limiting included, goes offline, requeues in-flight work and schedules a
     * reconnect.
     */
    public void handleError(CloudFailure serverError) {
        if(isReady()){
            String id;
            if (ChatSyncEngine.Companion.getAUTH_ERROR_CODES().contains(serverError.code)) {
                ((ChatSyncEngine)(this.state)).signedOut = true;
                ((ChatSyncEngine)(this.state)).disconnect();
                ((ChatSyncEngine)(this.state)).syncState.setStatus(ConnectionState.SignedOut);
                ((ChatSyncEngine)(this.state)).syncState.setError(serverError);

                ChatEventHandler2 handler = ((ChatSyncEngine)(this.state)).getChats().transfers;
                handler.getClass();
                ChatController controller = handler.controller;

                // clear() removes every key in these preferences, not only the session ones.
                SharedPreferences.Editor sharedPrefs = controller.storage.prefs.edit();
                sharedPrefs.clear().apply();
                controller.sessionToken.setValue(null);
                controller.userProfile.setValue(null);
                while (true) {
                    MutableStateFlow flow = controller.uiState;
                    Object previous = flow.getValue();
                    ChatUiState uiState = (ChatUiState)previous;
                    ChatUiState newState = ChatUiState.copy(uiState,
                                                    null,
                                                    null,
                                                    null,
                                                    null,
                                                    null,
                                                    null,
                                                    serverError
                            , false, null, null, false, 1983);


                    // Returns on the first successful swap, so the code checks below never run for
                    // an auth error.
                    if (flow.compareAndSet(previous, newState))
                        return;


                }

            }
            if (Intrinsics.areEqual(serverError.code, "message_id_conflict")) {
                id = serverError.id;
                // With no id there is nothing to fail, but the conflict notice is still shown.
                if (id != null) {
                    ((ChatSyncEngine)(this.state)).failPending(id, serverError.code, StageRegistry.Permanent);
                }
                ((ChatSyncEngine)(this.state)).getChats().transfers.showConflictNotice(serverError);
           } else {
               if (Intrinsics.areEqual(serverError.code, "store_failed")) {


                   id = serverError.id;
                   if (id != null) {
                       ChatSyncEngine chat = ((ChatSyncEngine)(this.state));
                       SqlCipherHook codeStorageHook = StageRegistry.hook;
                       String code = serverError.code;

                       // The operation leaves the awaiting-acceptance map before the retry starts,
                       // so a later acknowledgement for this id finds nothing. Without an account
                       // key the operation is dropped with no retry.
                       InFlightOp inFlightOp = (InFlightOp) chat.getAwaitingAcceptance().remove(id);
                       if (inFlightOp != null) {
                           String chatKey = chat.accountKey;
                           if (chatKey != null) {
                               String messageId = id;

                               CoroutineScopes.launch(chat.scope, null, null, new RetryBackoffTask(chat, inFlightOp, code, chatKey, messageId, null), 3);

                           }

                       }

                   }
                   ((ChatSyncEngine)(this.state)).getChats().transfers.showConflictNotice(serverError);
               } else {
                   if (Intrinsics.areEqual(serverError.code, "rate_limited")) {

                       ChatSyncEngine chat2 = ((ChatSyncEngine)(this.state));

                       // The reconnect delay rises to at least the rate-limit delay, and
                       // reconnectNotBefore is set that far past the elapsed clock. Example: delay
                       // 2000 with rateLimitDelay 30000 becomes 30000, and reconnectNotBefore
                       // becomes now + 30000.
                       chat2.reconnectDelay = Math.max(chat2.reconnectDelay, chat2.rateLimitDelay);

                       ChatSyncEngine chat3 = ((ChatSyncEngine)(this.state));

                       chat3.reconnectNotBefore = ((Number) chat3.getElapsedClock().invoke()).longValue() + ((ChatSyncEngine)(this.state)).rateLimitDelay;
                   }


                   ((ChatSyncEngine)(this.state)).syncState.setStatus(ConnectionState.Offline);
                   ((ChatSyncEngine)(this.state)).syncState.setError(serverError);
                   ((ChatSyncEngine)(this.state)).requeueInFlight();

                   ((ChatSyncEngine)(this.state)).getChats().transfers.showConflictNotice(serverError);

                   ((ChatSyncEngine)(this.state)).scheduleReconnect(
                           ((CloudSession)(this.sink)));
               }

           }
        }

    }

    /**
     * Matches a server acknowledgement to a waiting operation. The op id is looked up first. If it
     * is missing or unknown, the waits are scanned, and a match on peer, kind and message id is
     * used only when it is the only one; none, or two or more, leaves the ack unused. The chosen
     * wait is removed and AcceptRequestJob finishes it on the engine's scope.
     */
    public void onOpAccepted(OperationAccepted ackEvent) {
        String chatKey, messageId;
        if(isReady()){
            messageId = ackEvent.id;
            chatKey = ackEvent.opKind;
            String u = ackEvent.peer;

            ChatSyncEngine chat = ((ChatSyncEngine)(this.state));

            String opIdCandidate = ackEvent.opId;


            OperationAckWait wait = null;


            if (opIdCandidate != null) {
                wait = (OperationAckWait)chat.getAwaitingOpAcks().get(opIdCandidate);
            }
            if (wait == null) {
                // Without a usable op id, fall back to the single pending ack for this user, chat and message.
                Iterator ait = chat.getAwaitingOpAcks().values().iterator();
                Object o1 = null;
                int i = 0;
                // i records that one match has been seen. A second match falls through to reset o1
                // to null and stop. Example: waits A and B both matching give null; only A
                // matching gives A once the iterator runs out.
                while(true) {
                    if (ait.hasNext()) {

                        Object next = ait.next();

                        OperationAckWait ack = (OperationAckWait)next;
                        if (!Intrinsics.areEqual(ack.peer, u) || !Intrinsics.areEqual(ack.kind, chatKey) || !Intrinsics.areEqual(ack.messageId, messageId)) {
                            continue;
                        }
                        if (i == 0) {
                            i = 1;

                            o1 = next;

                            continue;
                        }
                    } else if (i != 0) {
                        break;
                    }

                    o1 = null;
                    break;
                }
                wait = (OperationAckWait)o1;
                if (wait == null)
                    return;
            }

            // Also applies to a wait found by op id: if its peer, kind or message id differ from
            // the ack, the ack is ignored and the wait stays.
            if (Intrinsics.areEqual(wait.peer, u) && Intrinsics.areEqual(wait.kind, chatKey) && Intrinsics.areEqual(wait.messageId, messageId)) {
                chat.getAwaitingOpAcks().remove(wait.opId);
                CoroutineScopes.launch(chat.scope, null, null, new AcceptRequestJob(chat, wait, null), 3);
            }

        }
        return;


    }



    /**
     * Completes the outstanding ping only when both sender and message id match. Its timeout job
     * is cancelled, the pending ping is cleared, and a short toast shows the peer's label and the
     * round trip, elapsedRealtime minus startedAt. A pong that doesn't match leaves the ping
     * waiting.
     */
    public void onPong(IncomingPong incomingPong) {
        if(isReady()){
            ChatEventHandler2 chatEventHandler2 = ((ChatSyncEngine)(this.state)).getChats().transfers;
            chatEventHandler2.getClass();
            String from = incomingPong.from ;
            String messageId = incomingPong.messageId;
            ChatController chatController2 = chatEventHandler2.controller;

            PendingPing callAckWait = chatController2.pendingPing;

            if (callAckWait != null){
                if(callAckWait.peer.equals(from))
                    if(callAckWait.id.equals(messageId)){
                        Job job = callAckWait.timeoutJob;
                        job.cancel(null);
                        chatController2.pendingPing = null;
                        long l4 = SystemClock.elapsedRealtime() - callAckWait.startedAt;

                        Iterator iterator = ((CloudState) chatController2.state.getValue()).users.iterator();

                        java.lang.Object next = null;
                        while (true) {
                            if (!iterator.hasNext()) {
                                break;
                            }
                            java.lang.Object next_ = iterator.next();
                            if (Intrinsics.areEqual(((CloudUser)next_).login, from)) {
                                next = next_;
                                break;
                            }
                        }
                        CloudUser user2 = (CloudUser)next;
                        String label;
                        // Uses the raw login when the user isn't in the list or has no display
                        // name.
                        if (user2 == null || (label = ConnectionStrings.displayName(user2)) == null) label = from;
                        Object[] arrobject = new Object[2];
                        arrobject[0] = label;
                        arrobject[1] = l4;
                        Context context = chatController2.context;
                        Toast.makeText(context, context.getString(2131558496, arrobject), 0).show();
                    }

            }

        }

    }

    /**
     * Presence work, with its content, read flag and expiry, runs in PresenceJob on the engine's
     * scope, and only when an account key exists.
     */
    public void onPresence(String content , boolean isRead, Long expiry) {
        String q;
        if(isReady() ){

            if (((ChatSyncEngine)(this.state)).accountKey != null){
                q  = ((ChatSyncEngine)(this.state)).accountKey ;

                CoroutineScopes.launch(((ChatSyncEngine)(this.state)).scope, null, null, new PresenceJob(((ChatSyncEngine)(this.state)), q, content, isRead, expiry, null), 3);

            }

        }
        return;

    }

    /**
     * Without an id, every awaiting read ack from this peer is settled at once: the acks are
     * collected, removed from the map, then handed to DeleteJob as one batch, and nothing runs
     * when none match. With an id, only a sent read ack recorded under that id for this same peer
     * is removed and confirmed through AckJob; a different peer leaves the entry in place.
     */
    public void onReadAccepted(ReadAccepted readAccepted) {
        if(isReady()){
            String from = readAccepted.peer;
            String _chatKey = readAccepted.id;

            ChatSyncEngine chat = ((ChatSyncEngine)(this.state));
            if (_chatKey == null) {

                // Collected first so the removals happen after the scan and not while the values
                // view is being iterated.
                ArrayList list = new ArrayList();


                for (Object foo : chat.getAwaitingReadAcks().values()) {

                    if (Intrinsics.areEqual(((ReadAckWait)foo).peer, from)) {
                        list.add(foo);
                    }
                }
                if (list.isEmpty())
                    return;

                Iterator iterator3 = list.iterator();

                while (iterator3.hasNext() ) {
                    ReadAckWait pendingPing = (ReadAckWait)iterator3.next();
                    chat.getAwaitingReadAcks().remove(pendingPing.opId);

                }

                CoroutineScopes.launch(chat.scope, null, null, new DeleteJob(list, chat, null), 3);
                return;

            } else {

                String pendingMsgPeer = (String) chat.getSentReadAcks().get(_chatKey);
                if (pendingMsgPeer != null && pendingMsgPeer.equals(from)) {

                    // Removed before the account key is checked, so with no key the entry is gone
                    // and no AckJob runs.
                    chat.getSentReadAcks().remove(_chatKey);

                    String _localUuid2 = chat.accountKey;
                    if (_localUuid2 == null) {
                        return;
                    }

                    CoroutineScopes.launch(chat.scope, null, null, new AckJob(chat, _localUuid2, _chatKey, null), 3);

                    return;
                }
            }
        }
    }

    /**
     * Read-sync work runs in ReceiptJob on the engine's scope with the account key; without a key
     * the sync is dropped.
     */
    public void onReadSync(ReadSync _readSync) {
        String readSync;
        if(isReady()){

            if (((ChatSyncEngine)(this.state)).accountKey != null){
                readSync = ((ChatSyncEngine)(this.state)).accountKey;
                 CoroutineScopes.launch(((ChatSyncEngine)(this.state)).scope, null, null, new ReceiptJob(((ChatSyncEngine)(this.state)), readSync, _readSync, null), 3);

            }

        }
        return;


    }

    /**
     * Takes the reminder's message id out of the snapshot's reminder set and shows a notice naming
     * the peer. It then acknowledges the reminder over the socket as
     * {"k":"reply-reminder-ack","id":…}, and only when a connection with an open socket exists;
     * otherwise no ack is sent.
     */
    public void onReminderFired(ReplyReminder replyReminder) {
        if(isReady()){


            String id = replyReminder.messageId;
            ChatSyncEngine chat = ((ChatSyncEngine)(this.state));
            RateLimiter signalAckHandler = chat.syncState;
            signalAckHandler.getClass();

            while (true) {

                MutableStateFlow flow = signalAckHandler.state;
                Object prev = flow.getValue();
                Snapshot snapshot = (Snapshot)prev;
                // Retries until no other writer has changed the snapshot between read and swap.
                // Removing an id that isn't in the set leaves the set as it was.
                if (flow.compareAndSet(prev, Snapshot.copy(snapshot,
                        null,
                        null,
                        null,
                        null,
                        null,
                        null,
                        CollectionOps.minusElement(snapshot.reminderIds, id),
                        null,
                        null,
                        false
                        , 959))) break;
            }

            ChatEventHandler2 chatEventHandler2 = chat.getChats().transfers;
            chatEventHandler2.getClass();
            ChatController chatController2 = chatEventHandler2.controller;
            Iterator iterator = ((CloudState) chatController2.state.getValue()).users.iterator();
            String peerId = replyReminder.peer;

            java.lang.Object next = null;
            while (true) {
                if (!iterator.hasNext()) {
                    break;
                }

                java.lang.Object next_ = iterator.next();
                if (Intrinsics.areEqual(((CloudUser)next_).login, peerId)) {
                    next = next_;
                    break;
                }
            }
            CloudUser user2 = (CloudUser)next;
            String label;
            // Uses the peer's login when no user or display name is found.
            if (user2 == null || (label = ConnectionStrings.displayName(user2)) == null) label = peerId;
            Object[] arrobject = new Object[1];
            arrobject[0] = label;
            Context context = chatController2.context;
            String connString = context.getString(2131558684, arrobject);
            chatController2.showNotice(peerId, connString);


            SignalClient connection = chat.connection;
            if (connection != null){

                WebSocket socket = connection.socket;
                if (socket != null){
                    JsonObjectBuilder eventBuilder = new JsonObjectBuilder();
                    KeyEventUtils.put(eventBuilder, "k", "reply-reminder-ack");

                    KeyEventUtils.put(eventBuilder, "id", replyReminder.id);

                    socket.send(eventBuilder.build().toString());
                }


            }

        }
    }

    /**
     * Adds the reminder's message id to the sync state's reminder set; onReminderFired takes it
     * out again.
     */
    public void onReminderSet(ReplyReminder replyReminder) {
        if(isReady()){
            ((ChatSyncEngine)this.state).syncState.addReminder(replyReminder.messageId);
        }
        return;



    }

    /**
     * Records the subscribed peer. If it is the peer that is currently open, its messages are
     * marked read and, unless the peer is this user, a hello frame addressed to it is sent. The
     * frame carries the display name (the login when the name is blank), a fresh randomToken(16)
     * connId, "android" as v, and the default time zone and language. startOutbox runs afterwards
     * in every case.
     */
    public void onSubscribed(String from) {
        if(isReady()){

            ChatSyncEngine chat = ((ChatSyncEngine)(this.state));
            chat.setSubscribedPeer(from);

            ChatSyncEngine chat2 = ((ChatSyncEngine)(this.state));
            if (from.equals((chat2).activePeer)) {

                ((ChatSyncEngine)(this.state)).markRead(from, false, null);
                CloudSession session = ((CloudSession)(this.sink));
                if (!from.equals(session.user.login)) {
                    SignalClient connection = ((ChatSyncEngine)(this.state)).connection;
                    if (connection != null) {

                        String s = session.user.name;

                        if (StringUtils.isBlank(s))
                            s = session.user.login;

                        String timeZoneId = TimeZone.getDefault().getID();

                        String language = Locale.getDefault().getLanguage();


                        String version = "android";

                        String connId = TokenGen.randomToken(16);
                        Intrinsics.checkNotNullParameter(s, "name");


                        WebSocket socket = connection.socket;
                        if (socket != null) {

                            // Frame layout:
                            // {"k":"frame","to":peer,"d":{"t":"hello","name",…,"connId","v","tz","lang"}};
                            // the inner object is built before it is put under "d".
                            JsonObjectBuilder object = JsonBuilders.eventOf( "k","frame","to",from);
                            JsonObjectBuilder object2 = JsonBuilders.eventOf( "t","hello","name",s);
                            KeyEventUtils.put(object2, "connId", connId);
                            KeyEventUtils.put(object2, "v", version);

                            if (timeZoneId != null) {
                                KeyEventUtils.put(object2, "tz", timeZoneId);
                            }
                            if (language != null) {
                                KeyEventUtils.put(object2, "lang", language);

                            }
                            object.put("d", object2.build());
                            socket.send(object.build().toString());


                        }

                    }
                }

            }

            ChatSyncEngine chat3 = ((ChatSyncEngine)(this.state));
            // Runs whether or not the subscribed peer is the active one, and is given this
            // dispatcher's value.
            chat3.startOutbox(this.maxChunkSize);

        }

    }

    /**
     * Typing on: the peer's pending expiry job is cancelled, the peer is added to typingPeers, and
     * a new TypingExpiryCoroutine is stored as its job, all only while the sync state is current
     * for this dispatcher. Typing off: the job is cancelled and the peer removed, with no current
     * check. Cancelling before storing leaves at most one expiry job per peer in pendingJobs.
     */
    public void onTyping(IncomingTyping typingState) {
        RateLimiter signalAckHandler;
        if(isReady()){

            ChatSyncEngine chat = ((ChatSyncEngine)(this.state));
            String peerId = typingState.from;
            if (typingState.typing) {
                signalAckHandler = chat.syncState;
                signalAckHandler.getClass();
                long session = this.maxChunkSize;

                if (signalAckHandler.isCurrent(session)) {
                    Map map2 = signalAckHandler.pendingJobs;
                    Job jobHandle = ((Job)map2.remove(peerId));
                    if (jobHandle != null) {
                        jobHandle.cancel(null);
                    }

                    while (true) {
                        MutableStateFlow flow = signalAckHandler.state;
                        Object prev = flow.getValue();
                        Snapshot snapshot = (Snapshot)prev;
                        // plusElement on a peer already present keeps one entry, so repeated
                        // typing-on events don't duplicate it.
                        if (flow.compareAndSet(prev, Snapshot.copy(snapshot, null, null, CollectionOps.plusElement(snapshot.typingPeers, peerId), null, null ,null ,null ,null ,null, false, 1019))) break;


                    }


                    map2.put(peerId, CoroutineScopes.launch(signalAckHandler.client, null, null, new TypingExpiryCoroutine(signalAckHandler, session, peerId, null), 3));

                }

            } else {

                signalAckHandler = chat.syncState;
                signalAckHandler.getClass();

                Job jobHandle = (Job)signalAckHandler.pendingJobs.remove(peerId);
                if (jobHandle != null) {
                    jobHandle.cancel(null);

                }

                while (true) {
                    MutableStateFlow flow = signalAckHandler.state;
                    Object prev = flow.getValue();
                    Snapshot snapshot2 = (Snapshot)prev;
                    if (flow.compareAndSet(prev, Snapshot.copy(snapshot2, null, null, CollectionOps.minusElement(snapshot2.typingPeers, peerId), null, null, null, null, null, null, false, 1019))) break;



                }
            }
        }

    }


    /**
     * Ignored without an account key or when the sender isn't an allowed peer. The flag passed to
     * ContactUpdateJob is true only when the chat is visible and the sender is the active peer.
     */
    public void onUnread(Unread unread) {
        String chat;
        boolean bl;
        if(isReady()){

            ChatSyncEngine _chatSession = ((ChatSyncEngine)(this.state));

            chat = _chatSession.accountKey;
            if (chat == null) {
                return ;
            }
            if (! _chatSession.isPeerAllowed(unread.from)) {
                return ;
            }
            String peerPublicKey = unread.from;

            if (((ChatSyncEngine)(this.state)).chatVisible && Intrinsics.areEqual(((ChatSyncEngine)(this.state)).activePeer, peerPublicKey)) {
                bl = true;
            } else {
                bl = false;
            }
            String localUserId = chat;
            ChatSyncEngine chatSession2 = ((ChatSyncEngine)(this.state));
            CoroutineScopes.launch(chatSession2.scope, null, null, new ContactUpdateJob(chatSession2, localUserId, unread, bl, this, null), 3);
        }


    }


    /**
     * Rebuilds the peer sets from a full user list: callable logins go to the sync state and
     * reactions are applied. With an account key, every non-blocked login becomes allowedPeers
     * before SyncAllEntries runs. allowedPeers is replaced, not merged, so a user missing from the
     * list stops being allowed, and onUnread then ignores that user.
     */
    public void onUsers(List<CloudUser> list) {
        if(isReady()){


            ((ChatSyncEngine)(this.state)).getChats().transfers.migrateContactAliases(list);
            RateLimiter cloudJob = ((ChatSyncEngine)(this.state)).syncState;


            ArrayList list3 = new ArrayList();


            // Only followed users are watched, while contactIds below covers every listed user but a blocked one.
            for (Object foo : list) {
                if (((CloudUser)foo).callable)
                    list3.add(foo);

            }

            ArrayList list4 = new ArrayList(Iterables.collectionSizeOrDefault(list3, 10));

            for (Object foo : list3) {
                list4.add(((CloudUser)foo).login);

            }

            // A set, so a login listed twice is counted once.
            Set allKeys = CollectionUtils.toSet(list4);

            cloudJob.setCallablePeers(allKeys);

            ChatSyncEngine chat3 = ((ChatSyncEngine)(this.state));
            chat3.applyPeerReactions(list);

            ChatSyncEngine chat4 = ((ChatSyncEngine)(this.state));
            String _localUuid2 = chat4.accountKey;
            if (_localUuid2 != null) {

                Iterator iterator4 = list.iterator();


                ArrayList list6 = new ArrayList(Iterables.collectionSizeOrDefault(list, 10));
                while (iterator4.hasNext() ) {
                    CloudUser cloudUser4 = (CloudUser)iterator4.next();
                    String key =  cloudUser4.login;
                    if (!cloudUser4.blocked) list6.add(key);

                }

                Set allKeys2 = CollectionUtils.toSet(list6);
                chat4.allowedPeers = allKeys2;

                ChatSyncEngine chat5 = ((ChatSyncEngine)(this.state));
                CoroutineScopes.launch(chat5.scope, null, null, new SyncAllEntries(chat5, _localUuid2, list, this, null), 3);

            }

        }

    }


    /**
     * For a wake from a peer: shows a notice naming the peer, plays the current theme's sound at
     * volume 1.0, then gives the peer and its label to the listener. A theme with no loaded sounds
     * passes 0 as the sound id.
     */
    public void onWake(IncomingWake notifyEvent) {


        if(isReady()){

            ChatEventHandler2 signalCallHandler = ((ChatSyncEngine)(this.state)).getChats().transfers;
            signalCallHandler.getClass();
            String userLocalId=notifyEvent.from;
            ChatController chatController = signalCallHandler.controller;
            java.lang.Object peer = null;
            Iterator iterator = ((CloudState)chatController.state.getValue()).users.iterator();

            while (true) {
                if (!iterator.hasNext()) {

                    break;
                }
                java.lang.Object next = iterator.next();
                if (Intrinsics.areEqual(((CloudUser)next).login, userLocalId)) {
                    peer = next;
                    break;
                }


            }

            CloudUser cloudUser = (CloudUser)peer;

            String label;
            // Uses the peer's login as the label when the user isn't known or has no display name.
            if (cloudUser == null || (label = ConnectionStrings.displayName(cloudUser)) == null) {
                label = userLocalId;

            }

            Object[] args = new Object[1];
            args[0] = label;

            Context d = chatController.context;
            String unreadMessage = d.getString(2131558534, args);


            chatController.showNotice( userLocalId, unreadMessage);
            SoundEffects soundEffects = SoundEffects.INSTANCE;
            LoadedSounds soundIds = (LoadedSounds) SoundEffects.themeSounds.get(SoundEffects.currentTheme());
            SoundEffects.playSound(soundIds != null ? soundIds.soundId : 0, 1.0f);
            chatController.listener.deliverMessage(userLocalId, label);

        }

    }



}
