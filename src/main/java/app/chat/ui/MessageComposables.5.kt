package app.chat.ui

import android.Manifest
import android.net.Uri
import androidx.activity.compose.rememberLauncherForActivityResult
import androidx.activity.result.PickVisualMediaRequest
import androidx.activity.result.contract.ActivityResultContracts
import androidx.compose.foundation.Canvas
import androidx.compose.foundation.gestures.detectHorizontalDragGestures
import androidx.compose.foundation.gestures.detectTapGestures
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.foundation.text.BasicTextField
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.automirrored.filled.Reply
import androidx.compose.material.icons.automirrored.filled.Send
import androidx.compose.material.icons.filled.Add
import androidx.compose.material.icons.filled.AttachFile
import androidx.compose.material.icons.filled.EmojiEmotions
import androidx.compose.material.icons.filled.Image
import androidx.compose.material.icons.filled.Mic
import androidx.compose.material.icons.filled.PhotoCamera
import androidx.compose.material.icons.filled.Stop
import androidx.compose.material3.Icon
import androidx.compose.material3.IconButton
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Surface
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.SideEffect
import androidx.compose.runtime.getValue
import androidx.compose.runtime.key
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberUpdatedState
import androidx.compose.runtime.saveable.listSaver
import androidx.compose.runtime.saveable.rememberSaveable
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.geometry.Size
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.graphicsLayer
import androidx.compose.ui.input.pointer.pointerInput
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.TextRange
import androidx.compose.ui.text.input.TextFieldValue
import androidx.compose.ui.unit.dp
import app.chat.conversation.Attachment
import app.chat2.ChatCatalog
import app.chat2.ChatController
import app.chat2.CloudMessage
import app.chat.theme.borderOf
import app.chat.theme.offsetBelow
import java.util.Locale

