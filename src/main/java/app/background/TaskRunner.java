/*
 * Runs one small job chosen by an integer opcode, with the two untyped fields target and payload
 * cast to whatever that job needs. run() switches on the opcode; most branches complete or cancel
 * futures, notify listeners or hand work to another object. The larger branches run a peer link:
 * sending a picked file in chunks, a socket read loop, a write loop fed by a request queue, an
 * accept loop and an outgoing connect. The send path and the write loop cooperate through the
 * connection's writePermits semaphore, its writeQueue and latches carried in WriteRequest objects.
 * Any throwable escapes run() unwrapped through sneakyThrow.
 */
package app.background;

import app.backnav.BackInvoker;
import app.backnav.OnBackDispatcher;

import app.cache.Merger;
import app.cache.Store;

import app.callback.ResultCallback;

import app.chat.FileEntry;
import app.chat.KeyedEntry;
import app.chat.PickedFile;
import app.chat.SyncEngine;
import app.chat.TransferComplete;
import app.chat.TransferFailed;
import app.chat.TransferProgress;


import app.completion.SettableFuture;

import app.components.FutureBuffer;
import app.components.ProvideCallback;
import app.components.ProvidedSlot;

import app.concurrent.FutureUtil;

import app.core.DeferredAction;

import app.enqueue.EnqueueRunner;

import app.font.FontHolder;

import app.futures.CancelledFailure;
import app.futures.TaskFuture;
import app.futures.TaskFutureImpl;

import app.handler.HandlerFactory;

import kotlinx.serialization.json.JsonObjectBuilder;
import kotlinx.serialization.json.JsonObject;

import app.keys.KeyEventUtils;

import app.listeners.ChangeListener;

import app.logging.Tags;

import K1.l_2;
import app.notify.FileCipher;
import app.notify.FileLoader;
import app.notify.FileStore;
import app.notify.TextRangeInfo;

import app.observable.Notifier;

import app.outcome.WorkStoppedException;

import app.providers.ValueFuture;

import app.framing.FrameBuffer;

import app.result.ResultUnwrapper;

import app.supply.ValueSupplier;

import app.sync.DatabaseKeyPolicy;
import app.sync.StartupTask;

import app.tasks.ChainedFuture;
import app.tasks.Gate;

import app.threads.FutureState;
import app.threads.ThreadSetup;

import app.transfer.ChunkProcessor;
import app.transfer.DisconnectEvent;
import app.transfer.Hash;
import app.transfer.PeerConnection;
import app.transfer.PeerMessage;
import app.transfer.PeerSession;
import app.transfer.TokenGen;
import app.transfer.WriteRequest;

import app.util.CoreUtilsKt;

import app.workresult.WorkResult;

import android.app.job.JobParameters;
import android.content.Context;
import android.graphics.Typeface;
import android.net.Uri;
import android.os.Handler;
import android.os.Looper;
import android.os.StrictMode;
import android.util.LongSparseArray;

import androidx.profileinstaller.ProfileInstallerInitializer;
import app.background.ConstraintTrackingWorker;

import com.google.android.datatransport.runtime.scheduling.jobscheduling.JobInfoSchedulerService;

import java.io.File;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.InetSocketAddress;
import java.net.ServerSocket;
import java.net.Socket;
import java.util.Arrays;
import java.util.Base64;
import java.util.Iterator;
import java.util.List;
import java.util.Random;
import java.util.concurrent.Callable;
import java.util.concurrent.CountDownLatch;
import java.util.concurrent.TimeUnit;

import kotlin.jvm.internal.Intrinsics;
import kotlin.text.Charsets;

import net.meltador.android.ChatService;

// Runnable that performs one of several small tasks, selected by opcode.
public final class TaskRunner implements Runnable {
    /**
     * Picks the branch in run(): 0 to 22 have their own cases, and every other value falls to the
     * default case, which expects a Runnable target and a Gate payload.
     */
    public final int opcode;
    /**
     * Cast per opcode in run(); a target whose type does not match the opcode fails with
     * ClassCastException when the task runs, not when it is built.
     */
    public final Object target;
    /**
     * Second operand, cast per opcode like target; several cases reject a null value through the
     * Kotlin null checks.
     */
    public final Object payload;

