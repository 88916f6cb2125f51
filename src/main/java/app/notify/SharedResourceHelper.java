/*
 * Holds two untyped slots, first and second, whose meaning depends on which constructor or factory
 * built the instance, and each method casts them to the types it expects. Its uses are posting
 * work operation states, reading dependent work ids from a Room database, wrapping a binder in a
 * messenger, holding a file lock shared across processes, turning cloud errors, toggles and enum
 * values into localized strings and chat notes, failing entries from two synchronized maps, and
 * completing a WebSocket upgrade. Only the methods that match how an instance was built can run on
 * it, because the casts would meet the wrong types.
 */
package app.notify;

import B1.z_2;

import okhttp3.internal.connection.Exchange;

import K.b0_2;

import app.chat.ColorScheme;
import app.chat.CornerStyle;
import app.chat.FontChoice;
import app.chat.SettingsStore;
import app.chat.SoundEffects;
import app.chat.ThemeMode;

import app.chat2.ChatController;
import app.chat2.ChatEventHandler2;
import app.chat2.CheckAndNotify;
import app.chat2.CloudException;

import app.toggle.ToggleProperty;

import android.content.Context;
import android.database.Cursor;
import android.os.Handler;
import android.os.IBinder;
import android.os.Looper;
import android.os.Messenger;
import android.os.RemoteException;
import android.util.Log;

import androidx.lifecycle.B_2;
import androidx.work.impl.WorkDatabase_Impl;

import com.google.android.gms.common.api.Status;

import java.io.File;
import java.io.IOException;
import java.io.RandomAccessFile;
import java.nio.channels.FileChannel;
import java.nio.channels.FileLock;
import java.nio.channels.OverlappingFileLockException;
import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.Locale;
import java.util.Map;
import java.util.Objects;
import java.util.WeakHashMap;

import r1.v_2;

import v3.t_2;

import y3.C_2;

public final class SharedResourceHelper implements z_2 {
    /**
     * Depending on the use: a Messenger, a tables array, a map, a B_2, a Context, a FileChannel, a
     * WorkDatabase_Impl or a RealWebSocket.
     */
    public Object first;
    /**
     * Depending on the use: a d2.g_2, a listener channel, a map, an M1.k_2, a FileLock, a
     * ChatEventHandler2 or a Request.
     */
    public Object second;

    /**
     * Every state is posted to first. A SUCCESS state is also passed to j on second, and a FAILURE
     * passes its throwable to k on second. Any other state, such as the one the default
     * constructor sets, only reaches postValue.
     */
    public final void setState(androidx.work.Operation.State state) {
        B_2 liveState = (B_2)this.first;
        liveState.postValue(state);
        if(state instanceof androidx.work.Operation.State.SUCCESS) {
            M1.k_2 future = (M1.k_2)this.second;
            future.j(((androidx.work.Operation.State.SUCCESS)state));
            return;
        }
        if(state instanceof androidx.work.Operation.State.FAILURE) {
            M1.k_2 future = (M1.k_2)this.second;
            future.k(((androidx.work.Operation.State.FAILURE)state).getThrowable());
        }
    }

    /**
     * Returns the work_spec_id of every dependency row whose prerequisite_id equals id. A null id
     * is bound as SQL NULL, which no row matches under SQL equality, so the list comes back empty.
     */
    public final ArrayList queryDependentWorkIds(String id) {
        v_2 query = v_2.a(1, "SELECT work_spec_id FROM dependency WHERE prerequisite_id=?");
        if(id == null) {
            query.bindNull(1);
        }
        else {
            query.bindString(1, id);
        }
        androidx.room.RoomDatabase database = (WorkDatabase_Impl)this.first;
        // Room refuses this blocking read inside a suspending transaction, so the check runs
        // before the cursor is opened.
        database.assertNotSuspendingTransaction();
        Cursor cursor = t1.a_2.i(database, query);
        try {
            // The row count sizes the list. A null column value is kept as a null entry rather
            // than skipped.
            ArrayList list = new ArrayList(cursor.getCount());
            while(cursor.moveToNext()) {
                String workSpecId = cursor.isNull(0) ? null : cursor.getString(0);
                list.add(workSpecId);
            }
            return list;
        }
        finally {
            // The finally block closes the cursor and calls e on the query even when reading
            // throws.
            cursor.close();
            query.e();
        }
    }