@Composable
fun Content(
    chatState: ChatController,
    accountState: AccountManager,
    modifier: Modifier,
    isSelectionMode: Boolean,
    isEnabled: Boolean,
    fileName: Int?,
    draftText: String,
    onSend: (String) -> Unit,
    attachment: Attachment?,
    caption: String?,
    reply: CloudMessage?,
    onClose: () -> Unit,
    onCamera: () -> Unit,
    onGallery: (String, CloudMessage?, Attachment?) -> Unit,
    onFile: (String) -> Unit,
    onEmoji: () -> Unit,
) {
    // Runs after every successful composition, not only when recording starts or stops, so both
    // callbacks must tolerate repeated calls.
    if (fileName != null) {
        SideEffect { accountState.onRecordingShown(chatState) }
    } else {
        SideEffect { accountState.onRecordingHidden() }
    }
    val context = LocalContext.current
    // Unkeyed, so the draft is read only once; later outside changes are handled through
    // fieldValue below.
    val textFieldValue = remember {
        mutableStateOf(TextFieldValue(draftText, TextRange(draftText.length, draftText.length)))
    }
    // The local field keeps its cursor unless the draft was changed from outside.
    val fieldValue = if (textFieldValue.value.text == draftText) {
        textFieldValue.value
    } else {
        TextFieldValue(draftText, TextRange(draftText.length, draftText.length))
    }
    // Uri cannot go into saved state directly, so each one is stored as its string and parsed back
    // on restore.
    val uriSaver = remember {
        listSaver<List<Uri>, String>(
            save = { uris -> uris.map { it.toString() } },
            restore = { saved -> saved.map { Uri.parse(it) } },
        )
    }
    // A queue of images awaiting preview, kept across recreation; only the head is shown, one
    // dialog at a time.
    val pendingUris = rememberSaveable(stateSaver = uriSaver) { mutableStateOf(emptyList<Uri>()) }
    val previewUri = pendingUris.value.firstOrNull()
    if (previewUri != null) {
        // Keyed on the URI so the dialog's own state starts fresh for each queued image.
        key(previewUri) {
            ImagePreviewDialog(
                previewUri,
                { pendingUris.value = pendingUris.value.drop(1) },
                { text, asFile ->
                    chatState.sendImage(previewUri, text, asFile)
                    // Removes the first entry equal to the sent URI; the dismiss path above drops
                    // the head instead.
                    pendingUris.value = pendingUris.value - previewUri
                },
            )
        }
    }
    val fileLauncher = rememberLauncherForActivityResult(ActivityResultContracts.GetContent()) { uri ->
        if (uri != null) {
            // Only image types go through the preview queue; any other type, or an unknown type
            // (null), is sent directly as a file.
            if (context.contentResolver.getType(uri)?.startsWith("image/") == true) {
                pendingUris.value = pendingUris.value + uri
            } else {
                chatState.sendFile(context, uri)
            }
        }
    }
    val mediaLauncher = rememberLauncherForActivityResult(ActivityResultContracts.PickMultipleVisualMedia()) { uris ->
        pendingUris.value = pendingUris.value + uris
    }
    // Saved because the activity can be recreated while the camera is open, and the result
    // callback needs this URI.
    var pendingCameraUri by rememberSaveable { mutableStateOf<Uri?>(null) }
    val cameraLauncher = rememberLauncherForActivityResult(ActivityResultContracts.TakePicture()) { saved ->
        val uri = pendingCameraUri
        if (saved && uri != null) pendingUris.value = pendingUris.value + uri
        // Cleared whether or not a photo was saved, so a cancelled capture leaves nothing queued.
        pendingCameraUri = null
    }
    val permissionLauncher = rememberLauncherForActivityResult(ActivityResultContracts.RequestPermission()) { granted ->
        if (granted) chatState.startRecording()
    }
    // Slash-command suggestions for the current draft.
    val commandMatches = remember(draftText) {
        // Lowercased and trimmed but keeps the leading slash, so "/He " becomes "/he" and matches
        // names or aliases starting with "/he".
        val query = draftText.lowercase().trim()
        // Any space in the query means arguments have begun, which hides the suggestions; a
        // leading space in the raw draft also hides them.
        if (draftText.startsWith("/") && !query.contains(' ')) ChatCatalog.commands.filter { it.name.startsWith(query) || it.alias?.startsWith(query) == true } else emptyList()
    }
    val mediaPrompt = remember { mutableStateOf(false) }
    val sizes = LocalSizeTokens.current
    val shadows = LocalShadowTokens.current
    // These let lambdas read the newest draft and callbacks without being recreated.
    val currentDraft = rememberUpdatedState(draftText)
    val currentOnSend = rememberUpdatedState(onSend)
    val currentOnCamera = rememberUpdatedState(onCamera)

    val hasText = draftText.isNotBlank()
    // Every branch ends by clearing the draft through onSend("").
    val sendAction = {
        val text = currentDraft.value.trim()
        if (draftText.startsWith("/")) {
            onFile(text)
        } else if (hasText || attachment != null) {
            onGallery(text, reply, attachment)
        } else {
            currentOnCamera.value()
        }
        currentOnSend.value("")
    }
    val isRecording = fileName != null
    // Reset to zero each time recording starts or stops.
    val quickDown = remember(isRecording) { mutableStateOf(0f) }

    Column(modifier = modifier) {
        if (!isRecording) {
            // Picking a command clears the draft first, then sends the command name with no reply
            // or attachment.
            MessageList(commandMatches) { command ->
                onSend("")
                onGallery(command.name, null, null)
            }
            if (accountState.emojiPickerVisible.value) {
                EmojiPicker(
                    { emoji ->
                        val start = fieldValue.selection.min
                        // Replaces the selection, or inserts at the cursor when it is collapsed.
                        val text = draftText.replaceRange(start, fieldValue.selection.max, emoji)
                        // The cursor lands after the emoji, counted in UTF-16 units: on "abc" with
                        // selection 1..2, a two-unit emoji gives "a", the emoji, then "c", with
                        // the cursor at 3.
                        textFieldValue.value = TextFieldValue(text, TextRange(start + emoji.length))
                        onSend(text)
                        onEmoji()
                        accountState.hideEmojiPicker()
                    },
                    { accountState.hideEmojiPicker() },
                )
            }
        }
        if (!isRecording) {
            if (reply != null) {
                renderMessageCard(Icons.AutoMirrored.Filled.Reply, stringResource(2131558565), reply.text, onClose)
            } else if (attachment != null) {
                renderMessageCard(
                    Icons.Filled.AttachFile,
                    stringResource(2131558683, caption ?: ""),
                    attachment.displayName,
                    onClose,
                )
            }
        }
        val shape = RoundedCornerShape(sizes.inputCorner)
        val colors = LocalAppColors.current
        Surface(
            modifier = Modifier
                .padding(start = ComposerPadding, end = ComposerPadding, bottom = ComposerPadding)
                .glow(shape, colors.shadow, shadows.radius, offsetBelow(shadowSpread(shadows))),
            shape = shape,
            color = Color.Transparent,
            contentColor = MaterialTheme.colorScheme.onSurface,
            border = borderOf(1, colors.outline),
        ) {
            Row(verticalAlignment = Alignment.CenterVertically) {
                if (isRecording) {
                    // Shown as minutes and seconds: 75 becomes "1:15". Locale.ROOT keeps ASCII
                    // digits in every locale.
                    val seconds = fileName ?: 0
                    Text(
                        text = String.format(Locale.ROOT, "%d:%02d", seconds / 60, seconds % 60),
                        modifier = Modifier
                            .weight(1f)
                            .graphicsLayer { translationX = quickDown.value },
                    )
                    IconButton(onClick = { chatState.stopRecording() }) {
                        Icon(Icons.Filled.Stop, contentDescription = null)
                    }
                } else {
                    // Toggles the row of three media buttons; each button closes the row again
                    // before launching.
                    IconButton(onClick = { mediaPrompt.value = !mediaPrompt.value }, enabled = isEnabled) {
                        Icon(Icons.Filled.Add, contentDescription = null)
                    }
                    if (mediaPrompt.value) {
                        IconButton(onClick = {
                            mediaPrompt.value = false
                            mediaLauncher.launch(PickVisualMediaRequest(ActivityResultContracts.PickVisualMedia.ImageAndVideo))
                        }) { Icon(Icons.Filled.Image, contentDescription = null) }
                        IconButton(onClick = {
                            mediaPrompt.value = false
                            fileLauncher.launch("*/*")
                        }) { Icon(Icons.Filled.AttachFile, contentDescription = null) }
                        IconButton(onClick = {
                            mediaPrompt.value = false
                            val uri = chatState.newCameraUri(context)
                            pendingCameraUri = uri
                            cameraLauncher.launch(uri)
                        }) { Icon(Icons.Filled.PhotoCamera, contentDescription = null) }
                    }
                    BasicTextField(
                        value = fieldValue,
                        onValueChange = { value ->
                            textFieldValue.value = value
                            if (value.text != draftText) onSend(value.text)
                        },
                        modifier = Modifier.weight(1f),
                        enabled = isEnabled && !isSelectionMode,
                    )
                    IconButton(onClick = { accountState.toggleEmojiPicker() }) {
                        Icon(Icons.Filled.EmojiEmotions, contentDescription = null)
                    }
                    IconButton(
                        onClick = {
                            if (hasText) sendAction() else permissionLauncher.launch(Manifest.permission.RECORD_AUDIO)
                        },
                        enabled = isEnabled,
                    ) {
                        Icon(if (hasText) Icons.AutoMirrored.Filled.Send else Icons.Filled.Mic, contentDescription = null)
                    }
                }
            }
        }
    }
}

