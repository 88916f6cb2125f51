/*
 * Holds the image editor's sizes and composables and the picked-image previews. ImageEditor keeps
 * state per uri (the editor state saved through editorSaver, bitmap, failed flag, caption, busy
 * flag, close and confirm actions). It loads the bitmap in a LaunchedEffect and shows
 * ImageEditorContent2 in a dialog not held to the platform width. EditorStage chooses between
 * picture, failure notice and spinner. BitmapImage draws the bitmap and the crop overlay on a
 * Canvas whose aspect ratio follows the quarter turns. renderUri and renderUriBordered show square
 * previews loaded on the IO dispatcher. CaptionInput and showImageCard only forward to InputField
 * and ToolbarButton.
 */
package app.chat.ui

import android.graphics.Bitmap
import android.net.Uri
import androidx.compose.foundation.BorderStroke
import androidx.compose.foundation.Canvas
import androidx.compose.foundation.Image
import androidx.compose.foundation.border
import androidx.compose.foundation.gestures.awaitEachGesture
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.aspectRatio
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.foundation.text.KeyboardActions
import androidx.compose.foundation.text.KeyboardOptions
import androidx.compose.material3.CircularProgressIndicator
import androidx.compose.material3.FilledIconToggleButton
import androidx.compose.material3.FilterChip
import androidx.compose.material3.Icon
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.OutlinedTextField
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.runtime.Composable
import androidx.compose.runtime.currentComposer
import androidx.compose.runtime.getValue
import androidx.compose.runtime.produceState
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.saveable.listSaver
import androidx.compose.runtime.saveable.rememberSaveable
import androidx.compose.ui.window.Dialog
import androidx.compose.ui.window.DialogProperties
import app.chat2.ChatController
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.focus.FocusRequester
import androidx.compose.ui.focus.focusRequester
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.asImageBitmap
import androidx.compose.ui.input.pointer.pointerInput
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.semantics.contentDescription
import androidx.compose.ui.semantics.semantics
import androidx.compose.ui.text.input.ImeAction
import androidx.compose.ui.unit.dp
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

/** Sizes and composables of the image editor (caption field, toolbar buttons, ratio chips, stage) and of picked-image previews. */
object ImageDefaults {
    /**
     * Plain floats read as dp: a preview's height and, through aspectRatio(1f), also its width.
     */
    @JvmField val thumbnailSize = 72f
    /**
     * The fixed height of each ratio chip, in dp.
     */
    @JvmField val chipHeight = 32f
    @JvmField val handleSize = 14f
    @JvmField val handleInset = 6f
    @JvmField val factor = 1f

    /** The caption field: [onSend] runs on the keyboard's send action. */
    @JvmStatic @Composable
    fun InputField(text: String, onValueChange: m3.c_2, onSend: m3.a_2, focusRequester: b0.o_2, modifier: W.q) {
        // Each edit goes to onValueChange at once; the field grows to at most 4 lines, and the
        // keyboard's Send key runs onSend.
        OutlinedTextField(
            value = text,
            onValueChange = { onValueChange.g(it) },
            modifier = modifier.focusRequester(ui.Real.of(focusRequester) as FocusRequester),
            maxLines = 4,
            keyboardOptions = KeyboardOptions(imeAction = ImeAction.Send),
            keyboardActions = KeyboardActions(onSend = { onSend.a() }),
        )
    }

    /**
     * Same field as InputField under the name other callers use.
     */
    @JvmStatic @Composable
    fun CaptionInput(text: String, onValueChange: m3.c_2, onSend: m3.a_2, focusRequester: b0.o_2, modifier: W.q) =
        InputField(text, onValueChange, onSend, focusRequester, modifier)

    /** A toolbar button: a text button, or with [icon] an icon toggle that shows [active]. */
    @JvmStatic @Composable
    fun ToolbarButton(label: String, onClick: m3.a_2, modifier: W.q, icon: i0.f_2? = null, active: Boolean = false) {
        // Without an icon a plain text button is drawn. With one, onCheckedChange ignores the new
        // checked value and only calls onClick, so the caller must change active itself.
        if (icon == null) {
            TextButton(onClick = { onClick.a() }, modifier = modifier) { Text(label) }
        } else {
            FilledIconToggleButton(checked = active, onCheckedChange = { onClick.a() }, modifier = modifier) { Icon(icon.v, contentDescription = label) }
        }
    }

