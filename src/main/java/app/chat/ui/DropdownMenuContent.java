/*
 * Builds the body of a message's dropdown menu in one of two layouts, picked by the Boolean held
 * in enabled. When it is true, a title and four items are shown, each wired through PresetAction
 * to onDismiss and onAction with a different code. When it is false, the main list appears: its
 * items pair onDismiss with one stored callback, plus one item that is handed enabled itself. Each
 * callback is read back from the composer and rebuilt only when f() reports a change or the slot
 * is still empty, and trailing lines report read time and edit time.
 */
package app.chat.ui;

import B1.StringUtils;

import java.util.Date;

public final class DropdownMenuContent implements m3.f_2 {
    /**
     * Passed as the first argument to every PairAction and PresetAction built in d(), but not to
     * the StateSetterAction.
     */
    public final m3.a_2 onDismiss;
    /**
     * Second argument of the four PresetActions in the preset list.
     */
    public final m3.c_2 onAction;
    public final m3.a_2 onSelect;
    public final m3.a_2 onDelete;
    /**
     * State holder whose Boolean value selects the preset list (true) or the main list (false);
     * the main list's item hands it to StateSetterAction.
     */
    public final K.b0_2 enabled;
    /**
     * Message whose text, mine flag, delivery status and editedAt decide which items and trailing
     * lines appear.
     */
    public final app.chat2.CloudMessage state;
    public final m3.a_2 onOpen;
    /**
     * Adds the item built with onReset when true.
     */
    public final boolean showMore;
    public final m3.a_2 onReset;
    public final m3.a_2 onShare;
    /**
     * Above zero selects the items whose text is formatted with this count; zero or below selects
     * the fixed-text items.
     */
    public final int count;
    /**
     * Second argument of the PresetActions with codes 1 to 4 in the count-dependent items.
     */
    public final m3.c_2 onToggle;
    /**
     * Read only when count is above zero, where it adds a second item drawn in the warning colour.
     */
    public final boolean time;
    /**
     * Epoch milliseconds of the read time; the read line needs it above zero, so 0 hides it even
     * for a read message with mine set.
     */
    public final long timestamp;
    /**
     * Platform string mapped to a device type for the read line.
     */
    public final String via;

    public DropdownMenuContent(m3.a_2 onDismiss, m3.c_2 onAction, m3.a_2 onSelect, m3.a_2 onDelete, K.b0_2 enabled, app.chat2.CloudMessage state, m3.a_2 onOpen, boolean showMore, m3.a_2 onReset, m3.a_2 onShare, int count, m3.c_2 onToggle, boolean time, long timestamp, String via) {
        this.onDismiss = onDismiss;
        this.onAction = onAction;
        this.onSelect = onSelect;
        this.onDelete = onDelete;
        this.enabled = enabled;
        this.state = state;
        this.onOpen = onOpen;
        this.showMore = showMore;
        this.onReset = onReset;
        this.onShare = onShare;
        this.count = count;
        this.onToggle = onToggle;
        this.time = time;
        this.timestamp = timestamp;
        this.via = via;
    }

