@file:JvmName("MessageComposables")
@file:Suppress("unused")

package app.chat.ui

import android.net.Uri
import android.widget.Toast
import androidx.activity.compose.rememberLauncherForActivityResult
import androidx.activity.result.contract.ActivityResultContracts
import androidx.compose.animation.AnimatedVisibility
import androidx.compose.animation.animateColorAsState
import androidx.compose.animation.core.RepeatMode
import androidx.compose.animation.core.StartOffset
import androidx.compose.animation.core.animateFloat
import androidx.compose.animation.core.infiniteRepeatable
import androidx.compose.animation.core.keyframes
import androidx.compose.animation.core.rememberInfiniteTransition
import androidx.compose.animation.core.tween
import androidx.compose.animation.fadeIn
import androidx.compose.animation.fadeOut
import androidx.compose.foundation.BorderStroke
import androidx.compose.foundation.Canvas
import androidx.compose.foundation.LocalIndication
import androidx.compose.foundation.background
import androidx.compose.foundation.border
import androidx.compose.foundation.clickable
import androidx.compose.foundation.combinedClickable
import androidx.compose.foundation.gestures.detectDragGestures
import androidx.compose.foundation.gestures.detectHorizontalDragGestures
import androidx.compose.foundation.gestures.detectTapGestures
import androidx.compose.foundation.horizontalScroll
import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.foundation.interaction.collectIsPressedAsState
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.foundation.layout.IntrinsicSize
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.RowScope
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxHeight
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.offset
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.layout.widthIn
import androidx.compose.foundation.lazy.rememberLazyListState
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.automirrored.filled.CallMade
import androidx.compose.material.icons.automirrored.filled.CallMissed
import androidx.compose.material.icons.automirrored.filled.Reply
import androidx.compose.material.icons.filled.AttachFile
import androidx.compose.material.icons.filled.Pause
import androidx.compose.material.icons.filled.PlayArrow
import androidx.compose.material.icons.filled.Refresh
import androidx.compose.material3.AlertDialog
import androidx.compose.material3.Card
import androidx.compose.material3.CardDefaults
import androidx.compose.material3.CircularProgressIndicator
import androidx.compose.material3.DropdownMenu
import androidx.compose.material3.ExperimentalMaterial3Api
import androidx.compose.material3.Icon
import androidx.compose.material3.IconButton
import androidx.compose.material3.LinearProgressIndicator
import androidx.compose.material3.LocalContentColor
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.ModalBottomSheet
import androidx.compose.material3.Scaffold
import androidx.compose.material3.Surface
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.material3.rememberModalBottomSheetState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.CompositionLocalProvider
import androidx.compose.runtime.DisposableEffect
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.SideEffect
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.runtime.key
import androidx.compose.runtime.mutableIntStateOf
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.runtime.rememberUpdatedState
import androidx.compose.runtime.saveable.listSaver
import androidx.compose.runtime.saveable.rememberSaveable
import androidx.compose.runtime.setValue
import androidx.compose.runtime.snapshotFlow
import androidx.compose.runtime.staticCompositionLocalOf
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.alpha
import androidx.compose.ui.draw.clip
import androidx.compose.ui.draw.drawBehind
import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.geometry.Rect
import androidx.compose.ui.geometry.Size
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.RectangleShape
import androidx.compose.ui.graphics.compositeOver
import androidx.compose.ui.graphics.drawOutline
import androidx.compose.ui.graphics.drawscope.Stroke
import androidx.compose.ui.graphics.vector.ImageVector
import androidx.compose.ui.input.pointer.PointerInputChange
import androidx.compose.ui.input.pointer.pointerInput
import androidx.compose.ui.layout.boundsInWindow
import androidx.compose.ui.layout.onGloballyPositioned
import androidx.compose.ui.platform.LocalClipboardManager
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.platform.LocalDensity
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.semantics.Role
import androidx.compose.ui.semantics.SemanticsPropertyReceiver
import androidx.compose.ui.semantics.clearAndSetSemantics
import androidx.compose.ui.semantics.contentDescription
import androidx.compose.ui.semantics.onClick
import androidx.compose.ui.semantics.semantics
import androidx.compose.ui.semantics.stateDescription
import androidx.compose.ui.text.AnnotatedString
import androidx.compose.ui.text.TextRange
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.input.TextFieldValue
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.graphics.isSpecified
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.compose.LifecycleEventEffect
import app.chat.AppPreferences
import app.chat.R
import app.chat.SettingsStore
import app.chat.TransferComplete
import app.chat.TransferFailed
import app.chat.TransferProgress
import app.chat.conversation.Attachment
import app.chat.core.EditTarget
import app.chat.core.VoicePlayer
import app.chat.data.ChatPreferences
import app.chat.input.ComposerMode
import app.chat.model.Category
import app.chat.model.Message
import app.chat.model.Suggestion
import app.chat.theme.borderOf
import app.chat.theme.offsetBelow
import app.chat.util.displayName
import app.chat.widgets.CardBody
import app.chat2.AppUpdateInfo
import app.chat2.ChatCatalog
import app.chat2.ChatController
import app.chat2.CloudAttachment
import app.chat2.CloudCallResult
import app.chat2.CloudFailure
import app.chat2.CloudMessage
import app.chat2.CloudReactionEvent
import app.chat2.CloudReply
import app.chat2.CloudState
import app.chat2.CloudUser
import app.chat2.CloudVoice
import app.chat2.ConnectionState
import app.chat2.CacheHolder
import app.chat2.MessageStatus
import app.chat2.PlaybackState
import app.data.AppViewModel
import app.icons.fileIcon
import app.permissions.canRequestPermissions
import app.support.CallIcons
import app.util.CoreUtilsKt.createBorderStroke
import app.chat.ui.ChatUi.formatSize
import app.voice.playbackMessageId
import d0.s_2
import java.text.SimpleDateFormat
import java.util.Calendar
import java.util.Date
import java.util.Locale
import kotlin.math.max
import kotlin.math.min
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.launch


    // ── Message Bubble ───────────────────────────────────────────────────────

    fun MessageBubble(
        selected: Boolean,
        message: CloudMessage,
        timestamp: Long,
        senderName: String,
        index: Int,
        highlighted: Boolean,
        onDismiss: () -> Unit,
        onReply: () -> Unit,
        onEdit: () -> Unit,
        onReact: (String) -> Unit,
        onDelete: () -> Unit,
        onCopy: () -> Unit,
        onSelect: (String) -> Unit,
        onForward: () -> Unit,
        composer: K.p_2,
        changed: Int,
        changed1: Int,
    ) {
        // The dirty masks below give each parameter a 3-bit slot after bit 0. selected uses bits
        // 1–3 (mask 6), message bits 4–6 (0x30), timestamp bits 7–9, and so on through onReact at
        // bits 28–30, and the four remaining callbacks fill the first slots of dirty1. A slot the
        // caller already filled in changed is left as it is. An empty slot gets the higher value
        // (4, 32, 256 …) when the composer check on that argument returns true, and the lower one
        // (2, 16, 128 …) otherwise.
        composer.Z(1735565901)
        // Changed flags decide whether this call can be skipped on recomposition
        var dirty = changed
        if ((changed and 6) == 0) dirty = (if (composer.g(selected)) 4 else 2) or changed
        if ((changed and 0x30) == 0) dirty = dirty or if (composer.f(message)) 32 else 16
        if ((changed and 0x180) == 0) dirty = dirty or if (composer.e(timestamp)) 256 else 128
        if ((changed and 0xc00) == 0) dirty = dirty or if (composer.f(senderName)) 2048 else 1024
        if ((changed and 0x6000) == 0) dirty = dirty or if (composer.d(index)) 16384 else 8192
        if ((changed and 0x30000) == 0) dirty = dirty or if (composer.g(highlighted)) 131072 else 65536
        if ((changed and 0x180000) == 0) dirty = dirty or if (composer.h(onDismiss)) 1048576 else 524288
        if ((changed and 0xc00000) == 0) dirty = dirty or if (composer.h(onReply)) 8388608 else 4194304
        if ((changed and 0x6000000) == 0) dirty = dirty or if (composer.h(onEdit)) 67108864 else 33554432
        if ((changed and 0x30000000) == 0) dirty = dirty or if (composer.h(onReact)) 536870912 else 268435456
        var dirty1 = changed1
        if ((changed1 and 6) == 0) dirty1 = changed1 or if (composer.h(onDelete)) 4 else 2
        if ((changed1 and 0x30) == 0) dirty1 = dirty1 or if (composer.h(onCopy)) 32 else 16
        if ((changed1 and 0x180) == 0) dirty1 = dirty1 or if (composer.h(onSelect)) 256 else 128
        if ((changed1 and 0xc00) == 0) dirty1 = dirty1 or if (composer.h(onForward)) 2048 else 1024
        // The body is skipped only when bit 0 of changed is clear, every slot of both masks has
        // its lowest bit set (the lower value assigned above), and composer.D() returns true.
        // 0x12492493 selects bit 0 plus the low bit of all ten slots of dirty, and 0x493 does the
        // same for the four slots of dirty1.
        if ((dirty and 0x12492493) == 306783378 && (dirty1 and 0x493) == 1170 && composer.D()) {
            composer.R()
        } else {
            // Options are offered only on the user's own messages that are neither deleted nor
            // forwarded and whose text makes v3.m_2.y return false. The flag goes to BubbleContent
            // along with the other callbacks.
            val showOptions = message.isMine && !v3.m_2.y(message.text) &&
                message.deletedAt == null && message.forwardedFrom == null
            composer.X(-1845967820)
            // selectedFlags keeps the selected slot (bits 1–3). A value of 4 there is what the
            // check above writes when composer.g(selected) returns true, and that, or
            // composer.f(message.id) returning true, forces a fresh menu state below.
            val selectedFlags = dirty and 0xe
            val selectedChanged = selectedFlags == 4
            // The menu state is reset when the selection or the message id changes
            val invalid = composer.f(message.id) or selectedChanged
            var remembered = composer.M()
            // The stored value is replaced when invalid is true or when the slot holds K.l_2.a.
            // Otherwise the menu state from the previous pass is reused, so the same message with
            // the same selection keeps its menu state across recompositions.
            if (invalid || remembered === K.l_2.a) {
                remembered = K.d_2.O(false, K.V_2.i)
                composer.h0(remembered)
            }
            val showMenu = remembered as K.b0_2<*>
            composer.q(false)
            // The dropdown's expanded flag is selected itself. The flags keep selected's slot in
            // place and set 0x180 for the content lambda's slot. They also shift onDismiss's slot
            // (bits 19–21 of dirty) down by 15 into showDialog's second slot (0x70), so for
            // example 0x100000 becomes 0x20.
            showDialog(
                selected, onDismiss,
                S.f_2.b(
                    -1854559946,
                    BubbleContent(
                        onDismiss, onReact, onEdit, onDelete, showMenu, message, onForward, showOptions,
                        onCopy, onReply, index, onSelect, highlighted, timestamp, senderName
                    ),
                    composer
                ),
                composer, selectedFlags or 0x180 or ((dirty shr 15) and 0x70)
            )
        }
        // This runs whether or not the body was skipped. A non-null scope receives
        // ChatBubbleContent as its restart block, which captures every argument and the changed
        // and changed1 values the caller passed, not the computed dirty masks, so a restart
        // repeats the same checks.
        val scope = composer.u()
        if (scope != null) {
            scope.d = ChatBubbleContent(
                selected, message, timestamp, senderName, index, highlighted, onDismiss as m3.a_2, onReply as m3.a_2, onEdit as m3.a_2,
                onReact as m3.c_2, onDelete as m3.a_2, onCopy as m3.a_2, onSelect as m3.c_2, onForward as m3.a_2, changed, changed1
            )
        }
    }

    // ── Markdown ─────────────────────────────────────────────────────────────

    fun MarkdownText(
        text: String,
        isMine: Boolean,
        style: D0.J_2?,
        content: ((K.p_2, Int) -> Unit)?,
        composer: K.p_2,
        changed: Int,
        defaults: Int,
    ) {
        // Slot layout: text in bits 1–3, isMine in 4–6, style in 7–9 (0x380), content in 10–12.
        // Bit 4 of defaults means the caller left style at its default.
        composer.Z(-418269492)
        var dirty = changed
        if ((changed and 6) == 0) dirty = (if (composer.f(text)) 4 else 2) or changed
        if ((changed and 0x30) == 0) dirty = dirty or if (composer.g(isMine)) 32 else 16
        var textStyle = style
        if ((changed and 0x180) == 0) {
            // A defaulted style gets the lower slot value 128 without consulting the composer,
            // because its real value is only resolved a few lines down.
            dirty = dirty or if ((defaults and 4) == 0 && composer.f(style)) 256 else 128
        }
        if ((changed and 0xc00) == 0) dirty = dirty or if (composer.h(content)) 2048 else 1024
        // The body is skipped only when bit 0 is clear, all four slots carry their low bit and
        // composer.D() is true.
        if ((dirty and 0x493) == 1170 && composer.D()) {
            composer.R()
        } else {
            composer.T()
            // When bit 0 of changed is set and composer.B() returns false, the style is not read
            // from the typography local, and only the style slot is cleared if it was defaulted.
            // In the other path a defaulted style becomes the typography's k style. Clearing 0x380
            // means the nested text calls below receive no flags for the style.
            if ((changed and 1) != 0 && !composer.B()) {
                composer.R()
                if ((defaults and 4) != 0) {
                    dirty = dirty and 0x380.inv()
                }
            } else if ((defaults and 4) != 0) {
                textStyle = (composer.k(H.c3_2.a) as H.b3_2).k
                dirty = dirty and 0x380.inv()
            }
            composer.r()
            val colorSchemeLocal = H.b0_2.a
            // accentColor colors the link spans and also keys the cached annotated string, so a
            // theme change rebuilds it.
            val accentColor = (composer.k(colorSchemeLocal) as H.Z_2).a
            // Code blocks and quotes get the content drawn over them
            val wrapsContent = text.length >= 6 && v3.t_2.n(text, "```", false) && v3.t_2.g(text, "```") ||
                v3.t_2.n(text, "> ", false)
            // Branch order matters: fenced text is drawn as a code block even if it also begins
            // with "> ". The floor of 6 characters is two three-backtick fences, so "```" or
            // "`````" alone never takes this branch.
            if (text.length >= 6 && v3.t_2.n(text, "```", false) && v3.t_2.g(text, "```")) {
                // Code block
                composer.X(1372323028)
                // The block sits in a surface with scheme field H and 10 corners, and
                // CodeBlockContent receives the whole text unchanged, fences included.
                val blockColor = (composer.k(colorSchemeLocal) as H.Z_2).H
                val shape = y.e_2.a(10f)
                H.K2_2.a(
                    androidx.compose.foundation.layout.c_2.a, shape, blockColor, 0L, 0.0f, 0.0f, null,
                    S.f_2.b(-1239610913, CodeBlockContent(text, 1), composer), composer, 12582918, 120
                )
                composer.q(false)
            } else if (v3.t_2.n(text, "> ", false)) {
                // Block quote: a thin bar followed by the quoted text
                composer.X(1429757663)
                // The quote is a row: a bar 3 wide in the quoteBar color with 2 corners, an 8-wide
                // spacer, then the text from v3.m_2.E(text, "> "). composer.O chooses between
                // composer.l with the node factory and composer.k0. The measure policy, locals and
                // modifier are then written in that order, and the row is closed by the q(true)
                // after the text.
                val modifier = W.n_2.a
                val rowModifier = androidx.compose.foundation.layout.b_2.f(androidx.compose.foundation.layout.c_2.a)
                val measurePolicy = s.j0_2.b(s.k_2.a, W.b_2.m, composer, 0)
                val compositeKeyHash = composer.P
                val localMap = composer.m()
                val materialized = W.a_2.d(composer, rowModifier)
                val factory = u0.j_2.b
                composer.b0()
                if (composer.O) {
                    composer.l(factory)
                } else {
                    composer.k0()
                }
                K.d_2.W(composer, measurePolicy, u0.j_2.f)
                K.d_2.W(composer, localMap, u0.j_2.e)
                val setKeyHash = u0.j_2.g
                if (composer.O || composer.M() != compositeKeyHash) {
                    j.n_2.k(compositeKeyHash, composer, compositeKeyHash, setKeyHash)
                }
                K.d_2.W(composer, materialized, u0.j_2.d)
                s.o_2.a(
                    androidx.compose.foundation.a_2.a(
                        androidx.compose.foundation.layout.c_2.m(modifier, 3f)
                            .h(androidx.compose.foundation.layout.c_2.b),
                        (composer.k(ChatTheme.LocalChatColors) as ChatColors).quoteBar, y.e_2.a(2f)
                    ),
                    composer, 0
                )
                s.c_2.b(composer, androidx.compose.foundation.layout.c_2.m(modifier, 8f))
                val quoted = v3.m_2.E(text, "> ")
                val quoteColor: Long
                // Own and other people's quotes color the text from different scheme fields (q and
                // s), each inside its own group.
                if (isMine) {
                    composer.X(-594986613)
                    quoteColor = (composer.k(colorSchemeLocal) as H.Z_2).q
                    composer.q(false)
                } else {
                    composer.X(-594984782)
                    quoteColor = (composer.k(colorSchemeLocal) as H.Z_2).s
                    composer.q(false)
                }
                // Only the style slot (dirty and 0x380) is passed on, and it stays in the same bit
                // position because the style is StyledText's third argument too.
                ChatText.StyledText(quoted, null, textStyle, quoteColor, 0, 0, false, composer, dirty and 0x380, 114)
                composer.q(true)
                composer.q(false)
            } else {
                composer.X(1373357684)
                composer.X(1429775961)
                val textChanged = (dirty and 0xe) == 4
                // The annotated string is rebuilt only when composer.e(accentColor) is true or the
                // text slot holds 4. Otherwise the string built on an earlier pass is reused.
                val invalid = composer.e(accentColor) or textChanged
                var remembered = composer.M()
                if (invalid || remembered === K.l_2.a) {
                    // Every match of markdownRegex is added as an annotation styled in the accent color
                    val builder = D0.c_2()
                    // defaultShape is the pattern https?://\S+, so each http or https address, up
                    // to the next whitespace, becomes a span in the accent color. Text with no
                    // match never enters the loop and is copied whole by the final append.
                    val regex = defaultShape
                    if (text.length < 0) {
                        throw IndexOutOfBoundsException("Start index out of bounds: 0, input length: " + text.length)
                    }
                    val firstMatch = v3.i_2(regex, text, 0)
                    val nextMatch = v3.j_2.l
                    val matches = k3.j_2(firstMatch, nextMatch)
                    val iterator = Q.c_2(matches)
                    var start = 0
                    // Each pass first copies the plain text between the previous position and this
                    // match, then adds the match inside a style range. The range is pushed onto
                    // builder.e and builder.d before the append, and the finally closes it at
                    // rangeIndex even if the append throws, so the accent never spreads to later
                    // text.
                    while (iterator.hasNext()) {
                        val match = iterator.next() as v3.h_2
                        builder.d(text, start, match.a().d)
                        val value = match.a.group()
                        val annotation = D0.k_2(
                            value,
                            D0.H_2(
                                D0.C_2(
                                    accentColor, 0L, null, null, null, null, null, 0L, null, null, null, 0L,
                                    O0.j_2.c, null, 61438
                                ),
                                null, null, null
                            )
                        )
                        val output = builder.a
                        val range = D0.b_2(annotation, output.length, 0, null, 12)
                        val styleStack = builder.e
                        styleStack.add(range)
                        builder.d.add(range)
                        val rangeIndex = styleStack.size - 1
                        try {
                            output.append(value)
                        } finally {
                            builder.f(rangeIndex)
                        }
                        // start moves past this match, so the next plain segment begins after it.
                        start = match.a().e + 1
                    }
                    // Copies whatever follows the last link. Without this step the text after the
                    // final match would be lost, and with no match it copies the whole text from
                    // 0.
                    builder.d(text, start, text.length)
                    remembered = builder.g()
                    composer.h0(remembered)
                }
                val annotated = remembered as D0.f_2
                composer.q(false)
                // Without a content slot the text is drawn alone. With one, the flags move between
                // slots: ((dirty shr 3) and 0x70) brings style from bits 7–9 to the second slot,
                // matching textStyle's place, and ((dirty shl 3) and 0xe000) brings content from
                // bits 10–12 to the fifth slot.
                if (content == null) {
                    composer.X(1429778662)
                    ChatText.AnnotatedText(annotated, null, textStyle, 0L, 0, 0, false, null, composer, dirty and 0x380, 250)
                    composer.q(false)
                } else {
                    composer.X(1429780380)
                    ChatText.AnnotatedTextWithContent(
                        annotated, textStyle, false, null, content, composer,
                        ((dirty shr 3) and 0x70) or ((dirty shl 3) and 0xe000), 12
                    )
                    composer.q(false)
                }
                composer.q(false)
            }
            // wrapsContent was computed before the branch, so code blocks and quotes also show the
            // caller's content, in a separate full-width box after them. Plain text has already
            // passed it to AnnotatedTextWithContent. content receives its own slot, shifted from
            // bits 10–12 down to 1–3.
            if (wrapsContent && content != null) {
                val fillWidth = androidx.compose.foundation.layout.c_2.a
                val measurePolicy = s.o_2.e(W.b_2.i, false)
                val compositeKeyHash = composer.P
                val localMap = composer.m()
                val materialized = W.a_2.d(composer, fillWidth)
                val factory = u0.j_2.b
                composer.b0()
                if (composer.O) {
                    composer.l(factory)
                } else {
                    composer.k0()
                }
                K.d_2.W(composer, measurePolicy, u0.j_2.f)
                K.d_2.W(composer, localMap, u0.j_2.e)
                val setKeyHash = u0.j_2.g
                if (composer.O || composer.M() != compositeKeyHash) {
                    j.n_2.k(compositeKeyHash, composer, compositeKeyHash, setKeyHash)
                }
                K.d_2.W(composer, materialized, u0.j_2.d)
                content(composer, (dirty shr 9) and 0xe)
                composer.q(true)
            }
        }
        // The restart block receives the resolved textStyle together with the changed and defaults
        // values the caller passed.
        val scope = composer.u()
        if (scope != null) {
            scope.d = MarkdownTextRecompose(text, isMine, textStyle, content, changed, defaults)
        }
    }

    fun MarkdownList(
        items: List<*>,
        onSelect: (String) -> Unit,
        modifier: W.q,
        composer: K.p_2,
        changed: Int,
    ) {
        // The second slot always checks the constant true, and the modifier slot is then forced to
        // 0xc00 without a check, so only items and onSelect can make this call run its body again.
        composer.Z(-1030253446)
        var dirty = changed
        if ((changed and 6) == 0) dirty = (if (composer.h(items)) 4 else 2) or changed
        if ((changed and 0x30) == 0) dirty = dirty or if (composer.g(true)) 32 else 16
        if ((changed and 0x180) == 0) dirty = dirty or if (composer.h(onSelect)) 256 else 128
        dirty = dirty or 0xc00
        val usedModifier: W.q
        if ((dirty and 0x493) == 1170 && composer.D()) {
            composer.R()
            usedModifier = modifier
        } else {
            val defaultModifier = W.n_2.a
            val fillWidth = androidx.compose.foundation.layout.c_2.a
            val spacing = 6f
            val paddedModifier = androidx.compose.foundation.layout.b_2.m(fillWidth, 0.0f, spacing, 0.0f, 2f, 5)
            // The same 6 spacing is passed twice, and MarkdownListItems receives the items and
            // onSelect.
            s.J_2.a(
                paddedModifier, s.h_2(spacing), s.h_2(spacing), 0, 0, null,
                S.f_2.b(-1047006753, MarkdownListItems(items, 2, onSelect), composer), composer,
                1573296, 56
            )
            usedModifier = defaultModifier
        }
        val scope = composer.u()
        if (scope != null) {
            // The restart block gets the changed value the caller passed and the modifier stored
            // in usedModifier.
            scope.d = MarkdownListRecompose(changed, 1, onSelect, items, usedModifier)
        }
    }

    fun MessageFooter(
        message: CloudMessage,
        timeText: String,
        scheduled: Boolean,
        highlighted: Boolean,
        composer: K.p_2,
        changed: Int,
    ) {
        // Four slots: message, timeText, scheduled and highlighted. Only timeText's slot is
        // forwarded, shifted from bits 4–6 to the first slot of the time text call.
        composer.Z(618578884)
        var dirty = changed
        if ((changed and 6) == 0) dirty = (if (composer.f(message)) 4 else 2) or changed
        if ((changed and 0x30) == 0) dirty = dirty or if (composer.f(timeText)) 32 else 16
        if ((changed and 0x180) == 0) dirty = dirty or if (composer.g(scheduled)) 256 else 128
        if ((changed and 0xc00) == 0) dirty = dirty or if (composer.g(highlighted)) 2048 else 1024
        if ((dirty and 0x493) == 1170 && composer.D()) {
            composer.R()
        } else {
            val colors = composer.k(ChatTheme.LocalChatColors) as ChatColors
            val isMine = message.isMine
            // A highlighted bubble uses the fixed color s_2.c for the whole footer. Otherwise
            // outgoing and incoming messages take their own meta colors from ChatColors.
            val footerColor: Long = if (highlighted) {
                s_2.c
            } else if (isMine) {
                colors.outgoingMeta
            } else {
                colors.incomingMeta
            }
            val verticalAlignment = W.b_2.n
            val arrangement = s.h_2(4f)
            val modifier = W.n_2.a
            val measurePolicy = s.j0_2.b(arrangement, verticalAlignment, composer, 54)
            val compositeKeyHash = composer.P
            val localMap = composer.m()
            val materialized = W.a_2.d(composer, modifier)
            val factory = u0.j_2.b
            composer.b0()
            if (composer.O) {
                composer.l(factory)
            } else {
                composer.k0()
            }
            K.d_2.W(composer, measurePolicy, u0.j_2.f)
            K.d_2.W(composer, localMap, u0.j_2.e)
            val setKeyHash = u0.j_2.g
            if (composer.O || composer.M() != compositeKeyHash) {
                j.n_2.k(compositeKeyHash, composer, compositeKeyHash, setKeyHash)
            }
            K.d_2.W(composer, materialized, u0.j_2.d)
            val typographyLocal = H.c3_2.a
            H.T2_2.b(
                timeText, null, footerColor, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null,
                D0.J_2.a(
                    (composer.k(typographyLocal) as H.b3_2).o, 0L, 0L, null, null, ChatTheme.footerFontFamily,
                    0L, 0L, null, null, 16777183
                ),
                composer, (dirty shr 3) and 0xe, 0, 65530
            )
            composer.X(-727178629)
            // Only the user's own messages show a delivery icon.
            if (isMine) {
                composer.X(-727176574)
                val read = MessageStatus.Read
                val status = message.status
                val statusColor: Long
                // Statuses other than Read and Failed keep the footer color. Read and Failed go to
                // the ordinal switch, where ordinals 0–3 take scheme field q, 4 takes a, 5 takes
                // w, and any other ordinal throws C2.m_2(). Which branch each of the two statuses
                // reaches follows the order in which MessageStatus declares them.
                if (status != read && status != MessageStatus.Failed) {
                    statusColor = footerColor
                } else {
                    composer.X(1451770322)
                    val ordinal = status.ordinal
                    if (ordinal != 0 && ordinal != 1) {
                        if (ordinal != 2 && ordinal != 3) {
                            if (ordinal != 4) {
                                if (ordinal != 5) {
                                    composer.X(-793232417)
                                    composer.q(false)
                                    throw C2.m_2()
                                }
                                composer.X(-793222561)
                                statusColor = (composer.k(H.b0_2.a) as H.Z_2).w
                                composer.q(false)
                            } else {
                                composer.X(-793230239)
                                statusColor = (composer.k(H.b0_2.a) as H.Z_2).a
                                composer.q(false)
                            }
                        } else {
                            composer.X(-793224605)
                            statusColor = (composer.k(H.b0_2.a) as H.Z_2).q
                            composer.q(false)
                        }
                    } else {
                        composer.X(-793227517)
                        statusColor = (composer.k(H.b0_2.a) as H.Z_2).q
                        composer.q(false)
                    }
                    composer.q(false)
                }
                composer.q(false)
                composer.X(-727171748)
                // A read receipt on a highlighted bubble gets a tint that contrasts with the primary color
                val tint: s_2?
                if (highlighted && status == read) {
                    // The 0.4 threshold on d0.J_2.y of the primary color chooses between s_2.b and
                    // s_2.c for the read tint.
                    val contrast = if (d0.J_2.y((composer.k(H.b0_2.a) as H.Z_2).a) > 0.4f) s_2.b else s_2.c
                    tint = s_2(contrast)
                } else {
                    tint = null
                }
                composer.q(false)
                StatusIcons.StatusIcon(message.status, statusColor, null, tint, composer, 0, 4)
            }
            composer.q(false)
            composer.X(-727165656)
            // An edited message gets a pencil glyph after the time, drawn in the footer color.
            if (message.editedAt != null) {
                H.T2_2.b(
                    "\u270e", null, footerColor, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null,
                    (composer.k(typographyLocal) as H.b3_2).o, composer, 6, 0, 65530
                )
            }
            composer.q(false)
            composer.X(-727162216)
            // A scheduled message gets a clock glyph. Both glyphs use the plain o style, without
            // the footer font family that the time uses.
            if (scheduled) {
                H.T2_2.b(
                    "\u23f0", null, footerColor, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null,
                    (composer.k(typographyLocal) as H.b3_2).o, composer, 6, 0, 65530
                )
            }
            composer.q(false)
            composer.q(true)
        }
        // The restart block captures the four arguments and the changed value the caller passed.
        val scope = composer.u()
        if (scope != null) {
            scope.d = MessageFooterRecompose(message, timeText, scheduled, highlighted, changed)
        }
    }

    fun MessageHeader(
        displayName: String,
        timeText: String,
        detail: String,
        onLongPress: () -> Unit,
        onTap: () -> Unit,
        composer: K.p_2,
        changed: Int,
    ) {
        // Five slots. 0x2493 and 9362 test bit 0 and the low bits of all five for the skip.
        composer.Z(-168626671)
        var dirty = changed
        if ((changed and 6) == 0) dirty = (if (composer.f(displayName)) 4 else 2) or changed
        if ((changed and 0x30) == 0) dirty = dirty or if (composer.f(timeText)) 32 else 16
        if ((changed and 0x180) == 0) dirty = dirty or if (composer.f(detail)) 256 else 128
        if ((changed and 0xc00) == 0) dirty = dirty or if (composer.h(onLongPress)) 2048 else 1024
        if ((changed and 0x6000) == 0) dirty = dirty or if (composer.h(onTap)) 16384 else 8192
        if ((dirty and 0x2493) == 9362 && composer.D()) {
            composer.R()
        } else {
            val background = (composer.k(H.b0_2.a) as H.Z_2).r
            val shape = (composer.k(H.c2_2.a) as H.b2_2).c
            // The header is a surface with scheme field r and shape c, padded 10 and 4 through
            // withBackground. MessageHeaderContent receives both the tap and the long-press
            // callbacks.
            H.K2_2.a(
                withBackground(
                    androidx.compose.foundation.layout.b_2.j(androidx.compose.foundation.layout.c_2.a, 10f, 4f),
                    null, composer, 1
                ),
                shape, background, 0L, 0.0f, 0.0f, null,
                S.f_2.b(724690646, MessageHeaderContent(displayName, timeText, onTap, onLongPress, detail), composer),
                composer, 12582912, 120
            )
        }
        val scope = composer.u()
        if (scope != null) {
            scope.d = MessageHeaderRecompose(displayName, timeText, detail, onLongPress, onTap, changed, 1)
        }
    }

  @Composable
  fun ThemedSurface(
    modifier: Modifier = Modifier,
    content: @Composable () -> Unit,
  ) {
    // depthSurface draws the surface color, shadow color and elevation taken from the depth style,
    // so the Surface itself is transparent and only supplies shape, content color and border.
    val depth = LocalDepthStyle.current
    val surfaceModifier = depthSurface(
      modifier,
      MaterialTheme.shapes.large,
      MaterialTheme.colorScheme.surface,
      depth.shadowColor,
      n2.a_2.I(depthElevation(depth)),
    )
    Surface(
      modifier = surfaceModifier,
      shape = MaterialTheme.shapes.large,
      color = Color.Transparent,
      contentColor = MaterialTheme.colorScheme.onSurface,
      border = if (LocalAppColors.current.outlined) BorderStroke(1.dp, MaterialTheme.colorScheme.outlineVariant) else null,
      content = content,
    )
  }

  @Composable
  fun MessageAttachment(
    text: String,
    reply: CloudReply,
    mine: Boolean,
  ) {
    // Fallback label shown when the quoted message has no text
    val typeLabel = when (reply.type) {
      "voice" -> stringResource(R.string.reply_type_voice)
      "image" -> stringResource(R.string.reply_type_image)
      "file" -> stringResource(R.string.reply_type_file)
      else -> ""
    }
    // Own messages use the app's mineAccent for the bar and title, and others use the primary
    // color.
    val accent = if (mine) {
      LocalAppColors.current.mineAccent
    } else {
      MaterialTheme.colorScheme.primary
    }
    // IntrinsicSize.Min gives the row the height of its tallest child, so the 3 dp bar's
    // fillMaxHeight matches the title and quote text instead of stretching further.
    Row(
      modifier = Modifier
        .padding(bottom = 5.dp)
        .clip(MaterialTheme.shapes.small)
        .background(MaterialTheme.colorScheme.primary.copy(alpha = 0.12f), RectangleShape)
        .height(IntrinsicSize.Min),
    ) {
      Box(
        modifier = Modifier
          .width(3.dp)
          .fillMaxHeight()
          .background(accent, RectangleShape),
      )
      Column(modifier = Modifier.padding(horizontal = 7.dp, vertical = 4.dp)) {
        // The title from replyTitle is cut to one line, and the quoted content below is cut to
        // two.
        Text(
          replyTitle(text),
          color = accent,
          overflow = TextOverflow.Ellipsis,
          maxLines = 1,
          style = MaterialTheme.typography.labelSmall,
        )
        // A blank quote falls back to typeLabel, which is empty for any type other than voice,
        // image and file, so such a quote shows only its title.
        MarkdownText(
          text = if (reply.content.isBlank()) typeLabel else reply.content,
          style = MaterialTheme.typography.labelSmall,
          color = MaterialTheme.colorScheme.onSurface,
          maxLines = 2,
          overflow = TextOverflow.Ellipsis,
        )
      }
    }
  }

  @Composable
  fun MessageText(
    text: CloudMessageText,
    maxLines: Int,
    color: Color,
  ) {
    // Shows the message body as markdown in labelSmall, cut with an ellipsis at maxLines.
    MarkdownText(
      text = text.body,
      style = MaterialTheme.typography.labelSmall,
      color = color,
      maxLines = maxLines,
      overflow = TextOverflow.Ellipsis,
    )
  }

  @Composable
  fun ToggleChip(
    icon: ImageVector,
    label: String,
    enabled: Boolean = false,
    onClick: () -> Unit,
  ) {
    // enabled switches both the content and the border to the error color. RoundedCornerShape(50)
    // gives the chip round ends.
    val contentColor = if (enabled) {
      MaterialTheme.colorScheme.error
    } else {
      MaterialTheme.colorScheme.onSurface
    }
    val borderColor = if (enabled) {
      MaterialTheme.colorScheme.error
    } else {
      MaterialTheme.colorScheme.outlineVariant
    }
    Surface(
      onClick = onClick,
      shape = RoundedCornerShape(50),
      color = Color.Transparent,
      contentColor = contentColor,
      border = BorderStroke(1.dp, borderColor),
    ) {
      Row(verticalAlignment = Alignment.CenterVertically) {
        Icon(icon, contentDescription = null, tint = contentColor)
        Text(label, color = contentColor)
      }
    }
  }

  @Composable
  fun ConnectionStatus(
    state: ConnectionState,
    onReconnect: () -> Unit,
  ) {
    // Labels follow the four ordinals of ConnectionState, and any other ordinal throws.
    val label = when (state.ordinal) {
      0 -> stringResource(R.string.status_label_0)
      1 -> stringResource(R.string.status_label_1)
      2 -> stringResource(R.string.status_label_2)
      3 -> stringResource(R.string.status_label_3)
      else -> throw NoWhenBranchMatchedException()
    }
    // Uses the same ordinal order as the label; states 0 and 3 share the inactive color.
    val targetColor = when (state.ordinal) {
      // States 0 and 3 share the inactive color, state 1 uses primary and state 2 uses the app's
      // success color.
      0 -> inactiveStatusColor()
      1 -> MaterialTheme.colorScheme.primary
      2 -> LocalAppColors.current.success
      3 -> inactiveStatusColor()
      else -> throw NoWhenBranchMatchedException()
    }
    // The dot color animates toward its target instead of jumping when the state changes.
    val dotColor by animateColorAsState(targetColor, label = "connection-dot-color")
    val pulse = rememberInfiniteTransition(label = "connection-pulse")
    // Only the connecting state pulses
    val alpha = if (state == ConnectionState.Connecting) {
      // The alpha runs from 0.35 to 1.0 over 600 ms and back again (RepeatMode.Reverse). It is
      // combined with the animated dot color into the text color.
      pulse.animateFloat(
        0.35f,
        1.0f,
        infiniteRepeatable(tween(600), RepeatMode.Reverse),
        label = "connection-pulse-alpha",
      ).value
    } else {
      1.0f
    }
    val context = LocalContext.current
    val statusText = c4.l_2.Y(state == ConnectionState.Online)
    val style = MaterialTheme.typography.labelSmall
    val color = dotColor.copy(alpha = alpha)
    // The interaction source is remembered with indication null, so taps on the status show no
    // ripple.
    val interactionSource = remember { MutableInteractionSource() }
    Text(
      statusText,
      modifier = Modifier
        .padding(horizontal = 3.dp, vertical = 2.dp)
        .clickable(
          interactionSource = interactionSource,
          indication = null,
          onClickLabel = label,
        ) {
          // A tap while online only shows a short toast with the label. In every other state the
          // tap calls onReconnect.
          if (state == ConnectionState.Online) {
            Toast.makeText(context, label, Toast.LENGTH_SHORT).show()
          } else {
            onReconnect()
          }
        }
        .semantics(mergeDescendants = false) { contentDescription = label },
      color = color,
      style = style,
    )
  }

  @Composable
  fun EmptyState() {
    // A 1 dp full-width strip in errorContainer.
    Surface(color = MaterialTheme.colorScheme.errorContainer) {
      Spacer(Modifier.fillMaxWidth().height(1.dp))
    }
  }

  @Composable
  fun DescriptionText(
    room: CloudMessage,
    modifier: Modifier,
  ) {
    // Trims each line's leading and trailing blanks and keeps the line breaks: "  a \n b" gives
    // "a\nb". The result is keyed on room.content, so it is recomputed only when the text changes.
    val text = remember(room.content) {
      room.content.lineSequence().joinToString("\n") { it.trim() }
    }
    Text(
      text,
      modifier = modifier.fillMaxWidth().padding(horizontal = 4.dp, vertical = 3.dp),
      color = MaterialTheme.colorScheme.onSurfaceVariant,
      style = MaterialTheme.typography.labelSmall.copy(fontFamily = AppFontFamily, lineHeight = 15.sp),
    )
  }

  @Composable
  fun LabeledOption(
    icon: ImageVector,
    label: String,
    color: Color,
    enabled: Boolean = true,
    onClick: () -> Unit,
  ) {
    // A fixed cell 54 wide and 68 tall. Disabled options fade to 45% alpha and ignore clicks.
    Column(
      modifier = Modifier
        .width(54.dp)
        .height(68.dp)
        .alpha(if (enabled) 1.0f else 0.45f)
        .clickable(enabled = enabled, onClick = onClick),
      verticalArrangement = Arrangement.Center,
      horizontalAlignment = Alignment.CenterHorizontally,
    ) {
      Icon(icon, contentDescription = null, modifier = Modifier.size(18.dp), tint = color)
      Spacer(Modifier.height(3.dp))
      Text(
        label,
        color = color,
        maxLines = 1,
        style = MaterialTheme.typography.labelSmall.copy(fontSize = 9.sp),
      )
    }
  }

    @Composable
    fun animateBanner(failure: CloudFailure?, compact: Boolean = false, delayMillis: Long = 0L) {
        // shown holds the failure on display, and AnimatedVisibility follows whether it is null,
        // with a 180 ms fade in and a 120 ms fade out.
        val shown = remember { mutableStateOf<CloudFailure?>(null) }
        // A new failure value cancels the pending delay. Only the latest value is applied, and a
        // null hides the banner at once.
        LaunchedEffect(failure) { delayedStateAssignment(failure, delayMillis, shown) }
        AnimatedVisibility(
            visible = shown.value != null,
            enter = fadeIn(animationSpec = tween(durationMillis = 180)),
            exit = fadeOut(animationSpec = tween(durationMillis = 120))
        ) { VisibilityButtonContent(K.i0_2.of(shown), compact).d(ui.Real.`as`(l.i_2::class.java, this), K.p_2.of(androidx.compose.runtime.currentComposer), 0) }
    }

    @Composable
    fun showDialog(visible: Boolean, onDismissRequest: () -> Unit, content: @Composable ColumnScope.() -> Unit) {
        // A DropdownMenu using the theme's menu elevation and a 1 dp menuBorder outline, with the
        // caller's content.
        DropdownMenu(
            expanded = visible,
            onDismissRequest = onDismissRequest,
            shadowElevation = LocalThemeEffects.current.menuElevation,
            border = BorderStroke(1.dp, LocalThemeColors.current.menuBorder),
            content = content
        )
    }

    @Composable
    fun iconLabelRow(icon: ImageVector, label: String, size: Float = 44f, selected: Boolean = false, onClick: () -> Unit) {
        // Selected: a size of 44 gives a 44 box holding a 38 ActionCard with a 22 icon.
        // Unselected: a plain 44 IconButton with the same 22 icon, and label as the content
        // description in both cases.
        if (selected) {
            // The glass card is drawn slightly smaller than the slot it sits in.
            Box(Modifier.size(size.dp), contentAlignment = Alignment.Center) {
                ActionCard(onClick, Modifier.size((size - 6).dp), false) { Icon(icon, label, Modifier.size((size / 2).dp)) }
            }
            return
        }
        IconButton(onClick = onClick, modifier = Modifier.size(size.dp)) { Icon(icon, label, Modifier.size((size / 2).dp)) }
    }

    @Composable
    fun sectionTitle2(text: String) {
        // bubbleShape(false, …) gives the incoming shape, with its tail at the bottom start, like
        // a message from the other person.
        val shape = bubbleShape(false, LocalThemeShapes.current)
        val outline = LocalThemeColors.current.bubbleOutline
        val effects = LocalThemeEffects.current
        Row(Modifier.fillMaxWidth().padding(horizontal = 10.dp, vertical = 2.dp)) {
            // Modifier order: the glass layer comes first, then the half-transparent
            // surfaceVariant fill, then a 1 dp bubbleOutline stroke drawn behind the content, and
            // padding last so it sits inside all three.
            Row(
                Modifier.glassSurface(effects.glass.blur, shape, true)
                    .background(MaterialTheme.colorScheme.surfaceVariant.copy(alpha = 0.5f), shape)
                    .drawBehind { drawOutline(shape.createOutline(size, layoutDirection, this), outline, style = Stroke(1.dp.toPx())) }
                    .padding(horizontal = 12.dp, vertical = 7.dp),
                horizontalArrangement = Arrangement.spacedBy(7.dp),
                verticalAlignment = Alignment.CenterVertically
            ) {
                typingDots(MaterialTheme.colorScheme.secondary)
                Text(text, color = MaterialTheme.colorScheme.onSurfaceVariant, style = MaterialTheme.typography.labelSmall)
            }
        }
    }

    @Composable
    fun animatedList(items: List<Any>, compact: Boolean, onAction: (Any) -> Unit) {
        val effects = LocalThemeEffects.current
        val colors = LocalThemeColors.current
        val shape = MaterialTheme.shapes.large
        // Nothing appears while the list is empty. The bordered glass box animates in once there
        // are items.
        AnimatedVisibility(items.isNotEmpty()) {
            Box(
                Modifier.glassSurface(effects.glass.blur, shape, compact)
                    .border(1.dp, colors.menuBorder, shape)
            ) { itemList(items, onAction) }
        }
    }

    @Composable
    @JvmName("typingDots")
    fun typingDots(color: Color) {
        val transition = rememberInfiniteTransition(label = "typing-dots")
        Row(horizontalArrangement = Arrangement.spacedBy(3.dp)) {
            repeat(3) { index ->
                // Each dot starts 150 ms after the previous one.
                val y by transition.animateFloat(
                    initialValue = 0f,
                    targetValue = 0f,
                    animationSpec = infiniteRepeatable(
                        keyframes {
                            durationMillis = 900
                            0f at 0
                            1f at 300
                            0f at 600
                        },
                        initialStartOffset = StartOffset(index * 150)
                    ),
                    label = "typing-dot-$index"
                )
                // y lifts the dot by up to 2 dp and raises its alpha from 0.35 to 1.0. For
                // example, y = 0.5 gives an offset of -1 dp and an alpha of 0.675.
                Box(Modifier.offset(0.dp, (y * -2).dp).size(5.dp).background(color.copy(alpha = y * .65f + .35f), CircleShape))
            }
        }
    }

    @Composable
    fun callLogIcon(call: CloudCallResult, own: Boolean) {
        // Declined calls share the error tint with missed ones but not the missed icon, so they
        // show the icon for their direction.
        val missedOrDeclined = call.outcome == "missed" || call.outcome == "declined"
        // Order matters: missed and answered_elsewhere take precedence over direction, so an own
        // missed call still shows CallMissed.
        val icon = when {
            call.outcome == "missed" -> Icons.AutoMirrored.Filled.CallMissed
            call.outcome == "answered_elsewhere" -> CallIcons.CallReceivedIcon
            own -> Icons.AutoMirrored.Filled.CallMade
            else -> CallIcons.CallReceivedIcon
        }
        Row(horizontalArrangement = Arrangement.spacedBy(6.dp), verticalAlignment = Alignment.CenterVertically) {
            val tint = if (missedOrDeclined) MaterialTheme.colorScheme.error else LocalContentColor.current
            Icon(icon, null, Modifier.size(18.dp), tint = tint)
            Text(statusLabel(call, own), style = MaterialTheme.typography.bodyMedium)
        }
    }

    @Composable
    fun listItemCard(item: AppUpdateInfo, status: app.chat.TransferState?, controller: () -> Unit, onAction: () -> Unit) {
        // A primary-colored bar: the version name takes the free width, and updateActions sits at
        // the end with the transfer status.
        val containerColor = MaterialTheme.colorScheme.primary
        val contentColor = MaterialTheme.colorScheme.onPrimary
        val shape = MaterialTheme.shapes.medium
        Surface(
            modifier = Modifier.fillMaxWidth().padding(horizontal = 10.dp, vertical = 6.dp),
            shape = shape,
            color = containerColor,
            contentColor = contentColor
        ) {
            Row(Modifier.padding(horizontal = 14.dp, vertical = 6.dp), verticalAlignment = Alignment.CenterVertically) {
                Text(item.versionName, Modifier.weight(1f))
                updateActions(controller, status, onAction)
            }
        }
    }

