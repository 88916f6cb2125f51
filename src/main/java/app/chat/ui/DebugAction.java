/*
 * Runs one of three debug actions against a shared SyncEngine, picked by kind when a() is called.
 * Kind 0 sends a wake event to the peer and records a note saying whether it went out. Kind 1
 * deletes the store's file and resets part of the chat state. Any other kind sends a logo event,
 * records the banner text, and adds a note when the event could not be sent. Every branch returns
 * z_2.a.
 */
package app.chat.ui;

import app.chat.ChatState;
import app.chat.SyncEngine;
import app.notify.FileStore;
import app.transfer.PeerConnection;
import app.transfer.PeerSession;
import app.support.v_2;
import kotlinx.coroutines.flow.MutableStateFlow;
import kotlinx.serialization.json.JsonObject;
import kotlinx.serialization.json.JsonObjectBuilder;
import m0.c_2;
import m3.a_2;
import Z2.z_2;

import java.io.File;

public final class DebugAction implements a_2 {
    public final SyncEngine host;
    public final int kind;

    public DebugAction(SyncEngine host, int kind) {
        this.kind = kind;
        this.host = host;
    }

    @Override
    public Object a() {
        switch (kind) {
            case 0:
                SyncEngine engine0 = this.host;
                PeerSession session0 = engine0.syncClient;
                // Stays false when there is no session, when there is no active connection, or
                // when send reports failure, and all three cases get the same offline note.
                boolean sentWake = false;
                if(session0 != null) {
                    JsonObjectBuilder wakeBuilder = new JsonObjectBuilder();
                    c_2.j0(wakeBuilder, "t", "wake");
                    JsonObject wakeEvent = wakeBuilder.build();
                    PeerConnection connection0 = session0.active;
                    if(connection0 != null) {
                        sentWake = connection0.send(wakeEvent);
                    }
                }
                if(sentWake) {
                    engine0.addNote("nudged " + engine0.peerLabel(), false);
                }
                else {
                    engine0.addNote("cannot nudge " + engine0.peerLabel() + ": offline", false);
                }
                return z_2.a;
            case 1:
                SyncEngine engine1 = this.host;
                FileStore store = engine1.store;
                // Deletion runs while holding store.lock, so it does not overlap other code that
                // synchronizes on that lock; a SecurityException is swallowed and the state reset
                // below still runs.
                synchronized(store.lock) {
                    try {
                        ((File)store.file).delete();
                    }
                    catch(SecurityException ignored) {
                    }
                }
                // compareAndSet only succeeds if the value is still the one just read, so a
                // concurrent update forces a fresh read and a rebuilt copy instead of being
                // overwritten.
                MutableStateFlow stateFlow = engine1.state;
                // retry until the state is swapped for a copy with that list emptied
                for(Object current = stateFlow.getValue(); !stateFlow.compareAndSet(current, ChatState.copy(((ChatState)current), null, null, null, null, null, false, null, false, null, null, v_2.d, 0, null, false, 15359)); current = stateFlow.getValue()) {
                }
                return z_2.a;
            default:
                SyncEngine engine2 = this.host;
                PeerSession session1 = engine2.syncClient;
                boolean sentLogo = false;
                if(session1 != null) {
                    JsonObjectBuilder logoBuilder = new JsonObjectBuilder();
                    c_2.j0(logoBuilder, "t", "logo");
                    JsonObject logoEvent = logoBuilder.build();
                    PeerConnection connection1 = session1.active;
                    if(connection1 != null) {
                        sentLogo = connection1.send(logoEvent);
                    }
                }
                // The banner note is added whether or not the event was sent; the extra offline
                // note only follows when it was not.
                engine2.addNote(SyncEngine.bannerText(), true);
                if(!sentLogo) {
                    engine2.addNote("offline, so only this screen saw it", false);
                }
                return z_2.a;
        }
    }
}
