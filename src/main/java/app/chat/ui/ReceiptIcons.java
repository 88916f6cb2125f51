/*
 * Draws a message's delivery status, either as a check-mark icon or as a short text label, and
 * builds the vector check marks. renderDeliveryStatus follows the composer's restart-group
 * protocol: it folds its arguments' change state into one flag word, skips when nothing changed,
 * picks an icon or a label from the status ordinal, and registers a DeliveryStatusContent so the
 * composer can run it again with the same arguments. createReceiptIcon emits a single or double
 * check as stroked path segments in a viewport sized to fit them.
 */
package app.chat.ui;

import android.graphics.BlendModeColorFilter;

import app.chat2.MessageStatus;
import app.call.CallUiLambda;
import core.Lazies;
import core.LazyValue;
import errors.UnknownStateException;
import factories.ValueFactory;
import fonts.TextWeight;
import functions.BoolCallback;
import graphics.BlendFilterFactory;
import graphics.Color;
import graphics.SolidBrush;
import graphics.TintFilter;
import n3.Intrinsics;
import material.LocalThemeTypography;
import material.ThemeTypography;
import material.ThemedIcon;
import material.ThemedText;
import runtime.Composer;
import runtime.ComposerScope;
import runtime.ComposerSlots;
import runtime.EmptyComposerSlot;
import text.TextStyle;
import ui.Modifier;
import ui.ModifierCompanion;
import vector.IconPainter;
import vector.IconPainters;
import vector.LinePoint;
import vector.MovePoint;
import vector.PathDefaults;
import vector.VectorBuilder;
import vector.VectorIcon;

import java.util.ArrayList;

public abstract class ReceiptIcons {
    /**
     * In this class the three lazy icons are read only by renderDeliveryStatus, iconCache just for
     * the tinted Read draw block.
     */
    public static final LazyValue receiptIcons = Lazies.lazy(new ValueFactory(26));
    public static final LazyValue doubleReceiptIcon = Lazies.lazy(new ValueFactory(27));
    public static final LazyValue iconCache = Lazies.lazy(new ValueFactory(28));

