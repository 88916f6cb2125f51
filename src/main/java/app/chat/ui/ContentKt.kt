package app.chat.ui

import androidx.compose.foundation.layout.FillElement
import app.chat.core.Factories
import app.chat.model.Category
import app.chat.model.Message
import app.chat.model.Suggestion
import app.chat.widgets.CardBody
import d0.s_2
import java.text.SimpleDateFormat
import java.util.Calendar
import java.util.Date
import java.util.Locale

/**
 * Locale.getDefault() is read once, when these top-level values initialise. A later locale change
 * does not reach timeFormat or dateFormat.
 */
public val timeFormat: SimpleDateFormat = SimpleDateFormat("HH:mm", Locale.getDefault())
public val dateFormat: SimpleDateFormat = SimpleDateFormat("d MMMM", Locale.getDefault())
public val contentLocal = K.W0_2(Factories(23))
public val avatarSize: Float = 48f
public val bubblePadding: Float = 76f
public val accentColor: Long = m0.c_2.X(11)
public val bubbleElevation: Float = 11f
public val defaultShape: v3.k_2 = v3.k_2("https?://\\S+")
public val iconSize: Float = 12f
public val defaultRadius: Float = 6f

public fun InfoCard(icon: i0.f_2, title: String, subtitle: String, onClick: () -> Unit, composer: K.p_2, changed: Int) {
    composer.Z(1900695066)
    // Each argument gets a two-bit code in its own three-bit field: 4 when the composer.f check is
    // true, otherwise 2. Fields already set in changed are kept.
    var dirty = if ((changed and 6) == 0) (if (composer.f(icon)) 4 else 2) or changed else changed
    if ((changed and 0x30) == 0) {
        dirty = dirty or (if (composer.f(title)) 32 else 16)
    }
    if ((changed and 0x180) == 0) {
        dirty = dirty or (if (composer.f(subtitle)) 256 else 128)
    }
    // The mask 0x493 keeps bit 0 and bits 1, 4, 7 and 10. Matching 1170 (0x492) needs bit 0 clear
    // and all four arguments at their lower codes 2, 16, 128 and 1024.
    if (((if ((changed and 0xc00) == 0) dirty or (if (composer.h(onClick)) 2048 else 1024) else dirty) and 0x493) == 1170 && composer.D()) {
        composer.R()
    } else {
        val shadows = composer.k(ThemeLocals.LocalShadows) as Shadows
        val palette = composer.k(ThemeLocals.LocalPalette) as Palette
        val fillWidth: FillElement = androidx.compose.foundation.layout.c_2.a
        val cardModifier = androidx.compose.foundation.layout.b_2.m(fillWidth, iconSize, 0.0f, iconSize, 8f, 2)
        val shapesLocal = H.c2_2.a
        H.K2_2.a(
            Effects.elevatedSurface(cardModifier, (composer.k(shapesLocal) as H.b2_2).d, palette.cardColor, shadows.medium, n2.a_2.I(Effects.shadowTint(shadows)), 16),
            (composer.k(shapesLocal) as H.b2_2).d, s_2.f,
            (composer.k(H.b0_2.a) as H.Z_2).q, 0.0f, 0.0f, n2.a_2.a(1f, palette.borderColor),
            S.f_2.b(-1741324001, CardBody(icon, onClick, title, subtitle, 1), composer), composer, 12583296, 48
        )
    }
    val scope = composer.u()
    if (scope != null) {
        scope.d = RecomposeWithFourArgs(icon, title, subtitle, onClick, changed, 3)
    }
}