    /**
     * scopeArg, composerArg and changedArg arrive as Object and are cast to the scope, the
     * composer and an int of flags. When changedFlags & 17 equals 16 and D() returns true, only
     * R() runs: flags 16 give 16 and may skip, while 17 gives 17 and always draws.
     */
    @Override
    public final Object d(Object scopeArg, Object composerArg, Object changedArg) {
        s.x_2 menuScope = (s.x_2) scopeArg;
        K.p_2 composer = (K.p_2) composerArg;
        int changedFlags = ((Number) changedArg).intValue();
        n3.j_2.e(menuScope, "$this$MeltadorDropdownMenu");
        if ((changedFlags & 17) == 16 && composer.D()) {
            composer.R();
        } else {
            composer.X(1560334882);
            final K.b0_2 emojiPickerOpen = this.enabled;
            // Sentinel that the value from M() is compared with; a match means no callback has
            // been stored in that slot yet.
            K.V_2 emptySlot = K.l_2.a;
            W.n_2 modifier = W.n_2.a;
            if ((Boolean) emojiPickerOpen.getValue()) {
                // Title above the preset items, using the same resource id as the main-list item
                // that switches to this list.
                String larger = t1.i_2.c(2131558649, composer);
                D0.J_2 titleStyle = ((H.b3_2) composer.k(H.c3_2.a)).n;
                long titleColor = ((H.Z_2) composer.k(H.b0_2.a)).s;
                H.T2_2.b(larger, androidx.compose.foundation.layout.b_2.j(modifier, 12, 6), titleColor, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, titleStyle, composer, 48, 0, 65528);
                i0.f_2 vectorPainter = p3.a_2.A();
                String text = t1.i_2.c(2131558650, composer);
                final m3.a_2 closePicker = this.onDismiss;
                final m3.c_2 onReaction = this.onAction;
                composer.X(1560347497);
                // The bitwise | keeps both f() calls running on every pass, whatever the first one
                // returns.
                boolean changed = composer.f(closePicker) | composer.f(onReaction);
                Object v = composer.M();
                if (changed || v == emptySlot) {
                    // The third argument (0 here, then 5, 6 and 7) is the only difference between
                    // the four PresetActions in this list.
                    v = new PresetAction(closePicker, onReaction, 0);
                    composer.h0(v);
                }
                m3.a_2 function0 = (m3.a_2) v;
                composer.q(false);
                MessageMenu.MenuItem(vectorPainter, text, 0L, false, function0, composer, 0, 12);
                i0.f_2 vectorPainter2 = p3.a_2.A();
                String text2 = t1.i_2.c(2131558651, composer);
                composer.X(1560353064);
                boolean changed2 = composer.f(closePicker) | composer.f(onReaction);
                Object v3 = composer.M();
                if (changed2 || v3 == emptySlot) {
                    v3 = new PresetAction(closePicker, onReaction, 5);
                    composer.h0(v3);
                }
                m3.a_2 function02 = (m3.a_2) v3;
                composer.q(false);
                MessageMenu.MenuItem(vectorPainter2, text2, 0L, false, function02, composer, 0, 12);
                i0.f_2 vectorPainter3 = p3.a_2.A();
                String text3 = t1.i_2.c(2131558652, composer);
                composer.X(1560358765);
                boolean changed3 = composer.f(closePicker) | composer.f(onReaction);
                Object v5 = composer.M();
                if (changed3 || v5 == emptySlot) {
                    v5 = new PresetAction(closePicker, onReaction, 6);
                    composer.h0(v5);
                }
                m3.a_2 function03 = (m3.a_2) v5;
                composer.q(false);
                MessageMenu.MenuItem(vectorPainter3, text3, 0L, false, function03, composer, 0, 12);
                i0.f_2 vectorPainter4 = p3.a_2.A();
                String text4 = t1.i_2.c(2131558653, composer);
                composer.X(1560364654);
                boolean changed4 = composer.f(closePicker) | composer.f(onReaction);
                Object v7 = composer.M();
                if (changed4 || v7 == emptySlot) {
                    v7 = new PresetAction(closePicker, onReaction, 7);
                    composer.h0(v7);
                }
                m3.a_2 function04 = (m3.a_2) v7;
                composer.q(false);
                MessageMenu.MenuItem(vectorPainter4, text4, 0L, false, function04, composer, 0, 12);
                // Both branches call q(false) once for the X(1560334882) made before the check:
                // this branch does it last, the other branch first.
                composer.q(false);
            } else {
                composer.q(false);
                i0.f_2 vectorPainter5 = a.a_2.v();
                String text5 = t1.i_2.c(2131558654, composer);
                final m3.a_2 closePicker2 = this.onDismiss;
                final m3.a_2 onSelect = this.onSelect;
                composer.X(1560372009);
                boolean changed5 = composer.f(closePicker2) | composer.f(onSelect);
                Object v9 = composer.M();
                if (changed5 || v9 == emptySlot) {
                    // PairAction's third argument differs per main-list item: 3, 4, 0, 1 and 2
                    // down this list.
                    v9 = new PairAction(closePicker2, onSelect, 3);
                    composer.h0(v9);
                }
                m3.a_2 function05 = (m3.a_2) v9;
                composer.q(false);
                MessageMenu.MenuItem(vectorPainter5, text5, 0L, false, function05, composer, 0, 12);
                i0.f_2 vectorPainter6 = c4.d_2.y();
                String text6 = t1.i_2.c(2131558644, composer);
                final m3.a_2 closePicker3 = this.onDismiss;
                final m3.a_2 onDelete = this.onDelete;
                composer.X(1560376651);
                boolean changed6 = composer.f(closePicker3) | composer.f(onDelete);
                Object v11 = composer.M();
                if (changed6 || v11 == emptySlot) {
                    v11 = new PairAction(closePicker3, onDelete, 4);
                    composer.h0(v11);
                }
                m3.a_2 function06 = (m3.a_2) v11;
                composer.q(false);
                MessageMenu.MenuItem(vectorPainter6, text6, 0L, false, function06, composer, 0, 12);
                i0.f_2 vectorPainter7 = p3.a_2.A();
                String text7 = t1.i_2.c(2131558649, composer);
                composer.X(1560381037);
                // Only the state holder is checked, since it is all StateSetterAction captures;
                // this item is not given onDismiss, unlike every other item here.
                boolean changed7 = composer.f(emojiPickerOpen);
                Object v13 = composer.M();
                if (changed7 || v13 == emptySlot) {
                    v13 = new StateSetterAction(8, emojiPickerOpen);
                    composer.h0(v13);
                }
                m3.a_2 function07 = (m3.a_2) v13;
                composer.q(false);
                MessageMenu.MenuItem(vectorPainter7, text7, 0L, false, function07, composer, 0, 12);
                composer.X(1560383060);
                final app.chat2.CloudMessage message = this.state;
                // The copy item (onOpen copies the text) appears only when v3.m_2.y(message.text) is
                // false. The composer.q(false) below runs either way, so it stays paired with X(1560383060).
                if (!v3.m_2.y(message.text)) {
                    i0.f_2 vectorPainter8 = n2.a_2.x();
                    String text8 = t1.i_2.c(2131558542, composer);
                    final m3.a_2 closePicker4 = this.onDismiss;
                    final m3.a_2 onOpen = this.onOpen;
                    composer.X(1560386832);
                    boolean changed8 = composer.f(closePicker4) | composer.f(onOpen);
                    Object v15 = composer.M();
                    if (changed8 || v15 == emptySlot) {
                        v15 = new PairAction(closePicker4, onOpen, 0);
                        composer.h0(v15);
                    }
                    m3.a_2 function08 = (m3.a_2) v15;
                    composer.q(false);
                    MessageMenu.MenuItem(vectorPainter8, text8, 0L, false, function08, composer, 0, 12);
                }
                composer.q(false);
                // Same pattern as the copy item: the reset item exists only when showMore is true,
                // and the q(false) after it runs either way.
                composer.X(1560389247);
                if (this.showMore) {
                    i0.f_2 vectorPainter9 = c4.d_2.v();
                    String text9 = t1.i_2.c(2131558643, composer);
                    final m3.a_2 closePicker5 = this.onDismiss;
                    final m3.a_2 onReset = this.onReset;
                    composer.X(1560392368);
                    boolean changed9 = composer.f(closePicker5) | composer.f(onReset);
                    Object v17 = composer.M();
                    if (changed9 || v17 == emptySlot) {
                        v17 = new PairAction(closePicker5, onReset, 1);
                        composer.h0(v17);
                    }
                    m3.a_2 function09 = (m3.a_2) v17;
                    composer.q(false);
                    MessageMenu.MenuItem(vectorPainter9, text9, 0L, false, function09, composer, 0, 12);
                }
                composer.q(false);
                // The item built with onShare is present in every main-list pass.
                i0.f_2 vectorPainter10 = K1.f_2.y();
                String text10 = t1.i_2.c(2131558940, composer);
                final m3.a_2 closePicker6 = this.onDismiss;
                final m3.a_2 onShare = this.onShare;
                composer.X(1560397130);
                boolean changed10 = composer.f(closePicker6) | composer.f(onShare);
                Object v19 = composer.M();
                if (changed10 || v19 == emptySlot) {
                    v19 = new PairAction(closePicker6, onShare, 2);
                    composer.h0(v19);
                }
                m3.a_2 function010 = (m3.a_2) v19;
                composer.q(false);
                MessageMenu.MenuItem(vectorPainter10, text10, 0L, false, function010, composer, 0, 12);
                // mine feeds both the warning item of the count-zero branch and the read-line
                // condition below.
                final boolean isMine = message.mine;
                final int effectiveCount = this.count;
                final m3.c_2 pushEnabled = this.onToggle;
                // Worked cases: count 3 shows a text formatted with 3 using code 1, plus a warning
                // item with code 2 when time is true; count 0 shows a fixed text with code 3, plus
                // a warning item with code 4 when the message is mine.
                if (effectiveCount > 0) {
                    // Each branch's X call with its own key is matched by the q(false) at the end
                    // of that branch.
                    composer.X(1128304695);
                    i0.f_2 vectorPainter11 = app.support.F.v();
                    // t1.i_2.d formats the resource with count as its only argument.
                    String text11 = t1.i_2.d(2131558641, new Object[]{Integer.valueOf(effectiveCount)}, composer);
                    final m3.a_2 closePicker7 = this.onDismiss;
                    composer.X(1560422359);
                    boolean changed11 = composer.f(closePicker7) | composer.f(pushEnabled);
                    Object v21 = composer.M();
                    if (changed11 || v21 == emptySlot) {
                        v21 = new PresetAction(closePicker7, pushEnabled, 1);
                        composer.h0(v21);
                    }
                    m3.a_2 function011 = (m3.a_2) v21;
                    composer.q(false);
                    MessageMenu.MenuItem(vectorPainter11, text11, 0L, false, function011, composer, 0, 12);
                    if (this.time) {
                        i0.f_2 vectorPainter12 = app.support.F.v();
                        String text12 = t1.i_2.d(2131558639, new Object[]{Integer.valueOf(effectiveCount)}, composer);
                        long warningColor = ((H.Z_2) composer.k(H.b0_2.a)).w;
                        final m3.a_2 closePicker8 = this.onDismiss;
                        composer.X(1560433086);
                        boolean changed12 = composer.f(closePicker8) | composer.f(pushEnabled);
                        Object v23 = composer.M();
                        if (changed12 || v23 == emptySlot) {
                            v23 = new PresetAction(closePicker8, pushEnabled, 2);
                            composer.h0(v23);
                        }
                        m3.a_2 function012 = (m3.a_2) v23;
                        composer.q(false);
                        // warningColor replaces the 0L colour the other items pass, and the last
                        // argument is 8 rather than 12.
                        MessageMenu.MenuItem(vectorPainter12, text12, warningColor, false, function012, composer, 0, 8);
                    }
                    composer.q(false);
                } else {
                    composer.X(1128894997);
                    i0.f_2 vectorPainter13 = app.support.F.v();
                    String text13 = t1.i_2.c(2131558640, composer);
                    final m3.a_2 closePicker9 = this.onDismiss;
                    composer.X(1560439287);
                    boolean changed13 = composer.f(closePicker9) | composer.f(pushEnabled);
                    Object v25 = composer.M();
                    if (changed13 || v25 == emptySlot) {
                        v25 = new PresetAction(closePicker9, pushEnabled, 3);
                        composer.h0(v25);
                    }
                    m3.a_2 function013 = (m3.a_2) v25;
                    composer.q(false);
                    MessageMenu.MenuItem(vectorPainter13, text13, 0L, false, function013, composer, 0, 12);
                    if (isMine) {
                        i0.f_2 vectorPainter14 = app.support.F.v();
                        String text14 = t1.i_2.c(2131558638, composer);
                        long warningColor2 = ((H.Z_2) composer.k(H.b0_2.a)).w;
                        final m3.a_2 closePicker10 = this.onDismiss;
                        composer.X(1560449214);
                        boolean changed14 = composer.f(closePicker10) | composer.f(pushEnabled);
                        Object v27 = composer.M();
                        if (changed14 || v27 == emptySlot) {
                            v27 = new PresetAction(closePicker10, pushEnabled, 4);
                            composer.h0(v27);
                        }
                        m3.a_2 function014 = (m3.a_2) v27;
                        composer.q(false);
                        MessageMenu.MenuItem(vectorPainter14, text14, warningColor2, false, function014, composer, 0, 8);
                    }
                    composer.q(false);
                }
                final app.chat2.MessageStatus read = app.chat2.MessageStatus.Read;
                final Number editedAt = message.editedAt;
                final app.chat2.MessageStatus status = message.delivery;
                final long lastSeen = this.timestamp;
                // A divider and trailing lines appear when the read line or the edited line
                // applies: mine, Read and lastSeen 1 show the divider and read line, while a
                // message with mine false and editedAt set shows the divider and only the edited
                // line.
                if ((isMine && status == read && lastSeen > 0L) || editedAt != null) {
                    H.J0_2.e(null, 0.0f, ((MeltadorAccents) composer.k(ThemeLocals.LocalAppColors)).lineSoft, composer, 0, 3);
                    // The read-line condition is tested again inside this X/q pair, whose q(false)
                    // runs even when no read line is drawn.
                    composer.X(1560459321);
                    if (isMine && status == read && lastSeen > 0L) {
                        final String platform = this.via;
                        n3.j_2.e(platform, "via");
                        // "web" maps to Browser and "cli" to Terminal, both by exact match;
                        // otherwise v3.t_2.n against "android" decides Phone, and any other value
                        // leaves deviceType null.
                        DeviceType deviceType = platform.equals("web") ? DeviceType.Browser : platform.equals("cli") ? DeviceType.Terminal : v3.t_2.n(platform, "android", false) ? DeviceType.Phone : null;
                        composer.X(1560463166);
                        // A null deviceType leaves name null, so only the time is shown.
                        String name = deviceType != null ? t1.i_2.c(deviceType.iconRes, composer) : null;
                        composer.q(false);
                        // lastSeen is treated as epoch milliseconds and formatted with the shared
                        // MessageMenu.timeFormat.
                        String localTime = MessageMenu.timeFormat.format(new Date(lastSeen));
                        n3.j_2.d(localTime, "format(...)");
                        // With a name for which v3.m_2.y is false, the argument becomes the time,
                        // " · " and the name; otherwise it is the time alone.
                        String string = t1.i_2.d(2131558648, new Object[]{name != null && !v3.m_2.y(name) ? StringUtils.concat(localTime, " · ", name) : localTime}, composer);
                        D0.J_2 seenStyle = ((H.b3_2) composer.k(H.c3_2.a)).l;
                        long seenColor = ((H.Z_2) composer.k(H.b0_2.a)).s;
                        H.T2_2.b(string, androidx.compose.foundation.layout.b_2.j(modifier, 12, 6), seenColor, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, seenStyle, composer, 48, 0, 65528);
                    }
                    composer.q(false);
                    if (editedAt != null) {
                        // editedAt is a Number, so longValue() turns it into the epoch
                        // milliseconds formatted with the same timeFormat as the read line.
                        String string2 = t1.i_2.d(2131558939, new Object[]{MessageMenu.timeFormat.format(new Date(editedAt.longValue()))}, composer);
                        D0.J_2 editedStyle = ((H.b3_2) composer.k(H.c3_2.a)).l;
                        long editedColor = ((H.Z_2) composer.k(H.b0_2.a)).s;
                        H.T2_2.b(string2, androidx.compose.foundation.layout.b_2.j(modifier, 12, 6), editedColor, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, editedStyle, composer, 48, 0, 65528);
                    }
                }
            }
        }
        // Returned on every path, including the one where only R() runs.
        return Z2.z_2.a;
    }
}