    /**
     * Only two interface descriptors are accepted. The platform IMessenger goes into first, and
     * the compat descriptor is wrapped in d2.g_2 in second, so exactly one slot ends up non-null.
     * Any other descriptor is logged and rejected with RemoteException.
     */
    public SharedResourceHelper(IBinder binder) throws RemoteException {
        String interfaceDescriptor = binder.getInterfaceDescriptor();
        if(Objects.equals(interfaceDescriptor, "android.os.IMessenger")) {
            this.first = new Messenger(binder);
            this.second = null;
            return;
        }
        if(Objects.equals(interfaceDescriptor, "com.google.android.gms.iid.IMessengerCompat")) {
            this.second = new d2.g_2(binder);
            this.first = null;
            return;
        }
        // String.valueOf turns a null descriptor into "null". The empty-text branch below is
        // reached only for an empty descriptor.
        String s = String.valueOf(interfaceDescriptor);
        Log.w("MessengerIpcClient", s.length() == 0 ? new String("Invalid interface descriptor: ") : "Invalid interface descriptor: " + s);
        throw new RemoteException();
    }

    /**
     * Keeps the listener in second and the tables array in first. tables is checked with n3.j_2.e
     * under its parameter name before it is stored.
     */
    public SharedResourceHelper(String[] tables, kotlinx.coroutines.channels.Channel listener) {
        this.second = listener;
        n3.j_2.e(tables, "tables");
        this.first = tables;
    }

    /**
     * 2 builds two insertion-ordered maps. 7 builds two synchronized weak-key maps, the shape
     * failPendingRequests locks and copies. Any other value builds a B_2 and M1.k_2 pair and posts
     * z_2.b through setState.
     */
    public SharedResourceHelper(int v) {
        switch(v) {
            case 2: {
                this.first = new LinkedHashMap();
                this.second = new LinkedHashMap();
                return;
            }
            case 7: {
                this.first = Collections.synchronizedMap(new WeakHashMap());
                this.second = Collections.synchronizedMap(new WeakHashMap());
                return;
            }
            default: {
                this.first = new B_2();
                this.second = new M1.k_2();
                // setState is called last, because it reads first and may read second, so both
                // must already be assigned.
                this.setState(z_2.b);
                return;
            }
        }
    }

    /**
     * Maps a CloudException code to a localized string from the Context in helper.first. Non-cloud
     * errors, null codes and unknown codes fall back to the throwable's message, and to resource
     * 2131558593 only when that message is null. For example, code "forbidden" yields resource
     * 2131558573, while an IOException with message "timeout" yields "timeout".
     */
    public static final String getErrorText(SharedResourceHelper helper, Throwable err) {
        String code;
        CloudException exception = err instanceof CloudException ? ((CloudException)err) : null;
        if(exception != null) {
            code = exception.code;
        }
        else {
            code = null;
        }
        Context context = (Context)helper.first;
        if(code != null) {
            // A switch on a String matches with equals, so codes are case-sensitive: "Forbidden"
            // falls through to the message fallback.
            switch(code) {
                case "self_invite": {
                    String text = context.getString(2131558591);
                    n3.j_2.d(text, "getString(...)");
                    return text;
                }
                case "unknown_user": {
                    String text = context.getString(2131558595);
                    n3.j_2.d(text, "getString(...)");
                    return text;
                }
                case "invalid_invite": {
                    String text = context.getString(2131558575);
                    n3.j_2.d(text, "getString(...)");
                    return text;
                }
                case "official_invite": {
                    String text = context.getString(2131558585);
                    n3.j_2.d(text, "getString(...)");
                    return text;
                }
                case "invite_not_found": {
                    String text = context.getString(2131558580);
                    n3.j_2.d(text, "getString(...)");
                    return text;
                }
                case "forbidden": {
                    String text = context.getString(2131558573);
                    n3.j_2.d(text, "getString(...)");
                    return text;
                }
            }
        }
        String message = err.getMessage();
        if(message == null) {
            message = context.getString(2131558593);
            n3.j_2.d(message, "getString(...)");
        }
        return message;
    }