@Composable
fun drawWaveform(
    levels: FloatArray,
    count: Int,
    active: Boolean,
    onDraw: (Float) -> Unit,
    onSeekFinished: () -> Unit,
) {
    val accent = MaterialTheme.colorScheme.primary
    val idle = Color(0xFFD5CBB8)
    var gestures: Modifier = Modifier
    if (active) {
        gestures = Modifier
            .pointerInput(levels.size) {
                detectHorizontalDragGestures(onDragEnd = onSeekFinished) { change, _ ->
                    onDraw((change.position.x / size.width).coerceIn(0f, 1f))
                }
            }
            .pointerInput(levels.size) {
                detectTapGestures { offset -> onDraw((offset.x / size.width).coerceIn(0f, 1f)) }
            }
    }
    Canvas(modifier = Modifier.fillMaxWidth().height(28.dp).then(gestures)) {
        // Each bar gets one slot and fills half of it, the other half being the gap: width 300
        // with 60 levels gives step 5 and bars 2.5 wide. With no levels the loop draws nothing.
        val step = size.width / levels.size
        // Bars before the current position are drawn in the accent colour.
        levels.forEachIndexed { index, level ->
            val barHeight = size.height * level
            drawRect(
                color = if (index < count) accent else idle,
                topLeft = Offset(index * step, (size.height - barHeight) / 2f),
                size = Size(step / 2f, barHeight),
            )
        }
    }
}