    public static final void renderDeliveryStatus(MessageStatus messageStatus, long j, Modifier modifier, Color color, Composer composer, int i, int i2) {
        Intrinsics.checkNotNullParameter(messageStatus, "delivery");
        composer.startRestartGroup(1201738549);
        int i3;
        // Each argument has a 3-bit slot in the flag word; when the caller left the status slot
        // empty the composer is asked, giving 4 if it changed and 2 if not, and j gets the same
        // treatment in its slot with 32 or 16.
        if ((i & 6) == 0) {
            i3 = (composer.changed(messageStatus) ? 4 : 2) | i;
        } else {
            i3 = i;
        }
        if ((i & 0x30) == 0) {
            i3 |= composer.changed(j) ? 32 : 16;
        }
        // The modifier slot is always marked 0x180; when defaults has 8 set, the color slot is
        // marked too (0xd80 in all) and the color is replaced by null further down.
        int i4 = i3 | 0x180;
        int i5 = i2 & 8;
        Color color2;
        if (i5 != 0) {
            i4 = i3 | 0xd80;
            color2 = color;
        } else if ((i & 0xc00) == 0) {
            color2 = color;
            i4 |= composer.changed(color) ? 2048 : 1024;
        } else {
            color2 = color;
        }
        Modifier modifier2;
        // Example: i = 0, i2 = 8, status and j unchanged gives i3 = 18 and i4 = 0xd92, whose bits
        // under 0x493 are 0x492 = 1170, so the call is skipped; a changed j gives 0x482 and the
        // body runs, as does any i with its lowest bit set.
        if ((i4 & 0x493) == 1170 && composer.getSkipping()) {
            composer.skipToGroupEnd();
            modifier2 = modifier;
        } else {
            ModifierCompanion modifierCompanion = ModifierCompanion.instance;
            color2 = i5 != 0 ? null : color2;
            int iOrdinal = messageStatus.ordinal();
            // Statuses 0, 1 and 5 fall through to the text label below
            render:
            {
                if (iOrdinal != 0) {
                    if (iOrdinal != 1) {
                        // Ordinals 2 to 4 draw an icon: Accepted selects receiptIcons and the
                        // other two doubleReceiptIcon.
                        if (iOrdinal == 2 || iOrdinal == 3 || iOrdinal == 4) {
                            composer.startReplaceGroup(347306617);
                            boolean z = messageStatus == MessageStatus.Accepted;
                            composer.startReplaceGroup(1950868314);
                            Modifier modifier3;
                            // A tint is added only for Read with a non-null color; the filter is
                            // rebuilt when the color slot holds exactly 2048, the value set when
                            // the composer reported the color changed, and the draw block is
                            // remembered keyed on the painter instance and the filter.
                            if (color2 != null && messageStatus == MessageStatus.Read) {
                                IconPainter painter = IconPainters.rememberPainter((VectorIcon) iconCache.getValue(), composer);
                                composer.startReplaceGroup(1950873093);
                                boolean colorChanged = (i4 & 0x1c00) == 2048;
                                Object objM = composer.rememberedValue();
                                EmptyComposerSlot empty = ComposerSlots.empty;
                                if (colorChanged || objM == empty) {
                                    BlendFilterFactory filterFactory = BlendFilterFactory.instance;
                                    long value = color2.value;
                                    BlendModeColorFilter filter = filterFactory.create(value, 5);
                                    objM = new TintFilter(value, 5, filter);
                                    composer.updateRememberedValue(objM);
                                }
                                TintFilter tintFilter = (TintFilter) objM;
                                composer.endGroup(false);
                                composer.startReplaceGroup(1950875788);
                                boolean zF = composer.changedInstance(painter) | composer.changed(tintFilter);
                                Object objM2 = composer.rememberedValue();
                                if (zF || objM2 == empty) {
                                    objM2 = new CallUiLambda(painter, 15, tintFilter);
                                    composer.updateRememberedValue(objM2);
                                }
                                BoolCallback drawBlock = (BoolCallback) objM2;
                                composer.endGroup(false);
                                modifier3 = androidx.compose.ui.draw.a_2.a(modifierCompanion, drawBlock);
                            } else {
                                modifier3 = modifierCompanion;
                            }
                            composer.endGroup(false);
                            VectorIcon icon = z ? (VectorIcon) receiptIcons.getValue() : (VectorIcon) doubleReceiptIcon.getValue();
                            String statusText = MessageComposables.statusText(messageStatus);
                            float size = MessageComposables.bubbleElevation;
                            // Width is the status size times 0.833 for Accepted or 1.183
                            // otherwise, height the size itself; the flag shift moves j's bits 4
                            // to 6 into bits 10 to 12 for ThemedIcon.
                            ThemedIcon.icon(icon, statusText,
                                    androidx.compose.foundation.layout.c_2.j(modifierCompanion, (z ? 0.833f : 1.183f) * size, size)
                                    .then(modifier3), j, composer, (i4 << 6) & 0x1c00, 0);
                            composer.endGroup(false);
                            break render;
                        }
                        // Any ordinal above 5 reaches here and throws after opening and closing an
                        // empty group.
                        if (iOrdinal != 5) {
                            composer.startReplaceGroup(1950863476);
                            composer.endGroup(false);
                            throw new UnknownStateException();
                        }
                    }
                }
                composer.startReplaceGroup(348180662);
                String statusText = MessageComposables.statusText(messageStatus);
                TextStyle hintStyle = ((ThemeTypography) composer.consume(LocalThemeTypography.local)).hintStyle;
                I0.n_2 weight = ChatTheme.footerFontFamily;
                // The label uses the hint style with the accent color and footer font family; the
                // flag expression swaps the 3-bit slots at bits 4 to 6 and 7 to 9 so j's flags
                // land in bits 7 to 9.
                ThemedText.text(statusText, modifierCompanion, j, 0L, null, null, null, 0L, null, null, 0L, 0, false, 1, 0, null,
                        TextStyle.copy(hintStyle, 0L, MessageComposables.getAccentColor(), null, null, weight, 0L, 0L, null, null, 16777181), composer,
                        i4 >> 3 & 0x70 | i4 << 3 & 0x380, 3072, 57336);
                composer.endGroup(false);
            }
            // The restart block gets ModifierCompanion.instance after rendering; when the body was
            // skipped it keeps the incoming modifier.
            modifier2 = modifierCompanion;
        }
        ComposerScope scopeU = composer.endRestartGroup();
        // When the composer returns a scope, its restart block replays this call with the same
        // status, tint, flags and defaults, the color already null if defaults had 8 set.
        if (scopeU != null) {
            scopeU.updateBlock = new DeliveryStatusContent(messageStatus, j, modifier2, color2, i, i2);
        }
    }

    public static final VectorIcon createReceiptIcon(float f, boolean z) {
        float size = MessageComposables.bubbleElevation;
        // The width factors match the viewport ratios, 10/12 ≈ 0.833 and 14.2/12 ≈ 1.183, so the
        // paths keep their shape; with a size of 12 the single mark is about 10 wide.
        VectorBuilder builder = new VectorBuilder(z ? "ReceiptSingle" : "ReceiptDouble", size * (z ? 0.833f : 1.183f), size, z ? 10.0f : 14.2f, 12.0f, 0L, 0, false, 224);
        SolidBrush brush = new SolidBrush(Color.defaultColor);
        int fillType = PathDefaults.fillType;
        ArrayList arrayList = new ArrayList(32);
        // Each check is a move and two lines; the double icon's second check is the first shifted
        // right by 4.2, ending at x 13.2 and leaving the same 1.0 margin to its 14.2 edge that the
        // single check leaves to 10.0.
        arrayList.add(new MovePoint(1.0f, 6.25f));
        arrayList.add(new LinePoint(3.9f, 9.15f));
        arrayList.add(new LinePoint(9.0f, 2.85f));
        if (!z) {
            arrayList.add(new MovePoint(5.2f, 6.25f));
            arrayList.add(new LinePoint(8.1f, 9.15f));
            arrayList.add(new LinePoint(13.2f, 2.85f));
        }
        VectorBuilder.addPath(builder, arrayList, null, brush, f, 1, 1, 4.0f);
        return builder.build();
    }
}
