/*
 * Runs one of several unrelated background jobs, chosen by the kind code given at construction, on
 * whatever thread executes it. Each job casts the three untyped slots (target, input and callback)
 * to the types its branch expects, so the caller must pass objects in the order and kind that
 * branch needs. The branches finish a queued job and notify listeners, save a received file and
 * report the transfer result, resolve a peer host name, handle an intent, schedule an event on a
 * transport backend, load an emoji font, or forward to renderer helpers.
 */
package app.background;

import app.chat.ActionRunner;
import app.chat.FileArrivedEvent;
import app.chat.SyncEngine;
import app.chat.TransferComplete;
import app.chat.TransferFailed;
import app.chat.ui.DeferredTask;
import app.common.ConnectionStrings;
import app.input.KeyEventUtils;
import app.notify.FileLoader;
import app.notify.TextRangeInfo;
import app.transfer.CompleteResult;
import app.transfer.PeerAddresses;
import app.transfer.PeerSession;
import app.ui.Callback;
import app.util.CoreUtilsKt;

import android.content.Intent;

import java.io.File;
import java.io.Serializable;
import java.net.InetAddress;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.concurrent.CountDownLatch;
import java.util.concurrent.ExecutionException;
import java.util.concurrent.ThreadPoolExecutor;
import java.util.logging.Logger;

import kotlin.jvm.internal.Intrinsics;

import net.meltador.android.ChatService;

import org.webrtc.EglRenderer;
import org.webrtc.VideoFileRenderer;
import org.webrtc.VideoFrame;

public final class DispatchRunnable implements Runnable {
    /**
     * Selects the branch in run(); values 0 to 7 have their own case and any other value falls
     * through to the video file renderer call.
     */
    public final int kind;
    /**
     * These three slots hold different types per kind, and run() casts them without checks, so a
     * mismatch throws ClassCastException only when run() executes.
     */
    public final Object target;
    public final Object input;
    public final Object callback;

    /**
     * Stores the arguments in order as target, input and callback, with the last argument as the
     * kind.
     */
    public DispatchRunnable(Object obj, Object obj2, Object obj3, int i) {
        this.kind = i;
        this.target = obj;
        this.input = obj2;
        this.callback = obj3;
    }