    /**
     * Opens generatefid.lock in the app's files directory, creating it if needed, and blocks until
     * it holds an exclusive lock. On success it returns a helper with the channel in first and the
     * lock in second. An IOException, Error or overlapping-lock failure is logged, anything
     * already acquired is let go, and null is returned, so callers must handle null.
     */
    public static SharedResourceHelper acquireCrossProcessLock(Context context) {
        FileLock fileLock = null;
        FileChannel fileChannel;
        Throwable error;
        try {
            File file = new File(context.getFilesDir(), "generatefid.lock");
            fileChannel = new RandomAccessFile(file, "rw").getChannel();
            try {
                fileLock = fileChannel.lock();
                return new SharedResourceHelper(fileChannel, fileLock);
            }
            catch(IOException | Error | OverlappingFileLockException e) {
                error = e;
            }
        }
        catch(IOException | Error | OverlappingFileLockException e) {
            error = e;
            fileChannel = null;
        }
        Log.e("CrossProcessLock", "encountered error while creating and acquiring the lock, ignoring", error);
        // Cleanup ignores its own IOExceptions, so the error logged above remains the only one
        // reported.
        if(fileLock != null) {
            try {
                fileLock.release();
            }
            catch(IOException ignored) {
            }
        }
        if(fileChannel != null) {
            try {
                fileChannel.close();
            }
            catch(IOException ignored) {
            }
        }
        return null;
    }

    /**
     * Resolves the action case-insensitively. "on" enables, "off" disables, and any other word
     * flips the toggle's current value. The new value goes to the target chosen by toggle.kind,
     * and then messageResId, formatted with a label for the new value, is posted as a note. For
     * example, "Switch" while the toggle reads true gives FALSE.
     */
    public final void applyToggleSetting(String action, int messageResId, ToggleProperty toggle) {
        Boolean enabled;
        // Locale.ROOT keeps the comparison independent of the device locale, which could otherwise
        // lowercase letters such as "I" differently.
        String s = action.toLowerCase(Locale.ROOT);
        n3.j_2.d(s, "toLowerCase(...)");
        if(!s.equals("on")) {
            enabled = s.equals("off") || ((Boolean)toggle.get()).booleanValue() ? Boolean.FALSE : Boolean.TRUE;
        }
        else {
            enabled = Boolean.TRUE;
        }
        // Kinds 0 to 4 select the b0_2 value or one of four SettingsStore cloud settings. Any
        // other kind goes to v0.s_2.h.
        switch(toggle.kind) {
            case 0: {
                ((b0_2)toggle.target).setValue(enabled);
                break;
            }
            case 1: {
                ((SettingsStore)toggle.target).setCloudNotifications(enabled);
                break;
            }
            case 2: {
                ((SettingsStore)toggle.target).setCloudSounds(enabled);
                break;
            }
            case 3: {
                ((SettingsStore)toggle.target).setCloudVibration(enabled);
                break;
            }
            case 4: {
                ((SettingsStore)toggle.target).setCloudTypingIndicator(enabled);
                break;
            }
            default: {
                v0.s_2.h(((v0.s_2)toggle.target), ((P0.k_2)(Object)enabled));
            }
        }
        // The label resource depends only on the resulting value, not on which action word
        // produced it.
        int stateResId = enabled.booleanValue() ? 2131558760 : 2131558759;
        Object[] formatArgs = new Object[1];
        Context context = (Context)this.first;
        String stateLabel = context.getString(stateResId);
        n3.j_2.d(stateLabel, "getString(...)");
        formatArgs[0] = stateLabel;
        String message = context.getString(messageResId, formatArgs);
        n3.j_2.d(message, "getString(...)");
        // Posting goes through postMessage, so this use needs a Context in first and a
        // ChatEventHandler2 in second.
        this.postMessage(message);
    }

    // Surrounds the text with box-drawing lines, padding to at least 28 characters
    public static String formatBanner(String text) {
        String s = B1.s_2.j(" ", text, " ");
        // padding is 28 minus the length of s, floored at 4. An s of length 10 gives 18, while one
        // of length 26 gives 4 rather than 2.
        int padding = 28 - s.length();
        if(padding < 4) {
            padding = 4;
        }
        return B1.s_2.j("\u2500\u2500", s, t_2.k(padding, "\u2500"));
    }