    /**
     * Same button as ToolbarButton under the name other callers use.
     */
    @JvmStatic @Composable
    fun showImageCard(label: String, onClick: m3.a_2, modifier: W.q, icon: i0.f_2? = null, active: Boolean = false) =
        ToolbarButton(label, onClick, modifier, icon, active)

    /** An aspect-ratio chip. */
    @JvmStatic @Composable
    fun ratioChip(label: String, onClick: m3.a_2, modifier: W.q, icon: i0.f_2? = null, selected: Boolean) {
        // The leading icon appears only when icon is non-null, drawn from its v vector without a
        // description, next to the label text.
        FilterChip(
            selected = selected,
            onClick = { onClick.a() },
            label = { Text(label) },
            modifier = modifier.height(chipHeight.dp),
            leadingIcon = icon?.let { { Icon(it.v, contentDescription = null) } },
        )
    }

    /** The editor stage: [bitmap] turned by the editor's quarter turns, with the crop overlay on top. */
    @JvmStatic @Composable
    fun BitmapImage(bitmap: Bitmap, editorState: EditorState, width: Int, height: Int, contentDescription: String?) {
        // The drawing lambdas are rebuilt only when the bitmap or the editor state instance
        // changes, not on every recomposition.
        val image = remember(bitmap, editorState) { app.call.CallUiLambda(editorState, 14, d0.e_2(bitmap)) }
        val overlay = remember(editorState) { app.ui.Callback(editorState, 21) }
        // A content description is added to the semantics only when one is given.
        val semantics = if (contentDescription == null) Modifier else Modifier.semantics { this.contentDescription = contentDescription }
        val active = editorState.isActive
        // While cropping, a press picks up the nearest corner or edge of the crop frame (grab distances as in computeSnapCoroutine).
        val gestures = if (!active) semantics else semantics.pointerInput(editorState) {
            // Converted with the current density each time the block starts.
            val tolerance = 24.dp.toPx()
            val edgeOffset = 12.dp.toPx()
            // awaitEachGesture runs nearestSnapCoroutine once per gesture and starts the next only
            // after every pointer has lifted.
            awaitEachGesture { nearestSnapCoroutine(editorState, tolerance, edgeOffset) }
        }
        // Both sides are clamped to at least 1 so the ratio stays positive, which aspectRatio
        // requires. For example, width 0 and height 600 give 1/600 instead of 0.
        Canvas(gestures.aspectRatio(width.coerceAtLeast(1).toFloat() / height.coerceAtLeast(1))) {
            val scope = ui.Real.`as`(canvas.CanvasScope::class.java, this)
            // The image is drawn first and the overlay second, so the crop frame lies over the
            // picture.
            image.g(scope)
            overlay.invoke(scope)
        }
    }

    /** The image editor over [uri], the head of [queue]: crop, turn and caption it, then send it through [controller]; closing or sending drops it from the queue. */
    @JvmStatic @Composable
    fun ImageEditor(controller: ChatController, uri: Uri, queue: MutableState<List<Uri>>) {
        val context = LocalContext.current
        // Keyed by uri: when the queue's head changes, every state here starts over. The editor
        // state and the caption also survive configuration changes; the bitmap, failed and busy
        // states do not, so the bitmap loads again.
        val editorState = rememberSaveable(uri, saver = editorSaver) { EditorState() }
        val bitmap = remember(uri) { mutableStateOf<Bitmap?>(null) }
        val failed = remember(uri) { mutableStateOf(false) }
        val caption = rememberSaveable(uri) { mutableStateOf("") }
        val busy = remember(uri) { mutableStateOf(false) }
        // List minus removes only the first matching uri, so a duplicate later in the queue stays.
        val close = remember(uri) { mutableStateOf<Any>(object : m3.a_2 { override fun a(): Any { queue.value = queue.value - uri; return Unit } }) }
        val onConfirm = remember(uri) { mutableStateOf<Any>(EditAction(controller, uri, K.i0_2.of(queue), 0)) }
        // Cancelled and restarted when uri changes; it fills the bitmap and failed states that
        // EditorStage reads, passing 2048 to bitmapLoader2.
        LaunchedEffect(uri) { bitmapLoader2(context, uri, 2048, bitmap, failed) }
        // Gets holders of the states rather than their values, with 2 as its kind.
        val onSend = remember(uri) { ComposerAction(editorState, K.i0_2.of(bitmap), K.i0_2.of(busy), K.i0_2.of(onConfirm), K.i0_2.of(caption), 2) }
        // A back press or an outside tap runs the same close action as the editor's own close.
        // usePlatformDefaultWidth false lets the content go beyond the platform dialog width.
        Dialog(onDismissRequest = { (close.value as m3.a_2).a() }, properties = DialogProperties(usePlatformDefaultWidth = false)) {
            // The first argument is the negation of busy; the content is drawn in the dialog's
            // composition with flags 0.
            ImageEditorContent2(!busy.value, uri.toString(), K.i0_2.of(close), editorState, K.i0_2.of(bitmap), K.i0_2.of(failed), K.i0_2.of(caption), onSend)
                .invoke(currentComposer, 0)
        }
    }

