/*
 * Converts message-related values to JSON text and back. The encoders build output with
 * JsonObjectBuilder or element lists; encodeButtons and encodeReactionMap return null rather than
 * an empty container. The parsers start from parseRawObject or parseStringList, which use the
 * shared json parser, and turn missing or malformed parts into null, "" or an empty default.
 * parseMessage combines parseObject, parseReplyTo and parseSender, and its field rules mirror what
 * encodeMessage writes. No state is kept between calls.
 */
package app.sync;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Set;

/**
 * JSON encoding and decoding of message payloads.
 */
public final class MessageJson {
    /**
     * Single shared instance; every member is static, so the instance carries no state.
     */
    public static final MessageJson INSTANCE = new MessageJson();

    /**
     * Parser configuration used only by parseRawObject and parseStringList; the encoders produce
     * their text through builders and toString without it.
     */
    public static final kotlinx.serialization.json.Json json = p3.a_2.d(new I3.j_2(25));

    // --- Model -> JSON string ---

    /** Up to eight buttons as an inline JSON array: [{"id":"..","label":"..","value":".."}], or null when empty. */
    public static String encodeButtons(List buttons) {
        n3.j_2.e(buttons, "buttons");
        // An empty list returns null before any element is built, never an empty array text.
        if (buttons.isEmpty()) return null;
        ArrayList el = new ArrayList();
        Iterator it = a3.n_2.w0(buttons, 8).iterator();
        while (it.hasNext()) {
            app.chat2.CloudBotAction b = (app.chat2.CloudBotAction) it.next();
            kotlinx.serialization.json.JsonObjectBuilder obj = new kotlinx.serialization.json.JsonObjectBuilder();
            // Each button becomes one object with exactly the id, label and value fields, in the
            // order the iterator yields them.
            m0.c_2.j0(obj, "id", b.id);
            m0.c_2.j0(obj, "label", b.label);
            m0.c_2.j0(obj, "value", b.value);
            el.add(obj.build());
        }
        return a3.n_2.n0(el, ",", "[", "]", null, 56);
    }

    /** The non-empty ids of a list as an inline JSON array of strings. */
    public static String encodeStringList(List ids) {
        ArrayList el = new ArrayList();
        Iterator it = ids.iterator();
        while (it.hasNext()) {
            String id = (String) it.next();
            // Ids of length zero are skipped, so ["a", "", "b"] contributes only a and b; a null
            // element fails on length().
            if (id.length() > 0) el.add(L3.l_2.a(id));
        }
        return a3.n_2.n0(el, ",", "[", "]", null, 56);
    }

    /** Reactions map (key -> list of ids) as a JSON object of string arrays, or null when no list has entries. */
    public static String encodeReactionMap(Map reactions) {
        n3.j_2.e(reactions, "reactions");
        LinkedHashMap nonEmpty = new LinkedHashMap();
        // First pass drops keys whose list is empty; LinkedHashMap keeps the input map's iteration
        // order for the output object.
        for (Map.Entry e : (Set<Map.Entry>) reactions.entrySet()) {
            if (!((List) e.getValue()).isEmpty()) nonEmpty.put(e.getKey(), e.getValue());
        }
        // If every list was empty, or the map had no entries, the result is null instead of an
        // empty object.
        if (nonEmpty.isEmpty()) return null;
        LinkedHashMap obj = new LinkedHashMap();
        for (Map.Entry e : (Set<Map.Entry>) nonEmpty.entrySet()) {
            String emoji = (String) e.getKey();
            List users = (List) e.getValue();
            ArrayList el = new ArrayList();
            Iterator it = a3.n_2.f0(users).iterator();
            while (it.hasNext()) el.add(L3.l_2.a((String) it.next()));
            obj.put(emoji, new kotlinx.serialization.json.JsonArray(el));
        }
        return new kotlinx.serialization.json.JsonObject(obj).toString();
    }

    /** A serialized sender object; the name falls back to the login when empty. */
    public static String encodeSender(String login, String name) {
        n3.j_2.e(login, "login");
        n3.j_2.e(name, "name");
        kotlinx.serialization.json.JsonObjectBuilder obj = new kotlinx.serialization.json.JsonObjectBuilder();
        m0.c_2.j0(obj, "login", login);
        // Example: encodeSender("al", "") writes login "al" and name "al"; a non-empty name is
        // written unchanged.
        m0.c_2.j0(obj, "name", name.length() != 0 ? name : login);
        return obj.build().toString();
    }

