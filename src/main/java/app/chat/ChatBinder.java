/*
 * Exposes ChatService's chat controller and sync engine to bound clients and passes visibility
 * changes on to both. Each accessor reads the service field on every call and throws Kotlin's
 * UninitializedPropertyAccessException while that field is still null. setVisible retunes the
 * engine's idle-sync timer first, then updates the controller's sync engine, and tells the service
 * last. A null engine therefore throws before anything changes, but a null controller throws after
 * the engine has already been updated.
 */
package app.chat;

import android.os.Binder;

import net.meltador.android.ChatService;
import app.chat2.ChatController;
import app.chat2.ChatSyncEngine;
import app.chat2.CloudSession;
import app.chat2.SetStateJob;
import app.chat2.Snapshot;
import app.transfer.Functiontick;
import app.transfer.IdleSyncTimer;
import kotlin.jvm.internal.Intrinsics;
import kotlinx.coroutines.flow.MutableStateFlow;

public final class ChatBinder extends Binder {

    public final ChatService service;

    public ChatBinder(ChatService service) {
        this.service = service;
    }

    public final ChatController cloud() {
        ChatController result = service.cloud;
        if (result == null) {
            // The Kotlin helper always throws, so the return below is never reached.
            Intrinsics.throwUninitializedPropertyAccessException("cloud");
            return null;
        }

        return result;
    }

    public final SyncEngine engine() {
        SyncEngine result = service.engine;
        if (result == null) {
            Intrinsics.throwUninitializedPropertyAccessException("engine");
            return null;
        }

        return result;
    }

    /** The P2P engine, under the name MainActivity uses. */
    public final SyncEngine chatEngine() {
        return engine();
    }

    public final void setVisible(boolean value) {
        SyncEngine eng = service.engine;
        if (eng == null) {
            Intrinsics.throwUninitializedPropertyAccessException("engine");
            return;
        }

        // Timer work runs only when the value really changes; repeating the same value skips it,
        // while the controller and service steps after this block still run on every call.
        if (eng.active != value) {
            eng.active = value;

            if (value) {
                IdleSyncTimer timer = eng.idleSync;
                timer.enabled = true;
                timer.reset();
                timer.setLabel("active");
                // The previous idle task is cancelled before the new one is stored, so the task
                // replaced here cannot still fire.
                ScheduledTask t = timer.idleTask;
                if (t != null) {
                    t.cancel();
                }
                Long delay = timer.activeDelayMs;
                Functiontick tick = new Functiontick(timer, 1);
                timer.idleTask = (ScheduledTask) timer.scheduler.invoke(delay, tick);
                // Read receipts gathered while hidden go out now that the chat is visible; with no
                // open session they stay queued.
                eng.flushReads();
            } else {
                // Going hidden stops the active dialer before the timer switches to its idle delay
                // and a tick built with 0.
                eng.activeSync.stop();
                IdleSyncTimer timer = eng.idleSync;
                timer.enabled = false;
                timer.reset();
                timer.setLabel("idle");
                ScheduledTask t = timer.idleTask;
                if (t != null) {
                    t.cancel();
                }
                Long delay = timer.idleDelayMs;
                Functiontick tick = new Functiontick(timer, 0);
                timer.idleTask = (ScheduledTask) timer.scheduler.invoke(delay, tick);
            }
        }

        ChatController ch = service.cloud;
        if (ch == null) {
            Intrinsics.throwUninitializedPropertyAccessException("cloud");
            return;
        }

        ch.paused = value;

        ChatSyncEngine sync = ch.syncEngine;
        sync.chatVisible = value;

        if (value) {
            sync.requestReactionReads();

            CloudSession session = sync.getSession();
            if (session != null) {
                String peer = sync.activePeer;
                if (peer != null) {
                    sync.fetchPeer(sync.syncState.generation, peer);
                }

                Snapshot snapshot = (Snapshot) sync.syncState.state.getValue();
                // Only ordinals 2 and 3 of the link value act here; any other value leaves the
                // link as it is.
                int ordinal = snapshot.link.ordinal();
                if (ordinal == 2) {
                    // The generation is read now, so the job carries this moment's value even if
                    // syncState moves on before the job runs.
                    long generation = sync.syncState.generation;
                    y3.C_2.v(sync.scope, null, null, (kotlin.jvm.functions.Function2<Object, kotlin.coroutines.Continuation<? super kotlin.Unit>, Object>)
                            (scope, cont) -> new SetStateJob(generation, session, sync).invoke(cont), 3);
                } else if (ordinal == 3 && !sync.getClosed()) {
                    sync.reconnectNow();
                }
            }
        }

        service.onActivityVisibility(value);
    }
}