    /**
     * Arguments come in the order target, opcode, payload, which differs from the field order.
     */
    public TaskRunner(Object target, int opcode, Object payload) {
        this.opcode = opcode;
        this.target = target;
        this.payload = payload;
    }

    /**
     * Serializes the entry as one JSON line and appends it to the store's file; a null
     * serialization writes nothing. The append is a full read-modify-write: the whole file is read
     * back through the cipher, the new line is added and the whole file is written again, so the
     * cost grows with the transcript length. Holding fileStore.lock keeps two appends from reading
     * the same old text and overwriting each other.
     */
    private final void appendTranscript() throws IOException {
        SyncEngine syncEngine = (SyncEngine) this.target;
        KeyedEntry entry = (KeyedEntry) this.payload;
        FileStore fileStore = syncEngine.store;
        // getClass() here only forces a NullPointerException if the engine has no store.
        fileStore.getClass();
        Intrinsics.checkNotNullParameter(entry, "entry");
        JsonObject serialized = FileStore.toJson(entry);
        if (serialized != null) {
            synchronized (fileStore.lock) {
                // Refuses to write while the migration check says one is needed; the IOException
                // escapes run() unchanged through sneakyThrow.
                if (DatabaseKeyPolicy.needsEncryptionMigration((ChatService) fileStore.context)) {
                    throw new IOException("Transcript migration required");
                }
                // A missing file counts as empty text, so the first append creates a file holding
                // a single line.
                String existingText = ((File) fileStore.file).isFile() ? new String(((FileCipher) fileStore.cipher).readFile((File) fileStore.file), Charsets.UTF_8) : "";
                FileCipher fileCipher = (FileCipher) fileStore.cipher;
                File file = (File) fileStore.file;
                // With existing text "{a}\n" and a serialized entry "{b}", the file becomes
                // "{a}\n{b}\n", one object per line.
                String updated = existingText + serialized + "\n";
                byte[] bytes = updated.getBytes(Charsets.UTF_8);
                Intrinsics.checkNotNullExpressionValue(bytes, "getBytes(...)");
                fileCipher.writeFile(file, bytes);
            }
        }
    }