public fun panelBackground(composer: K.p_2, modifier: W.q): W.q {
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
    // Holds only when bit 0 is clear and the timestamp field carries code 2.
    if (((if ((changed and 6) == 0) (if (composer.e(timestamp)) 4 else 2) or changed else changed) and 3) == 2 && composer.D()) {
        composer.R()
    } else {
        val now = System.currentTimeMillis()
        val label: String
        if (isSameDay(timestamp, now)) {
            label = B1.s_2.g(composer, -516746261, 2131558543, composer, false)
        } else if (isSameDay(timestamp, now - 86400000L)) {
            label = B1.s_2.g(composer, -516743601, 2131558544, composer, false)
        } else {
            composer.X(-516741389)
            composer.q(false)
            // dateFormat shows day and full month name only. A message from another year with the
            // same day and month shows the same label.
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
        // Locale.ROOT keeps the uppercasing the same in every locale. The label text itself still
        // comes from the default locale.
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
        scope.d = RecomposeWithLong(timestamp, changed, 1)
    }
}

/** Returns the time for a reminder option: "15m", "1h", "evening" (19:00) or else tomorrow at 09:00. */
public fun reminderTime(option: String): Long {
    val now = System.currentTimeMillis()
    val offset: Long
    if (option == "15m") {
        // 15 × 60 × 1000 ms.
        offset = 900000L
    } else {
        // Every option other than "15m", "1h" and "evening", including an empty string, falls
        // through to tomorrow at 09:00.
        if (option != "1h") {
            // Calendar.getInstance() uses the default time zone and locale, so 19:00 and 09:00 are
            // local wall-clock times.
            val calendar = Calendar.getInstance()
            calendar.timeInMillis = now
            if (option == "evening") {
                calendar.set(Calendar.HOUR_OF_DAY, 19)
                calendar.set(Calendar.MINUTE, 0)
                calendar.set(Calendar.SECOND, 0)
                calendar.set(Calendar.MILLISECOND, 0)
                // The comparison is <=, so a call at exactly 19:00:00.000 also moves to the next
                // day. For example, at 18:30 this gives today 19:00, and at 19:10 it gives
                // tomorrow 19:00.
                if (calendar.timeInMillis <= now) {
                    calendar.add(Calendar.DAY_OF_YEAR, 1)
                }
                return calendar.timeInMillis
            }
            // The day is added before the fields are set, so the result is always tomorrow's
            // 09:00, even when called shortly after midnight. DAY_OF_YEAR rolls over into the next
            // year on 31 December.
            calendar.add(Calendar.DAY_OF_YEAR, 1)
            calendar.set(Calendar.HOUR_OF_DAY, 9)
            calendar.set(Calendar.MINUTE, 0)
            calendar.set(Calendar.SECOND, 0)
            calendar.set(Calendar.MILLISECOND, 0)
            return calendar.timeInMillis
        }
        // 60 × 60 × 1000 ms.
        offset = 3600000L
    }
    return now + offset
}

public fun NoticeChip(text: String, composer: K.p_2, changed: Int) {
    composer.Z(-1139711924)
    if (((if ((changed and 6) == 0) (if (composer.f(text)) 4 else 2) or changed else changed) and 3) == 2 && composer.D()) {
        composer.R()
    } else {
        H.K2_2.a(null, null, (composer.k(H.b0_2.a) as H.Z_2).y, 0L, 0.0f, 0.0f, null,
            S.f_2.b(-946062831, TextContent(text, 0), composer), composer, 12582912, 123)
    }
    val scope = composer.u()
    if (scope != null) {
        scope.d = RecomposeWithText(text, changed, 0)
    }
}

/** Applies the medium shadow pair to [modifier]; bit 1 of [defaults] picks the theme's default shape. */
public fun withShadow(modifier: W.q, shape: y.d_2?, composer: K.p_2, defaults: Int): W.q {
    composer.X(-1264373246)
    var resolvedShape = shape
    if ((defaults and 1) != 0) {
        // With bit 1 set, the theme shape replaces any shape passed in, including null.
        // CategoryChip relies on this by passing null with 1.
        resolvedShape = (composer.k(H.c2_2.a) as H.b2_2).c
    }
    val shadows = composer.k(ThemeLocals.LocalShadows) as Shadows
    // The inner shadow is applied to modifier first. The drop shadow is then applied to that
    // result, and both use the same shape.
    val result = Effects.dropShadow(Effects.innerShadow(modifier, shadows.medium.inner, resolvedShape, true), shadows.medium.outer, resolvedShape)
    composer.q(false)
    return result
}

public fun MessageBubble(message: Message, modifier: W.q, composer: K.p_2, changed: Int) {
    composer.Z(1925247358)
    val dirty = if ((changed and 6) == 0) (if (composer.f(message)) 4 else 2) or changed else changed
    // The mask 0x13 keeps bits 0, 1 and 4. Matching 18 needs bit 0 clear and both arguments at
    // their lower codes, 2 and 16.
    if (((if ((changed and 0x30) == 0) dirty or (if (composer.f(modifier)) 32 else 16) else dirty) and 0x13) == 18 && composer.D()) {
        composer.R()
    } else {
        val bubbleStyle = composer.k(ThemeLocals.LocalBubbleStyle) as BubbleStyle
        val shadows = composer.k(ThemeLocals.LocalShadows) as Shadows
        val rowModifier = modifier.h(androidx.compose.foundation.layout.c_2.a)
        val outgoing = message.isOutgoing
        // The arrangement depends on message.isOutgoing. The same flag also picks the bubble shape
        // below.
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
        val shape = bubbleShape(outgoing, bubbleStyle)
        val colorSchemeLocal = H.b0_2.a
        val bubbleModifier = Effects.elevatedSurface(modifierCompanion, shape, (composer.k(colorSchemeLocal) as H.Z_2).r, shadows.large, n2.a_2.I(Effects.shadowTint(shadows)), 16)
        // bubbleShape is called again with the same arguments, so the surface and the elevated
        // modifier share one shape.
        val surfaceShape = bubbleShape(outgoing, bubbleStyle)
        val transparent = s_2.f
        val contentColor = (composer.k(colorSchemeLocal) as H.Z_2).q
        composer.X(207301919)
        // With bordersEnabled false, border is null.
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
    val firstCalendar = Calendar.getInstance()
    firstCalendar.timeInMillis = first
    val secondCalendar = Calendar.getInstance()
    secondCalendar.timeInMillis = second
    // Both the year and the day of the year must match, since a day-of-year number repeats every
    // year. Fields are read in the default time zone.
    return firstCalendar.get(Calendar.YEAR) == secondCalendar.get(Calendar.YEAR) &&
        firstCalendar.get(Calendar.DAY_OF_YEAR) == secondCalendar.get(Calendar.DAY_OF_YEAR)
}

public fun SuggestionList(suggestions: List<Suggestion>, onSelect: (Suggestion) -> Unit, composer: K.p_2, changed: Int) {
    composer.Z(-945777429)
    val dirty = if ((changed and 6) == 0) (if (composer.h(suggestions)) 4 else 2) or changed else changed
    if (((if ((changed and 0x30) == 0) dirty or (if (composer.h(onSelect)) 32 else 16) else dirty) and 0x13) == 18 && composer.D()) {
        composer.R()
    } else {
        // An empty list emits no column and none of the padding.
        if (suggestions.isEmpty()) {
            val emptyScope = composer.u()
            if (emptyScope != null) {
                // The early return skips the assignment at the end, so it is made here, with 2 in
                // place of 3.
                emptyScope.d = RecomposeWithPair(suggestions, onSelect, changed, 2)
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
        scope.d = RecomposeWithPair(suggestions, onSelect, changed, 3)
    }
}

public fun currentAccent(composer: K.p_2): Long {
    composer.X(-1850748042)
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
            // Only a selected chip takes the palette accent for its label. Otherwise both colours
            // come from the colour-scheme entries.
            labelColor = currentAccent(composer)
        } else {
            composer.X(32782628)
            labelColor = (composer.k(H.b0_2.a) as H.Z_2).z
        }
        composer.q(false)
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
        H.r1_2.a(onDismiss, null, sheetState, 0.0f, null, (composer.k(ThemeLocals.LocalPalette) as Palette).sheetColor, (composer.k(H.b0_2.a) as H.Z_2).q, 0.0f, 0L, null, null,
            null, S.f_2.b(-2037040701, OptionSheetContent(options, selected, title, subtitle, onSelect), composer), composer, (dirtyAll shr 6) and 0xe, 384, 3994)
    }
    val scope = composer.u()
    if (scope != null) {
        scope.d = RecomposeWithFourArgs(options, selected, onDismiss, onSelect, changed, 1)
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
        val fillWidth: FillElement = androidx.compose.foundation.layout.c_2.a
        val spacing = 12f
        // The fill colour is the colour-scheme entry at 0.5 alpha. The border uses a width of 1 in
        // palette.borderColor on the same shape, and spacing (12) is applied both as the top value
        // and as the outer value.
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
        // dirty and 0xe passes on only content's own field.
        content.e(composer, dirty and 0xe)
        composer.q(true)
    }
    val scope = composer.u()
    if (scope != null) {
        scope.d = RecomposeWithContent(changed, 8, content)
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
        // When the value-4 flag is set, the tint field always gets 128 and the passed tint is
        // never compared.
        val tintBits = if ((defaults and 4) == 0 && composer.e(resolvedTint)) 256 else 128
        dirty = dirty or tintBits
    }
    // 0xc00 is always set for the enabled field, whatever was passed.
    var dirtyAll = dirty or 0xc00
    if ((changed and 0x6000) == 0) {
        dirtyAll = dirtyAll or (if (composer.h(onClick)) 16384 else 8192)
    }
    // 0x2493 also keeps bit 13 for onClick. Matching 9362 (0x2492) needs every field at its lower
    // code.
    if ((dirtyAll and 0x2493) == 9362 && composer.D()) {
        composer.R()
    } else {
        composer.T()
        if ((changed and 1) != 0 && !composer.B()) {
            composer.R()
            if ((defaults and 4) != 0) {
                // 0x380 covers bits 7 to 9, the tint field. It is cleared because the tint comes
                // from the default, not the argument.
                dirtyAll = dirtyAll and 0x380.inv()
            }
        } else {
            if ((defaults and 4) != 0) {
                // The tint is taken from the current composition value only when the value-4 flag
                // is set. Otherwise the passed tint stands.
                resolvedTint = (composer.k(H.j0_2.a) as s_2).a
                dirtyAll = dirtyAll and 0x380.inv()
            }
            resolvedEnabled = true
        }
        composer.r()
        val contentPadding = H.A0_2.b
        H.r_2.b(S.f_2.b(1750350966, TintedSlot(0, resolvedTint, label), composer), onClick, null,
            S.f_2.b(1854822777, TintedSlot(1, resolvedTint, icon), composer), null, resolvedEnabled, null, contentPadding, null, composer,
            ((dirtyAll shr 9) and 0x70) or 0xc06 or ((dirtyAll shl 6) and 0x70000), 340)
    }
    val scope = composer.u()
    if (scope != null) {
        scope.d = RecomposeWithDefaults(icon, label, resolvedTint, resolvedEnabled, onClick, changed, defaults, 0)
    }
}
