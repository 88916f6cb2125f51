/*
 * Talks to the chat server's history endpoint over OkHttp and turns its JSON into HistoryPage
 * values. fetchHistory builds the authenticated URL from a CloudSession and hands the prepared
 * call on; fetchStreamed runs such a call under a byte cap, while fetchJson and executeRequest
 * read a whole body with no cap. Both fetch paths map failures to CloudException codes the same
 * way: unreachable network, malformed or oversized bodies, and non-success statuses carrying the
 * server's error field or server_error. parseHistory then reads the peer receipt fields with
 * defaults and keeps only message rows that have every required field.
 */
package app.chat2;

import java.io.EOFException;
import java.io.IOException;
import java.util.ArrayList;
import java.util.List;
import java.util.Map;
import java.util.Objects;
import java.util.regex.Pattern;

public final class HistoryClient {
    public static final okhttp3.MediaType JSON_MEDIA_TYPE;
    public static final v3.k_2 urlSchemeMatcher;
    public final okhttp3.OkHttpClient httpClient;
    public final kotlinx.serialization.json.Json json;
    /**
     * Byte cap that fetchStreamed checks against the declared content length and also enforces
     * inside BoundedInputStream; fetchJson does not apply it.
     */
    public final long maxResponseBytes;
    /**
     * Both fields are filled through ClientFactory, told apart by its second argument 0 or 1;
     * fetchHistory calls getValue on lazyHistoryClient when it creates its call.
     */
    public final Z2.o_2 lazyClient;
    public final Z2.o_2 lazyHistoryClient;

    public HistoryClient(okhttp3.OkHttpClient httpClient) {
        kotlinx.serialization.json.Json configuredJson = p3.a_2.d(new I3.j_2(10));

        this.httpClient = httpClient;
        this.json = configuredJson;
        this.maxResponseBytes = 41947136L;
        this.lazyClient = Z2.a_2.d(new ClientFactory(this, 0));
        this.lazyHistoryClient = Z2.a_2.d(new ClientFactory(this, 1));
    }

    /**
     * Runs request on the shared httpClient through fetchJson, so the response is read whole with
     * no size cap.
     */
    public static kotlinx.serialization.json.JsonObject executeRequest(HistoryClient client, okhttp3.Request request) throws CloudException {
        return client.fetchJson(request, client.httpClient);
    }