    /**
     * The whole switch sits in one try so checked exceptions such as IOException or
     * InterruptedException can leave run(), which cannot declare them.
     */
    @Override
    public final void run() {
        try {
            switch (opcode) {
                case 0:
                    Processor processor = (Processor) this.target;
                    TextRangeInfo primaryInfo = (TextRangeInfo) this.payload;
                    // Listeners are walked while holding processor.lock, so code that changes the
                    // list under the same lock cannot change it mid-loop; every palette gets the
                    // range with false.
                    synchronized (processor.lock) {
                        for (Palette palette : processor.listeners) {
                            palette.applyRange(primaryInfo, false);
                        }
                    }
                    return;
                case 1:
                    // Passes cancellation on: if the job's future ended as CancelledFailure, the
                    // pending future is cancelled; in any other state nothing happens.
                    CandidateFlushJob flushJob = (CandidateFlushJob) this.target;
                    TaskFuture pendingFuture = (TaskFutureImpl) this.payload;
                    if (flushJob.future.state instanceof CancelledFailure) {
                        pendingFuture.cancel(true);
                        return;
                    }
                    return;
                case 2:
                    // Stores a value into a slot that takes it only once; a second call finds
                    // value no longer UNSET and throws.
                    ProvidedSlot providedSlot = (ProvidedSlot) this.target;
                    ValueFuture valueFuture = (ValueFuture) this.payload;
                    if (providedSlot.value != ProvidedSlot.UNSET) {
                        throw new IllegalStateException("provide() can be called only once.");
                    }
                    // The callback is detached and the value stored under the slot's monitor, so
                    // code that synchronizes on the slot sees both changes together.
                    synchronized (providedSlot) {
                        ProvideCallback provideCallback = providedSlot.callback;
                        providedSlot.callback = null;
                        providedSlot.value = valueFuture;
                        // getClass() throws NullPointerException when no callback was registered;
                        // the detached callback is not invoked here.
                        provideCallback.getClass();
                    }
                    return;
                case 3:
                    FutureBuffer futureBuffer = (FutureBuffer) this.target;
                    ValueFuture valueFuture2 = (ValueFuture) this.payload;
                    // Until values exists, futures are parked in pending; once values is set, the
                    // future's get() result is added straight away.
                    synchronized (futureBuffer) {
                        if (futureBuffer.values == null) {
                            futureBuffer.pending.add(valueFuture2);
                        } else {
                            futureBuffer.values.add(valueFuture2.get());
                        }
                    }
                    return;
                case 4:
                    // Enqueues the given WorkSpec on the runner's work manager with the argument
                    // 3.
                    EnqueueRunner runner = (EnqueueRunner) this.target;
                    Intrinsics.checkNotNullParameter(runner, "this$0");
                    WorkSpec token = (WorkSpec) this.payload;
                    Intrinsics.checkNotNullParameter(token, "$token");
                    runner.workManager.enqueueWorkSpec(token, 3);
                    return;
                case 5:
                    // Priority and the optional StrictMode policy are applied to the current
                    // thread before the payload runs, so the payload runs under them; a null
                    // policy leaves the thread's policy as it was.
                    ThreadSetup threadSetup = (ThreadSetup) this.target;
                    android.os.Process.setThreadPriority(threadSetup.priority);
                    StrictMode.ThreadPolicy threadPolicy = threadSetup.policy;
                    if (threadPolicy != null) {
                        StrictMode.setThreadPolicy(threadPolicy);
                    }
                    Runnable runnable = (Runnable) this.payload;
                    runnable.run();
                    return;
                case 6:
                    // Runs the callable and completes the future by hand. A null result is swapped
                    // for FutureUtil.NULL because the CAS below expects null to mean not yet
                    // completed. Waiters are released only if the CAS from null wins; if the
                    // future was already completed or cancelled the result is dropped. An
                    // exception from call() goes to setException instead.
                    Callable callable = (Callable) this.target;
                    SettableFuture completer = (SettableFuture) this.payload;
                    try {
                        Object result = callable.call();
                        FutureState futureState = (FutureState) completer.state;
                        futureState.getClass();
                        if (result == null) {
                            result = FutureUtil.NULL;
                        }
                        if (FutureUtil.ATOMIC_HELPER.casValue(futureState, null, result)) {
                            FutureUtil.releaseWaiters(futureState);
                        }
                        return;
                    } catch (Exception e) {
                        completer.setException(e);
                        return;
                    }
                case 7:
                    List listenersList = (List) this.target;
                    Intrinsics.checkNotNullParameter(listenersList, "$listenersList");
                    Notifier notifier = (Notifier) this.payload;
                    Intrinsics.checkNotNullParameter(notifier, "this$0");
                    // notifier.value is read again for each listener, so a change during the loop
                    // reaches later listeners with the newer value.
                    Iterator it = listenersList.iterator();
                    while (it.hasNext()) {
                        ((ChangeListener) it.next()).onChanged(notifier.value);
                    }
                    return;
                case 8:
                    // Completes the result future from the supplier unless the source future was
                    // cancelled, in which case the result future is cancelled and the supplier is
                    // never called.
                    ChainedFuture chainedFuture = (ChainedFuture) this.target;
                    TaskFutureImpl taskFutureImpl = (TaskFutureImpl) this.payload;
                    if (!(chainedFuture.future.state instanceof CancelledFailure)) {
                        taskFutureImpl.set(chainedFuture.supplier.get());
                        return;
                    } else {
                        taskFutureImpl.cancel(true);
                        return;
                    }
                case 9:
                    ConstraintTrackingWorker worker = (ConstraintTrackingWorker) this.target;
                    WorkResult inner = (WorkResult) this.payload;
                    Intrinsics.checkNotNullParameter(worker, "this$0");
                    // Decided under worker.lock: if constraints are marked unmet, the worker's
                    // future fails with WorkStoppedException and the inner result is discarded;
                    // otherwise it is set as the result.
                    synchronized (worker.lock) {
                        if (worker.areConstraintsUnmet) {
                            TaskFutureImpl taskFutureImpl2 = worker.future;
                            Intrinsics.checkNotNullExpressionValue(taskFutureImpl2, "future");
                            String TAG = Tags.TAG;
                            taskFutureImpl2.setException(new WorkStoppedException());
                        } else {
                            worker.future.set(inner);
                        }
                    }
                    return;
                case 10:
                    appendTranscript();
                    return;
                case 11:
                    // Sends the picked file to the peer: an offer, base64 chunks, then a done marker.
                    SyncEngine syncEngine = (SyncEngine) this.target;
                    Uri uri = (Uri) this.payload;
                    // loadFile returns either a PickedFile or a wrapped failure, which
                    // exceptionOrNull tells apart; errorMsg keeps its default text unless a later
                    // failure carries a message.
                    Object loadResult = FileLoader.loadFile(syncEngine.service, uri);
                    Throwable thrown = ResultUnwrapper.exceptionOrNull(loadResult);
                    String errorMsg = "could not read that file";
                    // On a load failure no transfer entry is created; only a note with the error
                    // is added at the end of this case.
                    if (thrown == null) {
                        PickedFile pickedFile = (PickedFile) loadResult;
                        String fileName = pickedFile.name;
                        long fileSize = pickedFile.size;
                        // The eight-character token names the transfer to the peer, and the entry
                        // id adds a prefix to it; the entry starts at 0 of fileSize bytes and is
                        // added before the channel check, so a missing channel still shows up as a
                        // failed entry.
                        String token2 = TokenGen.randomToken(8);
                        String transferId = "file-out-".concat(token2);
                        FileEntry transferEntry = new FileEntry(transferId, token2, true, fileName, fileSize, System.currentTimeMillis(), new TransferProgress(0L, fileSize));
                        syncEngine.appendEntry(transferEntry);
                        PeerSession session = syncEngine.syncClient;
                        if (session != null && session.active != null) {
                            String sha256 = null;
                            // The file is opened twice: this first pass hashes fileSize bytes for
                            // the offer and the second streams the chunks. If opening or hashing
                            // fails, sha256 stays null, nothing is sent and the entry fails with
                            // the IO message or the default text.
                            try {
                                InputStream is = syncEngine.service.getContentResolver().openInputStream(uri);
                                if (is != null) {
                                    String digest;
                                    try {
                                        digest = CoreUtilsKt.sha256Stream(is, fileSize);
                                    } catch (Throwable t) {
                                        Closeables.closeFinally(is, t);
                                        throw t;
                                    }
                                    Closeables.closeFinally(is, null);
                                    sha256 = digest;
                                }
                            } catch (IOException e5) {
                                String msg2 = e5.getMessage();
                                if (msg2 != null) {
                                    errorMsg = msg2;
                                }
                            }
                            if (sha256 != null) {
                                String sanitizedName = CoreUtilsKt.sanitizeFileName(fileName);
                                JsonObject offerMsg = CoreUtilsKt.buildFileOfferMessage(fileSize, token2, sanitizedName, sha256);
                                PeerConnection active = session.active;
                                // The offer is sent only over the connection active right now; no
                                // connection or a refused send fails the transfer as "channel
                                // gone".
                                boolean sent = active != null && active.send(offerMsg);
                                if (!sent) {
                                    errorMsg = "channel gone";
                                } else {
                                    Base64.Encoder encoder = Base64.getEncoder();
                                    // 49152 is a multiple of 3, so a full chunk encodes to exactly
                                    // 65536 base64 characters with no padding.
                                    byte[] byteArray = new byte[49152];
                                    InputStream is2 = null;
                                    try {
                                        is2 = syncEngine.service.getContentResolver().openInputStream(uri);
                                    } catch (IOException e4) {
                                        String msg = e4.getMessage();
                                        if (msg != null) {
                                            errorMsg = msg;
                                        }
                                    }
                                    if (is2 != null) {
                                        long totalBytesRead = 0;
                                        int chunkIndex = 0;
                                        boolean stopped = false;
                                        try {
                                            // For a fileSize of 100000 the loop sends chunks of
                                            // 49152, 49152 and 1696 bytes with chunk indices 0, 1
                                            // and 2.
                                            while (totalBytesRead < fileSize) {
                                                int bytesToRead = (int) Math.min(49152, fileSize - totalBytesRead);
                                                int read = 0;
                                                boolean readFailed = false;
                                                // A single read may return fewer bytes than asked,
                                                // so reads repeat until the chunk is full or the
                                                // stream reports end with -1.
                                                while (read < bytesToRead) {
                                                    int toRead = bytesToRead - read;
                                                    int r;
                                                    try {
                                                        r = is2.read(byteArray, read, toRead);
                                                    } catch (IOException e2) {
                                                        readFailed = true;
                                                        String msgRead = e2.getMessage();
                                                        if (msgRead != null) {
                                                            errorMsg = msgRead;
                                                        }
                                                        break;
                                                    }
                                                    if (r < 0) {
                                                        break;
                                                    }
                                                    read += r;
                                                }
                                                // A read error, or a stream that ends before
                                                // fileSize bytes, stops the transfer; without an IO
                                                // message errorMsg is still the default read error,
                                                // since every earlier step succeeded.
                                                if (readFailed || read <= 0) {
                                                    stopped = true;
                                                    break;
                                                }
                                                byte[] chunkBytes;
                                                // A full chunk is encoded straight from the shared
                                                // buffer; a short last chunk is copied so that only
                                                // the bytes read are encoded. Reusing the buffer
                                                // works because it is encoded before the next read.
                                                if (read == 49152) {
                                                    chunkBytes = byteArray;
                                                } else {
                                                    chunkBytes = Arrays.copyOf(byteArray, read);
                                                    Intrinsics.checkNotNullExpressionValue(chunkBytes, "copyOf(...)");
                                                }
                                                int seq = chunkIndex + 1;
                                                String base64 = encoder.encodeToString(chunkBytes);
                                                Intrinsics.checkNotNullExpressionValue(base64, "encodeToString(...)");
                                                JsonObject chunkMsg = CoreUtilsKt.buildFileChunkMessage(token2, chunkIndex, base64);
                                                PeerConnection conn = session.active;
                                                sent = false;
                                                if (conn != null) {
                                                    byte[] jsonBytes = p3.a_2.x(chunkMsg);
                                                    // Wait for a write permit while the connection stays writable.
                                                    while (conn.isWritable()) {
                                                        // Waiting in 200 ms slices lets a connection that
                                                        // stops being writable end the wait. A permit taken
                                                        // just as the connection turned unwritable is handed
                                                        // back; otherwise the request, flagged to release
                                                        // its permit, is queued, so permits bound how many
                                                        // chunks wait in the queue.
                                                        if (conn.writePermits.tryAcquire(200L, TimeUnit.MILLISECONDS)) {
                                                            if (!conn.isWritable()) {
                                                                conn.writePermits.release();
                                                            } else {
                                                                sent = conn.writeQueue.offer(new WriteRequest(jsonBytes, true, null));
                                                            }
                                                            break;
                                                        }
                                                    }
                                                }
                                                // Reached when there is no connection, it stopped
                                                // being writable or the queue refused the request.
                                                if (!sent) {
                                                    errorMsg = "channel gone";
                                                    stopped = true;
                                                    break;
                                                }
                                                // Progress counts bytes queued for writing, not
                                                // bytes already written to the socket.
                                                totalBytesRead += read;
                                                syncEngine.updateResult(transferId, new TransferProgress(totalBytesRead, fileSize));
                                                chunkIndex = seq;
                                            }
                                        } catch (Throwable t2) {
                                            Closeables.closeFinally(is2, t2);
                                            throw t2;
                                        }
                                        Closeables.closeFinally(is2, null);
                                        // The done marker goes out only after every chunk was
                                        // queued without a stop.
                                        if (!stopped) {
                                            JsonObjectBuilder eventBuilder = new JsonObjectBuilder();
                                            KeyEventUtils.putField(eventBuilder, "t", "file-done");
                                            KeyEventUtils.putField(eventBuilder, "id", token2);
                                            JsonObject doneMsg = eventBuilder.build();
                                            PeerConnection conn2 = session.active;
                                            if (conn2 == null || !conn2.send(doneMsg)) {
                                                errorMsg = "channel gone";
                                            } else {
                                                PeerConnection conn3 = session.active;
                                                boolean flushed = false;
                                                // Queue a marker and wait until the writer has flushed everything before it.
                                                if (conn3 != null && conn3.isWritable()) {
                                                    CountDownLatch flushed2 = new CountDownLatch(1);
                                                    // The marker carries a latch and no bytes. It fails
                                                    // as "channel gone" when the connection is gone or
                                                    // unwritable, the queue refuses it, the 30 second
                                                    // wait times out or the thread is interrupted.
                                                    if (conn3.writeQueue.offer(new WriteRequest(null, false, flushed2))) {
                                                        try {
                                                            flushed = flushed2.await(30000L, TimeUnit.MILLISECONDS);
                                                        } catch (InterruptedException e3) {
                                                            flushed = false;
                                                        }
                                                    }
                                                }
                                                errorMsg = flushed ? null : "channel gone";
                                            }
                                        }
                                    }
                                }
                            }
                            // A null errorMsg is reached only through a confirmed flush, so only
                            // that path marks the transfer as sent; every other stop records the
                            // last error text.
                            syncEngine.updateResult(transferId, errorMsg == null ? new TransferComplete("sent") : new TransferFailed(errorMsg));
                            return;
                        }
                        syncEngine.updateResult(transferId, new TransferFailed("no channel"));
                        return;
                    }
                    String msg3 = thrown.getMessage();
                    if (msg3 != null) {
                        errorMsg = msg3;
                    }
                    syncEngine.addNote(errorMsg, false);
                    return;
                case 12:
                    // Read loop for one connection: up to 65536 bytes per read are handed to the
                    // callback with their count. The buffer is reused, so the callback must
                    // consume the bytes before it returns.
                    PeerConnection peerConnection2 = (PeerConnection) this.target;
                    FrameBuffer readCallback = (FrameBuffer) this.payload;
                    DisconnectEvent disconnectEvent = DisconnectEvent.INSTANCE;
                    byte[] byteArray2 = new byte[65536];
                    // End of stream, an IO error and any other throwable all end the same way:
                    // readEnded set, connection closed, and one disconnect event dispatched.
                    try {
                        InputStream inputStream = peerConnection2.socket.getInputStream();
                        while (true) {
                            int r2 = inputStream.read(byteArray2);
                            if (r2 < 0) {
                                peerConnection2.readEnded = true;
                                peerConnection2.close();
                                peerConnection2.dispatch(disconnectEvent);
                                return;
                            }
                            readCallback.onBytes(r2, byteArray2);
                        }
                    } catch (IOException e6) {
                        peerConnection2.readEnded = true;
                        peerConnection2.close();
                        peerConnection2.dispatch(disconnectEvent);
                        return;
                    } catch (Throwable th) {
                        // Any other throwable is rethrown after the same cleanup runs in the
                        // finally block.
                        try {
                            throw th;
                        } finally {
                            peerConnection2.readEnded = true;
                            peerConnection2.close();
                            peerConnection2.dispatch(disconnectEvent);
                        }
                    }
                case 13:
                    // Write loop: take() blocks for the next request. Each request's bytes are
                    // written and flushed, its permit is released when its close flag is set, and
                    // its latch is counted down after the bytes are written, which is how the
                    // sender's flush wait learns that earlier requests went out.
                    PeerConnection peerConnection22 = (PeerConnection) this.target;
                    OutputStream outputStream = (OutputStream) this.payload;
                    try {
                        while (true) {
                            WriteRequest req = (WriteRequest) peerConnection22.writeQueue.take();
                            byte[] bytes = req.bytes;
                            CountDownLatch latch = req.latch;
                            // A request with neither bytes nor latch ends the writer.
                            if (bytes == null && latch == null) {
                                break;
                            }
                            if (bytes != null) {
                                outputStream.write(bytes);
                                outputStream.flush();
                            }
                            if (req.close) {
                                peerConnection22.writePermits.release();
                            }
                            if (latch != null) {
                                latch.countDown();
                            }
                        }
                    } catch (IOException | InterruptedException e7) {
                        // A write failure or an interrupted take closes the connection;
                        // drainWrites runs on every exit, including the stop request.
                        peerConnection22.close();
                    } finally {
                        peerConnection22.drainWrites();
                    }
                    return;
                case 14:
                    PeerConnection peerConnection23 = (PeerConnection) this.target;
                    PeerMessage peerMessage = (PeerMessage) this.payload;
                    // The message reaches the connection's listener on the thread running this
                    // task.
                    peerConnection23.listener.onEvent(peerConnection23, peerMessage);
                    return;
                case 15:
                    // Accept loop: each accepted socket is submitted to the session as a Hash with
                    // argument 1. The loop ends only when accept() throws, for example once the
                    // server socket is closed, and then a DeferredAction with 17 is submitted.
                    PeerSession listeningSession = (PeerSession) this.target;
                    ServerSocket server = (ServerSocket) this.payload;
                    listeningSession.getClass();
                    while (true) {
                        Socket socket;
                        try {
                            socket = server.accept();
                        } catch (IOException e9) {
                            listeningSession.submit(new DeferredAction(listeningSession, 17, server));
                            return;
                        }
                        listeningSession.submit(new Hash(listeningSession, socket, 1));
                    }
                case 16:
                    ChunkProcessor inner2 = (ChunkProcessor) this.target;
                    PeerSession session2 = (PeerSession) this.payload;
                    Socket socket2 = null;
                    Socket direct = null;
                    try {
                        // Connects with Nagle's algorithm off and a 10 second timeout. On any
                        // failure the half-built socket is closed and socket2 stays null, so the
                        // submitted Hash with argument 0 gets either a connected socket or null.
                        direct = new Socket();
                        direct.setTcpNoDelay(true);
                        direct.connect(new InetSocketAddress(inner2.host, inner2.port), 10000);
                        socket2 = direct;
                    } catch (Exception e10) {
                        session2.getClass();
                        if (direct != null) {
                            try {
                                direct.close();
                            } catch (IOException e12) {
                            }
                        }
                    }
                    session2.submit(new Hash(session2, socket2, 0));
                    return;
                case 17:
                    ResultCallback resultCallback = (ResultCallback) this.payload;
                    try {
                        // An exception from the supplier or from onResult fails the callback's
                        // future instead of escaping.
                        resultCallback.onResult(((ValueSupplier) this.target).get());
                        return;
                    } catch (Exception e13) {
                        resultCallback.future.setException(e13);
                        return;
                    }
                case 18:
                    // Merges the payload's long-keyed entries into the store.
                    Merger.merge((Store) this.target, (LongSparseArray) this.payload);
                    return;
                case 19:
                    Typeface typeface = (Typeface) this.payload;
                    ((FontHolder) ((l_2) this.target).e).setTypeface(typeface);
                    return;
                case 20:
                    JobParameters jobParameters = (JobParameters) this.payload;
                    ((JobInfoSchedulerService) this.target).jobFinished(jobParameters, false);
                    return;
                case 21:
                    OnBackDispatcher backOwner = (OnBackDispatcher) this.target;
                    Intrinsics.checkNotNullParameter(backOwner, "this$0");
                    BackInvoker dispatcher = (BackInvoker) this.payload;
                    Intrinsics.checkNotNullParameter(dispatcher, "$dispatcher");
                    // Registers the dispatcher with the owner through the static helper; both
                    // arguments are checked for null first.
                    OnBackDispatcher.addObserverForBackInvoker(backOwner, dispatcher);
                    return;
                case 22:
                    ProfileInstallerInitializer initializer = (ProfileInstallerInitializer) this.target;
                    initializer.getClass();
                    Handler mainHandler = HandlerFactory.create(Looper.getMainLooper());
                    Context appContext = (Context) this.payload;
                    // Math.max(1000, 1) is 1000, so nextInt gives 0 to 999 and the startup task
                    // runs 5000 to 5999 ms later on the main looper.
                    long delayMs = new Random().nextInt(Math.max(1000, 1)) + 5000;
                    StartupTask startupTask = new StartupTask(appContext, 1);
                    mainHandler.postDelayed(startupTask, delayMs);
                    return;
                default:
                    Runnable command = (Runnable) this.target;
                    Intrinsics.checkNotNullParameter(command, "$command");
                    Gate gate = (Gate) this.payload;
                    Intrinsics.checkNotNullParameter(gate, "this$0");
                    try {
                        // The gate is released in finally, so it is freed even when the command
                        // throws.
                        command.run();
                        return;
                    } finally {
                        gate.release();
                    }
            }
        } catch (Throwable failure) {
            // sneakyThrow never returns; the throw keyword only satisfies the compiler, and the
            // original throwable leaves run() as it is.
            throw TaskRunner.<RuntimeException>sneakyThrow(failure);
        }
    }

    // Rethrows any throwable, checked or not, without wrapping it.
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        // T is inferred as RuntimeException at the call site, and the cast is erased, so no check
        // happens at run time and checked exceptions pass through unwrapped.
        throw (T) thrown;
    }
}