/** Composables for chat message content. */
    val contentLocal = staticCompositionLocalOf<VoicePlaybackContext?> { null }

    @Composable
    fun VoiceMessage(messageId: String, voice: CloudVoice, isMine: Boolean, onAction: () -> Unit) {
        val context = LocalContext.current
        val playback = contentLocal.current
        val accountKey = playback?.accountKey
        val peer = playback?.peer
        // cacheKey joins account, peer and message id with "|", using an empty text for missing
        // parts: account a, no peer and id m1 give "a||m1". Because all three are keys, another
        // account or conversation gets its own entry.
        val cacheKey = remember(accountKey, peer, messageId) {
            (playback?.accountKey ?: "") + "|" + (playback?.peer ?: "") + "|" + messageId
        }
        val storedLevels = remember(cacheKey) {
            // CacheHolder is shared across messages, so it is read and written only under its own
            // lock. This read runs again only when the key changes.
            mutableStateOf(synchronized(CacheHolder.INSTANCE) { CacheHolder.cache[cacheKey] as FloatArray? })
        }
        // Deterministic placeholder bars seeded from the message id (FNV-1a hash, then 64-bit mixing).
        val placeholderLevels = remember(messageId) {
            var hash = -7046029254386353131L
            for (index in 0 until messageId.length) {
                hash = 1099511628211L * (hash xor messageId[index].code.toLong())
            }
            // 36 bars. Each round mixes the hash further and keeps the new value for the next bar.
            val bars = FloatArray(36)
            for (index in 0 until 36) {
                val mixed = (hash xor (hash ushr 33)) * -49064778989728563L
                val mixedAgain = (mixed xor (mixed ushr 33)) * -4265267296055464877L
                hash = mixedAgain xor (mixedAgain ushr 33)
                // The low 16 bits divided by 65535 give 0 to 1, scaled to 0.2 to 0.8: 0 gives 0.2,
                // 65535 gives 0.8 and 32768 about 0.5. The same id always produces the same bars.
                bars[index] = (hash and 0xffffL).toInt() / 65535.0f * 0.6f + 0.2f
            }
            bars
        }
        // Real levels take over once they are cached or decoded. Until then the placeholder bars
        // show.
        val levels = storedLevels.value ?: placeholderLevels
        val dataUrl = voice.dataUrl
        LaunchedEffect(cacheKey, dataUrl) {
            // Decoding is skipped once levels are cached. If there is no player or the decode
            // returns null, the placeholder bars stay.
            if (playback != null) floatArrayCacheLoader(cacheKey, storedLevels, playback, voice)
        }
        // Without a player, these flows give collectAsState something to read: the state stays
        // Idle and the speed stays 1.0.
        val fallbackState = remember { MutableStateFlow<PlaybackState>(PlaybackState.Idle) }
        val fallbackSpeed = remember { MutableStateFlow(1.0f) }
        val speed = (playback?.player?.speed ?: fallbackSpeed).collectAsState()
        val showSpeedMenu = remember { mutableStateOf(false) }
        val state = (playback?.player?.state ?: fallbackState).collectAsState().value
        // Only a state whose message id matches this one applies. While another voice note plays,
        // this row acts as if nothing is playing.
        val current = if (playbackMessageId(state) == messageId) state else null
        val isPlaying = current is PlaybackState.Playing
        val isLoading = current is PlaybackState.Loading
        val isError = current is PlaybackState.Error
        // Position and duration come from the player only while this message is playing or paused.
        // Otherwise the position is 0 and the duration is the message's durationSec in
        // milliseconds.
        val positionMs = when (current) {
            is PlaybackState.Playing -> current.positionMs
            is PlaybackState.Paused -> current.positionMs
            else -> 0
        }
        val durationMs = when (current) {
            is PlaybackState.Playing -> current.durationMs
            is PlaybackState.Paused -> current.durationMs
            else -> voice.durationSec * 1000
        }
        // A duration of zero or less gives fraction 0. For example, 15,000 ms into 60,000 ms is
        // 0.25, so with 36 bars progressIndex is 9 and the first 9 bars are drawn in the accent
        // color.
        val fraction = if (durationMs > 0) (positionMs.toFloat() / durationMs).coerceIn(0.0f, 1.0f) else 0.0f
        val progressIndex = (levels.size * fraction).toInt().coerceIn(0, levels.size)
        val errorText = stringResource(2131558807)
        val playLabel = stringResource(2131558806)
        val pauseLabel = stringResource(2131558804)
        val playingStatus = stringResource(2131558809)
        val pausedStatus = stringResource(2131558805)
        val voiceMessageLabel = stringResource(2131558600)
        val playingStateLabel = stringResource(2131558812)
        val pausedStateLabel = stringResource(2131558813)
        val elapsed = formatDuration(positionMs / 1000)
        val totalSeconds = durationMs / 1000
        // A negative total is shown as 0:00.
        val total = formatDuration(if (totalSeconds < 0) 0 else totalSeconds)
        // The spoken description combines the playing or paused status with the elapsed and total
        // times.
        val description = stringResource(2131558808, if (isPlaying) playingStatus else pausedStatus, elapsed, total)
        // The children lose their own semantics. SemanticsClearApplier gets the error label and
        // the normal label (voiceMessageLabel plus errorText or the description), the seek and
        // play or pause labels, and the playback values it needs to act.
        Row(
            // One label and click per state, and 10 s back and forward while it can play.
            modifier = Modifier.padding(vertical = 2.dp).widthIn(min = 190.dp)
                .semantics { stateDescription = if (isPlaying) playingStateLabel else pausedStateLabel }.clearAndSetSemantics(
                SemanticsClearApplier(isError, "$voiceMessageLabel, $errorText", playLabel, "$voiceMessageLabel, $description",
                    stringResource(R.string.voice_seek_back), stringResource(R.string.voice_seek_forward), isPlaying, pauseLabel, playLabel,
                    playback, messageId, voice, durationMs, positionMs) as SemanticsPropertyReceiver.() -> Unit
            ),
            verticalAlignment = Alignment.CenterVertically
        ) {
            // The button is disabled while loading. DeferredClickAction receives the error flag,
            // playback, id, voice and playing flag to choose what a click does.
            IconButton(
                onClick = DeferredClickAction(isError, playback, messageId, voice, isPlaying) as () -> Unit,
                enabled = !isLoading
            ) {
                PlayPauseIcon(isLoading, isError, isPlaying).e(K.p_2.of(androidx.compose.runtime.currentComposer), 0)
            }
            Column(modifier = Modifier.weight(1f)) {
                // On error the waveform shows no progress and takes no gestures. A seek goes
                // through SeekCallback with durationMs, and onAction runs when a drag ends.
                drawWaveform(
                    levels,
                    if (isError) 0 else progressIndex,
                    !isError,
                    SeekCallback(playback, durationMs, messageId) as (Float) -> Unit,
                    onAction
                )
                Text(
                    text = if (isError) errorText else "$elapsed / $total",
                    color = when {
                        isError -> MaterialTheme.colorScheme.error
                        isMine -> MaterialTheme.colorScheme.onSurface
                        else -> MaterialTheme.colorScheme.onSurfaceVariant
                    },
                    style = MaterialTheme.typography.labelSmall
                )
            }
            // The speed label appears only while this message has a player state that is not an
            // error. Tapping it opens SpeedMenu, and the menu's dismiss closes it.
            if (current != null && !isError) {
                Box {
                    Text(
                        text = formatMultiplier(speed.value),
                        modifier = Modifier.padding(start = 4.dp)
                            .clickable(onClickLabel = stringResource(2131558814)) { showSpeedMenu.value = true },
                        color = MaterialTheme.colorScheme.primary,
                        style = MaterialTheme.typography.labelSmall
                    )
                    SpeedMenu(showSpeedMenu.value, { showSpeedMenu.value = false }) {
                        SpeedOptions(playback, showSpeedMenu)
                    }
                }
            }
        }
    }

    @Composable
    fun MessageList(messages: List<CloudMessage>, onDownloadAttachment: (CloudMessage) -> Unit) {
        // With no messages nothing is drawn, not even the bordered surface.
        if (messages.isEmpty()) {
            return
        }
        val style = LocalChatStyle.current
        Surface(
            modifier = Modifier.fillMaxWidth().padding(horizontal = bubbleElevation.dp)
                .glassSurface(MaterialTheme.shapes.small, MaterialTheme.colorScheme.surface, style.glassAlpha),
            shape = MaterialTheme.shapes.small,
            color = Color.Transparent,
            contentColor = MaterialTheme.colorScheme.onSurface,
            border = BorderStroke(1.dp, MaterialTheme.colorScheme.primary)
        ) {
            Column {
                messages.forEach { message ->
                    Text(
                        text = message.toString(),
                        modifier = Modifier.fillMaxWidth().clickable { onDownloadAttachment(message) }
                    )
                }
            }
        }
    }

    fun attachDataUrl(playback: VoicePlaybackContext?, messageId: String, voice: CloudVoice) {
        // Without a playback context or a player the call does nothing.
        playback?.player?.play(messageId, voice.dataUrl)
    }

