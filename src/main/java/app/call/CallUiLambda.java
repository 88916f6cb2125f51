/*
 * One-argument callback whose behaviour depends on kind. Kind 0 hands stats to a coroutine. Kinds
 * 1 and 2 send JSON frames over the signal client's socket. Kinds 4, 5, 6 and 8 handle chat input,
 * selection, commands and message edits, and kind 7 fills a LazyColumn. Kind 3, kinds 9 to 14 and
 * the default branch serve as Compose semantics, gesture, layout and draw lambdas. state and
 * payload are cast per kind, so each kind needs the types its case reads. The String constructor
 * stores that string in payload, and g forwards to invoke.
 */
package app.call;

import androidx.compose.runtime.MutableState;
import androidx.compose.runtime.State;

import app.ui.ActionRunner;
import app.actions.CommandAction;

import app.chat2.CaptionUtil;
import app.chat2.ChatController;
import app.chat2.CloudCommand;
import app.chat2.CloudMessage;
import app.chat2.CloudSession;
import app.chat2.CloudState;
import app.chat2.ContactAliases;
import app.chat2.OutboxEditEnqueuer;
import app.chat2.SignalClient;

import app.chat.ui.CategoryItemContent;
import app.chat.ui.CloudSelection;
import app.chat.ui.DraftEmojiPaint;
import app.chat.ui.DraftPaint;
import app.chat.ui.EditorState;
import app.chat.ui.ItemNameReference;
import app.chat.ui.ListItemLambda;
import app.chat.ui.MessageComposables;
import app.chat.ui.P2pViewModel;
import app.chat.ui.ShadowStyle;
import app.chat.ui.ShadowUtils;
import app.chat.ui.TextFieldComposables;

import app.chat.ScheduledTask;
import app.chat.SyncEngine;

import app.transfer.Dialer;
import app.transfer.Functiontick;
import app.transfer.IdleSyncTimer;

import android.graphics.Canvas;
import android.graphics.Paint;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;
import java.util.NoSuchElementException;

import kotlin.Pair;
import kotlin.Unit;
import kotlin.collections.CollectionsKt;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function3;
import kotlin.jvm.internal.Intrinsics;
import kotlin.text.StringsKt;

public final class CallUiLambda implements Function1, m3.c_2 {
    /**
     * Selects the branch in invoke; any value outside 0 to 14 takes the default branch.
     */
    public final int kind;
    public final Object state;
    public final Object payload;

    public CallUiLambda(Object state, int kind, Object payload) {
        this.kind = kind;
        this.state = state;
        this.payload = payload;
    }

    /**
     * Used by CallActionLambda for kind 1, with the peer as str and the frame as state.
     */
    public CallUiLambda(String str, Object state, int kind) {
        this.kind = kind;
        this.payload = str;
        this.state = state;
    }

    @Override
    public final Object g(Object obj) {
        return invoke(obj);
    }

