/*
 * A one-argument callback whose behavior is chosen by $kind and applied to the argument together
 * with the captured object this$0, with g() forwarding to invoke(). The kinds label descriptor
 * elements, copy a file or bytes into a stream, route a shared file to the sync engine, and format
 * chat lines. They also dispatch work to the main thread, build transfer failures, create dispose
 * actions for effects, set layout state and draw the crop overlay of the image editor. Both the
 * argument and this$0 must be of the types the chosen kind casts them to, and any throwable,
 * checked ones included, escapes unchanged through sneakyThrow.
 */
package app.ui;

import anim.AnimatedValue;

import app.background.Closeables;
import app.background.TaskRunner;

import app.call.CallRef;
import app.call.WebRtcSession;

import app.chat.ActionRunnable;
import app.chat.ChatBinder;
import app.chat.SyncEngine;
import app.chat.TransferFailed;
import app.chat.TransferState;

import app.chat2.CloudMessage;
import app.chat2.PlaybackController;

import app.chat.ui.CropHandle;
import app.chat.ui.CropRect;
import app.chat.ui.EditorState;
import app.chat.ui.ImageDefaults;
import app.chat.ui.MessageComposables;
import app.chat.ui.P2pViewModel;
import app.chat.ui.PickerCell;

import app.common.AppHelpers;

import app.support.AppUtilsKt;

import app.transfer.FailedResult;
import app.transfer.TransferResult;

import base.Unit;

import builders.ConstraintsBuilder;

import canvas.CanvasScope;
import canvas.StrokeStyle;

import checks.NullChecks;

import app.util.CoreUtilsKt;

import drawing.DrawState;

import drawutil.FloatHash;

import effects.DisposeAction;

import enums.EntryList;

import focus.FocusController;

import functions.Function0;
import functions.Function1;

import geometry.Sizes;
import geometry.TimeUtil;


import kotlinx.serialization.json.JsonObject;

import paint.Colors;
import paint.LayerScope;

import serial.GeneratedDescriptor;
import serial.SingletonSerializer;

import state.EffectScope;
import state.IntState;

import transform.DrawTransform;

import units.PixelSize;

import android.content.Context;
import android.content.res.Resources;
import android.net.Uri;
import android.os.Handler;
import android.os.Looper;

import java.io.File;
import java.io.FileInputStream;
import java.io.OutputStream;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.List;
import java.util.Map;

import net.meltador.android.MainActivity;
import net.meltador.android.R;
import net.meltador.android.call.CallActivity;

public final class Callback implements m3.c_2 {
    public final int $kind;
    public final Object this$0;

    public Callback(Object obj, int kind) {
        this.$kind = kind;
        this.this$0 = obj;
    }

    @Override
    public final Object g(Object obj) {
        return invoke(obj);
    }