    /**
     * Reads one history response: the numeric peer fields default to 0 and peerReadVia to "" when
     * absent or read back as null, and messages falls back to the shared emptyList value. peer is
     * copied into every CloudMessage and selfUser decides ownership.
     */
    public static HistoryPage parseHistory(kotlinx.serialization.json.JsonObject obj, String peer, String selfUser) {
        kotlinx.serialization.json.JsonElement peerReadTsEl, peerReadAtEl, peerReadViaEl, messagesEl;
        long peerReadTsLong, peerReadAtLong;
        String peerReadVia;
        Long peerDelivered;

        // Each top-level field is looked up on its own, so one missing field leaves the others
        // intact; for example {"peerReadTs":7} yields read ts 7, read-at 0, via "" and delivered
        // 0.
        peerReadTsEl = (kotlinx.serialization.json.JsonElement) obj.get("peerReadTs");
        peerReadTsLong = 0L;
        Long peerReadTsValue;
        if (peerReadTsEl != null) {
            peerReadTsValue = L3.l_2.m(L3.l_2.k(peerReadTsEl));
        } else {
            peerReadTsValue = null;
        }
        if (peerReadTsValue != null) {
            peerReadTsLong = peerReadTsValue.longValue();
        }
        peerReadAtEl = (kotlinx.serialization.json.JsonElement) obj.get("peerReadAt");
        peerReadAtLong = 0L;
        Long peerReadAtValue;
        if (peerReadAtEl != null) {
            peerReadAtValue = L3.l_2.m(L3.l_2.k(peerReadAtEl));
        } else {
            peerReadAtValue = null;
        }
        if (peerReadAtValue != null) {
            peerReadAtLong = peerReadAtValue.longValue();
        }
        peerReadViaEl = (kotlinx.serialization.json.JsonElement) obj.get("peerReadVia");
        if (peerReadViaEl != null) {
            peerReadVia = L3.l_2.e(L3.l_2.k(peerReadViaEl));
        } else {
            peerReadVia = null;
        }
        if (peerReadVia == null) {
            peerReadVia = "";
        }
        kotlinx.serialization.json.JsonElement peerDeliveredEl = (kotlinx.serialization.json.JsonElement) obj.get("peerDeliveredTs");

        if (peerDeliveredEl == null) {
            peerDelivered = null;
        } else {
            peerDelivered = L3.l_2.m(L3.l_2.k(peerDeliveredEl));
        }
        long peerDeliveredTs = peerDelivered != null ? peerDelivered : 0L;

        // emptyList is reused below for rows without buttons, so both fallbacks share one value.
        messagesEl = (kotlinx.serialization.json.JsonElement) obj.get("messages");
        a3.v_2 emptyList = a3.v_2.d;
        ArrayList<CloudMessage> messages;
        if (messagesEl != null) {
            kotlinx.serialization.json.JsonArray messagesArray = L3.l_2.i(messagesEl);
            messages = new ArrayList<>();
            // Rows are parsed one at a time; a row that fails ends with message set to null and is
            // not added, so a bad row does not discard the rest of the page.
            for (kotlinx.serialization.json.JsonElement element : (List<kotlinx.serialization.json.JsonElement>) messagesArray) {
                CloudMessage message;
                // Breaking out of skipped reaches the line that sets message to null; breaking out
                // of parsed jumps past it with a built message.
                parsed: {
                    skipped: {
                        kotlinx.serialization.json.JsonObject row;
                        String id;
                        String from;
                        String text;
                        long ts;
                        String author;
                        String kind;
                        boolean sealedEdit;
                        try {
                            // id, from, text and ts are all required: a row lacking any of them,
                            // or whose value reads back as null, is dropped. Example:
                            // {"id":"a","from":"u","ts":5} has no text and is not added.
                            row = L3.l_2.j(element);
                            kotlinx.serialization.json.JsonElement idEl = (kotlinx.serialization.json.JsonElement) row.get("id");
                            if (idEl == null) {
                                break skipped;
                            }
                            id = L3.l_2.e(L3.l_2.k(idEl));
                            if (id == null) {
                                break skipped;
                            }
                            kotlinx.serialization.json.JsonElement fromEl = (kotlinx.serialization.json.JsonElement) row.get("from");
                            if (fromEl == null) {
                                break skipped;
                            }
                            from = L3.l_2.e(L3.l_2.k(fromEl));
                            if (from == null) {
                                break skipped;
                            }
                            kotlinx.serialization.json.JsonElement textEl = (kotlinx.serialization.json.JsonElement) row.get("text");
                            if (textEl == null) {
                                break skipped;
                            }
                            text = L3.l_2.e(L3.l_2.k(textEl));
                            if (text == null) {
                                break skipped;
                            }
                            kotlinx.serialization.json.JsonElement tsEl = (kotlinx.serialization.json.JsonElement) row.get("ts");
                            if (tsEl == null) {
                                break skipped;
                            }
                            Long tsValue = L3.l_2.m(L3.l_2.k(tsEl));
                            if (tsValue == null) {
                                break skipped;
                            }
                            ts = tsValue;

                            // A missing author falls back to the sender; `from` decides
                            // whether the message is the user's own.
                            kotlinx.serialization.json.JsonElement authorEl = (kotlinx.serialization.json.JsonElement) row.get("author");
                            if (authorEl == null || (author = L3.l_2.e(L3.l_2.k(authorEl))) == null) {
                                author = from;
                            }

                            // kind stays null when absent; only the exact string "ai" changes
                            // ownership below.
                            kotlinx.serialization.json.JsonElement kindEl = (kotlinx.serialization.json.JsonElement) row.get("kind");
                            if (kindEl != null) {
                                kind = L3.l_2.e(L3.l_2.k(kindEl));
                            } else {
                                kind = null;
                            }

                            kotlinx.serialization.json.JsonElement sealedEditEl = (kotlinx.serialization.json.JsonElement) row.get("sealedEdit");
                            // sealedEdit is true only when the field reads back as Boolean.TRUE;
                            // an absent field or any other value leaves it false.
                            sealedEdit = sealedEditEl != null
                                    ? Objects.equals(L3.l_2.d(L3.l_2.k(sealedEditEl)), Boolean.TRUE)
                                    : false;
                        } catch (Exception ignored) {
                            // Any exception while reading the required fields drops just this row.
                            break skipped;
                        }

                        // Every parsed row, sealed or not, is given Accepted status.
                        MessageStatus status = MessageStatus.Accepted;

                        try {
                            // Items of kind "ai" never count as the user's own.
                            if (sealedEdit) {
                                // A sealed edit keeps no text or media; its deletion time
                                // falls back to the message timestamp.
                                boolean mine = !Objects.equals(kind, "ai") && from.equals(selfUser);
                                // A sealed edit still had to pass the text check above, though its
                                // text is then replaced by "". Example: ts 1000 with no deletedAt
                                // gives deletedAt 1000.
                                kotlinx.serialization.json.JsonElement deletedAtEl = (kotlinx.serialization.json.JsonElement) row.get("deletedAt");
                                Long deletedAtValue;
                                long deletedAt;
                                if (deletedAtEl != null && (deletedAtValue = L3.l_2.m(L3.l_2.k(deletedAtEl))) != null) {
                                    deletedAt = deletedAtValue;
                                } else {
                                    deletedAt = ts;
                                }
                                Long deletedAtBoxed = deletedAt;
                                // Here reactions and buttons are passed as null, not the empty
                                // fallbacks the regular path uses.
                                message = new CloudMessage(id, peer, "", ts, author, mine, status, false, null, null, null, null, null,
                                        null, null, null, deletedAtBoxed, null, 196480);
                                break parsed;
                            }

                            // A null selfUser makes mine false, since String.equals(null) returns
                            // false.
                            boolean mine = !Objects.equals(kind, "ai") && from.equals(selfUser);

                            kotlinx.serialization.json.JsonElement imageEl = (kotlinx.serialization.json.JsonElement) row.get("image");
                            // From here on, an exception in any optional field, such as reading
                            // image, drops the whole row rather than just that field.
                            CloudImage img = imageEl != null ? PublicDnsParser.parseImage(L3.l_2.j(imageEl)) : null;

                            kotlinx.serialization.json.JsonElement voiceEl = (kotlinx.serialization.json.JsonElement) row.get("voice");
                            CloudVoice voice = null;
                            // A voice note is kept only when both dataUrl and an integer duration
                            // are present; if either is missing, voice stays null and the row is
                            // still kept.
                            if (voiceEl != null) {
                                kotlinx.serialization.json.JsonObject voiceObj = L3.l_2.j(voiceEl);
                                kotlinx.serialization.json.JsonElement dataUrlEl = (kotlinx.serialization.json.JsonElement) voiceObj.get("dataUrl");
                                if (dataUrlEl != null) {
                                    String dataUrl = L3.l_2.e(L3.l_2.k(dataUrlEl));
                                    if (dataUrl != null) {
                                        kotlinx.serialization.json.JsonElement durationEl = (kotlinx.serialization.json.JsonElement) voiceObj.get("duration");
                                        if (durationEl != null) {
                                            Integer duration = c4.d_2.K(L3.l_2.k(durationEl));
                                            if (duration != null) {
                                                voice = new CloudVoice(dataUrl, duration.intValue());
                                            }
                                        }
                                    }
                                }
                            }

                            // Absent reactions become an empty map.
                            kotlinx.serialization.json.JsonElement reactionsEl = (kotlinx.serialization.json.JsonElement) row.get("reactions");
                            Map reactions;
                            if (reactionsEl != null) {
                                reactions = PublicDnsParser.parseMultiValueMap(L3.l_2.j(reactionsEl));
                            } else {
                                reactions = null;
                            }
                            if (reactions == null) {
                                reactions = a3.w_2.d;
                            }

                            kotlinx.serialization.json.JsonElement replyToEl = (kotlinx.serialization.json.JsonElement) row.get("replyTo");
                            CloudReply replyTo = replyToEl != null ? PublicDnsParser.parseIncomingMessage(L3.l_2.j(replyToEl)) : null;

                            kotlinx.serialization.json.JsonElement editedAtEl = (kotlinx.serialization.json.JsonElement) row.get("editedAt");
                            // editedAt and deletedAt stay null when absent, unlike the sealed-edit
                            // path where deletedAt falls back to ts.
                            Long editedAt = editedAtEl != null ? L3.l_2.m(L3.l_2.k(editedAtEl)) : null;

                            kotlinx.serialization.json.JsonElement deletedAtEl = (kotlinx.serialization.json.JsonElement) row.get("deletedAt");
                            Long deletedAt = deletedAtEl != null ? L3.l_2.m(L3.l_2.k(deletedAtEl)) : null;

                            // Absent buttons become an empty list.
                            kotlinx.serialization.json.JsonElement buttonsEl = (kotlinx.serialization.json.JsonElement) row.get("buttons");
                            ArrayList buttons;
                            if (buttonsEl != null) {
                                buttons = PublicDnsParser.parseOptions(L3.l_2.i(buttonsEl));
                            } else {
                                buttons = null;
                            }
                            List buttonList = buttons == null ? emptyList : buttons;

                            message = new CloudMessage(id, peer, text, ts, author, mine, status, false, null, img, voice, reactions,
                                    replyTo, null, null, editedAt, deletedAt, buttonList, 24960);
                            break parsed;
                        } catch (Exception ignored) {
                        }
                    }
                    message = null;
                }
                if (message != null) {
                    messages.add(message);
                }
            }
        } else {
            messages = null;
        }

        // A response without a messages field yields the shared emptyList value instead of null.
        List messageList = messages == null ? emptyList : messages;

        return new HistoryPage(messageList, peerReadTsLong, peerReadAtLong, peerReadVia, peerDeliveredTs);
    }