@Composable
fun Content(
    chatState: ChatController,
    accountState: P2pViewModel,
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
    // A non-null fileName means recording. SideEffect runs after every committed composition, so
    // the view model is told again on each recomposition, not only when the value changes.
    if (fileName != null) {
        SideEffect { accountState.onRecordingShown(chatState) }
    } else {
        SideEffect { accountState.onRecordingHidden() }
    }
    val context = LocalContext.current
    // Created once with the cursor at the end of the initial draft, so "hi" gives a selection of
    // 2..2.
    val textFieldValue = remember {
        mutableStateOf(TextFieldValue(draftText, TextRange(draftText.length, draftText.length)))
    }
    // The local field keeps its cursor unless the draft was changed from outside.
    val fieldValue = if (textFieldValue.value.text == draftText) {
        textFieldValue.value
    } else {
        TextFieldValue(draftText, TextRange(draftText.length, draftText.length))
    }
    // Uris are saved as strings and parsed back, so the queue of pictures survives recreation of
    // the activity.
    val uriSaver = remember {
        listSaver<List<Uri>, String>(
            save = { uris -> uris.map { it.toString() } },
            restore = { saved -> saved.map { Uri.parse(it) } },
        )
    }
    val pendingUris = rememberSaveable(stateSaver = uriSaver) { mutableStateOf(emptyList<Uri>()) }
    // Only the head of the queue is previewed, and the other pictures wait behind it.
    val previewUri = pendingUris.value.firstOrNull()
    if (previewUri != null) {
        // key(previewUri) gives each picture a fresh editing flag, so moving on to the next
        // picture leaves edit mode.
        key(previewUri) {
            // The preview's edit opens the image editor on the same queued picture.
            val editing = remember { mutableStateOf(false) }
            if (editing.value) ImageDefaults.ImageEditor(chatState, previewUri, pendingUris) else ImagePreviewDialog(
                previewUri,
                { pendingUris.value = pendingUris.value.drop(1) },
                { text, asFile ->
                    chatState.sendImage(previewUri, text, asFile)
                    pendingUris.value = pendingUris.value - previewUri
                },
                { editing.value = true },
            )
        }
    }
    val fileLauncher = rememberLauncherForActivityResult(ActivityResultContracts.GetContent()) { uri ->
        // The file pick (DispatchLambda 5): images go through the preview queue; any other file is
        // sent directly to the open chat's online peer.
        if (uri != null) app.chat2.DispatchLambda(context, chatState, pendingUris, 5).invoke(listOf(uri))
    }
    // Picked media are added to the end of the queue, and an empty pick adds nothing.
    val mediaLauncher = rememberLauncherForActivityResult(ActivityResultContracts.PickMultipleVisualMedia()) { uris ->
        pendingUris.value = pendingUris.value + uris
    }
    // The uri handed to the camera is kept in saved state, and InputChangeHandler receives it
    // together with the queue.
    val pendingCameraUri = rememberSaveable { mutableStateOf<Uri?>(null) }
    val cameraLauncher = rememberLauncherForActivityResult(ActivityResultContracts.TakePicture(),
        InputChangeHandler(K.i0_2.of(pendingCameraUri), K.i0_2.of(pendingUris), 0) as (Boolean) -> Unit)
    // Recording starts only when the permission is granted, and a denial does nothing.
    val permissionLauncher = rememberLauncherForActivityResult(ActivityResultContracts.RequestPermission()) { granted ->
        if (granted) chatState.startRecording()
    }
    // Slash-command suggestions for the current draft.
    val commandMatches = remember(draftText) {
        // The query keeps its leading slash and is compared with names and aliases as written.
        // "/he " trims to "/he" and still matches, "/he x" contains a space and gives no matches,
        // and a draft that does not start with "/" gives none either.
        val query = draftText.lowercase().trim()
        if (draftText.startsWith("/") && !query.contains(' ')) ChatCatalog.commands.filter { it.name.startsWith(query) || it.alias?.startsWith(query) == true } else emptyList()
    }
    val mediaPrompt = remember { mutableStateOf(false) }
    val fieldFocused = remember { mutableStateOf(false) }
    val sizes = LocalSizeTokens.current
    val shadows = LocalShadowTokens.current
    // These updated states let sendAction and the composer callbacks read the latest draft and
    // handlers, even when an older lambda holds them.
    val currentDraft = rememberUpdatedState(draftText)
    val currentOnSend = rememberUpdatedState(onSend)
    val currentOnCamera = rememberUpdatedState(onCamera)

    val hasText = draftText.isNotBlank()
    // Slash drafts go to onFile. Otherwise text or an attachment goes to onGallery with the reply
    // target, and with neither the action calls onCamera. In every case the draft is then cleared
    // through onSend("").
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
    // Starts again at 0 whenever recording starts or stops.
    val quickDown = remember(isRecording) { mutableStateOf(0f) }

    Column(modifier = modifier) {
        if (!isRecording) {
            // Picking a command clears the draft and sends the command name without a reply or an
            // attachment.
            MessageList(commandMatches) { command ->
                onSend("")
                onGallery(command.name, null, null)
            }
            if (accountState.emojiPickerVisible.value) {
                EmojiPicker(
                    { emoji ->
                        val start = fieldValue.selection.min
                        val text = draftText.replaceRange(start, fieldValue.selection.max, emoji)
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
                // A reply target takes the card ahead of an attachment, and neither card shows
                // while recording.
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
            // The bar's row (MessageComposer): while recording, cancel, the time and level (drag left to cancel) and
            // stop; else attach (camera, pictures, a file), the field (a keyboard's image joins the preview queue),
            // emoji, and send or the microphone (hold to record).
            MessageComposer(isRecording, chatState, sizes, shadows, K.i0_2.of(quickDown), isEnabled, K.i0_2.of(pendingUris), accountState,
                draftText, null, context, remember(permissionLauncher) { d.f_2(permissionLauncher) }, true, m3.a_2 { sendAction() },
                K.i0_2.of(mediaPrompt), K.i0_2.of(pendingCameraUri), remember(cameraLauncher) { d.f_2(cameraLauncher) },
                remember(mediaLauncher) { d.f_2(mediaLauncher) }, remember(fileLauncher) { d.f_2(fileLauncher) }, fileName,
                J0.z_2.of(fieldValue), m3.c_2 { changed ->
                    val value = ui.Real.of(changed) as TextFieldValue
                    // The local value always takes the change, but onSend hears it only when the
                    // text differs, so moving the cursor or selection does not touch the draft.
                    textFieldValue.value = value
                    if (value.text != draftText) onSend(value.text)
                }, m3.a_2 { sendAction() }, K.i0_2.of(fieldFocused), false,
            ).e(K.p_2.of(androidx.compose.runtime.currentComposer), 0)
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
    // Bars after the position use this fixed color whatever the theme.
    val idle = Color(0xFFD5CBB8)
    // The gesture detectors read onDraw through this state, so a new lambda takes effect without
    // restarting pointer input.
    val currentOnDraw = rememberUpdatedState(onDraw)
    var gestures: Modifier = Modifier
    if (active) {
        gestures = Modifier
            .pointerInput(levels.size) {
                detectDragGestures(onDragEnd = onSeekFinished,
                    onDrag = ScaleFractionUpdater(m3.c_2 { currentOnDraw.value(it as Float) }, o0.C_2(this)) as (PointerInputChange, Offset) -> Unit)
            }
            .pointerInput(levels.size) {
                // A tap seeks to its x divided by the width, clamped to 0..1: x = 50 on a waveform
                // 200 wide seeks to 0.25.
                detectTapGestures { offset -> currentOnDraw.value((offset.x / size.width).coerceIn(0f, 1f)) }
            }
    }
    // Bars before the current position are drawn in the accent colour.
    Canvas(Modifier.fillMaxWidth().height(28.dp).then(gestures)) {
        // BarsPainter receives the bar count to color and both colors as raw packed values.
        BarsPainter(levels, count, accent.value.toLong(), idle.value.toLong()).g(ui.Real.`as`(canvas.CanvasScope::class.java, this))
    }
}

@Composable
fun CallHistoryContent(
    chat: ChatController,
    config: CloudState,
    listState: ToggleState,
    onSelectChat: () -> Unit,
    onOpenSettings: () -> Unit,
) {
    // Without a signed-in user nothing is drawn.
    val user = config.session?.user ?: return
    val showSessionDialog = remember { mutableStateOf(false) }
    val queryState = rememberSaveable { mutableStateOf("") }
    val selectedUser = remember { mutableStateOf<CloudUser?>(null) }
    val expandedUser = remember { mutableStateOf<CloudUser?>(null) }

    val query = queryState.value
    val users = config.users
    // Everyone except the signed-in user, matched by login, name or alias.
    val filteredUsers = remember(users, user.login, query) {
        // The query is trimmed and lowercased, and a blank query shows every other user. Login,
        // name and alias are lowercased before the contains check, so "AN" matches "Anna".
        val needle = query.trim().lowercase()
        users.filter { member ->
            if (member.login == user.login) return@filter false
            needle.isEmpty() ||
                member.login.lowercase().contains(needle) ||
                member.name.lowercase().contains(needle) ||
                member.alias?.lowercase()?.contains(needle) == true
        }
    }
    val nameComparator = remember(filteredUsers) {
        compareBy<CloudUser, String>(String.CASE_INSENSITIVE_ORDER) { it.alias ?: it.name }
    }
    val sortedUsers = remember(filteredUsers) {
        // Online users come first, then users are ordered by alias, or by name when there is none,
        // ignoring case: an online "zed" comes before an offline "Ann".
        filteredUsers.sortedWith(compareByDescending<CloudUser> { it.isOnline }.then(nameComparator))
    }

    // Both counts use the full user list, not the filtered one, so typing a query does not change
    // them.
    val contactCount = users.count { it.login != user.login }
    // Other users that are online and not away, busy or in do-not-disturb.
    val availableCount = users.count {
        it.login != user.login && it.isOnline && !it.isAway && !it.isBusy && !it.isDoNotDisturb
    }

    val scope = rememberCoroutineScope()
    val context = LocalContext.current
    // prefs is created once, and the two dismissed flags are read from it only at the first
    // composition.
    val prefs = remember { AppPreferences(context) }
    val installPermissionAvailable = rememberInstallPermissionState(chat)
    val installDismissed =
        remember { mutableStateOf(prefs.prefs.getBoolean("installPermissionPromptDismissed", false)) }
    val notifDismissed =
        remember { mutableStateOf(prefs.prefs.getBoolean("notificationPermissionPromptDismissed", false)) }
    val needsRetry = AppViewModel.languageProcessingRetryNeeded.collectAsState()

    // Re-checked each time the screen resumes, e.g. after returning from the system settings.
    var resumeTick by remember { mutableStateOf(0) }
    LifecycleEventEffect(Lifecycle.Event.ON_RESUME) { resumeTick += 1 }

    // Keyed on resumeTick, so canRequestPermissions runs again after each resume and at no other
    // time.
    val permissionsRequestable = remember(resumeTick) {
        canRequestPermissions(context)
    }

    val typography = LocalAppTypography.current
    val shapes = LocalAppShapes.current
    Scaffold(
        modifier = screenBackground(MaterialTheme.colorScheme.background, shapes, null),
        topBar = {
            CallHistoryTopBar(shapes, typography, listState, config, user, chat)
        },
        bottomBar = {
            CallHistoryBottomBar(
                config,
                installPermissionAvailable,
                chat,
                contactCount,
                availableCount,
                onOpenSettings,
                showSessionDialog,
            )
        },
        containerColor = Color.Transparent,
        contentColor = MaterialTheme.colorScheme.onBackground,
    ) { paddingValues ->
        CallHistoryList(
            paddingValues,
            config,
            installPermissionAvailable,
            prefs,
            permissionsRequestable,
            context,
            user,
            chat,
            sortedUsers,
            scope,
            filteredUsers,
            installDismissed,
            needsRetry,
            notifDismissed,
            queryState,
            expandedUser,
            selectedUser,
        )
    }
    // Selecting a chat and signing out both close the dialog before acting.
    if (showSessionDialog.value) {
        SessionDialog(
            chat,
            { showSessionDialog.value = false },
            {
                showSessionDialog.value = false
                onSelectChat()
            },
            {
                showSessionDialog.value = false
                chat.signOut()
            },
        )
    }
    // A user chosen for removal opens the confirmation. Cancel or a tap outside clears the choice
    // and closes it.
    val userToRemove = selectedUser.value
    if (userToRemove != null) {
        AlertDialog(
            onDismissRequest = { selectedUser.value = null },
            confirmButton = {
                RemoveUserButton(scope, chat, userToRemove, context, selectedUser)
            },
            dismissButton = {
                TextButton(onClick = { selectedUser.value = null }) {
                    Text(stringResource(android.R.string.cancel))
                }
            },
            title = { Text(stringResource(R.string.remove_user_title)) },
            text = { Text(stringResource(R.string.remove_user_message)) },
        )
    }
}

fun bubbleShape(isOwn: Boolean, v: SizeTokens): RoundedCornerShape {
    // Three corners use v.corner. The tail corner sits at the bottom end for own messages and at
    // the bottom start for others.
    val corner = v.corner
    return RoundedCornerShape(
        topStart = corner,
        topEnd = corner,
        bottomStart = if (isOwn) corner else v.tailCorner,
        bottomEnd = if (isOwn) v.tailCorner else corner,
    )
}

@Composable
fun CallRow(
    user: CloudUser,
    label: String,
    chat: ChatController,
    scope: CoroutineScope,
    enabled: Boolean,
    onClick: (Boolean) -> Unit,
    onLong: () -> Unit,
) {
    val favorites = AppViewModel.favoriteLogins.collectAsState()
    val context = LocalContext.current
    val prefs = remember(context) { AppPreferences(context) }
    // Favorite status comes from the shared favoriteLogins flow, and toggling hands the current
    // set to prefs.
    val isFavorite = favorites.value.contains(user.login)
    CallRowContent(
        user,
        label,
        Modifier,
        onOpen = { scope.launch { chat.openChat(user.login) } },
        onMarkRead = PeerActionLambda(chat, user, 0),
        onMarkUnread = PeerActionLambda(chat, user, 1),
        isFavorite = isFavorite,
        selectionMode = enabled,
        onSelect = onClick,
        onToggleFavorite = { prefs.toggleFavorite(user.login, favorites.value) },
        onLongClick = onLong,
        onBlock = app.chat.ActionRunner(scope, K.i0_2.of(mutableStateOf(false)), user, chat, 8),
    )
}

@Composable
fun statusLabel(result: CloudCallResult, isOwn: Boolean): String {
    val outcome = result.outcome
    // Outcomes not listed here, including answered, fall back to the outgoing or incoming label by
    // direction.
    val label = when (outcome) {
        "timeout" -> stringResource(R.string.call_status_timeout)
        "failed" -> stringResource(R.string.call_status_failed)
        "missed" -> stringResource(R.string.call_status_missed)
        "canceled" -> stringResource(R.string.call_status_canceled)
        "busy" -> stringResource(R.string.call_status_busy)
        "unsupported" -> stringResource(R.string.call_status_unsupported)
        "declined" -> stringResource(R.string.call_status_declined)
        "answered_elsewhere" -> stringResource(R.string.call_status_answered_elsewhere)
        else -> if (isOwn) {
            stringResource(R.string.call_status_outgoing)
        } else {
            stringResource(R.string.call_status_incoming)
        }
    }
    // Only answered calls add the length: 75 seconds gives the label, " · " and "1:15".
    return if (outcome == "answered") "$label · ${formatDuration(result.durationSec.toLong())}" else label
}

// This file shows part of the MessageComposables file: the chat screen, the status banner,
// the failure text, the delivery symbol, the connection status card, and the filter of messages by id.
// Used here, declared in other parts:
//   fun themedPadding(modifier: Modifier): Modifier
//   fun withBackground(modifier: Modifier, padding: EdgeInsets?): Modifier
//   fun ConnectionScreen(controller: ChatController, state: CloudState, onP2P: () -> Unit)
//   fun EntryContent(controller: ChatController, state: CloudState, uiViewModel: P2pViewModel)
//   fun CallHistoryContent(controller: ChatController, state: CloudState, toggle: ToggleState, onP2P: () -> Unit, onAction: () -> Unit)

@Composable
fun ChatScreen(
  controller: ChatController,
  onP2P: () -> Unit,
  uiViewModel: P2pViewModel,
) {
  val state by controller.chatState.collectAsState()
  // toggleState is remembered for the whole screen and reset by the effect below.
  val toggleState = remember { ToggleState() }

  // A tab change in either holder resets toggleState.
  LaunchedEffect(uiViewModel.selectedTab.value, toggleState.selectedTab.value) {
    toggleState.reset()
  }

  val showDiagnostics = remember { mutableStateOf(false) }
  val showSettings = remember { mutableStateOf(false) }
  val showInvite = remember { mutableStateOf(false) }
  // Starts at the current code, so the first composition opens nothing.
  val inviteTitle = remember { mutableStateOf(state.inviteCode) }

  LaunchedEffect(state.inviteCode) {
    // Trace: when the code goes from null to X, diagnostics close, the invite opens and
    // inviteTitle becomes X. When it goes from X to null, diagnostics close and nothing opens.
    if (inviteTitle.value != state.inviteCode) showDiagnostics.value = false
    // A new code (SyncTitleJob's rule) opens the invite screen with its link.
    if (state.inviteCode != null && inviteTitle.value != state.inviteCode) showInvite.value = true
    inviteTitle.value = state.inviteCode
  }

  when {
    // Without a session the connection screen shows, whatever peer is selected.
    state.session == null -> ConnectionScreen(controller, state, onP2P)
    // key(selectedPeer) discards all of EntryContent's remembered state when the peer changes.
    state.selectedPeer != null -> key(state.selectedPeer) { EntryContent(controller, state, uiViewModel) }
    else -> {
      // The remembered lambda keeps one instance across recompositions.
      val action = remember { { showSettings.value = true } }
      CallHistoryContent(controller, state, toggleState, onP2P, action)
    }
  }

  // Each sheet and dialog also needs a session, so signing out hides them even while their flag
  // stays set.
  if (showDiagnostics.value && state.session != null) {
    val action = remember { { showDiagnostics.value = false } }
    showDiagnosticsSheet(controller, state, action)
  }
  // The gear's settings sheet; its Diagnostics opens the sheet above, its Connection the P2P setup.
  if (showSettings.value && state.session != null) {
    showSettingsSheet(controller, { showSettings.value = false }, { showSettings.value = false; showDiagnostics.value = true }, onP2P)
  }
  if (showInvite.value && state.session != null) InviteDialog(controller, state) { showInvite.value = false }
}
@Composable fun StatusBanner(status: Int, xfeedEnabled: Boolean, modifier: Modifier, onBack: () -> Unit, onXfeedEnabledChange: (Boolean) -> Unit, onOpenDiagnostics: () -> Unit) {
  // The overflow menu's open state lives here, and ActionRowContent gets both the open and the
  // close lambdas.
  var showMenu by remember { mutableStateOf(false) }
  Surface(themedPadding(modifier), color = Color.Transparent, contentColor = MaterialTheme.colorScheme.onSurface) {
    ActionRowContent(status,
  onBack, onOpenDiagnostics, showMenu, { showMenu = true }, { showMenu = false }, onXfeedEnabledChange, xfeedEnabled)
  }
}
@Composable fun failureMessage(failure: CloudFailure): String {
  // Several codes share one message. An unknown code shows the server's detail if there is one,
  // else the generic text, and history_failed inserts the peer or an empty text.
  return when (failure.code) {
    "auth_required", "auth_failed", "unknown_token" -> stringResource(R.string.chat_error_auth_required)
    "bad_credentials" -> stringResource(R.string.chat_error_bad_credentials)
    "blocked" -> stringResource(R.string.chat_error_blocked)
    "forbidden" -> stringResource(R.string.chat_error_forbidden)
    "rate_limited", "too_many_attempts" -> stringResource(R.string.chat_error_rate_limited)
    "invalid_name" -> stringResource(R.string.chat_error_invalid_name)
    "login_taken" -> stringResource(R.string.chat_error_login_taken)
    "invalid_login" -> stringResource(R.string.chat_error_invalid_login)
    "invalid_password" -> stringResource(R.string.chat_error_invalid_password)
    "extra_password_required" -> stringResource(R.string.chat_error_extra_password_required)
    "invalid_invite" -> stringResource(R.string.chat_error_invalid_invite)
    "invite_not_found" -> stringResource(R.string.chat_error_invite_not_found)
    "self_invite" -> stringResource(R.string.chat_error_self_invite)
    "request_limit" -> stringResource(R.string.chat_error_request_limit)
    "official_invite" -> stringResource(R.string.chat_error_official_invite)
    "official_contact" -> stringResource(R.string.chat_error_official_contact)
    "self_request" -> stringResource(R.string.chat_error_self_request)
    "official_request" -> stringResource(R.string.chat_error_official_request)
    "not_subscribed" -> stringResource(R.string.chat_error_not_subscribed)
    "invalid_server" -> stringResource(R.string.chat_error_invalid_server)
    "unknown_user" -> stringResource(R.string.chat_error_unknown_user)
    "peer_not_found" -> stringResource(R.string.chat_error_peer_not_found)
    "unreachable" -> stringResource(R.string.chat_error_unreachable)
    "history_failed" -> stringResource(R.string.chat_error_history_failed, failure.peer.orEmpty())
    else -> failure.detail ?: stringResource(R.string.chat_error_unknown)
  }
}
fun deliverySymbol(delivery: MessageStatus): String {
  // The when covers every MessageStatus without else, so a new status needs a branch here. Sending
  // and Queued share one glyph, and Delivered and Read share another.
  return when (delivery) {
    MessageStatus.Sending -> "⧗"
    MessageStatus.Queued -> "⧗"
    MessageStatus.Accepted -> "✓"
    MessageStatus.Delivered, MessageStatus.Read -> "✓✓"
    MessageStatus.Failed -> "⚠"
  }
}
@Composable fun ConnectionStatusCard(status: ConnectionState) {
  // Same ordinal order as ConnectionStatus, and any other ordinal throws.
  val label = when (status.ordinal) {
    0 -> stringResource(R.string.chat_state_disconnected)
    1 -> stringResource(R.string.chat_state_connecting)
    2 -> stringResource(R.string.chat_state_connected)
    3 -> stringResource(R.string.chat_state_reconnecting)
    else -> throw NoWhenBranchMatchedException()
  }
  Card(
    modifier = withBackground(androidx.compose.foundation.layout.c_2.a, null),
    elevation = CardDefaults.cardElevation(0.dp),
    border = BorderStroke(1.dp, MaterialTheme.colorScheme.outline),
  ) { Text(label) }
}
fun filterMessagesByIds(messages: List<CloudMessage>, ids: Set<String>): List<CloudMessage> {
  // Empty ids return at once. Otherwise the messages keep their list order.
  if (ids.isEmpty()) return emptyList()
  return messages.filter { it.id in ids }
}

// Excerpt: this part of the file holds several composable sections of the chat UI,
// such as the status badge, action card, grouped chip list and a labelled action row.
// Members used here but declared, with their values, in other parts of the file:
//   val defaultPadding: Dp (default badge size)
//   val defaultRadius: Dp
//   @Composable fun withBackground(modifier: Modifier, shape: Shape?): Modifier

@Composable
fun StatusBadge(
    user: CloudUser,
    selected: Boolean = user.isSelected,
    label: String,
    enabled: Boolean = false,
    size: Dp = defaultPadding,
) {
    val avatarStyle = LocalAvatarStyle.current
    val surfaceStyle = LocalSurfaceStyle.current
    // The highlight applies only when the badge is neither in edit mode nor selected.
    val highlighted = !enabled && !selected && user.isHighlighted

    // Edit mode takes precedence over selection, and selection over highlight. Selection has no
    // container color of its own and uses surfaceVariant.
    val contentColor = when {
        enabled -> avatarStyle.editContentColor
        selected -> MaterialTheme.colorScheme.secondary
        highlighted -> MaterialTheme.colorScheme.primary
        else -> MaterialTheme.colorScheme.onSurfaceVariant
    }
    val containerColor = when {
        enabled -> avatarStyle.editContainerColor
        highlighted -> MaterialTheme.colorScheme.primaryContainer
        else -> MaterialTheme.colorScheme.surfaceVariant
    }

    // Remembered per content color, so the glow is rebuilt only when that color changes.
    val glow = remember(contentColor) { InnerGlow(contentColor) }
    // A drop shadow appears only on highlighted badges with accent effects on.
    val shadows = if (highlighted && avatarStyle.accentEffectsEnabled) {
        listOf(DropShadow(color = contentColor.copy(alpha = 0.16f)))
    } else {
        emptyList()
    }

    Box(
        modifier = Modifier
            .size(size)
            .styledSurface(
                CircleShape,
                containerColor,
                surfaceStyle.outline,
                if (surfaceStyle.glowEnabled) listOf(glow) else emptyList(),
                shadows,
            )
            // Ring around the badge, only visible when accent effects are on
            .border(
                1.5.dp,
                if (avatarStyle.accentEffectsEnabled) contentColor else Color.Transparent,
                CircleShape,
            ),
        contentAlignment = Alignment.Center,
    ) {
        // Pencil sign while editing, otherwise the first letter of the label
        val text = if (enabled) {
            "\u270e"
        } else {
            // Leading blanks are trimmed and one character is upper-cased: "  ann" gives "A", and
            // an empty or blank label gives "?".
            label.trim().take(1).uppercase().ifBlank { "?" }
        }

        // Text scales with the badge relative to its default size
        val baseStyle = MaterialTheme.typography.titleMedium
        // scale is a ratio of two Dp values: a badge twice defaultPadding gives 2, so the font
        // size and line height become 2.2 times those of titleMedium.
        val scale = size / defaultPadding

        Text(
            text = text,
            color = contentColor,
            fontWeight = FontWeight.SemiBold,
            style = baseStyle.copy(
                fontSize = baseStyle.fontSize * scale * 1.1f,
                fontFamily = AvatarFontFamily,
                lineHeight = baseStyle.lineHeight * scale * 1.1f,
            ),
        )
    }
}

@Composable
fun ActionCard(
    onClick: () -> Unit,
    modifier: Modifier,
    enabled: Boolean,
    content: @Composable () -> Unit,
) {
    val interactionSource = remember { MutableInteractionSource() }
    val pressed by interactionSource.collectIsPressedAsState()
    val surfaceStyle = LocalSurfaceStyle.current

    // The outline is dropped while pressed. clip comes before clickable so the ripple stays inside
    // the circle.
    Box(
        modifier = modifier
            .styledSurface(
                CircleShape,
                MaterialTheme.colorScheme.surfaceVariant,
                if (!pressed) surfaceStyle.outline else null,
                listOf(surfaceGlow(surfaceStyle)),
            )
            .border(1.dp, MaterialTheme.colorScheme.outlineVariant, CircleShape)
            .clip(CircleShape)
            .clickable(
                interactionSource = interactionSource,
                indication = LocalIndication.current,
                enabled = enabled,
                role = Role.Button,
                onClick = onClick,
            ),
        contentAlignment = Alignment.Center,
    ) {
        // Content inside the card takes onSurface as its default color.
        CompositionLocalProvider(LocalContentColor provides MaterialTheme.colorScheme.onSurface) {
            content()
        }
    }
}

@Composable
fun GroupedChipList(
    groups: Map<String, List<String>>,
    currentUserId: String,
    onToggleReaction: (String, Boolean) -> Unit,
    modifier: Modifier,
    reactionEvents: List<CloudReactionEvent>,
    itemBounds: Rect,
    onBoundsReady: (List<String>) -> Unit,
) {
    // The window bounds of the scrolling row. Before the first layout they are Rect.Zero.
    val rowBounds = remember { mutableStateOf(Rect.Zero) }

    Row(
        modifier = modifier
            .onGloballyPositioned { coordinates ->
                rowBounds.value = coordinates.boundsInWindow()
            }
            .horizontalScroll(rememberScrollState()),
        horizontalArrangement = Arrangement.spacedBy(4.dp),
        verticalAlignment = Alignment.CenterVertically,
    ) {
        groups.forEach { (emoji, events) ->
            val reacted = events.contains(currentUserId)

            // The ids of the given events for this emoji, recomputed when the events or the emoji
            // change.
            val eventIds = remember(reactionEvents, emoji) {
                reactionEvents.filter { it.emoji == emoji }.map { it.id }
            }

            // Keyed on the emoji, so each chip keeps its own bounds even as the chips move.
            val chipBounds = remember(emoji) { mutableStateOf(Rect.Zero) }

            // The chip counts as visible when it lies fully inside the given bounds and the row
            val visible = chipBounds.value.width > 0f &&
                chipBounds.value.height > 0f &&
                chipBounds.value.top >= itemBounds.top &&
                chipBounds.value.bottom <= itemBounds.bottom &&
                chipBounds.value.left >= max(itemBounds.left, rowBounds.value.left) &&
                chipBounds.value.right <= min(itemBounds.right, rowBounds.value.right)

            // Reruns when the ids or the visibility change, and reports only for a fully visible
            // chip with events. For example, with item bounds from 100 to 300 and the row from 20
            // to 380, a chip spanning 110–140 and 30–70 counts, while one scrolled to a left edge
            // of 10 does not.
            LaunchedEffect(eventIds, visible) {
                if (visible && eventIds.isNotEmpty()) {
                    onBoundsReady(eventIds)
                }
            }

            // Chips with events get a secondary tint over surfaceVariant, which takes priority
            // over the primaryContainer of the user's own reaction.
            val containerColor = if (eventIds.isNotEmpty()) {
                MaterialTheme.colorScheme.secondary.copy(alpha = 0.2f)
                    .compositeOver(MaterialTheme.colorScheme.surfaceVariant)
            } else if (reacted) {
                MaterialTheme.colorScheme.primaryContainer
            } else {
                MaterialTheme.colorScheme.surfaceVariant
            }

            // The click passes whether to add (the reaction is not the user's yet) or remove it.
            Surface(
                modifier = Modifier
                    .widthIn(min = 30.dp)
                    .onGloballyPositioned { coordinates ->
                        chipBounds.value = coordinates.boundsInWindow()
                    }
                    .clickable { onToggleReaction(emoji, !reacted) },
                shape = CircleShape,
                color = containerColor,
                contentColor = MaterialTheme.colorScheme.onSurface,
            ) {
                // The emoji followed by its number of users, so three users give the emoji and "
                // 3".
                Text(text = "$emoji ${events.size}")
            }
        }
    }
}

@Composable
fun SettingsActionLabel(
    text: String,
    onClick: () -> Unit,
) {
    val clipboardManager = LocalClipboardManager.current

    Card(
        modifier = withBackground(Modifier, null),
        colors = CardDefaults.cardColors(containerColor = MaterialTheme.colorScheme.secondaryContainer),
        elevation = CardDefaults.cardElevation(defaultElevation = 0.dp),
    ) {
        Text(
            text = text,
            modifier = Modifier.clickable {
                // The text is copied before onClick runs.
                clipboardManager.setText(AnnotatedString(text))
                onClick()
            },
        )
    }
}

@Composable fun AttachmentView(attachment: CloudAttachment) = AttachmentItem(attachment)

/** Attachment row: icon, name and size, followed by the transfer progress, result or error. */
@Composable
fun AttachmentItem(attachment: CloudAttachment) {
    val context = LocalContext.current
    val state = attachment.state
    // Only a finished transfer can be tapped.
    val modifier = if (state is TransferComplete) {
        // Downloads open with this composable's context.
        Modifier.clickable { openDownloads(context) }
    } else {
        Modifier
    }
    Column(modifier) {
        Row(verticalAlignment = Alignment.CenterVertically) {
            Icon(
                fileIcon,
                contentDescription = null,
                modifier = Modifier.size(16.dp),
                tint = LocalContentColor.current.copy(alpha = 0.7f)
            )
            Spacer(Modifier.width(8.dp))
            Column {
                Text(
                    attachment.name,
                    overflow = TextOverflow.Ellipsis,
                    maxLines = 2,
                    style = MaterialTheme.typography.bodyMedium
                )
                Text(
                    formatSize(attachment.size),
                    color = LocalContentColor.current.copy(alpha = 0.55f),
                    style = MaterialTheme.typography.labelSmall
                )
            }
        }
        Spacer(Modifier.height(6.dp))
        when (state) {
            is TransferProgress -> {
                // The values are converted to Double before dividing, so the Long values are not
                // divided as integers: 512 of 2048 gives 0.25, not 0. A total of 0 or less shows
                // an empty bar.
                val fraction = if (state.total > 0L) {
                    (state.current.toDouble() / state.total).toFloat().coerceIn(0f, 1f)
                } else {
                    0f
                }
                LinearProgressIndicator(
                    progress = { fraction },
                    modifier = Modifier.fillMaxWidth().height(3.dp),
                    color = MaterialTheme.colorScheme.primary,
                    trackColor = AppColors.current.progressTrack
                )
            }
            is TransferComplete -> {
                // A complete transfer with no message shows an empty text line.
                Text(
                    state.message ?: "",
                    color = LocalContentColor.current.copy(alpha = 0.7f),
                    style = MaterialTheme.typography.labelSmall
                )
            }
            is TransferFailed -> {
                Text(
                    state.message,
                    color = MaterialTheme.colorScheme.error,
                    style = MaterialTheme.typography.labelSmall
                )
            }
        }
    }
}

@OptIn(ExperimentalMaterial3Api::class)
@Composable
fun UserSheet(user: CloudUser, onSave: (String) -> Unit, onDismiss: () -> Unit) {
    val sheetState = rememberModalBottomSheetState()
    // Editable text, reset whenever another user is shown.
    val text = remember(user.id) { mutableStateOf(user.note ?: "") }
    // The title is computed once per composition with displayName, and the sheet content gets the
    // editable text state.
    val title = displayName(user)
    ModalBottomSheet(
        onDismissRequest = onDismiss,
        sheetState = sheetState,
        containerColor = AppColors.current.sheetBackground,
        contentColor = MaterialTheme.colorScheme.onSurface
    ) {
        UserSheetContent(user, title, text, onSave, onDismiss)
    }
}

@Composable
fun ConnectionScreen(chat: ChatController, state: CloudState, onBack: () -> Unit) {
    // The form fields live in saved state, so typed values survive recreation.
    val expanded = rememberSaveable { mutableStateOf(false) }
    val host = rememberSaveable { mutableStateOf("") }
    val port = rememberSaveable { mutableStateOf("") }
    val userName = rememberSaveable { mutableStateOf("") }
    val password = rememberSaveable { mutableStateOf("") }
    // Computed from the link state and handed to ConnectionForm.
    val connecting = state.link == ConnectionState.Connecting

    Scaffold(
        modifier = backgroundModifier(MaterialTheme.colorScheme.background, AppColors.current, null),
        topBar = { ConnectionTopBar(expanded.value, onBack) },
        containerColor = Color.Transparent,
        contentColor = MaterialTheme.colorScheme.onBackground
    ) { padding ->
        ConnectionForm(padding, state, connecting, host, port, userName, password, expanded, chat)
    }
}

/**
 * Locale.getDefault() is read once when this value is initialized, so a later change of locale
 * does not reach this format.
 */
@JvmField
public val dateFormat: SimpleDateFormat = SimpleDateFormat("d MMMM", Locale.getDefault())
public val avatarSize: Float = 48f
public val bubblePadding: Float = 76f
public val accentColor: Long = m0.c_2.X(11)
@JvmField
public val bubbleElevation: Float = 11f
/**
 * MarkdownText uses this pattern to find the address spans it colors.
 */
public val defaultShape: v3.k_2 = v3.k_2("https?://\\S+")
public val iconSize: Float = 12f
@JvmField
public val defaultRadius: Float = 6f

public fun InfoCard(icon: i0.f_2, title: String, subtitle: String, onClick: () -> Unit, composer: K.p_2, changed: Int) {
    // Four slots: icon, title, subtitle and onClick. The onClick slot is folded in inline just
    // before the skip test.
    composer.Z(1900695066)
    var dirty = if ((changed and 6) == 0) (if (composer.f(icon)) 4 else 2) or changed else changed
    if ((changed and 0x30) == 0) {
        dirty = dirty or (if (composer.f(title)) 32 else 16)
    }
    if ((changed and 0x180) == 0) {
        dirty = dirty or (if (composer.f(subtitle)) 256 else 128)
    }
    if (((if ((changed and 0xc00) == 0) dirty or (if (composer.h(onClick)) 2048 else 1024) else dirty) and 0x493) == 1170 && composer.D()) {
        composer.R()
    } else {
        val shadows = composer.k(ThemeLocals.LocalShadows) as Shadows
        val palette = composer.k(ThemeLocals.LocalPalette) as Palette
        val fillWidth = androidx.compose.foundation.layout.c_2.a
        val cardModifier = androidx.compose.foundation.layout.b_2.m(fillWidth, iconSize, 0.0f, iconSize, 8f, 2)
        val shapesLocal = H.c2_2.a
        // elevatedSurface draws palette.cardColor with the medium shadow in shape d, and the
        // surface adds a 1-wide border in palette.borderColor. CardBody receives the icon, click,
        // title and subtitle.
        H.K2_2.a(
            Effects.elevatedSurface(cardModifier, (composer.k(shapesLocal) as H.b2_2).d, palette.cardColor, shadows.medium, n2.a_2.I(Effects.shadowTint(shadows)), 16),
            (composer.k(shapesLocal) as H.b2_2).d, s_2.f,
            (composer.k(H.b0_2.a) as H.Z_2).q, 0.0f, 0.0f, n2.a_2.a(1f, palette.borderColor),
            S.f_2.b(-1741324001, CardBody(icon, onClick, title, subtitle, 1), composer), composer, 12583296, 48
        )
    }
    val scope = composer.u()
    if (scope != null) {
        // The restart block gets the four arguments and the changed value the caller passed.
        scope.d = ComposeCallAdapter(icon, title, onClick, subtitle, changed, 3)
    }
}

public fun panelBackground(composer: K.p_2, modifier: W.q): W.q {
    // Not a restartable call: the group only surrounds reading the palette and shadows, and the
    // result is the modifier with panelColor and the small shadow.
    composer.X(75747784)
    val palette = composer.k(ThemeLocals.LocalPalette) as Palette
    val shadows = composer.k(ThemeLocals.LocalShadows) as Shadows
    val result = Effects.elevatedSurface(modifier, d0.J_2.a, palette.panelColor, shadows.small, n2.a_2.I(Effects.shadowTint(shadows)), 16)
    composer.q(false)
    return result
}

/** Divider row with a "today", "yesterday" or date label in the middle. */
public fun DateSeparator(timestamp: Long, composer: K.p_2, changed: Int) {
    composer.Z(688250852)
    if (((if ((changed and 6) == 0) (if (composer.e(timestamp)) 4 else 2) or changed else changed) and 3) == 2 && composer.D()) {
        composer.R()
    } else {
        // now is read on each composition, so the label changes only when this recomposes.
        val now = System.currentTimeMillis()
        val label: String
        if (isSameDay(timestamp, now)) {
            label = B1.s_2.g(composer, -516746261, 2131558543, composer, false)
        } else if (isSameDay(timestamp, now - 86400000L)) {
            label = B1.s_2.g(composer, -516743601, 2131558544, composer, false)
        } else {
            composer.X(-516741389)
            composer.q(false)
            // Older dates use dateFormat, the day followed by the full month name.
            label = dateFormat.format(Date(timestamp))
        }
        val modifierCompanion = W.n_2.a
        val rowModifier = androidx.compose.foundation.layout.b_2.k(androidx.compose.foundation.layout.c_2.a, 0.0f, 6f, 1)
        val centerVertically = W.b_2.n
        val measurePolicy = s.j0_2.b(s.k_2.a, centerVertically, composer, 48)
        val keyHash = composer.P
        val localMap = composer.m()
        val materialized = W.a_2.d(composer, rowModifier)
        val nodeFactory = u0.j_2.b
        composer.b0()
        if (composer.O) {
            composer.l(nodeFactory)
        } else {
            composer.k0()
        }
        K.d_2.W(composer, measurePolicy, u0.j_2.f)
        K.d_2.W(composer, localMap, u0.j_2.e)
        val setKeyHash = u0.j_2.g
        if (composer.O || composer.M() != keyHash) {
            j.n_2.k(keyHash, composer, keyHash, setKeyHash)
        }
        K.d_2.W(composer, materialized, u0.j_2.d)
        val leftLine = s.l0_2.a()
        val colorSchemeLocal = H.b0_2.a
        H.J0_2.e(leftLine, 0.0f, (composer.k(colorSchemeLocal) as H.Z_2).B, composer, 0, 2)
        // Upper-cased with Locale.ROOT, so the case mapping does not depend on the device
        // language.
        val upper = label.uppercase(Locale.ROOT)
        val textModifier = androidx.compose.foundation.layout.b_2.k(modifierCompanion, 8f, 0.0f, 2)
        val style = (composer.k(H.c3_2.a) as H.b3_2).o
        H.T2_2.b(upper, textModifier, (composer.k(colorSchemeLocal) as H.Z_2).s, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, style,
            composer, 48, 0, 65528)
        H.J0_2.e(s.l0_2.a(), 0.0f, (composer.k(colorSchemeLocal) as H.Z_2).B, composer, 0, 2)
        composer.q(true)
    }
    val scope = composer.u()
    if (scope != null) {
        scope.d = ViewLambda(timestamp, changed, 1)
    }
}

/** Returns the time for a reminder option: "15m", "1h", "evening" (19:00) or else tomorrow at 09:00. */
public fun reminderTime(option: String): Long {
    val now = System.currentTimeMillis()
    val offset: Long
    // 15m adds 900,000 ms to now, and 1h adds 3,600,000 ms.
    if (option == "15m") {
        offset = 900000L
    } else {
        if (option != "1h") {
            val calendar = Calendar.getInstance()
            calendar.timeInMillis = now
            // Evening means today at 19:00:00.000, or tomorrow when that time is not after now. At
            // 20:30 it gives tomorrow 19:00, and exactly at 19:00:00.000 it also gives tomorrow.
            if (option == "evening") {
                calendar.set(Calendar.HOUR_OF_DAY, 19)
                calendar.set(Calendar.MINUTE, 0)
                calendar.set(Calendar.SECOND, 0)
                calendar.set(Calendar.MILLISECOND, 0)
                if (calendar.timeInMillis <= now) {
                    calendar.add(Calendar.DAY_OF_YEAR, 1)
                }
                return calendar.timeInMillis
            }
            // Any other option, unknown text included, gives tomorrow 09:00, even shortly after
            // midnight: at 01:00 that is 32 hours ahead.
            calendar.add(Calendar.DAY_OF_YEAR, 1)
            calendar.set(Calendar.HOUR_OF_DAY, 9)
            calendar.set(Calendar.MINUTE, 0)
            calendar.set(Calendar.SECOND, 0)
            calendar.set(Calendar.MILLISECOND, 0)
            return calendar.timeInMillis
        }
        offset = 3600000L
    }
    return now + offset
}

public fun NoticeChip(text: String, composer: K.p_2, changed: Int) {
    composer.Z(-1139711924)
    // One slot. and 3 == 2 checks that bit 0 is clear and the slot's low bit is set.
    if (((if ((changed and 6) == 0) (if (composer.f(text)) 4 else 2) or changed else changed) and 3) == 2 && composer.D()) {
        composer.R()
    } else {
        // A surface in scheme field y whose content is TextContent with the text.
        H.K2_2.a(null, null, (composer.k(H.b0_2.a) as H.Z_2).y, 0L, 0.0f, 0.0f, null,
            S.f_2.b(-946062831, TextContent(text, 0), composer), composer, 12582912, 123)
    }
    val scope = composer.u()
    if (scope != null) {
        scope.d = KeyedFunction(text, changed, 0)
    }
}

/** Applies the medium shadow pair to [modifier]; bit 1 of [defaults] picks the theme's default shape. */
public fun withShadow(modifier: W.q, shape: y.d_2?, composer: K.p_2, defaults: Int): W.q {
    composer.X(-1264373246)
    var resolvedShape = shape
    if ((defaults and 1) != 0) {
        resolvedShape = (composer.k(H.c2_2.a) as H.b2_2).c
    }
    val shadows = composer.k(ThemeLocals.LocalShadows) as Shadows
    // The inner shadow goes on first, then the outer drop shadow, both from the medium pair and
    // with the same shape.
    val result = Effects.dropShadow(Effects.innerShadow(modifier, shadows.medium.inner, resolvedShape, true), shadows.medium.outer, resolvedShape)
    composer.q(false)
    return result
}

public fun MessageBubble(message: Message, modifier: W.q, composer: K.p_2, changed: Int) {
    composer.Z(1925247358)
    // Two slots, message and modifier. 0x13 and 18 check bit 0 and both low bits.
    val dirty = if ((changed and 6) == 0) (if (composer.f(message)) 4 else 2) or changed else changed
    if (((if ((changed and 0x30) == 0) dirty or (if (composer.f(modifier)) 32 else 16) else dirty) and 0x13) == 18 && composer.D()) {
        composer.R()
    } else {
        val bubbleStyle = composer.k(ThemeLocals.LocalBubbleStyle) as BubbleStyle
        val shadows = composer.k(ThemeLocals.LocalShadows) as Shadows
        val rowModifier = modifier.h(androidx.compose.foundation.layout.c_2.a)
        val outgoing = message.isOutgoing
        // Outgoing messages use arrangement s.k_2.b, and others use s.k_2.a.
        val measurePolicy = s.j0_2.b(if (outgoing) s.k_2.b else s.k_2.a, W.b_2.m, composer, 0)
        val keyHash = composer.P
        val localMap = composer.m()
        val materialized = W.a_2.d(composer, rowModifier)
        val nodeFactory = u0.j_2.b
        composer.b0()
        if (composer.O) {
            composer.l(nodeFactory)
        } else {
            composer.k0()
        }
        K.d_2.W(composer, measurePolicy, u0.j_2.f)
        K.d_2.W(composer, localMap, u0.j_2.e)
        val setKeyHash = u0.j_2.g
        if (composer.O || composer.M() != keyHash) {
            j.n_2.k(keyHash, composer, keyHash, setKeyHash)
        }
        K.d_2.W(composer, materialized, u0.j_2.d)
        val modifierCompanion = W.n_2.a
        // The shadow modifier and the Surface use the same bubbleShape, so the shadow follows the
        // clipped outline.
        val shape = bubbleShape(outgoing, bubbleStyle)
        val colorSchemeLocal = H.b0_2.a
        val bubbleModifier = Effects.elevatedSurface(modifierCompanion, shape, (composer.k(colorSchemeLocal) as H.Z_2).r, shadows.large, n2.a_2.I(Effects.shadowTint(shadows)), 16)
        val surfaceShape = bubbleShape(outgoing, bubbleStyle)
        val transparent = s_2.f
        val contentColor = (composer.k(colorSchemeLocal) as H.Z_2).q
        composer.X(207301919)
        // The border appears only when the palette enables borders, 1 wide in scheme field B.
        val border = if (!(composer.k(ThemeLocals.LocalPalette) as Palette).bordersEnabled) null else n2.a_2.a(1f, (composer.k(colorSchemeLocal) as H.Z_2).B)
        composer.q(false)
        H.K2_2.a(bubbleModifier, surfaceShape, transparent, contentColor, 0.0f, 0.0f, border, ContentSlots.bubbleBody, composer, 12583296, 48)
        composer.q(true)
    }
    val scope = composer.u()
    if (scope != null) {
        scope.d = RecomposeWithTwoArgs(message, modifier, changed, 0)
    }
}

public fun isSameDay(first: Long, second: Long): Boolean {
    // Both calendars use the default time zone, so the answer follows the device zone. Comparing
    // YEAR as well keeps the same day of two different years apart.
    val firstCalendar = Calendar.getInstance()
    firstCalendar.timeInMillis = first
    val secondCalendar = Calendar.getInstance()
    secondCalendar.timeInMillis = second
    return firstCalendar.get(Calendar.YEAR) == secondCalendar.get(Calendar.YEAR) &&
        firstCalendar.get(Calendar.DAY_OF_YEAR) == secondCalendar.get(Calendar.DAY_OF_YEAR)
}

public fun SuggestionList(suggestions: List<Suggestion>, onSelect: (Suggestion) -> Unit, composer: K.p_2, changed: Int) {
    composer.Z(-945777429)
    val dirty = if ((changed and 6) == 0) (if (composer.h(suggestions)) 4 else 2) or changed else changed
    if (((if ((changed and 0x30) == 0) dirty or (if (composer.h(onSelect)) 32 else 16) else dirty) and 0x13) == 18 && composer.D()) {
        composer.R()
    } else {
        // An empty list emits nothing but still stores ListCallback as the restart block before
        // returning, just as the normal path does at its end.
        if (suggestions.isEmpty()) {
            val emptyScope = composer.u()
            if (emptyScope != null) {
                emptyScope.d = ListCallback(suggestions, selectCallback(onSelect), changed, 2)
            }
            return
        }
        val columnModifier = androidx.compose.foundation.layout.b_2.j(androidx.compose.foundation.layout.c_2.a, 8f, 4f)
        val measurePolicy = s.u_2.a(s.k_2.c, W.b_2.p, composer, 0)
        val keyHash = composer.P
        val localMap = composer.m()
        val materialized = W.a_2.d(composer, columnModifier)
        val nodeFactory = u0.j_2.b
        composer.b0()
        if (composer.O) {
            composer.l(nodeFactory)
        } else {
            composer.k0()
        }
        K.d_2.W(composer, measurePolicy, u0.j_2.f)
        K.d_2.W(composer, localMap, u0.j_2.e)
        val setKeyHash = u0.j_2.g
        if (composer.O || composer.M() != keyHash) {
            j.n_2.k(keyHash, composer, keyHash, setKeyHash)
        }
        K.d_2.W(composer, materialized, u0.j_2.d)
        composer.X(-1917202381)
        // Each suggestion gets a surface in scheme field y with shape b, 2 of padding and the
        // medium shadow from withShadow. SuggestionContent receives onSelect.
        for (suggestion in suggestions) {
            val color = (composer.k(H.b0_2.a) as H.Z_2).y
            val shapesLocal = H.c2_2.a
            val shape = (composer.k(shapesLocal) as H.b2_2).b
            H.K2_2.a(withShadow(androidx.compose.foundation.layout.b_2.k(androidx.compose.foundation.layout.c_2.a, 0.0f, 2f,
                1), (composer.k(shapesLocal) as H.b2_2).b, composer, 0), shape, color, 0L, 0.0f, 0.0f, null,
                S.f_2.b(-1617459682, SuggestionContent(suggestion, 3, onSelect), composer), composer, 12582912, 120)
        }
        composer.q(false)
        composer.q(true)
    }
    val scope = composer.u()
    if (scope != null) {
        scope.d = ListCallback(suggestions, selectCallback(onSelect), changed, 3)
    }
}

/** SuggestionList's onSelect as the restart block (ListCallback) holds it. */
private fun selectCallback(onSelect: (Suggestion) -> Unit) = object : functions.BoolCallback {
    // The argument is cast back to Suggestion, so any other type throws ClassCastException.
    override fun invoke(p1: Any?): Any? = onSelect(p1 as Suggestion)
}

public fun currentAccent(composer: K.p_2): Long {
    composer.X(-1850748042)
    // Reads the accent from the palette local inside its own group.
    val accent = (composer.k(ThemeLocals.LocalPalette) as Palette).accent
    composer.q(false)
    return accent
}

public fun CategoryChip(category: Category, selected: Boolean, composer: K.p_2, changed: Int) {
    composer.Z(-1757220960)
    val dirty = if ((changed and 6) == 0) (if (composer.f(category)) 4 else 2) or changed else changed
    if (((if ((changed and 0x30) == 0) dirty or (if (composer.g(selected)) 32 else 16) else dirty) and 0x13) == 18 && composer.D()) {
        composer.R()
    } else {
        val containerColor: Long
        // Selected chips use scheme field p behind a label in the palette accent. Others use y
        // behind a label in z.
        if (selected) {
            composer.X(32778491)
            containerColor = (composer.k(H.b0_2.a) as H.Z_2).p
        } else {
            composer.X(32779746)
            containerColor = (composer.k(H.b0_2.a) as H.Z_2).y
        }
        composer.q(false)
        val labelColor: Long
        if (selected) {
            composer.X(32781123)
            labelColor = currentAccent(composer)
        } else {
            composer.X(32782628)
            labelColor = (composer.k(H.b0_2.a) as H.Z_2).z
        }
        composer.q(false)
        // withShadow with defaults 1 takes the theme's shape c instead of the null passed in.
        H.J0_2.c(withShadow(W.n_2.a, null, composer, 1), null, H.J0_2.j(containerColor, 0L, composer, 14), H.J0_2.k(62, 0), null,
            S.f_2.b(-925300114, CategoryLabel(category, labelColor), composer), composer, 196608, 18)
    }
    val scope = composer.u()
    if (scope != null) {
        scope.d = RecomposeWithFlag(category, selected, changed, 0)
    }
}

public fun OptionsSheet(options: List<String>, selected: String, onDismiss: () -> Unit, onSelect: (String) -> Unit, composer: K.p_2, changed: Int) {
    composer.Z(-617258688)
    var dirty = if ((changed and 6) == 0) (if (composer.h(options)) 4 else 2) or changed else changed
    if ((changed and 0x30) == 0) {
        dirty = dirty or (if (composer.f(selected)) 32 else 16)
    }
    if ((changed and 0x180) == 0) {
        dirty = dirty or (if (composer.h(onDismiss)) 256 else 128)
    }
    val dirtyAll = if ((changed and 0xc00) == 0) dirty or (if (composer.h(onSelect)) 2048 else 1024) else dirty
    if ((dirtyAll and 0x493) == 1170 && composer.D()) {
        composer.R()
    } else {
        val sheetState = H.r1_2.f(0, 3, composer, false)
        val title = t1.i_2.c(2131558699, composer)
        val subtitle = t1.i_2.c(2131558700, composer)
        // ((dirtyAll shr 6) and 0xe) moves onDismiss's slot from bits 7–9 to the first slot,
        // because onDismiss is the sheet call's first argument. The title and subtitle come from
        // string resources.
        H.r1_2.a(onDismiss, null, sheetState, 0.0f, null, (composer.k(ThemeLocals.LocalPalette) as Palette).sheetColor, (composer.k(H.b0_2.a) as H.Z_2).q, 0.0f, 0L, null, null,
            null, S.f_2.b(-2037040701, OptionSheetContent(options, selected, title, subtitle, onSelect), composer), composer, (dirtyAll shr 6) and 0xe, 384, 3994)
    }
    val scope = composer.u()
    if (scope != null) {
        // onSelect is wrapped so the restart block can call it with an argument it does not type.
        scope.d = ComposeCallAdapter(options, selected, onDismiss, m3.c_2 { onSelect(it as String) }, changed, 1)
    }
}

public fun OutlinedPanel(content: S.a_2, composer: K.p_2, changed: Int) {
    composer.Z(203041993)
    val dirty = if ((changed and 6) == 0) (if (composer.h(content)) 4 else 2) or changed else changed
    if ((dirty and 3) == 2 && composer.D()) {
        composer.R()
    } else {
        val palette = composer.k(ThemeLocals.LocalPalette) as Palette
        val shadows = composer.k(ThemeLocals.LocalShadows) as Shadows
        val shape = (composer.k(H.c2_2.a) as H.b2_2).c
        val fillWidth = androidx.compose.foundation.layout.c_2.a
        val spacing = 12f
        // The 12 spacing is used both inside the inner padded modifier and as the outer padding.
        // The fill is scheme field r through s_2.b(0.5f, …), with the medium shadow and a 1-wide
        // palette.borderColor outline.
        val panelModifier = androidx.compose.foundation.layout.b_2.i(m0.c_2.E(Effects.elevatedSurface(androidx.compose.foundation.layout.b_2.m(fillWidth,
            0.0f, spacing, 0.0f, 0.0f, 13), shape, s_2.b(0.5f, (composer.k(H.b0_2.a) as H.Z_2).r), shadows.medium, null, 24), 1f, palette.borderColor, shape),
            spacing)
        val measurePolicy = s.u_2.a(s.k_2.c, W.b_2.p, composer, 0)
        val keyHash = composer.P
        val localMap = composer.m()
        val materialized = W.a_2.d(composer, panelModifier)
        val nodeFactory = u0.j_2.b
        composer.b0()
        if (composer.O) {
            composer.l(nodeFactory)
        } else {
            composer.k0()
        }
        K.d_2.W(composer, measurePolicy, u0.j_2.f)
        K.d_2.W(composer, localMap, u0.j_2.e)
        val setKeyHash = u0.j_2.g
        if (composer.O || composer.M() != keyHash) {
            j.n_2.k(keyHash, composer, keyHash, setKeyHash)
        }
        K.d_2.W(composer, materialized, u0.j_2.d)
        // content is called inside the column with its own slot unchanged.
        content.e(composer, dirty and 0xe)
        composer.q(true)
    }
    val scope = composer.u()
    if (scope != null) {
        scope.d = ScreenCallbacks(changed, 8, content)
    }
}

/** Menu item with a tinted icon and label; bit 4 of [defaults] takes the tint from the current content color. */
public fun MenuEntry(icon: i0.f_2, label: String, tint: Long, enabled: Boolean, onClick: () -> Unit, composer: K.p_2, changed: Int, defaults: Int) {
    var resolvedTint = tint
    var resolvedEnabled = enabled
    composer.Z(-930517850)
    var dirty = if ((changed and 6) == 0) (if (composer.f(icon)) 4 else 2) or changed else changed
    if ((changed and 0x30) == 0) {
        dirty = dirty or (if (composer.f(label)) 32 else 16)
    }
    if ((changed and 0x180) == 0) {
        // Bit 4 of defaults marks the tint as defaulted, so its slot is set to 128 without a
        // check.
        val tintBits = if ((defaults and 4) == 0 && composer.e(resolvedTint)) 256 else 128
        dirty = dirty or tintBits
    }
    var dirtyAll = if ((changed and 0xc00) == 0) dirty or (if (composer.g(enabled)) 0x800 else 0x400) else dirty
    if ((changed and 0x6000) == 0) {
        dirtyAll = dirtyAll or (if (composer.h(onClick)) 16384 else 8192)
    }
    if ((dirtyAll and 0x2493) == 9362 && composer.D()) {
        composer.R()
    } else {
        composer.T()
        if ((changed and 1) != 0 && !composer.B()) {
            composer.R()
            if ((defaults and 4) != 0) {
                dirtyAll = dirtyAll and 0x380.inv()
            }
        } else {
            // In this path a defaulted tint is read from H.j0_2.a, and bit 8 forces enabled to
            // true. When bit 0 of changed is set and composer.B() returns false, the passed tint
            // and enabled are kept.
            if ((defaults and 4) != 0) {
                resolvedTint = (composer.k(H.j0_2.a) as s_2).a
                dirtyAll = dirtyAll and 0x380.inv()
            }
            if ((defaults and 8) != 0) {
                resolvedEnabled = true
            }
        }
        composer.r()
        val contentPadding = H.A0_2.b
        // onClick's slot (bits 13–15) shifts down 9 to the second slot, and enabled's slot (bits
        // 10–12) shifts up 6 to the sixth, matching where onClick and resolvedEnabled sit in
        // H.r_2.b. 0xc06 fills slots one and four, the two TintedSlot lambdas.
        H.r_2.b(S.f_2.b(1750350966, TintedSlot(0, resolvedTint, label), composer), onClick, null,
            S.f_2.b(1854822777, TintedSlot(1, resolvedTint, icon), composer), null, resolvedEnabled, null, contentPadding, null, composer,
            ((dirtyAll shr 9) and 0x70) or 0xc06 or ((dirtyAll shl 6) and 0x70000), 340)
    }
    val scope = composer.u()
    if (scope != null) {
        // The restart block gets the resolved tint and enabled flag, with the changed and defaults
        // values the caller passed.
        scope.d = ContentBlockLambda(icon, label, resolvedTint, resolvedEnabled, onClick, changed, defaults, 0)
    }
}

@JvmField
val timeFormat = SimpleDateFormat("HH:mm", Locale.getDefault())

@JvmField
val dayMonthFormat = SimpleDateFormat("d MMMM", Locale.getDefault())

// Conversation screen for the selected peer: resolves the peer user, keeps the
// composer draft, selection and scroll state, and provides the session to the content.
@Composable
fun EntryContent(
    controller: ChatController,
    state: CloudState,
    accountManager: P2pViewModel,
) {
    val session = state.session
    // The user is the selected one when known. Otherwise, with a session and a peer, it is the
    // session user when the peer is the own login, else a CloudUser built from the peer login for
    // both fields. A missing session or peer ends the composition here.
    val user = state.selectedUser ?: run {
        val sessionUser = session?.user ?: return
        val peer = state.selectedPeer ?: return
        if (peer == sessionUser.login) sessionUser else CloudUser(peer, peer)
    }
    val ownLogin = session?.user?.login ?: return
    val isSelf = user.login == ownLogin
    val showDeleted by ChatPreferences.showDeleted.collectAsState()
    val fontScale = ChatPreferences.fontScale.collectAsState()
    val compactMode = ChatPreferences.compactMode.collectAsState()
    val colors = LocalChatColors.current
    val typography = LocalChatTypography.current
    val title = if (isSelf) user.name else user.displayName()
    // These states are keyed on the peer, so each conversation starts with its dialogs and menu
    // closed.
    val showAddContact = remember(state.selectedPeer) { mutableStateOf(false) }
    val showMenu = remember(state.selectedPeer) { mutableStateOf(false) }
    val context = LocalContext.current
    val settingsStore = remember(context) { SettingsStore(context) }
    // One player per screen, released when the screen leaves the composition.
    val player = remember { VoicePlayer(context, app.chat.ChatActionHandler(controller, 2)) }
    DisposableEffect(Unit) {
        onDispose { player.release() }
    }
    // Joins the server and the own login with "|".
    val sessionKey = remember(session?.server, ownLogin) { "${session?.server}|$ownLogin" }
    val listState = rememberLazyListState()
    val composerMode = remember { mutableStateOf(ComposerMode.TEXT) }
    val entries = state.selectedUser?.entries ?: emptyList()
    // Entries are grouped by groupKey and regrouped only when the list changes.
    val entriesByKey = remember(entries) { entries.groupBy { it.groupKey } }
    LaunchedEffect(entries, state.messages, state.isLoading) {
        filterItemsJob(state, entries, controller, listState)
    }
    val scope = rememberCoroutineScope()
    val selfLabel = stringResource(2131558452)
    // The own login maps to selfLabel, overriding that user's display name, and unknown logins
    // fall back to the login itself.
    val namesByLogin = remember(state.users, ownLogin, selfLabel) {
        state.users.associateBy({ it.login }, { it.displayName() }) + (ownLogin to selfLabel)
    }
    val nameOf: (String) -> String = { login -> namesByLogin[login] ?: login }
    val editingTarget = remember(state.selectedPeer) { mutableStateOf<EditTarget?>(null) }
    val replyTarget = remember(state.selectedPeer) { mutableStateOf<CloudMessage?>(null) }
    val attachMenuOpen = rememberSaveable(state.selectedPeer) { mutableStateOf(false) }
    val draftText = remember(state.selectedPeer) { mutableStateOf("") }
    val draftLoaded = remember(state.selectedPeer) { mutableStateOf(false) }
    val pendingReplyId = remember(state.selectedPeer) { mutableStateOf<String?>(null) }

    // The draft's reply target and edited message as the draft jobs read and write them. Only the
    // reply id is restored, because the replied-to message may not be in state.messages yet.
    val replyView = remember(state.selectedPeer) {
        StateView({ replyTarget.value?.let { CloudReply(it.id, it.author, it.text, null) } }) { pendingReplyId.value = (it as CloudReply?)?.id }
    }
    val latestMessages = rememberUpdatedState(state.messages)
    val editingView = remember(state.selectedPeer) {
        // Reads the message whose id equals editingTarget from the latest messages, and stores
        // only non-null messages, by their id.
        StateView({ latestMessages.value.find { it.id == editingTarget.value } }) { if (it != null) editingTarget.value = (it as CloudMessage).id }
    }
    // Restores the saved draft when the conversation changes.
    LaunchedEffect(state.selectedPeer) {
        // draftLoaded is cleared before loading. Until loadSelectionJob sets it again, the save on
        // leaving below is skipped.
        draftLoaded.value = false
        loadSelectionJob(controller, user, draftText, replyView as MutableState<CloudReply?>, editingView as MutableState<CloudMessage?>,
            editingTarget, state, draftLoaded as MutableState<Boolean?>)
    }
    // Resolves the reply target of a restored draft once its message is present.
    LaunchedEffect(pendingReplyId.value, state.messages,
        block = SelectionCoroutine(state, K.i0_2.of(pendingReplyId), K.i0_2.of(replyTarget), null) as suspend CoroutineScope.() -> Unit)
    // Any change to the text, the edit target, the reply or the load flag restarts the save job
    // with the new values.
    LaunchedEffect(draftText.value, editingTarget.value, replyTarget.value, draftLoaded.value) {
        delayedSaveJob(controller, user, draftLoaded, draftText, replyView as MutableState<CloudReply?>, editingView as MutableState<CloudMessage?>)
    }
    val latestText = rememberUpdatedState(draftText.value)
    val latestEditing = rememberUpdatedState(editingTarget.value)
    val latestReply = rememberUpdatedState(replyTarget.value)
    val latestLoaded = rememberUpdatedState(draftLoaded.value)
    // These values are read when the effect is disposed, so the saved draft is the one on screen
    // when the conversation is left.
    val latestLogin = rememberUpdatedState(user.login)
    DisposableEffect(state.selectedPeer) {
        onDispose {
            // Only a loaded draft is saved, so leaving before the load finishes does not overwrite
            // the stored draft with empty text.
            if (latestLoaded.value) {
                controller.saveDraft(latestLogin.value, latestText.value, latestEditing.value, latestReply.value)
            }
        }
    }

    val forwardMessages = remember(state.selectedPeer) { mutableStateOf<List<CloudMessage>?>(null) }
    val forwarding = forwardMessages.value
    // Forwarding to a chosen target goes through DispatchLambda with the ids of the messages held
    // in forwardMessages.
    if (forwarding != null) {
        ForwardDialog(
            state.users,
            ownLogin,
            { forwardMessages.value = null },
            { target -> app.chat2.DispatchLambda(controller, forwarding.map { it.id }, forwardMessages, 4).invoke(target) },
        )
    }
    // Not offered in the conversation with oneself.
    if (showAddContact.value && !isSelf) {
        AddContactDialog(
            user,
            { name -> controller.addContact(user, name) },
            { showAddContact.value = false },
        )
    }

    // Clears the targets and closes the attach menu, but leaves the draft text alone.
    val clearComposer: () -> Unit = {
        editingTarget.value = null
        replyTarget.value = null
        pendingReplyId.value = null
        attachMenuOpen.value = false
    }
    // Back first closes an open attach menu. Otherwise it clears the text only when no reply is
    // set, for example while editing, and then clears the edit and reply targets.
    val cancelCompose: () -> Unit = {
        if (attachMenuOpen.value) {
            attachMenuOpen.value = false
        } else {
            if (replyTarget.value == null) draftText.value = ""
            clearComposer()
        }
    }
    // Back handling is taken over only while editing or replying. Otherwise null is set, and
    // leaving the peer also sets null.
    SideEffect {
        accountManager.setBackHandler(
            if (editingTarget.value != null || replyTarget.value != null) cancelCompose else null
        )
    }
    DisposableEffect(state.selectedPeer) {
        onDispose { accountManager.setBackHandler(null) }
    }

    val autoScroll = remember(state.selectedPeer) { mutableStateOf(true) }
    val unreadCount = remember(state.selectedPeer) { mutableStateOf(0) }
    val lastSeenKey = remember(state.selectedPeer) { mutableStateOf<String?>(null) }
    // The list is reversed, so index 0 is the newest message: reaching it turns autoScroll on and
    // clears the unread count.
    LaunchedEffect(listState) {
        snapshotFlow { listState.firstVisibleItemIndex == 0 }.collect { atBottom ->
            autoScroll.value = atBottom
            if (atBottom) unreadCount.value = 0
        }
    }

    // Deleted messages are hidden unless showDeleted is on, and the order is reversed so the
    // newest comes first.
    val visibleMessages = remember(state.messages, showDeleted) {
        state.messages.filter { showDeleted || it.deletedAt == null }.asReversed()
    }
    // Attachments of deleted messages are left out, and each one is keyed by its message's key.
    val attachments = remember(state.messages) {
        state.messages.mapNotNull { message ->
            message.attachment
                ?.takeIf { message.deletedAt == null }
                ?.let { AttachmentItem(message.key, it) }
        }
    }
    val selection = remember(state.selectedPeer) { mutableStateOf(SelectionState()) }
    val headerHeightPx = remember { mutableIntStateOf(0) }
    val headerHeight = with(LocalDensity.current) { headerHeightPx.intValue.toDp() }
    // Deleted messages never count as visible ids, even while showDeleted shows them.
    val visibleIds = remember(visibleMessages) {
        visibleMessages.asSequence().filter { it.deletedAt == null }.map { it.id }.toSet()
    }
    // Drops selected ids whose messages are no longer shown.
    val selectionView = remember(selection) { StateView({ CloudSelection(selection.value.ids) }) { selection.value = SelectionState((it as CloudSelection).ids as Set<String>) } }
    LaunchedEffect(visibleIds, block = RetainLiveItemsJob(visibleIds, selectionView, null) as suspend CoroutineScope.() -> Unit)
    // The selected messages keep the order of state.messages.
    val selectedMessages = remember(state.messages, selection.value.ids) {
        filterMessagesByIds(state.messages, selection.value.ids)
    }
    val allFlagged = remember(selectedMessages) { allSelectedFlagged(selectedMessages) }
    val haptic = androidx.compose.ui.platform.LocalHapticFeedback.current
    val startSelection: (String) -> Unit = { id ->
        haptic.performHapticFeedback(androidx.compose.ui.hapticfeedback.HapticFeedbackType.LongPress)
        selection.value = selection.value.copy(ids = selection.value.ids + id)
    }
    val toggleSelection: (String) -> Unit = { id ->
        val ids = selection.value.ids
        selection.value = selection.value.copy(ids = if (id in ids) ids - id else ids + id)
    }
    val selectedKeys: () -> List<String> = { selectedMessages.map { it.key } }
    // Runs the action on the keys of the selected messages, then clears the selection.
    val onSelectionAction: (String) -> Unit = { action ->
        controller.performAction(action, selectedKeys())
        selection.value = SelectionState()
    }

    val lastMessage = state.messages.lastOrNull()
    val lastKey = lastMessage?.key
    val lastIsMine = lastMessage != null && lastMessage.mine
    // Follows new messages while the list is at the bottom, otherwise counts them as unread.
    LaunchedEffect(state.selectedPeer, lastKey) {
        // No message, or the same last key as before, changes nothing.
        if (lastKey == null || lastKey == lastSeenKey.value) return@LaunchedEffect
        val firstLoad = lastSeenKey.value == null
        lastSeenKey.value = lastKey
        // The first load, a new message of one's own, or a list already at the bottom scrolls to
        // the newest message and marks it read. Otherwise each new last message adds one to the
        // unread count.
        if (firstLoad || lastIsMine || autoScroll.value) {
            listState.scrollToItem(0)
            controller.markRead(user, visibleMessages)
        } else {
            unreadCount.value += 1
        }
    }

    val highlightIndex = remember(user.login) { mutableStateOf<Int?>(null) }
    // Setting a new index while waiting restarts the 1.5 s delay, after which the highlight
    // clears.
    LaunchedEffect(highlightIndex.value) {
        if (highlightIndex.value != null) {
            delay(1500)
            highlightIndex.value = null
        }
    }

    // Picks several files of any type and sends them to this user.
    val launcher = rememberLauncherForActivityResult(ActivityResultContracts.GetMultipleContents()) { uris ->
        controller.sendAttachments(user, uris)
    }
    // The controller decides whether the picker is launched for this user.
    val onAttach: () -> Unit = {
        controller.onAttachRequested(context, user) { launcher.launch("*/*") }
    }
    val onPlay = controller::playVoice

    // Every conversation element below reads the player, the play action, the session key and the
    // peer login from this session info.
    CompositionLocalProvider(LocalChatSession provides ChatSessionInfo(player, onPlay, sessionKey, user.login)) {
        ChatScreen(
            colors = colors,
            compactMode = compactMode,
            visibleMessages = visibleMessages,
            isSelf = isSelf,
            title = title,
            user = user,
            showAddContact = showAddContact,
            controller = controller,
            highlightIndex = highlightIndex,
            onAttach = onAttach,
            showMenu = showMenu,
            settingsStore = settingsStore,
            fontScale = fontScale,
            scope = scope,
            state = state,
            allFlagged = allFlagged,
            headerHeight = headerHeight,
            selectedKeys = selectedKeys,
            selection = selection,
            forwardMessages = forwardMessages,
            onSelectionAction = onSelectionAction,
            accountManager = accountManager,
            draftText = draftText,
            replyTarget = replyTarget,
            nameOf = nameOf,
            onCancelCompose = cancelCompose,
            onClearComposer = clearComposer,
            listState = listState,
            entriesByKey = entriesByKey,
            ownLogin = ownLogin,
            attachments = attachments,
            onStartSelection = startSelection,
            onToggleSelection = toggleSelection,
            editingTarget = editingTarget,
            attachMenuOpen = attachMenuOpen,
            pendingReplyId = pendingReplyId,
            typography = typography,
            composerMode = composerMode,
            autoScroll = autoScroll,
            unreadCount = unreadCount,
            headerHeightPx = headerHeightPx,
        )
    }
}

/** Seconds as minutes and seconds, e.g. 75 gives "1:15" and 600 gives "10:00". */
fun formatDuration(seconds: Long): String = "%d:%02d".format(seconds / 60, seconds % 60)

/** A playback speed as shown on its button: 1 gives "1×", 1.5 gives "1.5×". */
fun formatMultiplier(speed: Float): String =
    if (speed == speed.toInt().toFloat()) "${speed.toInt()}×" else "$speed×"

// Members the compiled Java screens call under these names: state setters R8 outlined, and Java-callable forms of composables above.
fun setBooleanState(state: androidx.compose.runtime.MutableState<Any?>, value: Boolean) { state.value = value }
/**
 * Stores a Boolean in an untyped state, like setBooleanState.
 */
fun assignFlag(state: androidx.compose.runtime.MutableState<Any?>, value: Boolean) { state.value = value }
fun assignBoolean(state: androidx.compose.runtime.MutableState<Any?>, value: Boolean) { state.value = value }

/** Sets a dp-valued state (a swipe offset) to value dp. */
fun writeDp(value: Int, state: androidx.compose.runtime.MutableState<Any?>) { state.value = Dp(value.toFloat()) }
/**
 * Same as writeDp, so resetState(12, s) stores 12 dp.
 */
fun resetState(value: Int, state: androidx.compose.runtime.MutableState<Any?>) = writeDp(value, state)

/**
 * The value is cast, so a null or non-Boolean value throws.
 */
fun isShown(state: androidx.compose.runtime.MutableState<Any?>): Boolean = state.value as Boolean

/**
 * wrapInBraces("a") gives "{a}".
 */
fun wrapInBraces(text: String): String = "{$text}"

/**
 * The same result as reminderTime, under another name.
 */
fun parseScheduleTime(option: String): Long = reminderTime(option)

/**
 * The same SimpleDateFormat object as dateFormat, not a copy.
 */
@JvmField val DATE_FORMAT = dateFormat

/**
 * failureMessage wrapped as a composable lambda value so it can be called with an explicit
 * composer.
 */
private val failureBridge: @Composable (CloudFailure) -> String = { failureMessage(it) }

/** failureMessage for the compiled Java screens. */
@Suppress("UNCHECKED_CAST")
fun failureText(failure: CloudFailure, composer: K.p_2): String =
    (ui.Real.apply(failureBridge, failure, composer, 0) as String)

// Composables above under the names the compiled Java screens call them by.
@Composable fun DeliveryStatus(status: ConnectionState) = ConnectionStatusCard(status)
/**
 * ConnectionStatus under the name the Java screens use.
 */
@Composable fun ConnectionStatusIndicator(state: ConnectionState, onConnect: () -> Unit) = ConnectionStatus(state, onConnect)
@Composable fun ItemContent(attachment: CloudAttachment) = AttachmentItem(attachment)
/**
 * DateSeparator with the same arguments and flags.
 */
fun DateHeader(timestamp: Long, composer: K.p_2, changed: Int) = DateSeparator(timestamp, composer, changed)
fun framedContent(content: S.a_2, composer: K.p_2, changed: Int) = OutlinedPanel(content, composer, changed)

private val iconActionBridge: @Composable (Int, ImageVector, String, Color, Boolean, () -> Unit) -> Unit = { kind, icon, label, color, enabled, onClick ->
    when (kind) {
        // kind 1 gives LabeledOption, which takes the color as it is. Any other kind gives an
        // IconButton, whose Color.Unspecified falls back to the current content color.
        1 -> LabeledOption(icon, label, color, enabled, onClick)
        else -> IconButton(onClick = onClick, enabled = enabled) {
            Icon(icon, contentDescription = label, tint = if (color == Color.Unspecified) LocalContentColor.current else color)
        }
    }
}

/** The icon-and-label composables for the compiled Java screens; default bit 4 = color, 8 = enabled. */
@Suppress("UNCHECKED_CAST")
private fun iconAction(kind: Int, icon: i0.f_2, label: String, color: Long, enabled: Boolean, onClick: () -> Unit, composer: K.p_2, default: Int) =
    ui.Real.apply(iconActionBridge, 
        kind, icon.v, label, if (default and 4 != 0) Color.Unspecified else Color(color.toULong()), enabled || default and 8 != 0, onClick, composer, 0).let { }

/** A composable for the compiled Java screens in its own restart group, whose scope gets [restart] as theirs do (scope.d = ...). */
inline fun K.p_2.restartable(key: Int, restart: () -> Any, body: () -> Unit) {
    // Opens a group with key and runs body every time, with no skip test, then stores restart() in
    // the scope's d. With a null scope the safe call stops before restart() is evaluated, so no
    // restart block is built.
    Z(key)
    body()
    u()?.d = restart()
}

/** The menu row (MenuEntry) under the name the compiled Java menus call. */
fun showSurface(icon: i0.f_2, label: String, color: Long, enabled: Boolean, onClick: () -> Unit, composer: K.p_2, changed: Int, default: Int) =
    MenuEntry(icon, label, color, enabled, onClick, composer, changed, default)
/**
 * Bit 4 of default gives an unspecified color, and bit 8 forces enabled.
 */
fun LabeledOption(icon: i0.f_2, label: String, color: Long, enabled: Boolean, onClick: () -> Unit, composer: K.p_2, changed: Int, default: Int) =
    composer.restartable(-1563870142, { ContentBlockLambda(icon, label, color, enabled, onClick, changed, default, 1) }) {
        iconAction(1, icon, label, color, enabled, onClick, composer, default)
    }
/**
 * Unlike LabeledOption, this form opens no restart group.
 */
fun ActionIconButton(icon: i0.f_2, label: String, color: Long, enabled: Boolean, onClick: () -> Unit, composer: K.p_2, changed: Int, default: Int) =
    iconAction(2, icon, label, color, enabled, onClick, composer, default)

/** Round button of the message bar: an emoji or an icon; filled for send, accent while recording, dimmed and off when inactive. */
@OptIn(androidx.compose.foundation.ExperimentalFoundationApi::class)
@Composable
fun ComposerBarButton(icon: ImageVector, description: String, emoji: String? = null, filled: Boolean = false, accent: Boolean = false, inactive: Boolean = false, onLongPress: (() -> Unit)? = null, onClick: () -> Unit) {
    // Filled and accent buttons use the primary color, and filled ones also get it as a background
    // behind an onPrimary icon.
    val color = if (filled || accent) MaterialTheme.colorScheme.primary else LocalContentColor.current
    Box(
        Modifier.size(40.dp).clip(CircleShape).then(if (filled) Modifier.background(color) else Modifier).alpha(if (inactive) 0.45f else 1f)
            .combinedClickable(enabled = !inactive, onLongClick = onLongPress, onClick = onClick),
        contentAlignment = Alignment.Center,
    ) {
        // An emoji replaces the icon, and description is then not shown.
        if (emoji != null) Text(emoji) else Icon(icon, description, tint = if (filled) MaterialTheme.colorScheme.onPrimary else color)
    }
}

private val barButtonBridge: @Composable (ImageVector, String, String?, Boolean, Boolean, Boolean, (() -> Unit)?, () -> Unit) -> Unit =
    { icon, description, emoji, filled, accent, inactive, onLongPress, onClick -> ComposerBarButton(icon, description, emoji, filled, accent, inactive, onLongPress, onClick) }

/** ComposerBarButton for the compiled Java screens (default bits: 4 emoji, 8 filled, 16 accent, 32 inactive, 64 onLongPress); ReceiptRow restarts it. */
@Suppress("UNCHECKED_CAST")
fun renderReplyHeader(icon: i0.f_2, description: String, emoji: String?, filled: Boolean, accent: Boolean, inactive: Boolean, onLongPress: (() -> Unit)?, onClick: () -> Unit, composer: K.p_2, changed: Int, default: Int) =
    composer.restartable(-1902785137, { ReceiptRow(icon as? vector.VectorIcon ?: vector.VectorIcon(icon.v), description, emoji, filled, accent, inactive,
        onLongPress?.let { it as? functions.Function0 ?: m3.a_2 { it() } }, onClick as? functions.Function0 ?: m3.a_2 { onClick() }, changed, default) }) {
        ui.Real.apply(barButtonBridge, icon.v, description, emoji, filled, accent, inactive, onLongPress, onClick, composer, 0)
    }

private val badgeBridge: @Composable (CloudUser, Boolean, String, Boolean, Dp) -> Unit = { user, selected, label, enabled, size -> StatusBadge(user, selected, label, enabled, size) }

/** StatusBadge for the compiled Java screens (default bits: 2 selected, 8 enabled, 16 size); SettingsContentWrapper restarts it. */
@Suppress("UNCHECKED_CAST")
fun StatusBadge(user: CloudUser, selected: Boolean, label: String, enabled: Boolean, size: Float, composer: K.p_2, changed: Int, default: Int) =
    composer.restartable(1265735493, { SettingsContentWrapper(user, selected, label, enabled, size, changed, default) }) {
        // Bit 2 takes user.isSelected, bit 8 forces enabled to false, and bit 16 uses
        // defaultPadding. Otherwise size is taken as dp.
        ui.Real.apply(badgeBridge, user, if (default and 2 != 0) user.isSelected else selected, label, enabled && default and 8 == 0,
            if (default and 16 != 0) defaultPadding else Dp(size), composer, 0)
    }
fun dateLabel(timestamp: Long, composer: K.p_2, changed: Int) = DateSeparator(timestamp, composer, changed)
fun statusText(status: MessageStatus): String = deliverySymbol(status)

/**
 * A negative size selects ToggleChip, which is why the ToggleChip bridge passes -1f.
 */
private val chipBridge: @Composable (ImageVector, String, Float, Boolean, () -> Unit) -> Unit = { icon, label, size, flag, onClick ->
    if (size < 0f) ToggleChip(icon, label, flag, onClick) else iconLabelRow(icon, label, size, flag, onClick)
}

@Suppress("UNCHECKED_CAST")
private fun chip(icon: i0.f_2, label: String, size: Float, flag: Boolean, onClick: () -> Unit, composer: K.p_2) =
    ui.Real.apply(chipBridge, icon.v, label, size, flag, onClick, composer, 0).let { }

/** ToggleChip and iconLabelRow for the compiled Java screens (default bits: ToggleChip 4 enabled; iconLabelRow 4 size, 8 selected). */
fun ToggleChip(icon: i0.f_2, label: String, enabled: Boolean, onClick: () -> Unit, composer: K.p_2, changed: Int, default: Int) =
    chip(icon, label, -1f, enabled && default and 4 == 0, onClick, composer)
/**
 * Bit 4 restores the default size of 44, and bit 8 clears selected.
 */
fun iconLabelRow(icon: i0.f_2, label: String, size: Float, selected: Boolean, onClick: () -> Unit, composer: K.p_2, changed: Int, default: Int) =
    composer.restartable(1138458573, { DeferredContent(icon as? vector.ImageVector ?: vector.ImageVector(icon.v), label, size, selected, onClick, changed, default, 0) }) {
        chip(icon, label, if (default and 4 != 0) 44f else size, selected && default and 8 == 0, onClick, composer)
    }
fun failureMessage(failure: CloudFailure, composer: K.p_2): String = failureText(failure, composer)

private val voiceBridge: @Composable (String, CloudVoice, Boolean, () -> Unit) -> Unit = { id, voice, isMine, onAction -> VoiceMessage(id, voice, isMine, onAction) }

@Suppress("UNCHECKED_CAST")
fun VoiceMessage(messageId: String, voice: CloudVoice, isMine: Boolean, onAction: () -> Unit, composer: K.p_2) =
    ui.Real.apply(voiceBridge, messageId, voice, isMine, onAction, composer, 0).let { }

private val chipListBridge: @Composable (Map<String, List<String>>, String, (String, Boolean) -> Unit, Modifier, List<CloudReactionEvent>, Rect, (List<String>) -> Unit) -> Unit =
    { groups, userId, onToggle, modifier, events, bounds, onBounds -> GroupedChipList(groups, userId, onToggle, modifier, events, bounds, onBounds) }

@Suppress("UNCHECKED_CAST")
fun GroupedChipList(groups: Map<String, List<String>>, currentUserId: String, onToggleReaction: m3.e_2, modifier: W.q, reactionEvents: List<CloudReactionEvent>, itemBounds: c0.d_2?, onBoundsReady: m3.c_2, composer: K.p_2, changed: Int) =
    composer.restartable(-726542329, { ItemCardContent(groups, currentUserId, onToggleReaction, modifier, reactionEvents, itemBounds, onBoundsReady, changed) }) {
        ui.Real.apply(chipListBridge,
            groups, currentUserId, { s: String, b: Boolean -> onToggleReaction.e(s, b) }, modifier, reactionEvents, itemBounds?.real() as Rect? ?: Rect.Zero, { ids: List<String> -> onBoundsReady.g(ids) }, composer, 0)
    }

/** Side inset of the panels laid over the conversation (bot actions). */
@JvmField
public val horizontalInset: Float = 10f

/** The sign-in form's header line: the server it signs in to. */
@Composable
fun renderHeader(server: String) {
    // The server name in bodySmall and onSurfaceVariant.
    Text(server, style = MaterialTheme.typography.bodySmall, color = MaterialTheme.colorScheme.onSurfaceVariant)
}

/** A chat header's title: the name as given, without surrounding blanks. */
fun formatTitle(label: String): String = label.trim()

private val messageTextBridge: @Composable (CloudMessage, Int, Color) -> Unit = { text, maxLines, color -> MessageText(text, maxLines, color) }

@Suppress("UNCHECKED_CAST")
fun MessageText(text: CloudMessage, maxLines: Int, color: Long, composer: K.p_2, changed: Int) =
    composer.restartable(1412658250, { ContentDrawer(text, maxLines, color, changed) }) {
        // color arrives as a packed Long and is turned back into a Color.
        ui.Real.apply(messageTextBridge, text, maxLines, Color(color.toULong()), composer, 0)
    }

/**
 * A compact bar (the open chat's header, a confirmation): the leading content, a title (or [titleContent]) over a subtitle in
 * [color] whose tap runs [onClick], and the actions, over a divider (ChatRowLayout). Default bits: 4 color, 8 leading,
 * 16 titleContent, 32 onClick.
 */
fun textDialog(title: String, subtitle: String, color: Long, leading: Any?, titleContent: Any?, onClick: Any?, actions: S.a_2, composer: K.p_2, changed: Int, default: Int) =
    composer.restartable(-393845410, { ContentLambda2(title, subtitle, color, leading as m3.e_2?, titleContent as m3.e_2?, onClick as m3.a_2?, actions, changed, default) }) {
        // Bit 4 of default replaces the color with Color.Unspecified's packed value. The optional
        // slots are cast back to their lambda types before ChatRowLayout receives them.
        ChatRowLayout(leading as m3.e_2?, actions, onClick as m3.a_2?, titleContent as m3.e_2?, title, subtitle,
            if (default and 4 != 0) Color.Unspecified.value.toLong() else color).e(composer, 0)
    }

/**
 * Passes every argument unchanged to textDialog, with navigation as the leading content.
 */
fun ChatHeader(title: String, subtitle: String, color: Long, navigation: S.a_2?, titleContent: Any?, onClick: m3.a_2?, actions: S.a_2, composer: K.p_2, changed: Int, default: Int) =
    textDialog(title, subtitle, color, navigation, titleContent, onClick, actions, composer, changed, default)