    /** A serialized message content object with optional image, voice, reply and forward parts. */
    public static String encodeMessage(String text, long ts, String author,
            String imageDataUrl, Integer imageWidth, Integer imageHeight,
            String voiceDataUrl, Integer voiceDurationSec,
            String replyId, String replyFrom, String replyText, String replyMedia,
            String forwardLogin, String forwardName) {
        n3.j_2.e(text, "text");
        n3.j_2.e(author, "author");
        kotlinx.serialization.json.JsonObjectBuilder obj = new kotlinx.serialization.json.JsonObjectBuilder();
        m0.c_2.j0(obj, "text", text);
        // text, ts and author are always written; the optional parts below are added only when
        // their key inputs are present.
        m0.c_2.i0(obj, "ts", ts);
        m0.c_2.j0(obj, "author", author);
        // The image part depends only on imageDataUrl; a null width or height is written as 0, as
        // is a null voice duration below.
        if (imageDataUrl != null) {
            kotlinx.serialization.json.JsonObjectBuilder img = new kotlinx.serialization.json.JsonObjectBuilder();
            m0.c_2.j0(img, "dataUrl", imageDataUrl);
            m0.c_2.i0(img, "width", imageWidth != null ? imageWidth.intValue() : 0);
            m0.c_2.i0(img, "height", imageHeight != null ? imageHeight.intValue() : 0);
            obj.put("image", img.build());
        }
        if (voiceDataUrl != null) {
            kotlinx.serialization.json.JsonObjectBuilder vo = new kotlinx.serialization.json.JsonObjectBuilder();
            m0.c_2.j0(vo, "dataUrl", voiceDataUrl);
            m0.c_2.i0(vo, "durationSec", voiceDurationSec != null ? voiceDurationSec.intValue() : 0);
            obj.put("voice", vo.build());
        }
        // A reply needs both replyId and replyFrom, and with either null the whole replyTo part is
        // omitted; a null replyText becomes "" and a null replyMedia leaves out the media field.
        if (replyId != null && replyFrom != null) {
            kotlinx.serialization.json.JsonObjectBuilder r = B1.s_2.c("id", replyId, "from", replyFrom);
            m0.c_2.j0(r, "text", replyText != null ? replyText : "");
            if (replyMedia != null) m0.c_2.j0(r, "media", replyMedia);
            obj.put("replyTo", r.build());
        }
        // Null forward inputs count as empty strings. Example: forwardLogin null with forwardName
        // "Ann" writes login "" and name "Ann"; forwardLogin "al" with no name writes name "al";
        // both empty omits forwardedFrom.
        String fwdLogin = forwardLogin != null ? forwardLogin : "";
        String fwdName = forwardName != null ? forwardName : "";
        if (fwdLogin.length() > 0 || fwdName.length() > 0) {
            kotlinx.serialization.json.JsonObjectBuilder fo = new kotlinx.serialization.json.JsonObjectBuilder();
            m0.c_2.j0(fo, "login", fwdLogin);
            m0.c_2.j0(fo, "name", fwdName.length() != 0 ? fwdName : fwdLogin);
            obj.put("forwardedFrom", fo.build());
        }
        return obj.build().toString();
    }

    /** The element as a JSON object, or null when it is not one. */
    public static kotlinx.serialization.json.JsonObject parseObject(kotlinx.serialization.json.JsonElement el) {
        Object j;
        try {
            // A Throwable from L3.l_2.j is caught and handed to Z2.a_2.b, and any value that is a
            // Z2.l_2 comes back as null.
            j = L3.l_2.j(el);
        } catch (Throwable t) {
            j = Z2.a_2.b(t);
        }
        return (kotlinx.serialization.json.JsonObject) (j instanceof Z2.l_2 ? null : j);
    }