    /**
     * Executes request on the given client and returns the body as a JSON object, reading the
     * whole body into a string first with no size cap. Network failure becomes unreachable, an
     * unparsable body becomes malformed_response, and a non-success status becomes the body's
     * error code or server_error, with its optional message.
     */
    public final kotlinx.serialization.json.JsonObject fetchJson(okhttp3.Request request, okhttp3.OkHttpClient client) throws CloudException {
        okhttp3.Response response;

        try {
            if (false) {
                throw (IOException) null;
            }
            // The call is built directly on client, so a client other than httpClient can be
            // passed in.
            response = new okhttp3.internal.connection.RealCall(client, request, false).execute();
        } catch (IOException e) {
            throw new CloudException("unreachable", null, e, 2);
        }

        kotlinx.serialization.json.JsonObject body;
        try {
            okhttp3.ResponseBody responseBody = response.body();
            // A missing body is treated as "", which kotlinx.serialization cannot parse, so it is
            // reported as malformed_response.
            String text = responseBody == null ? null : responseBody.string();

            try {
                if (text == null) {
                    text = "";
                }
                // The body is parsed before the status is checked, so an error page that is not
                // JSON surfaces as malformed_response rather than server_error.
                body = L3.l_2.j(this.json.parseToJsonElement(text));
            } catch (Exception e) {
                throw new CloudException("malformed_response", null, e, 2);
            }

            if (!response.isSuccessful()) {
                kotlinx.serialization.json.JsonElement errorEl = (kotlinx.serialization.json.JsonElement) body.get("error");
                String error;
                if (errorEl == null || (error = L3.l_2.e(L3.l_2.k(errorEl))) == null) {
                    error = "server_error";
                }

                kotlinx.serialization.json.JsonElement messageEl = (kotlinx.serialization.json.JsonElement) body.get("message");
                String message = messageEl != null ? L3.l_2.e(L3.l_2.k(messageEl)) : null;
                // Example: a 404 with {"error":"not_found","message":"x"} throws
                // CloudException("not_found", "x"); a 500 with {} throws server_error with no
                // message.
                throw new CloudException(error, message, null, 4);
            }
        } catch (Throwable e) {
            // Whatever escapes, including the CloudExceptions thrown above, is rethrown unchanged
            // after response and the error are handed to C1.w_2.i; the success path below hands it
            // null instead.
            try {
                throw sneakyThrow(e);
            } finally {
                C1.w_2.i(response, e);
            }
        }
        C1.w_2.i(response, null);
        return body;
    }