    /**
     * Maps CornerStyle by ordinal to one of three string resources read through the Context in
     * first. Any ordinal outside 0 to 2 throws C2.m_2. The labels follow declaration order, so
     * reordering the enum changes which label each constant gets.
     */
    public final String getLabelForKind(CornerStyle style) {
        int ordinal = style.ordinal();
        int v;
        if(ordinal == 0) {
            v = 2131558697;
        }
        else if(ordinal == 1) {
            v = 2131558698;
        }
        else {
            if(ordinal != 2) {
                throw new C2.m_2();
            }
            v = 2131558696;
        }
        String s = ((Context)this.first).getString(v);
        n3.j_2.d(s, "getString(...)");
        return s;
    }

    /**
     * Same ordinal mapping for the six ColorScheme constants, 0 to 5. Any other ordinal throws
     * C2.m_2.
     */
    public final String getLabelForMode(ColorScheme colorScheme) {
        int ordinal = colorScheme.ordinal();
        int v;
        if(ordinal == 0) {
            v = 2131558773;
        }
        else if(ordinal == 1) {
            v = 2131558770;
        }
        else if(ordinal == 2) {
            v = 2131558771;
        }
        else if(ordinal == 3) {
            v = 2131558775;
        }
        else if(ordinal == 4) {
            v = 2131558776;
        }
        else {
            if(ordinal != 5) {
                throw new C2.m_2();
            }
            v = 2131558777;
        }
        String s = ((Context)this.first).getString(v);
        n3.j_2.d(s, "getString(...)");
        return s;
    }

    /**
     * Same ordinal mapping for the three FontChoice constants.
     */
    public final String getLabelForState(FontChoice choice) {
        int ordinal = choice.ordinal();
        int v;
        if(ordinal == 0) {
            v = 2131558605;
        }
        else if(ordinal == 1) {
            v = 2131558606;
        }
        else {
            if(ordinal != 2) {
                throw new C2.m_2();
            }
            v = 2131558607;
        }
        String s = ((Context)this.first).getString(v);
        n3.j_2.d(s, "getString(...)");
        return s;
    }

    /**
     * Same ordinal mapping for the three ThemeMode constants.
     */
    public final String getLabelForType(ThemeMode themeMode) {
        int ordinal = themeMode.ordinal();
        int v;
        if(ordinal == 0) {
            v = 2131558778;
        }
        else if(ordinal == 1) {
            v = 2131558774;
        }
        else {
            if(ordinal != 2) {
                throw new C2.m_2();
            }
            v = 2131558772;
        }
        String s = ((Context)this.first).getString(v);
        n3.j_2.d(s, "getString(...)");
        return s;
    }

    public final void postMessage(String content) {
        ChatController chatController = ((ChatEventHandler2)this.second).controller;
        // Adds the content as a note on the controller reached through second, passing the current
        // loginFlow value as the first argument.
        chatController.addNote(((String)chatController.loginFlow.getValue()), content);
    }

    /**
     * Undoes acquireCrossProcessLock by releasing the lock held in second, then closing the
     * channel held in first. An IOException is logged and not rethrown.
     */
    public final void releaseLock() {
        try {
            ((FileLock)this.second).release();
            ((FileChannel)this.first).close();
        }
        catch(IOException e) {
            Log.e("CrossProcessLock", "encountered error while releasing, ignoring", e);
        }
    }

    public final void updateText(String text) {
        ChatEventHandler2 chatEventHandler = (ChatEventHandler2)this.second;
        n3.j_2.e(text, "text");
        ChatController chatController = chatEventHandler.controller;
        // Passes a new CheckAndNotify for the text, together with the controller's scope, to
        // C_2.v. The theme sound is then played from this thread.
        C_2.v(chatController.scope, null, null, new CheckAndNotify(chatController, text, null), 3);
        SoundEffects soundEffects = SoundEffects.INSTANCE;
        SoundEffects.playThemeSound();
    }

    /**
     * acquireCrossProcessLock builds its result through this constructor, passing the channel and
     * then the lock. Other callers must pass values in the slot order their methods cast.
     */
    public SharedResourceHelper(Object first, Object second) {
        this.first = first;
        this.second = second;
    }

    public SharedResourceHelper() {
    }