    /** Parses a message content JSON; null when it has no numeric ts. */
    public static MessagePayload parseMessage(String raw) {
        n3.j_2.e(raw, "raw");
        // Parse failure, a missing ts key, or a ts that L3.l_2.m yields as null all return null
        // for the whole message; every other field is optional.
        kotlinx.serialization.json.JsonObject obj = parseRawObject(raw);
        if (obj == null) return null;
        kotlinx.serialization.json.JsonElement tsEl = (kotlinx.serialization.json.JsonElement) obj.get("ts");
        if (tsEl == null) return null;
        Long ts = L3.l_2.m(L3.l_2.k(tsEl));
        if (ts == null) return null;
        long tsVal = ts;
        kotlinx.serialization.json.JsonElement imEl = (kotlinx.serialization.json.JsonElement) obj.get("image");
        kotlinx.serialization.json.JsonObject im = imEl != null ? parseObject(imEl) : null;
        // Image and voice parts count only when they carry a dataUrl.
        if (im != null && im.get("dataUrl") == null) im = null;
        kotlinx.serialization.json.JsonElement vEl = (kotlinx.serialization.json.JsonElement) obj.get("voice");
        kotlinx.serialization.json.JsonObject v = vEl != null ? parseObject(vEl) : null;
        if (v != null && v.get("dataUrl") == null) v = null;
        kotlinx.serialization.json.JsonElement rEl = (kotlinx.serialization.json.JsonElement) obj.get("replyTo");
        // parseObject runs twice on the same element, once to test and once to pass on;
        // parseReplyTo still returns null when id or from is missing, leaving all four reply
        // fields null.
        ReplyPayload r = (rEl != null ? parseObject(rEl) : null) != null
                ? parseReplyTo((kotlinx.serialization.json.JsonObject) (rEl != null ? parseObject(rEl) : null)) : null;
        kotlinx.serialization.json.JsonElement fwdEl = (kotlinx.serialization.json.JsonElement) obj.get("forwardedFrom");
        // parseSender returns null when both login and name are empty, so an empty forwardedFrom
        // object yields null forward fields.
        ForwardPayload fwd = (fwdEl != null ? parseObject(fwdEl) : null) != null
                ? parseSender((kotlinx.serialization.json.JsonObject) (fwdEl != null ? parseObject(fwdEl) : null)) : null;
        kotlinx.serialization.json.JsonElement textEl = (kotlinx.serialization.json.JsonElement) obj.get("text");
        String text = textEl != null ? L3.l_2.e(L3.l_2.k(textEl)) : null;
        // Missing text and author default to "" rather than null, unlike the optional media
        // fields.
        if (text == null) text = "";
        kotlinx.serialization.json.JsonElement authEl = (kotlinx.serialization.json.JsonElement) obj.get("author");
        String author = authEl != null ? L3.l_2.e(L3.l_2.k(authEl)) : null;
        if (author == null) author = "";
        // imEl and vEl are reused here to hold the inner dataUrl, width, height and durationSec
        // elements. Example: an image {"width":3} without dataUrl was dropped above, so all three
        // image fields come out null.
        return new MessagePayload(
                text, tsVal, author,
                (im != null && (imEl = (kotlinx.serialization.json.JsonElement) im.get("dataUrl")) != null) ? L3.l_2.e(L3.l_2.k(imEl)) : null,
                (im != null && (imEl = (kotlinx.serialization.json.JsonElement) im.get("width")) != null) ? L3.l_2.h(L3.l_2.k(imEl)) : null,
                (im != null && (imEl = (kotlinx.serialization.json.JsonElement) im.get("height")) != null) ? L3.l_2.h(L3.l_2.k(imEl)) : null,
                (v != null && (vEl = (kotlinx.serialization.json.JsonElement) v.get("dataUrl")) != null) ? L3.l_2.e(L3.l_2.k(vEl)) : null,
                (v != null && (vEl = (kotlinx.serialization.json.JsonElement) v.get("durationSec")) != null) ? L3.l_2.h(L3.l_2.k(vEl)) : null,
                r != null ? r.id : null, r != null ? r.from : null, r != null ? r.text : null,
                r != null ? r.media : null, fwd != null ? fwd.login : null, fwd != null ? fwd.name : null);
    }

    /** Parses a JSON object string; null on null, empty or unparsable input. */
    public static kotlinx.serialization.json.JsonObject parseRawObject(String raw) {
        if (raw == null || raw.length() == 0) return null;
        Object j;
        try {
            // Throwables from parseToJsonElement and from L3.l_2.j are caught by the same handler
            // and take the same path as in parseObject.
            j = L3.l_2.j(json.parseToJsonElement(raw));
        } catch (Throwable t) {
            j = Z2.a_2.b(t);
        }
        return (kotlinx.serialization.json.JsonObject) (j instanceof Z2.l_2 ? null : j);
    }

    /**
     * Reads login and name from a sender-shaped object, treating missing values as "". Returns
     * null only when both are empty; an empty name falls back to login, so {"login":"al"} gives
     * ForwardPayload("al", "al"). It reads the shape written by encodeSender and by the
     * forwardedFrom part of encodeMessage.
     */
    public static ForwardPayload parseSender(kotlinx.serialization.json.JsonObject obj) {
        kotlinx.serialization.json.JsonElement lo = (kotlinx.serialization.json.JsonElement) obj.get("login");
        String l = lo != null ? L3.l_2.e(L3.l_2.k(lo)) : null;
        if (l == null) l = "";
        kotlinx.serialization.json.JsonElement nm = (kotlinx.serialization.json.JsonElement) obj.get("name");
        String name = nm != null ? L3.l_2.e(L3.l_2.k(nm)) : null;
        if (name == null) name = "";
        if (l.length() == 0 && name.length() == 0) return null;
        return new ForwardPayload(l, name.length() == 0 ? l : name);
    }