    /**
     * Like fetchJson but for a prepared call, decoding the body as a stream and refusing any body
     * longer than maxResponseBytes.
     */
    public final kotlinx.serialization.json.JsonObject fetchStreamed(okhttp3.internal.connection.RealCall call) throws CloudException {
        okhttp3.Response response;
        try {
            if (false) {
                throw (IOException) null;
            }
            response = call.execute();
        } catch (IOException e) {
            throw new CloudException("unreachable", null, e, 2);
        }

        kotlinx.serialization.json.JsonObject result;
        try {
            okhttp3.ResponseBody body = response.body();
            // OkHttp reports -1 for an unknown length, which passes this check, and the bounded
            // stream below then enforces the cap. Example: a declared length of 50000000 exceeds
            // the cap and fails with too_large before the body is read.
            long declared = body.contentLength();
            long limit = maxResponseBytes;
            if (declared > limit) {
                // Cancelling the call stops the transfer rather than leaving it open after the
                // error.
                call.cancel();
                throw new CloudException("too_large", null, null, 6);
            }

            // The body is decoded straight from a size-bounded stream, so memory
            // use stays capped however large the response is.
            try {
                if (false) {
                    throw (SizeLimitExceededException) null;
                }
                // The stream raises SizeLimitExceededException once more than limit bytes are
                // read, which the catch below turns into too_large.
                BoundedInputStream stream = new BoundedInputStream(body.source().inputStream(), limit);

                try {
                    kotlinx.serialization.json.Json json = this.json;
                    kotlinx.serialization.DeserializationStrategy deserializer = kotlinx.serialization.json.JsonElement.Companion.serializer();
                    kotlinx.serialization.json.internal.JavaStreamSerialReader reader = new kotlinx.serialization.json.internal.JavaStreamSerialReader(stream);
                    Object decoded;
                    try {
                        decoded = kotlinx.serialization.json.internal.JsonStreamsKt.decodeByReader(json, deserializer, reader);
                    } finally {
                        // release runs even when decoding throws, before the stream itself is
                        // handed to C1.w_2.i.
                        reader.release();
                    }
                    result = L3.l_2.j((kotlinx.serialization.json.JsonElement) decoded);
                } catch (Throwable e) {
                    C1.w_2.i(stream, e);
                    throw e;
                }

                C1.w_2.i(stream, null);
            } catch (SizeLimitExceededException e) {
                call.cancel();
                throw new CloudException("too_large", null, null, 6);
            } catch (IOException e) {
                throw new CloudException("transfer_failed", null, e, 2);
            } catch (Exception e) {
                throw new CloudException("malformed_response", null, e, 2);
            }

            // Status is checked only after a successful decode, so a non-JSON error body is
            // reported by the catches above, not as server_error.
            if (!response.isSuccessful()) {
                kotlinx.serialization.json.JsonElement errorEl = (kotlinx.serialization.json.JsonElement) result.get("error");
                String error;
                if (errorEl == null || (error = L3.l_2.e(L3.l_2.k(errorEl))) == null) {
                    error = "server_error";
                }

                kotlinx.serialization.json.JsonElement messageEl = (kotlinx.serialization.json.JsonElement) result.get("message");
                String message = messageEl != null ? L3.l_2.e(L3.l_2.k(messageEl)) : null;
                throw new CloudException(error, message, null, 4);
            }
        } catch (Throwable e) {
            try {
                throw e;
            } finally {
                C1.w_2.i(response, e);
            }
        }
        C1.w_2.i(response, null);
        return result;
    }