    /**
     * Saves an EditorState into a list through ListSaver(2) and rebuilds it through
     * SwitchFunction(8). rememberSaveable needs every list item to be a value the saved-state
     * registry can store.
     */
    @Suppress("UNCHECKED_CAST")
    private val editorSaver = listSaver<EditorState, Any?>(
        save = { ListSaver(2).invoke(this, it) as List<Any?> },
        restore = { SwitchFunction(8).invoke(it) as EditorState },
    )

    /** The editor's stage: the picture once [bitmapState] holds it, a notice if [failedState] is set, else a spinner. */
    @JvmStatic @Composable
    fun EditorStage(editorState: EditorState, bitmapState: K.b0_2<*>, failedState: K.b0_2<*>) {
        // The bitmap wins over the failed flag. failedState is compared with true, so null or any
        // non-Boolean value counts as not failed and shows the spinner.
        val bitmap = bitmapState.value as Bitmap?
        if (bitmap != null) {
            // An odd count of quarter turns swaps the sides: a 4000x3000 bitmap with h() 1 is laid
            // out as 3000 wide and 4000 high, ratio 0.75.
            val turned = editorState.rotation.h() % 2 == 1
            BitmapImage(bitmap, editorState, if (turned) bitmap.height else bitmap.width, if (turned) bitmap.width else bitmap.height, null)
        } else if (failedState.value == true) {
            Text(stringResource(net.meltador.android.R.string.widget_image_viewer_failed), color = Color.White)
        } else {
            CircularProgressIndicator()
        }
    }

    /** A picked image at [uri], clickable with [onClick], with [item] drawn over it. */
    @JvmStatic @Composable
    fun renderUri(uri: Uri, onClick: m3.Function0, item: m3.Function2) = UriImage(uri, onClick, item, false)

    /**
     * Same preview as renderUri with a border added.
     */
    @JvmStatic @Composable
    fun renderUriBordered(uri: Uri, onClick: m3.Function0, item: m3.Function2) = UriImage(uri, onClick, item, true)

    @Composable
    private fun UriImage(uri: Uri, onClick: m3.Function0, item: m3.Function2, bordered: Boolean) {
        val context = LocalContext.current
        // produceState starts at null and restarts when uri changes, so the box is empty until the
        // load on the IO dispatcher finishes, with 1024 passed to BitmapLoader.
        val bitmap by produceState<Bitmap?>(null, uri) {
            @Suppress("UNCHECKED_CAST")
            value = withContext(Dispatchers.IO, BitmapLoader(context, uri, 1024, null) as suspend CoroutineScope.() -> Bitmap?)
        }
        val shape = RoundedCornerShape(8.dp)
        // A 72dp square, clipped to 8dp rounded corners.
        var box = Modifier.height(thumbnailSize.dp).aspectRatio(1f).clip(shape)
        // The 2dp primary-colour border follows the same rounded shape as the clip.
        if (bordered) box = box.border(BorderStroke(2.dp, MaterialTheme.colorScheme.primary), shape)
        Box(box.clickable { onClick.a() }) {
            // The image fills the square and is cropped to it, whatever the picture's own ratio.
            bitmap?.let { Image(it.asImageBitmap(), null, Modifier.fillMaxSize(), contentScale = ContentScale.Crop) }
            // item is drawn after the image, so it sits on top and shows even while the bitmap is
            // still null.
            item.invoke(currentComposer, 0)
        }
    }
}