    /**
     * Reads a reply reference: id and from are required and either missing gives null, text
     * defaults to "" and media stays null when absent. It accepts the shape written by
     * encodeReplyTo and by the replyTo part of encodeMessage.
     */
    public static ReplyPayload parseReplyTo(kotlinx.serialization.json.JsonObject obj) {
        kotlinx.serialization.json.JsonElement idEl = (kotlinx.serialization.json.JsonElement) obj.get("id");
        String id = idEl != null ? L3.l_2.e(L3.l_2.k(idEl)) : null;
        if (id == null) return null;
        kotlinx.serialization.json.JsonElement fromEl = (kotlinx.serialization.json.JsonElement) obj.get("from");
        String from = fromEl != null ? L3.l_2.e(L3.l_2.k(fromEl)) : null;
        if (from == null) return null;
        kotlinx.serialization.json.JsonElement txtEl = (kotlinx.serialization.json.JsonElement) obj.get("text");
        String txt = txtEl != null ? L3.l_2.e(L3.l_2.k(txtEl)) : null;
        String txtVal = txt != null ? txt : "";
        kotlinx.serialization.json.JsonElement mdEl = (kotlinx.serialization.json.JsonElement) obj.get("media");
        String m = mdEl != null ? L3.l_2.e(L3.l_2.k(mdEl)) : null;
        return new ReplyPayload(id, from, txtVal, m);
    }

    /** Builds a reply reference JSON object. */
    public static String encodeReplyTo(String id, String from, String text, String media) {
        n3.j_2.e(id, "id");
        n3.j_2.e(from, "from");
        kotlinx.serialization.json.JsonObjectBuilder obj = new kotlinx.serialization.json.JsonObjectBuilder();
        m0.c_2.j0(obj, "id", id);
        m0.c_2.j0(obj, "from", from);
        // text is written as given, with no "" default, unlike the replyTo part in encodeMessage;
        // media is added only when non-null.
        m0.c_2.j0(obj, "text", text);
        if (media != null) m0.c_2.j0(obj, "media", media);
        return obj.build().toString();
    }

    /** Parses a reactions JSON object into a map of its non-empty string lists. */
    public static Map parseReactions(String raw) {
        kotlinx.serialization.json.JsonObject obj = parseRawObject(raw);
        // Null, empty or unparsable input returns a3.w_2.d without iterating.
        if (obj == null) return a3.w_2.d;
        Map content = obj;
        LinkedHashMap res = new LinkedHashMap(content.size());
        for (Map.Entry entry : (Set<Map.Entry>) content.entrySet()) {
            String emoji = (String) entry.getKey();
            Object users;
            try {
                // Each entry is converted inside its own try, so a bad value affects only that key
                // and the loop goes on with the rest.
                kotlinx.serialization.json.JsonArray arr = L3.l_2.i((kotlinx.serialization.json.JsonElement) entry.getValue());
                ArrayList uids = new ArrayList();
                Iterator it = arr.iterator();
                while (it.hasNext()) {
                    String u = L3.l_2.e(L3.l_2.k((kotlinx.serialization.json.JsonElement) it.next()));
                    // Elements for which L3.l_2.e gives null are skipped; empty strings are kept
                    // here, unlike in parseStringList.
                    if (u != null) uids.add(u);
                }
                users = uids;
            } catch (Throwable t) {
                users = Z2.a_2.b(t);
            }
            if (users instanceof Z2.l_2) users = a3.v_2.d;
            List uids2 = (List) users;
            // Only keys with a non-empty list are stored, matching the filter encodeReactionMap
            // applies before writing.
            if (!uids2.isEmpty()) res.put(emoji, uids2);
        }
        return res;
    }

    /** Parses a JSON array of non-empty strings; the empty list on null, empty or unparsable input. */
    public static List parseStringList(String raw) {
        if (raw == null || raw.length() == 0) return a3.v_2.d;
        Object arr;
        try {
            arr = L3.l_2.i(json.parseToJsonElement(raw));
        } catch (Throwable t) {
            arr = Z2.a_2.b(t);
        }
        if (arr instanceof Z2.l_2) arr = null;
        Object n;
        if (arr == null) {
            n = null;
        } else {
            ArrayList el = new ArrayList();
            Iterator it = ((List) ((kotlinx.serialization.json.JsonArray) arr)).iterator();
            while (it.hasNext()) {
                String u = L3.l_2.e(L3.l_2.k((kotlinx.serialization.json.JsonElement) it.next()));
                // Null and zero-length strings are dropped, so ["a", "", "b"] collects a and b
                // before a3.n_2.f0 is applied.
                if (u == null || u.length() <= 0) u = null;
                if (u != null) el.add(u);
            }
            n = a3.n_2.f0(el);
        }
        List res = (List) n;
        // A failed parse takes the null path and returns a3.v_2.d, the same value as for null or
        // empty input.
        return res != null ? res : a3.v_2.d;
    }
}