    @Override
    public final Object invoke(Object obj) {
        try {
            Unit unit = Unit.INSTANCE;
            Object obj2 = this.this$0;
            switch (this.$kind) {
                case 0:
                    int i = (Integer) obj;
                    Processor processor = (Processor) obj2;
                    // Builds the label "name: serialName" for element i. Both arrays are indexed
                    // with the same i, so an index outside the elements throws
                    // ArrayIndexOutOfBoundsException.
                    return processor.elementNames[i] + ": " + processor.elementDescriptors[i].serialName();
                case 1:
                    Registry builder = (Registry) obj;
                    // Checks that the builder is non-null and adds no elements to it, so a
                    // descriptor built with this callback has none. getClass() on the serializer
                    // only fails if it is null.
                    NullChecks.requireParam(builder, "$this$buildSerialDescriptor");
                    ((SingletonSerializer) obj2).getClass();
                    return unit;
                case 2:
                    int i2 = (Integer) obj;
                    // Same label as kind 0, but the element's descriptor comes from
                    // elementDescriptor(i).
                    return ((GeneratedDescriptor) obj2).elementNames[i2] + ": " + ((GeneratedDescriptor) obj2).elementDescriptor(i2).serialName();
                case 3:
                    OutputStream sink = (OutputStream) obj;
                    NullChecks.requireParam(sink, "sink");
                    // Copies the captured file into the sink, passing 65536 to AppUtilsKt.copy.
                    // The input stream is closed on both paths: closeFinally gets the pending
                    // throwable on failure and null on success. The sink is left open for the
                    // caller.
                    FileInputStream input = new FileInputStream((File) obj2);
                    try {
                        AppUtilsKt.copy(input, sink, 65536);
                    } catch (Throwable th) {
                        try {
                            throw th;
                        } finally {
                            Closeables.closeFinally(input, th);
                        }
                    }
                    Closeables.closeFinally(input, null);
                    return unit;
                case 4:
                    OutputStream out = (OutputStream) obj;
                    NullChecks.requireParam(out, "it");
                    // Writes the whole captured byte array and leaves the stream open.
                    out.write((byte[]) obj2);
                    return unit;
                case 5:
                    Uri uri = (Uri) obj;
                    MainActivity that = (MainActivity) obj2;
                    ChatBinder binder = that.getBinder();
                    SyncEngine engine = binder == null ? null : binder.engine();
                    // A null uri is ignored. Without a bound engine the uri is kept in
                    // pendingFile; otherwise a TaskRunner of kind 11 for it runs on the engine's
                    // transcriptExecutor.
                    if (uri != null) {
                        if (engine == null) {
                            that.pendingFile = uri;
                        } else {
                            TaskRunner action = new TaskRunner(engine, 11, uri);
                            engine.transcriptExecutor.execute(action);
                        }
                    }
                    return unit;
                case 6:
                    // Only true connects the cloud client, and only when a binder is currently
                    // held; false does nothing.
                    if (((Boolean) obj).booleanValue()) {
                        ChatBinder binder2 = (ChatBinder) ((CallActivity) obj2).binderState.getValue();
                        if (binder2 != null) {
                            binder2.cloud().connect();
                        }
                    }
                    return unit;
                case 7:
                    CallRef it = (CallRef) obj;
                    NullChecks.requireParam(it, "it");
                    // Each call reference gets a new WebRtcSession built on the captured Context.
                    return new WebRtcSession((Context) obj2, it);
                case 8:
                    CloudMessage it2 = (CloudMessage) obj;
                    NullChecks.requireParam(it2, "it");
                    // Date reads ts as milliseconds since the epoch. The result has the form
                    // "[formatted time] author: text".
                    Date timestamp = new Date(it2.ts);
                    return "[" + ((SimpleDateFormat) obj2).format(timestamp) + "] " + it2.author + ": " + it2.text;
                case 9:
                    Function0 block = (Function0) obj;
                    NullChecks.requireParam(block, "block");
                    // On the main thread the block runs at once, before this returns. On any other
                    // thread it is posted to the captured Handler and runs later; this includes a
                    // thread with no Looper, where myLooper() is null.
                    if (NullChecks.areEqual(Looper.myLooper(), Looper.getMainLooper())) {
                        block.invoke();
                    } else {
                        ActionRunnable runnable = new ActionRunnable(block, 1);
                        ((Handler) obj2).post(runnable);
                    }
                    return unit;
                case 10:
                    TransferState it3 = (TransferState) obj;
                    NullChecks.requireParam(it3, "it");
                    // The incoming state is only null-checked, and the result is always a
                    // TransferFailed with the captured result's reason.
                    return new TransferFailed(((FailedResult) obj2).reason);
                case 11:
                    TransferState it4 = (TransferState) obj;
                    NullChecks.requireParam(it4, "it");
                    // The "reason" field of the captured JSON becomes the failure reason, with
                    // "refused" used when optString gives null.
                    String optString$default = ConstraintsBuilder.optString((JsonObject) obj2, "reason");
                    if (optString$default == null) {
                        optString$default = "refused";
                    }
                    return new TransferFailed(optString$default);
                case 12:
                    // A throwable without a message yields the reason "could not save it".
                    String message$default = ((Throwable) obj2).getMessage();
                    if (message$default == null) {
                        message$default = "could not save it";
                    }
                    return new TransferFailed(message$default);
                case 13:
                    Map.Entry entry = (Map.Entry) obj;
                    // Each entry yields one line from the send_queue_item resource, filled with
                    // the key and the size of its list, so an empty list shows 0.
                    NullChecks.requireParam(entry, "<destruct>");
                    String component1 = (String) entry.getKey();
                    List component2 = (List) entry.getValue();
                    String string = ((Resources) obj2).getString(R.string.send_queue_item, component1, Integer.valueOf(component2.size()));
                    NullChecks.requireResult(string, "getString(...)");
                    return string;
                case 14:
                    NullChecks.requireParam((EffectScope) obj, "$this$DisposableEffect");
                    // Both effect kinds return a DisposeAction over the captured object: kind 4
                    // for the P2pViewModel and kind 3 below for the PlaybackController.
                    return new DisposeAction((P2pViewModel) obj2, 4);
                case 15:
                    NullChecks.requireParam((EffectScope) obj, "$this$DisposableEffect");
                    return new DisposeAction((PlaybackController) obj2, 3);
                case 16:
                    String login = (String) obj;
                    NullChecks.requireParam(login, "login");
                    // A login with no entry, or one mapped to null, is shown as the login itself.
                    String displayNameOrLogin = (String) ((Map) obj2).get(login);
                    return displayNameOrLogin != null ? displayNameOrLogin : login;
                case 17:
                    // Keeps the low 32 bits of the packed size. For example, packed
                    // 0x00000064000000C8 gives 0xC8, that is 200, which is stored in the captured
                    // IntState.
                    long j = ((PixelSize) obj).packed & 4294967295L;
                    int i3 = (int) j;
                    SimpleDateFormat simpleDateFormat = MessageComposables.timeFormat;
                    IntState state = (IntState) obj2;
                    state.setInt(i3);
                    return unit;
                case 18:
                    ((Function0) obj2).invoke();
                    return unit;
                case 19:
                    CanvasScope $this$onDrawBehind = (CanvasScope) obj;
                    NullChecks.requireParam($this$onDrawBehind, "$this$onDrawBehind");
                    // Draws the captured graphics layer behind the content through
                    // AppHelpers.drawRenderNode2.
                    AppHelpers.drawRenderNode2($this$onDrawBehind, (androidx.compose.ui.graphics.layer.GraphicsLayer) obj2);
                    return unit;
                case 20:
                    int i4 = (Integer) obj;
                    List cells = (List) obj2;
                    // The key is "category:glyph", with "header" standing in for a null glyph. For
                    // example, category 3 with no glyph gives "3:header".
                    int i5 = ((PickerCell) cells.get(i4)).category;
                    String str = ((PickerCell) cells.get(i4)).glyph;
                    if (str == null) {
                        str = "header";
                    }
                    return i5 + ":" + str;
                case 21:
                    CanvasScope $this$Canvas = (CanvasScope) obj;
                    NullChecks.requireParam($this$Canvas, "$this$Canvas");
                    EditorState state2 = (EditorState) obj2;
                    CropRect mode = state2.getCrop();
                    // The overlay is drawn while the state is active or whenever the crop is not
                    // full. Crop values are fractions of the canvas: on a 1000 by 500 canvas with
                    // left 0.1, top 0.2, width 0.5 and height 0.4, the box runs from (100, 100) to
                    // (600, 300).
                    if (state2.isActive() || !mode.isFull()) {
                        float width = Sizes.width($this$Canvas.size());
                        float height = Sizes.height($this$Canvas.size());
                        float x0 = mode.left * width;
                        float y0 = mode.top * height;
                        float boxWidth = width * mode.width;
                        float boxHeight = mode.height * height;
                        float x1 = x0 + boxWidth;
                        float y1 = y0 + boxHeight;
                        DrawState drawState = $this$Canvas.drawState();
                        long savedSize = drawState.size();
                        // The canvas is saved before clipping and restored in the finally block,
                        // so the clip never reaches the outline and handles drawn next.
                        drawState.canvas().save();
                        try {
                            // Dims everything outside the crop rectangle.
                            ((DrawTransform) drawState.transform).clipRect(x0, y0, x1, y1, 0);
                            CanvasScope.drawRect($this$Canvas, Colors.withAlpha(0.55f, Colors.BLACK), 0L, 0L, 0.0f, null, 126);
                        } finally {
                            FloatHash.restore(drawState, savedSize);
                        }
                        float strokeDp = 1;
                        // A 1 dp outline at 90% white is drawn around the box after the restore,
                        // so the clip does not hide it.
                        CanvasScope.drawRect($this$Canvas, Colors.withAlpha(0.9f, Colors.WHITE), CoreUtilsKt.packFloats(x0, y0), Closeables.sizeOf(boxWidth, boxHeight), 0.0f, new StrokeStyle($this$Canvas.toPx(strokeDp), 0.0f, 0, 0, null, 30), 104);
                        // Handles appear only while the state is active, not when an inactive crop
                        // is merely shown.
                        if (state2.isActive()) {
                            float radius = $this$Canvas.toPx(ImageDefaults.handleSize);
                            float inset = $this$Canvas.toPx(ImageDefaults.handleInset);
                            EntryList handles = CropHandle.entries;
                            handles.getClass();
                            EntryIterator entryIterator$iv$iv = new EntryIterator(handles, 5);
                            while (entryIterator$iv$iv.hasNext()) {
                                CropHandle handle = (CropHandle) entryIterator$iv$iv.next();
                                // Each handle sits inset from the box edge it aligns to, and is
                                // centered on any axis where it aligns to neither edge. With the
                                // box above and an inset of 8 px, a top-left handle is centered at
                                // (108, 108) and a top-center one at (350, 108).
                                long center$iv = CoreUtilsKt.packFloats(handle.alignLeft ? x0 + inset : handle.alignRight ? x0 + boxWidth - inset : boxWidth / 2.0f + x0,
                                        handle.alignTop ? y0 + inset : handle.alignBottom ? y0 + boxHeight - inset : boxHeight / 2.0f + y0);
                                float centerX = TimeUtil.x(center$iv);
                                float half = radius / 2.0f;
                                // radius is used as the full side of the square, so the square
                                // spans radius/2 on each side of the center. It is filled white
                                // and then outlined at 40% black.
                                long topLeft = CoreUtilsKt.packFloats(centerX - half, TimeUtil.y(center$iv) - half);
                                CanvasScope.drawRect($this$Canvas, Colors.WHITE, topLeft, Closeables.sizeOf(radius, radius), 0.0f, null, 120);
                                CanvasScope.drawRect($this$Canvas, Colors.withAlpha(0.4f, Colors.BLACK), topLeft, Closeables.sizeOf(radius, radius), 0.0f, new StrokeStyle($this$Canvas.toPx(strokeDp), 0.0f, 0, 0, null, 30), 104);
                            }
                        }
                    }
                    return unit;
                case 22:
                    ((androidx.compose.ui.focus.b_2) (FocusController) obj2).a(8, false, true);
                    return unit;
                default:
                    LayerScope layer = (LayerScope) obj;
                    NullChecks.requireParam(layer, "$this$graphicsLayer");
                    // The row is shifted by the swipe offset, read every time the layer is updated.
                    layer.setTranslationX(((Number) ((AnimatedValue) obj2).getValue()).floatValue());
                    return unit;
            }
        } catch (Throwable thrown) {
            // Rethrown as is, so checked exceptions such as an IOException from the stream kinds
            // reach the caller undeclared.
            throw sneakyThrow(thrown);
        }
    }

    // Rethrows any throwable, checked ones included, without declaring it.
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
