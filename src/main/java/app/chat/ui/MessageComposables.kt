package app.chat.ui

import app.chat2.CloudMessage
import app.chat2.MessageStatus
import d0.s_2

@Suppress("unused")
object MessageComposables {

    @JvmField
    val compositionLocal: K.W0_2

    @JvmField
    val markdownRegex: v3.k_2

    @JvmField
    val defaultRadius: Float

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
        composer.Z(1735565901)
        // Changed flags decide whether this call can be skipped on recomposition
        var dirty = changed
        // Argument k owns the three bits starting at bit 3k+1 (6, 0x30, 0x180, …). They are
        // computed only when the caller left them empty: 4 when composer's check returns true, 2
        // otherwise, and later code reads 4 as "changed".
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
        // The body is bypassed only when every argument's 3-bit slot reads 2 and composer.D()
        // returns true. 0x12492492 is 2 in each of the ten slots of dirty (2, 16, 128, …
        // 268435456), and 1170 = 0x492 is 2 in each of the four slots of dirty1. Masking with bit
        // 0 also requires that bit to be clear.
        if ((dirty and 0x12492493) == 306783378 && (dirty1 and 0x493) == 1170 && composer.D()) {
            composer.R()
        } else {
            // Options require an own message with no deletedAt and no forwardedFrom, and v3.m_2.y
            // on the text must return false.
            val showOptions = message.isMine && !v3.m_2.y(message.text) &&
                message.deletedAt == null && message.forwardedFrom == null
            composer.X(-1845967820)
            val selectedFlags = dirty and 0xe
            val selectedChanged = selectedFlags == 4
            // The menu state is reset when the selection or the message id changes
            val invalid = composer.f(message.id) or selectedChanged
            var remembered = composer.M()
            // A new value is stored when message.id or selected changed, or when the slot still
            // holds K.l_2.a. The flag starts as false.
            if (invalid || remembered === K.l_2.a) {
                remembered = K.d_2.O(false, K.V_2.i)
                composer.h0(remembered)
            }
            val showMenu = remembered as K.b0_2
            composer.q(false)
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
        // The stored lambda reruns this function with the original changed and changed1, not the
        // computed dirty flags.
        val scope = composer.u()
        if (scope != null) {
            scope.d = MessageBubbleRecompose(
                selected, message, timestamp, senderName, index, highlighted, onDismiss, onReply, onEdit,
                onReact, onDelete, onCopy, onSelect, onForward, changed, changed1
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
        composer.Z(-418269492)
        var dirty = changed
        if ((changed and 6) == 0) dirty = (if (composer.f(text)) 4 else 2) or changed
        if ((changed and 0x30) == 0) dirty = dirty or if (composer.g(isMine)) 32 else 16
        var textStyle = style
        if ((changed and 0x180) == 0) {
            // If style was defaulted, its slot is marked 128 without comparing the value.
            dirty = dirty or if ((defaults and 4) == 0 && composer.f(style)) 256 else 128
        }
        if ((changed and 0xc00) == 0) dirty = dirty or if (composer.h(content)) 2048 else 1024
        if ((dirty and 0x493) == 1170 && composer.D()) {
            composer.R()
        } else {
            composer.T()
            // On this bypass path the previously supplied style stays in textStyle.
            if ((changed and 1) != 0 && !composer.B()) {
                composer.R()
                // When defaults bit 4 is set, textStyle comes from the .k of H.c3_2.a. The style
                // slot is cleared so callees never see flags for an argument this call did not
                // receive.
                if ((defaults and 4) != 0) {
                    dirty = dirty and 0x380.inv()
                }
            } else if ((defaults and 4) != 0) {
                textStyle = (composer.k(H.c3_2.a) as H.b3_2).k
                dirty = dirty and 0x380.inv()
            }
            composer.r()
            val colorSchemeLocal = H.b0_2.a
            val accentColor = (composer.k(colorSchemeLocal) as H.Z_2).a
            // Code blocks and quotes get the content drawn over them
            val wrapsContent = text.length >= 6 && v3.t_2.n(text, "```", false) && v3.t_2.g(text, "```") ||
                v3.t_2.n(text, "> ", false)
            // Requiring at least 6 characters leaves room for two separate three-character fences.
            // Text of exactly "```" falls through to the quote or plain path.
            if (text.length >= 6 && v3.t_2.n(text, "```", false) && v3.t_2.g(text, "```")) {
                // Code block
                composer.X(1372323028)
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
                // The key hash is written when inserting or when the stored value differs from
                // composer.P.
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
                if (isMine) {
                    composer.X(-594986613)
                    quoteColor = (composer.k(colorSchemeLocal) as H.Z_2).q
                    composer.q(false)
                } else {
                    composer.X(-594984782)
                    quoteColor = (composer.k(colorSchemeLocal) as H.Z_2).s
                    composer.q(false)
                }
                // dirty and 0x380 works unshifted because style is the third argument of
                // StyledText as well.
                ChatText.StyledText(quoted, null, textStyle, quoteColor, 0, 0, false, composer, dirty and 0x380, 114)
                composer.q(true)
                composer.q(false)
            } else {
                composer.X(1373357684)
                composer.X(1429775961)
                val textChanged = (dirty and 0xe) == 4
                // The annotated string is rebuilt only when accentColor or text changes. isMine
                // and style are not keys.
                val invalid = composer.e(accentColor) or textChanged
                var remembered = composer.M()
                if (invalid || remembered === K.l_2.a) {
                    // Every match of markdownRegex is added as an annotation styled in the accent color
                    val builder = D0.c_2()
                    val regex = markdownRegex
                    if (text.length < 0) {
                        throw IndexOutOfBoundsException("Start index out of bounds: 0, input length: " + text.length)
                    }
                    val firstMatch = v3.i_2(regex, text, 0)
                    val nextMatch = v3.j_2.l
                    val matches = k3.j_2(firstMatch, nextMatch)
                    val iterator = Q.c_2(matches)
                    var start = 0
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
                        // The style range pushed at the current output length is closed in
                        // finally. It ends even if append throws, so builder.e never keeps an open
                        // entry.
                        try {
                            output.append(value)
                        } finally {
                            builder.f(rangeIndex)
                        }
                        // The end index e is treated as inclusive. A match covering 4..7 makes the
                        // next plain segment start at 8.
                        start = match.a().e + 1
                    }
                    // This copies the tail after the last match. With no matches, the whole text
                    // is copied unstyled.
                    builder.d(text, start, text.length)
                    remembered = builder.g()
                    composer.h0(remembered)
                }
                val annotated = remembered as D0.f_2
                composer.q(false)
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
            // content is emitted exactly once on every path. Code blocks and quotes draw it in
            // this box, and plain text hands it to AnnotatedTextWithContent.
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
                // (dirty shr 9) and 0xe moves content's slot (0x1c00) into the lambda's first
                // slot.
                content(composer, (dirty shr 9) and 0xe)
                composer.q(true)
            }
        }
        val scope = composer.u()
        if (scope != null) {
            // The resolved textStyle is captured, together with the original changed and defaults.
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
        composer.Z(-1030253446)
        var dirty = changed
        if ((changed and 6) == 0) dirty = (if (composer.h(items)) 4 else 2) or changed
        // The second slot is always computed against the constant true.
        if ((changed and 0x30) == 0) dirty = dirty or if (composer.g(true)) 32 else 16
        if ((changed and 0x180) == 0) dirty = dirty or if (composer.h(onSelect)) 256 else 128
        // The modifier slot is filled with 0xc00 unconditionally, so modifier is never compared.
        dirty = dirty or 0xc00
        val usedModifier: W.q
        if ((dirty and 0x493) == 1170 && composer.D()) {
            composer.R()
            usedModifier = modifier
        } else {
            val defaultModifier = W.n_2.a
            val fillWidth = androidx.compose.foundation.layout.c_2.a
            // The same 6f is used for the padding and for both arrangements, so the gap between
            // items matches the padding.
            val spacing = 6f
            val paddedModifier = androidx.compose.foundation.layout.b_2.m(fillWidth, 0.0f, spacing, 0.0f, 2f, 5)
            s.J_2.a(
                paddedModifier, s.h_2(spacing), s.h_2(spacing), 0, 0, null,
                S.f_2.b(-1047006753, MarkdownListItems(items, 2, onSelect), composer), composer,
                1573296, 56
            )
            // When the body runs, the stored modifier is W.n_2.a. The argument is kept only on the
            // bypass path.
            usedModifier = defaultModifier
        }
        val scope = composer.u()
        if (scope != null) {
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
            // highlighted wins over the side of the conversation, so both directions use s_2.c
            // then.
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
            if (isMine) {
                composer.X(-727176574)
                val read = MessageStatus.Read
                val status = message.status
                val statusColor: Long
                // Only Read and Failed get their own color; every other status reuses footerColor.
                if (status != read && status != MessageStatus.Failed) {
                    statusColor = footerColor
                } else {
                    composer.X(1451770322)
                    val ordinal = status.ordinal
                    // Inside this branch the color depends on the ordinal. 0–3 use .q, 4 uses .a,
                    // 5 uses .w, and any other ordinal throws C2.m_2.
                    if (ordinal != 0 && ordinal != 1) {
                        if (ordinal != 2 && ordinal != 3) {
                            if (ordinal != 4) {
                                if (ordinal != 5) {
                                    // The group is closed before the throw so every X still has a
                                    // matching q.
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
                    // If d0.J_2.y of the .a color exceeds 0.4, s_2.b is used, otherwise s_2.c. Any
                    // other status or an unhighlighted bubble passes a null tint.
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
            // The edit marker depends only on editedAt being non-null, not on status or side.
            if (message.editedAt != null) {
                H.T2_2.b(
                    "\u270e", null, footerColor, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null,
                    (composer.k(typographyLocal) as H.b3_2).o, composer, 6, 0, 65530
                )
            }
            composer.q(false)
            composer.X(-727162216)
            if (scheduled) {
                H.T2_2.b(
                    "\u23f0", null, footerColor, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null,
                    (composer.k(typographyLocal) as H.b3_2).o, composer, 6, 0, 65530
                )
            }
            composer.q(false)
            composer.q(true)
        }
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
        composer.Z(-168626671)
        var dirty = changed
        if ((changed and 6) == 0) dirty = (if (composer.f(displayName)) 4 else 2) or changed
        if ((changed and 0x30) == 0) dirty = dirty or if (composer.f(timeText)) 32 else 16
        if ((changed and 0x180) == 0) dirty = dirty or if (composer.f(detail)) 256 else 128
        if ((changed and 0xc00) == 0) dirty = dirty or if (composer.h(onLongPress)) 2048 else 1024
        if ((changed and 0x6000) == 0) dirty = dirty or if (composer.h(onTap)) 16384 else 8192
        // 0x2493 covers the five slots of this function, and 9362 = 0x2492 is 2 in each of them.
        if ((dirty and 0x2493) == 9362 && composer.D()) {
            composer.R()
        } else {
            val background = (composer.k(H.b0_2.a) as H.Z_2).r
            val shape = (composer.k(H.c2_2.a) as H.b2_2).c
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
}