    @Override
    public final Object invoke(Object obj) {
        switch (this.kind) {
            case 0: {
                org.webrtc.RTCStatsReport stats = (org.webrtc.RTCStatsReport) obj;
                Intrinsics.checkNotNullParameter(stats, "stats");
                CallManager callManager = (CallManager) this.state;
                // The report is handed to a StatsCoroutine launched in the manager's scope, with
                // payload as its String argument.
                y3.C_2.v(callManager.scope, null, null, new StatsCoroutine(callManager, (String) this.payload, stats, null), 3);
                return Unit.INSTANCE;
            }
            case 1: {
                SignalClient signalClient = (SignalClient) obj;
                Intrinsics.checkNotNullParameter(signalClient, "it");
                String str = (String) this.payload;
                Intrinsics.checkNotNullParameter(str, "peer");
                kotlinx.serialization.json.JsonObject frame = (kotlinx.serialization.json.JsonObject) this.state;
                Intrinsics.checkNotNullParameter(frame, "frame");
                okhttp3.WebSocket socket = signalClient.socket;
                // With no open socket the frame is dropped and FALSE is returned; this code queues
                // nothing for later.
                if (socket != null) {
                    kotlinx.serialization.json.JsonObjectBuilder envelope = B1.s_2.c("k", "frame", "to", str);
                    envelope.put("d", frame);
                    // The frame goes under "d" in the envelope, and the built JSON text is sent;
                    // okhttp's send returns false when the socket is closing or its outgoing
                    // buffer is full.
                    return Boolean.valueOf(socket.send(envelope.build().toString()));
                }
                return Boolean.FALSE;
            }
            case 2: {
                SignalClient signalClient = (SignalClient) obj;
                Intrinsics.checkNotNullParameter(signalClient, "it");
                long now = System.currentTimeMillis();
                String str = (String) this.payload;
                String pingId = (String) this.state;
                okhttp3.WebSocket socket = signalClient.socket;
                if (socket != null) {
                    kotlinx.serialization.json.JsonObjectBuilder envelope = B1.s_2.c("k", "frame", "to", str);
                    // The reply carries pingId from state under "id" and adds a "ts" entry built
                    // from now.
                    kotlinx.serialization.json.JsonObjectBuilder pong = B1.s_2.c("t", "pong", "id", pingId);
                    m0.c_2.i0(pong, "ts", now);
                    envelope.put("d", pong.build());
                    return Boolean.valueOf(socket.send(envelope.build().toString()));
                }
                return Boolean.FALSE;
            }
            case 3: {
                B0.j_2 semanticsReceiver = (B0.j_2) obj;
                Intrinsics.checkNotNullParameter(semanticsReceiver, "$this$semantics");
                B0.u_2.e(semanticsReceiver, (String) this.payload);
                B0.u_2.f(semanticsReceiver, (List) this.state);
                return Unit.INSTANCE;
            }
            case 4: {
                String text = (String) obj;
                Intrinsics.checkNotNullParameter(text, "it");
                ((MutableState) this.payload).setValue(text);
                SyncEngine syncEngine = (SyncEngine) this.state;
                Dialer dialer = syncEngine.activeSync;
                long now = ((Number) dialer.clock.invoke()).longValue();
                // "start" is sent again only after the minimum interval has passed
                if (!dialer.started || now - dialer.lastTick >= dialer.intervalMs) {
                    // Example with intervalMs 3000 and started set: lastTick 1000 and now 2500
                    // give 1500, so nothing is resent; now 4200 gives 3200, so start is sent and
                    // lastTick becomes 4200.
                    dialer.lastTick = now;
                    dialer.started = true;
                    dialer.events.accept("start");
                }
                ScheduledTask scheduledTask = dialer.timer;
                if (scheduledTask != null) {
                    // Each keystroke cancels the pending timer; the function held in logger is
                    // then called with timeoutMs and ActionRunner(dialer, 9), and its result
                    // becomes the new timer.
                    scheduledTask.cancel();
                }
                Long stopDelay = dialer.timeoutMs;
                ActionRunner runnable = new ActionRunner(dialer, 9);
                dialer.timer = (ScheduledTask) dialer.logger.invoke(stopDelay, runnable);
                IdleSyncTimer ticker = syncEngine.idleSync;
                // The idle ticker is touched only when enabled; it is then reset, labelled active,
                // and its idle task is rescheduled with activeDelayMs in the same
                // cancel-and-replace way.
                if (ticker.enabled) {
                    ticker.reset();
                    ticker.setLabel("active");
                    ScheduledTask scheduledTask2 = ticker.idleTask;
                    if (scheduledTask2 != null) {
                        scheduledTask2.cancel();
                    }
                    Long interval = ticker.activeDelayMs;
                    Functiontick runnable2 = new Functiontick(ticker, 1);
                    ticker.idleTask = (ScheduledTask) ticker.scheduler.invoke(interval, runnable2);
                }
                return Unit.INSTANCE;
            }
            case 5: {
                String id = (String) obj;
                Intrinsics.checkNotNullParameter(id, "id");
                MutableState mutableState = (MutableState) this.payload;
                ((CloudSelection) mutableState.getValue()).getClass();
                mutableState.setValue(new CloudSelection(app.support.F.H(id)));
                ((P2pViewModel) this.state).setShowP2P(false);
                return Unit.INSTANCE;
            }
            case 6: {
                CloudCommand cloudCommand = (CloudCommand) obj;
                Intrinsics.checkNotNullParameter(cloudCommand, "command");
                Function1 boolCallback = (Function1) this.payload;
                String str = cloudCommand.args;
                String str2 = cloudCommand.name;
                if (str == null) {
                    // commands without arguments run at once and clear the input
                    CommandAction commandAction = new CommandAction(28);
                    ((Function3) this.state).invoke(str2, null, commandAction);
                    boolCallback.invoke("");
                } else {
                    // With arguments, the name plus a space, such as "foo " for foo, is passed to
                    // the callback and no command runs yet.
                    boolCallback.invoke(str2 + " ");
                }
                return Unit.INSTANCE;
            }
            case 7: {
                t.h_2 lazyListScope = (t.h_2) obj;
                Intrinsics.checkNotNullParameter(lazyListScope, "$this$LazyColumn");
                ItemNameReference itemNameReference = ItemNameReference.INSTANCE;
                List list = (List) this.state;
                int size = list.size();
                ListItemLambda keyLambda = new ListItemLambda(1, list);
                ListItemLambda listItemLambda = new ListItemLambda(list, 2, false);
                CategoryItemContent itemContent = new CategoryItemContent(list, (Function1) this.payload);
                // One item per list entry, keyed by ListItemLambda kind 1 and rendered by
                // CategoryItemContent, which receives the payload Function1.
                lazyListScope.n(size, keyLambda, listItemLambda, new S.a_2(-632812321, itemContent, true));
                return Unit.INSTANCE;
            }
            case 8: {
                String str3 = (String) obj;
                Intrinsics.checkNotNullParameter(str3, "text");
                SimpleDateFormat simpleDateFormat = MessageComposables.dateFormat;
                // Nothing happens unless state holds a message, a session and a current chat id
                // exist, and the id is found in cloudState; each missing piece just returns Unit.
                CloudMessage cloudMessage = (CloudMessage) ((MutableState) this.state).getValue();
                if (cloudMessage != null) {
                    ChatController chatController = (ChatController) this.payload;
                    chatController.getClass();
                    String str4 = cloudMessage.id;
                    Intrinsics.checkNotNullParameter(str4, "id");
                    CloudSession cloudSession = (CloudSession) chatController.session.getValue();
                    if (cloudSession != null) {
                        String str5 = (String) chatController.currentChatId.getValue();
                        if (str5 != null) {
                            // The message is looked up again by id in the current cloudState, so
                            // mine, deletedAt, image and text come from the latest copy rather
                            // than the held one.
                            Iterator it = ((CloudState) chatController.cloudState.getValue()).messages.iterator();
                            while (true) {
                                if (!it.hasNext()) {
                                    obj = null;
                                    break;
                                }
                                obj = it.next();
                                if (Intrinsics.areEqual(((CloudMessage) obj).id, str4)) {
                                    break;
                                }
                            }
                            CloudMessage cloudMessage2 = (CloudMessage) obj;
                            // only the sender's own, not deleted messages can be edited
                            if (cloudMessage2 != null && cloudMessage2.mine && cloudMessage2.deletedAt == null) {
                                // Whitespace-only input trims to empty and is ignored rather than
                                // clearing the message.
                                String trimmed = StringsKt.trim((CharSequence) str3).toString();
                                if (trimmed.length() != 0) {
                                    if (cloudMessage2.image == null) {
                                        trimmed = ContactAliases.normalizeSpaces(trimmed);
                                    }
                                    // Image messages pass through captionOrDefault with the string
                                    // resource as fallback; text messages only get
                                    // normalizeSpaces.
                                    if (cloudMessage2.image != null) {
                                        String defaultCaption = chatController.context.getString(2131558614);
                                        Intrinsics.checkNotNullExpressionValue(defaultCaption, "getString(...)");
                                        trimmed = CaptionUtil.captionOrDefault(trimmed, defaultCaption);
                                    }
                                    // An edit is queued only when the final text is non-empty and
                                    // differs from the stored text, so resubmitting unchanged text
                                    // sends nothing.
                                    if (trimmed.length() != 0 && !trimmed.equals(cloudMessage2.text)) {
                                        String sessionKey = app.common.AppHelpers.buildSessionKey(cloudSession);
                                        long now = System.currentTimeMillis();
                                        // The edit carries the session key, chat id, message id,
                                        // new text and current time, and is launched in the
                                        // controller's scope.
                                        OutboxEditEnqueuer enqueuer = new OutboxEditEnqueuer(chatController, sessionKey, str5, str4, trimmed, now, null);
                                        y3.C_2.v(chatController.scope, null, null, enqueuer, 3);
                                    }
                                }
                            }
                        }
                    }
                }
                return Unit.INSTANCE;
            }
            case 9: {
                float distance = c0.c_2.e(((c0.c_2) obj).a);
                int width = (int) (((o0.C_2) this.payload).z >> 32);
                // Width is the high 32 bits of z, clamped to at least 1: distance 150 over width
                // 600 gives 0.25, while width 0 divides by 1 and gives 150.
                Float ratio = Float.valueOf(distance / (width >= 1 ? width : 1));
                ((Function1) this.state).invoke(ratio);
                return Unit.INSTANCE;
            }
            case 10: {
                s0.N_2 placementScope = (s0.N_2) obj;
                Intrinsics.checkNotNullParameter(placementScope, "$this$layout");
                s0.O_2 placeable = (s0.O_2) this.state;
                int offsetY = 0;
                // The first placeable sits at the origin; the second is offset by the d and e
                // differences clamped at 0, so d values 100 and 30 give x 70, and e values 40 and
                // 50 give y 0.
                s0.N_2.f(placementScope, placeable, 0, 0);
                s0.O_2 placeable2 = (s0.O_2) this.payload;
                int diffX = placeable.d - placeable2.d;
                int offsetX = diffX < 0 ? 0 : diffX;
                int diffY = placeable.e - placeable2.e;
                if (diffY >= 0) {
                    offsetY = diffY;
                }
                s0.N_2.f(placementScope, placeable2, offsetX, offsetY);
                return Unit.INSTANCE;
            }
            case 11: {
                a0.d_2 cacheScope = (a0.d_2) obj;
                Intrinsics.checkNotNullParameter(cacheScope, "$this$drawWithCache");
                d0.h_2 outline = d0.J_2.h();
                long size = cacheScope.d.g();
                P0.k_2 layoutDirection = cacheScope.d.getLayoutDirection();
                y.d_2 shape = (y.d_2) this.payload;
                d0.J_2.m(outline, shape.h(size, layoutDirection, cacheScope));
                Iterable iterable = (List) this.state;
                Iterator iterator = iterable.iterator();
                // An empty shadow list throws NoSuchElementException, so at least one ShadowStyle
                // is required.
                if (!iterator.hasNext()) {
                    throw new NoSuchElementException();
                }
                // the largest reach of any shadow (blur + offset + spread) sizes the outer bounds
                ShadowStyle shadowStyle = (ShadowStyle) iterator.next();
                float blur = cacheScope.c() * shadowStyle.blur;
                float withOffset = Math.abs(cacheScope.c() * shadowStyle.y) + blur;
                // Example with c() 2, blur 4, y 2 and spread 1: blur 8 plus offset 4 plus spread 2
                // gives 14, so the margin becomes 18.
                float extent = Math.abs(cacheScope.c() * shadowStyle.spread) + withOffset;
                while (iterator.hasNext()) {
                    ShadowStyle shadowStyle2 = (ShadowStyle) iterator.next();
                    float blur2 = cacheScope.c() * shadowStyle2.blur;
                    float withOffset2 = Math.abs(cacheScope.c() * shadowStyle2.y) + blur2;
                    extent = Math.max(extent, Math.abs(cacheScope.c() * shadowStyle2.spread) + withOffset2);
                }
                float margin = extent + 4.0f;
                ArrayList arrayList = new ArrayList(CollectionsKt.collectionSizeOrDefault(iterable, 10));
                for (ShadowStyle shadowStyle3 : (Iterable<ShadowStyle>) iterable) {
                    float spread = shadowStyle3.spread;
                    float spreadPx = cacheScope.c() * spread;
                    float width = c0.f_2.d(cacheScope.d.g());
                    // The shape is rebuilt at the size minus twice spreadPx on each axis, and the
                    // path is then moved by spreadPx, with the scaled y added vertically; width
                    // 100 with spreadPx 5 gives 90.
                    float inset = 2 * spreadPx;
                    long innerSize = C1.w_2.d(c4.l_2.r(width - inset, 0.0f), c4.l_2.r(c0.f_2.b(cacheScope.d.g()) - inset, 0.0f));
                    d0.h_2 shadowPath = d0.J_2.h();
                    d0.J_2.m(shadowPath, shape.h(innerSize, cacheScope.d.getLayoutDirection(), cacheScope));
                    shadowPath.g(n2.a_2.d(spreadPx, cacheScope.c() * shadowStyle3.y + spreadPx));
                    d0.h_2 bounds = d0.J_2.h();
                    float negativeMargin;
                    // bounds runs from -margin to size plus margin on each axis, so it covers the
                    // largest extent computed above, and it is combined with the shadow path into
                    // clippedPath.
                    d0.H_2.a(bounds, new c0.d_2(negativeMargin = -margin, negativeMargin, c0.f_2.d(cacheScope.d.g()) + margin, c0.f_2.b(cacheScope.d.g()) + margin));
                    d0.h_2 clippedPath = d0.J_2.h();
                    clippedPath.d(bounds, shadowPath, 0);
                    // Each shadow gets its own paint from its scaled blur and its color, paired
                    // with its path in list order.
                    Paint paint = ShadowUtils.createGlowPaint(cacheScope.c() * shadowStyle3.blur, 0.0f, shadowStyle3.color);
                    arrayList.add(new Pair(clippedPath, paint));
                }
                // All path and paint work happens once here; the kind-12 instance only redraws the
                // stored pairs.
                return cacheScope.a(new U.c_2(1, new CallUiLambda(outline, 12, arrayList)));
            }
            case 12: {
                d0.h_2 outline = (d0.h_2) this.state;
                ArrayList arrayList = (ArrayList) this.payload;
                f0.d_2 drawScope = (f0.d_2) obj;
                Intrinsics.checkNotNullParameter(drawScope, "$this$onDrawBehind");
                R3.n1_2 drawContext = drawScope.Z();
                long savedSize = drawContext.i();
                drawContext.f().g();
                try {
                    ((R3.n1_2) ((W2.c_2) drawContext.a).a).f().l(outline, 1);
                    d0.q canvas = drawScope.Z().f();
                    for (Pair pair : (ArrayList<Pair>) arrayList) {
                        d0.H_2 path = (d0.H_2) pair.getFirst();
                        Paint paint = (Paint) pair.getSecond();
                        Canvas nativeCanvas = d0.c_2.a(canvas);
                        // Only d0.h_2 paths expose the android.graphics.Path field a, so any other
                        // path type throws UnsupportedOperationException.
                        if (!(path instanceof d0.h_2)) {
                            throw new UnsupportedOperationException("Unable to obtain android.graphics.Path");
                        }
                        nativeCanvas.drawPath(((d0.h_2) path).a, paint);
                    }
                    return Unit.INSTANCE;
                } finally {
                    // Runs whether drawing returns or throws, passing back the savedSize read
                    // before the g() call.
                    j.n_2.n(drawContext, savedSize);
                }
            }
            case 13: {
                u0.F contentScope = (u0.F) obj;
                Intrinsics.checkNotNullParameter(contentScope, "$this$drawWithContent");
                contentScope.a();
                DraftPaint draftPaint = TextFieldComposables.emptyDraftPaint;
                State draftState = (MutableState) this.payload;
                // emoji images are drawn only while they belong to the laid-out text
                if (Intrinsics.areEqual(((DraftPaint) draftState.getValue()).text, ((J0.z_2) this.state).a.a)) {
                    for (Iterator iterator = ((List) ((DraftPaint) draftState.getValue()).items).iterator(); iterator.hasNext();) {
                        DraftEmojiPaint draftEmojiPaint = (DraftEmojiPaint) iterator.next();
                        f0.d_2.A(contentScope, draftEmojiPaint.bitmap, 0L, 0L, draftEmojiPaint.offset, draftEmojiPaint.size, 0.0f, null, 0, 998);
                    }
                }
                return Unit.INSTANCE;
            }
            case 14: {
                d0.e_2 image = (d0.e_2) this.payload;
                f0.d_2 drawScope = (f0.d_2) obj;
                Intrinsics.checkNotNullParameter(drawScope, "$this$Canvas");
                // Example: a rotation of 5 gives one quarter turn, and sideways is 1.
                int quarterTurns = ((EditorState) this.state).rotation.h() % 4;
                int sideways = quarterTurns % 2;
                long size = drawScope.g();
                // a quarter or three-quarter turn swaps width and height
                float width = sideways == 1 ? c0.f_2.b(size) : c0.f_2.d(size);
                long size2 = drawScope.g();
                float height = sideways == 1 ? c0.f_2.d(size2) : c0.f_2.b(size2);
                R3.n1_2 drawContext = drawScope.Z();
                long savedSize = drawContext.i();
                drawContext.f().g();
                try {
                    W2.c_2 transform = (W2.c_2) drawContext.a;
                    // The angle is quarterTurns times 90 degrees, for example 270 for three turns.
                    transform.s(quarterTurns * 90.0f, C1.w_2.u(((R3.n1_2) transform.a).i()));
                    // The image is centred: a 400 by 300 canvas with one turn gives width 300 and
                    // height 400, so the left edge is 200 - 150 = 50 and the top edge is 150 - 200
                    // = -50.
                    f0.d_2.A(drawScope, image, 0L, 0L,
                            a.a_2.b(p3.a_2.T(c0.f_2.d(drawScope.g()) / 2.0f - width / 2.0f),
                            p3.a_2.T(c0.f_2.b(drawScope.g()) / 2.0f - height / 2.0f)), c4.l_2.d(p3.a_2.T(width), p3.a_2.T(height)), 0.0f,
                            null, 2, 486);
                    return Unit.INSTANCE;
                } finally {
                    j.n_2.n(drawContext, savedSize);
                }
            }
            default: {
                f0.d_2 drawScope = (f0.d_2) obj;
                Intrinsics.checkNotNullParameter(drawScope, "$this$drawBehind");
                long size = drawScope.g();
                ((i0.I_2) this.state).c(drawScope, size, 1.0f, (d0.l_2) this.payload);
                return Unit.INSTANCE;
            }
        }
    }
}