    @Override // java.lang.Runnable
    public final void run() {
        InetAddress[] allByName;
        switch (this.kind) {
            case 0:
                C1.h_2 processor = (C1.h_2) this.target;
                M1.k_2 future = (M1.k_2) this.input;
                CandidateFlushJob candidateFlushJob = (CandidateFlushJob) this.callback;
                processor.getClass();
                // Defaults to true, so an interrupted wait or a failed future still reports
                // reschedule = true to the listeners.
                boolean z = true;
                try {
                    z = ((Boolean) ((M1.i_2) future).get()).booleanValue();
                } catch (InterruptedException | ExecutionException unused) {
                }
                // Holding the lock on processor.k makes the lookup, removal and listener calls one
                // step for any other code that locks the same object.
                synchronized (processor.k) {
                    TextRangeInfo rangeInfo = CoreUtilsKt.toRangeInfo(candidateFlushJob.spec);
                    String str = rangeInfo.id;
                    // Removes the id only if it still maps to this exact job; if another job
                    // replaced it in the meantime, that entry stays.
                    if (processor.c(str) == candidateFlushJob) {
                        processor.b(str);
                    }
                    B1.r_2.d().a(C1.h_2.l, C1.h_2.class.getSimpleName() + " " + str + " executed; reschedule = " + z);
                    Iterator<C1.c_2> it = processor.j.iterator();
                    // Every listener in processor.j receives the range info and the reschedule
                    // flag.
                    while (it.hasNext()) {
                        it.next().e(rangeInfo, z);
                    }
                }
                return;
            case 1:
                SyncEngine syncEngine = (SyncEngine) this.target;
                CompleteResult completeResult = (CompleteResult) this.input;
                ChatService chatService = syncEngine.service;
                String name = completeResult.name;
                File file = completeResult.file;
                Serializable outcome = FileLoader.saveFile(chatService, name, new Callback(file, 3));
                // The source file is deleted right after the save attempt, whether or not the save
                // succeeded.
                file.delete();
                String str2 = (String) this.callback;
                // Any outcome other than a Z2.l_2 is taken as the saved result string. It is
                // recorded as complete under file-in- plus the id (file-in-42 for id 42) and
                // announced to callbacks.
                if (!(outcome instanceof Z2.l_2)) {
                    String str3 = (String) outcome;
                    syncEngine.updateResult("file-in-".concat(str2), new TransferComplete(str3));
                    FileArrivedEvent fileArrivedEvent = new FileArrivedEvent(name, str3);
                    syncEngine.callbacks.dispatch(fileArrivedEvent);
                }
                // When Z2.m_2.a yields a Throwable, the same key is marked failed, using the fixed
                // text below if the error has no message.
                Throwable error = Z2.m_2.a(outcome);
                if (error != null) {
                    String str4 = "file-in-".concat(str2);
                    String message = error.getMessage();
                    if (message == null) {
                        message = "could not save it";
                    }
                    syncEngine.updateResult(str4, new TransferFailed(message));
                    return;
                }
                return;
            case 2:
                String str5 = (String) this.target;
                Object emptyList;
                try {
                    // On any exception during resolution the list falls back to a3.v_2.d, so the
                    // session is still handed an action either way.
                    allByName = InetAddress.getAllByName(str5);
                    Intrinsics.checkNotNullExpressionValue(allByName, "getAllByName(...)");
                    ArrayList arrayList = new ArrayList(allByName.length);
                    for (InetAddress inetAddress : allByName) {
                        // Each resolved address string passes through
                        // PeerAddresses.normalizeAddress before it is collected.
                        arrayList.add(PeerAddresses.normalizeAddress(inetAddress.getHostAddress()));
                    }
                    emptyList = arrayList;
                } catch (Exception unused2) {
                    emptyList = a3.v_2.d;
                }
                m3.a_2 function0 = (m3.a_2) this.callback;
                PeerSession peerSession = (PeerSession) this.input;
                // The session receives the host name, the address list and the callback, wrapped
                // in an ActionRunner of kind 12.
                peerSession.submit(new ActionRunner(peerSession, str5, emptyList, function0, 12));
                return;
            case 3:
                Intent intent = (Intent) this.input;
                x2.h_2 completion = (x2.h_2) this.callback;
                U2.g_2 handler = (U2.g_2) this.target;
                handler.getClass();
                // The finally block signals completion even when handling the intent throws, and
                // the exception still propagates.
                try {
                    handler.b(intent);
                    return;
                } finally {
                    completion.a(null);
                }
            case 4:
                S1.j_2 destination = (S1.j_2) this.input;
                String str6 = destination.a;
                S1.i_2 event = (S1.i_2) this.callback;
                X1.a_2 scheduler = (X1.a_2) this.target;
                scheduler.getClass();
                Logger logger = X1.a_2.f;
                try {
                    // Looks up the backend by the destination's a field; with no match a warning
                    // is logged and nothing is scheduled.
                    T1.g_2 backend = scheduler.c.a(str6);
                    if (backend == null) {
                        String str7 = "Transport backend '" + str6 + "' is not registered";
                        logger.warning(str7);
                        new IllegalArgumentException(str7);
                        return;
                    }
                    ((Z1.h_2) scheduler.e).h(new DeferredTask(scheduler, destination, ((Q1.d_2) backend).a(event), 2));
                    return;
                } catch (Exception e) {
                    logger.warning("Error scheduling event " + e.getMessage());
                    return;
                }
            case 5:
                I0.b_2 loader = (I0.b_2) this.target;
                KeyEventUtils keyEventUtils = (KeyEventUtils) this.input;
                ThreadPoolExecutor threadPoolExecutor = (ThreadPoolExecutor) this.callback;
                loader.getClass();
                try {
                    k1.n_2 config = ConnectionStrings.findFontProvider(loader.a);
                    // A missing provider throws here only so that the catch below reports the
                    // failure and shuts down the executor.
                    if (config == null) {
                        throw new RuntimeException("EmojiCompat font provider not available on this device.");
                    }
                    // The executor is stored under the lock on config.a.d before the load starts.
                    synchronized (((k1.m_2) config.a).d) {
                        ((k1.m_2) config.a).f = threadPoolExecutor;
                    }
                    config.a.a(new k1.i_2(keyEventUtils, threadPoolExecutor));
                    return;
                } catch (Throwable th) {
                    // Any failure, including a missing provider, is passed to onLoadFailed, and
                    // the executor is shut down so it accepts no further tasks.
                    keyEventUtils.onLoadFailed(th);
                    threadPoolExecutor.shutdown();
                    return;
                }
            case 6:
                // Kinds 6 and 7 forward to static EglRenderer helpers with the renderer, a latch
                // and a frame or render listener.
                EglRenderer.f((EglRenderer) this.target, (CountDownLatch) this.input, (EglRenderer.FrameListener) this.callback);
                return;
            case 7:
                EglRenderer.b((EglRenderer) this.target, (CountDownLatch) this.input, (EglRenderer.RenderListener) this.callback);
                return;
            default:
                // Every other kind hands the renderer, an I420 buffer and the frame to a static
                // VideoFileRenderer helper.
                VideoFileRenderer.d((VideoFileRenderer) this.target, (VideoFrame.I420Buffer) this.input, (VideoFrame) this.callback);
                return;
        }
    }

    /**
     * Fixes the kind to 4, so run() takes the event-scheduling branch with scheduler, destination
     * and event in their usual slots.
     */
    public DispatchRunnable(X1.a_2 scheduler, S1.j_2 destination, C2.r_2 listener, S1.i_2 event) {
        this.kind = 4;
        this.target = scheduler;
        this.input = destination;
        this.callback = event;
    }
}