    /**
     * Builds the history request for one peer from session.server and session.token and hands the
     * prepared call to an UploadRequest; the call is not executed within this method.
     */
    public final Object fetchHistory(CloudSession session, String peerId, int limit, Long before, String beforeId, kotlin.coroutines.Continuation continuation) throws CloudException {
        String baseUrl = PublicDnsParser.normalizeServerUrl(session.server);
        // A null result from normalizeServerUrl rejects the session before any URL is built.
        if (baseUrl == null) {
            throw new CloudException("invalid_server", null, null, 6);
        }

        // `deleted=1` also requests deleted messages.
        String url = baseUrl.concat("/meltador/api/history");

        okhttp3.HttpUrl.Builder builder = new okhttp3.HttpUrl.Builder();
        builder.parse$okhttp(null, url);
        okhttp3.HttpUrl.Builder queryBuilder = builder.build().newBuilder();
        queryBuilder.addQueryParameter("peer", peerId);
        queryBuilder.addQueryParameter("deleted", "1");
        String paramValue;
        // A limit below 1 is sent as 1, so 0 or -5 become "1", while 50 is sent as "50"; larger
        // values are not capped here.
        if (limit < 1) {
            paramValue = "1";
        } else {
            paramValue = String.valueOf(limit);
        }

        queryBuilder.addQueryParameter("limit", paramValue);
        // before is added only when positive and beforeId only when non-empty, so null, 0 or ""
        // simply omit the parameter.
        if (before != null && before > 0L) {
            paramValue = before.toString();
            queryBuilder.addQueryParameter("before", paramValue);
        }

        if (beforeId != null && beforeId.length() != 0) {
            paramValue = beforeId;
            queryBuilder.addQueryParameter("beforeId", paramValue);
        }

        C2.w_2 requestBuilder = new C2.w_2();
        requestBuilder.url(queryBuilder.build());
        // The token from session is sent as a Bearer credential.
        requestBuilder.s("Authorization", "Bearer ".concat(session.token));
        requestBuilder.n();
        okhttp3.Request request = requestBuilder.l();
        okhttp3.OkHttpClient historyHttpClient = (okhttp3.OkHttpClient) lazyHistoryClient.getValue();
        // The call is created on lazyHistoryClient, not on httpClient.
        okhttp3.internal.connection.RealCall call = new okhttp3.internal.connection.RealCall(historyHttpClient, request, false);
        return y3.C_2.h(new UploadRequest(this, session, call, null, peerId), continuation);
    }

    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }

    /** Registers the device's FCM token for session with its server; blocks, so callers run it on IO. */
    public final Object registerPushToken(CloudSession session, String token) {
        // The work runs synchronously by calling k on a new RegisterPushToken with Z2.z_2.a, and
        // its return value is passed straight back.
        return new RegisterPushToken(this, session, null, token).k(Z2.z_2.a);
    }

    static {
        JSON_MEDIA_TYPE = app.support.F.r("application/json; charset=utf-8");

        Pattern schemePattern = Pattern.compile("^[a-z][a-z0-9+.-]*://", 66);
        urlSchemeMatcher = new v3.k_2(schemePattern);
    }
}