    // Copies both maps under their locks, then fails every entry selected by the flag or its own value
    public final void failPendingRequests(boolean failAll, Status status) {
        HashMap pendingEntries;
        // Each map is copied under its own monitor, so the loops below iterate snapshots without
        // holding either lock.
        synchronized(((Map)this.first)) {
            pendingEntries = new HashMap(((Map)this.first));
        }
        HashMap pendingTasks;
        synchronized(((Map)this.second)) {
            pendingTasks = new HashMap(((Map)this.second));
        }
        for(Object item: pendingEntries.entrySet()) {
            Map.Entry entry = (Map.Entry)item;
            if(failAll || ((Boolean)entry.getValue()).booleanValue()) {
                entry.getKey().getClass();
                throw new ClassCastException();
            }
        }
        for(Object item: pendingTasks.entrySet()) {
            Map.Entry entry = (Map.Entry)item;
            // Each value is a Boolean flag. When failAll is set or the flag is true, the key, an
            // x2.h_2, gets b called with a U2.r_2 built from status. The maps themselves are left
            // unchanged here.
            if(failAll || ((Boolean)entry.getValue()).booleanValue()) {
                ((x2.h_2)entry.getKey()).b(new U2.r_2(status));
            }
        }
    }

    /**
     * Completes an upgrade for the RealWebSocket in first and the Request in second. It checks the
     * upgrade and obtains streams, parses the negotiated extensions, and requests close 1010 if
     * they are not acceptable. It then sets up the reader and writer, calls the listener's onOpen
     * and runs loopReader on the calling thread.
     */
    public final void onHandshakeResponse(okhttp3.internal.connection.RealCall response, okhttp3.Response upgradeResponse) {
        Exchange exchange = upgradeResponse.exchange();
        okhttp3.internal.ws.RealWebSocket.Streams streams;
        try {
            ((okhttp3.internal.ws.RealWebSocket)this.first).checkUpgradeSuccess$okhttp(upgradeResponse, exchange);
            streams = exchange.newWebSocketStreams();
        }
        catch(IOException e) {
            ((okhttp3.internal.ws.RealWebSocket)this.first).failWebSocket(e, null);
            V3.b_2.d(upgradeResponse);
            // A failed check or a failure getting the streams fails the socket and passes the
            // response to V3.b_2.d. The exchange is told of the failed upgrade only when the
            // response carried one.
            if(exchange != null) {
                exchange.webSocketUpgradeFailed();
            }
            return;
        }
        okhttp3.Headers headers = upgradeResponse.headers();
        int headerCount = headers.size();
        boolean perMessageDeflate = false;
        boolean clientNoContextTakeover = false;
        boolean serverNoContextTakeover = false;
        boolean unexpectedValues = false;
        Integer clientMaxWindowBits = null;
        Integer serverMaxWindowBits = null;
        // Parse each Sec-WebSocket-Extensions header, flagging anything that is not understood
        for(int index = 0; index < headerCount; ++index) {
            if(t_2.h(headers.name(index), "Sec-WebSocket-Extensions")) {
                String header = headers.value(index);
                int pos = 0;
                while(pos < header.length()) {
                    // Each extension spans pos to extensionEnd, searched with ','. Its first
                    // ';'-delimited token is the extension name, and the rest are parameters.
                    int extensionEnd = V3.b_2.h(header, ',', pos, 0, 4);
                    int tokenEnd = V3.b_2.g(header, ';', pos, extensionEnd);
                    String token = V3.b_2.A(header, pos, tokenEnd);
                    pos = tokenEnd + 1;
                    if(token.equalsIgnoreCase("permessage-deflate")) {
                        // A second permessage-deflate entry is still parsed, but it marks the
                        // response as unexpected.
                        if(perMessageDeflate) {
                            unexpectedValues = true;
                        }
                        while(pos < extensionEnd) {
                            int parameterEnd = V3.b_2.g(header, ';', pos, extensionEnd);
                            int equalsIndex = V3.b_2.g(header, '=', pos, parameterEnd);
                            String name = V3.b_2.A(header, pos, equalsIndex);
                            String value;
                            if(equalsIndex < parameterEnd) {
                                value = V3.b_2.A(header, equalsIndex + 1, parameterEnd);
                                // A value wrapped in double quotes is unwrapped, so a quoted 15
                                // becomes 15. A lone quote character is shorter than 2 and is left
                                // as is.
                                if(value.length() >= 2 && t_2.n(value, "\"", false) && v3.m_2.s(value, "\"")) {
                                    value = value.substring(1, value.length() - 1);
                                    n3.j_2.d(value, "substring(...)");
                                }
                            }
                            else {
                                value = null;
                            }
                            pos = parameterEnd + 1;
                            if(name.equalsIgnoreCase("client_max_window_bits")) {
                                if(clientMaxWindowBits != null) {
                                    unexpectedValues = true;
                                }
                                if(value != null) {
                                    clientMaxWindowBits = t_2.o(value);
                                }
                                else {
                                    clientMaxWindowBits = null;
                                }
                                // If no number results, because the value is absent or t_2.o
                                // returns null, control falls through to set unexpectedValues
                                // below, as it does for an unknown parameter name.
                                if(clientMaxWindowBits != null) {
                                    continue;
                                }
                            }
                            else if(name.equalsIgnoreCase("client_no_context_takeover")) {
                                // The no_context_takeover flags may appear once and carry no
                                // value. A repeat or a value marks the response unexpected, but
                                // the flag is still set.
                                if(clientNoContextTakeover) {
                                    unexpectedValues = true;
                                }
                                if(value != null) {
                                    unexpectedValues = true;
                                }
                                clientNoContextTakeover = true;
                                continue;
                            }
                            else if(name.equalsIgnoreCase("server_max_window_bits")) {
                                if(serverMaxWindowBits != null) {
                                    unexpectedValues = true;
                                }
                                if(value != null) {
                                    serverMaxWindowBits = t_2.o(value);
                                }
                                else {
                                    serverMaxWindowBits = null;
                                }
                                if(serverMaxWindowBits != null) {
                                    continue;
                                }
                            }
                            else if(name.equalsIgnoreCase("server_no_context_takeover")) {
                                if(serverNoContextTakeover) {
                                    unexpectedValues = true;
                                }
                                if(value != null) {
                                    unexpectedValues = true;
                                }
                                serverNoContextTakeover = true;
                                continue;
                            }
                            unexpectedValues = true;
                        }
                        perMessageDeflate = true;
                    }
                    else {
                        // Any extension name other than permessage-deflate makes the whole
                        // response unexpected.
                        unexpectedValues = true;
                    }
                }
            }
        }
        okhttp3.internal.ws.WebSocketExtensions extensions = new okhttp3.internal.ws.WebSocketExtensions(perMessageDeflate, clientMaxWindowBits, clientNoContextTakeover, serverMaxWindowBits, serverNoContextTakeover, unexpectedValues);
        // The parsed extensions are handed to the socket under the name "extensions" through
        // ui.Real.set before the acceptance check.
        ui.Real.set(this.first, "extensions", extensions);
        l3: {
            // The response is accepted only when nothing unexpected was seen,
            // client_max_window_bits is absent, and server_max_window_bits is absent or no smaller
            // than 8 and no larger than range.e of the 8 to 15 range. For example, server bits of
            // 7, or any client value, lead to close 1010.
            if(!unexpectedValues && clientMaxWindowBits == null) {
                if(serverMaxWindowBits == null) {
                    break l3;
                }
                s3.b_2 range = new s3.d_2(8, 15, 1);
                int windowBits = serverMaxWindowBits;
                if(8 <= windowBits && windowBits <= range.e) {
                    break l3;
                }
            }
            okhttp3.internal.ws.RealWebSocket webSocket = (okhttp3.internal.ws.RealWebSocket)this.first;
            synchronized(webSocket) {
                ((java.util.ArrayDeque) ui.Real.get(webSocket, "messageAndCloseQueue")).clear();
                webSocket.close(1010, "unexpected Sec-WebSocket-Extensions in response header");
            }
        }
        // Setup continues even after a 1010 close was requested. Exceptions from setup, onOpen or
        // the read loop are reported through failWebSocket.
        try {
            // The reader and writer are named from V3.b_2.g and the redacted URL of the Request in
            // second.
            String s = V3.b_2.g + " WebSocket " + ((okhttp3.Request)this.second).url().redact();
            ((okhttp3.internal.ws.RealWebSocket)this.first).initReaderAndWriter(s, streams);
            okhttp3.internal.ws.RealWebSocket webSocket = (okhttp3.internal.ws.RealWebSocket)this.first;
            webSocket.getListener$okhttp().onOpen(webSocket, upgradeResponse);
            ((okhttp3.internal.ws.RealWebSocket)this.first).loopReader();
        }
        catch(Exception e) {
            ((okhttp3.internal.ws.RealWebSocket)this.first).failWebSocket(e, null);
        }
    }
}
