/*
 * Holds the bodies of seven composable lambdas in one class: variant selects the body, and
 * captured carries the single object that body needs, cast to the type the body expects. The
 * bodies draw the call screen with an activity-result launcher (0), a file transfer row (1), a
 * chat message (2), a dialog (3), a back-arrow button that closes the conversation (4), a
 * clickable typing placeholder (5) and a connection status label (any other value). Each body
 * first tests the low two bits of its second argument together with composer.D(), and calls
 * composer.R() instead of drawing when both hold. Remembered values live in composer slots and are
 * rebuilt only when the slot holds the shared empty marker or their key is reported changed.
 */
package app.call;

import H.ColorScheme;
import H.ColorSchemeKt;
import H.ContentColorKt;
import H.IconKt;
import H.MaterialTheme;
import H.ProgressIndicatorKt;
import H.TextKt;
import H.Typography;
import H.TypographyKt;

import K.Composer;
import K.PathBuilder;
import K.W0_2;
import K.m0_2;

import app.chat.ChatMessage;
import app.chat.FileEntry;
import app.chat.MessageStatus;
import app.chat.TransferComplete;
import app.chat.TransferFailed;
import app.chat.TransferProgress;
import app.chat.TransferState;

import app.chat2.ChatController;
import app.chat2.Available;
import app.chat2.ConnectionState2;
import app.chat2.Disconnected;
import app.chat2.Unavailable;

import app.chat.ui.MeltadorAccents;
import app.chat.ui.ChatUi;
import app.chat.ui.ComposableLambdas2;
import app.chat.ui.ComposeScreensKt;
import app.chat.ui.EmojiIndex;
import app.chat.ui.MessageComposables;
import app.chat.ui.ReceiptIcons;
import app.chat.ui.ThemeKt;
import app.chat.ui.TypingPlaceholder;
import app.chat.ui.ToggleState;

import app.notify.FileLoader;

import app.ui.ActionRunner;
import app.ui.Callback;

import a.ActivityResultRegistryKt;

import androidx.compose.foundation.ClickableKt;
import androidx.compose.foundation.layout.PaddingKt;

import C2.NoWhenBranchMatchedException;

import compose.KeyHashOutline;

import d.ManagedActivityResultLauncher;

import d0.Color;
import d0.SolidColor;

import D0.TextStyle;

import g.b_2;

import i0.ImageVector;

import m0.ArrowBackKt;

import m3.Function0;
import m3.Function1;
import m3.Function2;

import n3.Intrinsics;

import r.MutableInteractionSourceImpl;

import S.ComposableLambdaKt;

import shared.Outlines;

import t1.StringResources_androidKt;

import W.Modifier;

import Z2.Unit;

import java.util.Date;

import net.meltador.android.call.CallActivity;

import s.l0_2;

/* Composable lambda bodies; the variant picks which one runs. */
public final class Processor implements Function2 {
    /**
     * Selects the body in invoke. Values 0 to 5 have their own cases, and every other value,
     * negative ones included, falls to the connection status label, which casts captured to
     * ConnectionState2.
     */
    public final int variant;
    /**
     * The one value a body reads: a CallActivity, FileEntry, ChatMessage, Function0,
     * ChatController, ToggleState or ConnectionState2, depending on variant. A mismatched pair
     * fails with ClassCastException at the cast.
     */
    public final Object captured;

    public Processor(Object captured, int variant) {
        this.variant = variant;
        this.captured = captured;
    }

    @Override
    public final Object invoke(Object o, Object o1) {
        W.n_2 modifierCompanion = W.n_2.a;
        // The value a composer slot returns before anything has been stored in it. Each remember
        // step below compares against it to know when to build its value.
        K.V_2 empty = K.l_2.a;
        Unit unit = Unit.a;
        Object captured = this.captured;
        switch (variant) {
            case 0:
                {
                    Composer composer = (Composer) o;
                    // The body is skipped only when bits 0 and 1 of the second argument equal 2
                    // and composer.D() is true. For example, 6 (binary 110) passes the bit test,
                    // while 3 and 0 do not.
                    if ((((Number) o1).intValue() & 3) == 2 && composer.D()) {
                        composer.R();
                    } else {
                        b_2 contract = new b_2(false);
                        // Opens a group around the remembered callback; q(false) closes it right
                        // after, so the slot read and write stay inside the group.
                        composer.X(-428354912);
                        CallActivity activity = (CallActivity) captured;
                        boolean activityChanged = composer.f(activity);
                        Object remembered = composer.M();
                        // The Callback is rebuilt when composer.f reports a different activity or
                        // when nothing has been stored yet, so the result handler is tied to the
                        // current activity.
                        if (activityChanged || remembered == empty) {
                            remembered = new Callback(activity, 6);
                            composer.h0(remembered);
                        }
                        Function1 onResult = (Function1) remembered;
                        composer.q(false);
                        // The launcher is created after the callback because it takes that
                        // callback. The activity and the launcher are then both handed to the
                        // CallScreenContent lambda, which becomes the themed content.
                        ManagedActivityResultLauncher launcher = ActivityResultRegistryKt.B(contract, onResult, composer, 0);
                        ThemeKt.Switch(null, null, null, 0.0F, null, false, false,
                                ComposableLambdaKt.b(1761160973, new CallScreenContent(activity, launcher, 1), composer), composer, 12582912, 127);
                    }
                    return unit;
                }
            case 1:
                {
                    Composer composer = (Composer) o;
                    if ((((Number) o1).intValue() & 3) == 2 && composer.D()) {
                        composer.R();
                    } else {
                        // Variant 1 lays out a padded column. It holds a row (icon, spacer, and a
                        // weighted column with name and size), then a transfer line chosen by
                        // state, then the timestamp.
                        Modifier padded = androidx.compose.foundation.layout.b_2.j(modifierCompanion, 12, 10);
                        s.d_2 vertical = s.k_2.c;
                        W.g_2 start = W.b_2.p;
                        // The same arrangement and alignment pair is reused later for the inner
                        // text column.
                        s.w_2 columnPolicy = s.u_2.a(vertical, start, composer, 0);
                        int keyHash = composer.P;
                        m0_2 localMap = composer.m();
                        Modifier materialized = W.a_2.d(composer, padded);
                        u0.i_2 nodeFactory = u0.j_2.b;
                        // Every layout node below follows the same order: open the node, create it
                        // when composer.O is set or reuse it otherwise, then apply the measure
                        // policy, local map, key hash and modifier. Each node is closed later by
                        // composer.q(true).
                        composer.b0();
                        if (composer.O) {
                            composer.l(nodeFactory);
                        } else {
                            composer.k0();
                        }
                        u0.h_2 setMeasurePolicy = u0.j_2.f;
                        K.d_2.W(composer, columnPolicy, setMeasurePolicy);
                        u0.h_2 setLocalMap = u0.j_2.e;
                        K.d_2.W(composer, localMap, setLocalMap);
                        u0.h_2 setKeyHash = u0.j_2.g;
                        // The key hash is written only when the node is new or when the stored
                        // value differs from composer.P.
                        if (composer.O || !Intrinsics.a(composer.M(), keyHash)) {
                            KeyHashOutline.apply(keyHash, composer, keyHash, setKeyHash);
                        }
                        u0.h_2 setModifier = u0.j_2.d;
                        K.d_2.W(composer, materialized, setModifier);
                        W.h_2 centerVertically = W.b_2.n;
                        s.k0_2 rowPolicy = s.j0_2.b(s.k_2.a, centerVertically, composer, 48);
                        int rowKeyHash = composer.P;
                        m0_2 rowLocalMap = composer.m();
                        Modifier rowModifier = W.a_2.d(composer, modifierCompanion);
                        composer.b0();
                        if (composer.O) {
                            composer.l(nodeFactory);
                        } else {
                            composer.k0();
                        }
                        K.d_2.W(composer, rowPolicy, setMeasurePolicy);
                        K.d_2.W(composer, rowLocalMap, setLocalMap);
                        if (composer.O || !Intrinsics.a(composer.M(), rowKeyHash)) {
                            KeyHashOutline.apply(rowKeyHash, composer, rowKeyHash, setKeyHash);
                        }
                        K.d_2.W(composer, rowModifier, setModifier);
                        ImageVector fileIcon = FileLoader.icon();
                        Modifier iconSize = androidx.compose.foundation.layout.c_2.i(modifierCompanion, 16);
                        K.z_2 contentColor = ContentColorKt.a;
                        // The icon tint is the current content colour passed through Color.b with
                        // 0.7. The size and time lines use 0.55 the same way.
                        IconKt.a(fileIcon, null, iconSize, Color.b(0.7F, ((Color) composer.k(contentColor)).a), composer, 432, 0);
                        s.c_2.b(composer, androidx.compose.foundation.layout.c_2.m(modifierCompanion, 8));
                        // The weight lets the name and size column take the row's leftover width
                        // after the icon and the spacer.
                        Modifier weighted = l0_2.a();
                        s.w_2 textColumnPolicy = s.u_2.a(vertical, start, composer, 0);
                        int textKeyHash = composer.P;
                        m0_2 textLocalMap = composer.m();
                        Modifier textModifier = W.a_2.d(composer, weighted);
                        composer.b0();
                        if (composer.O) {
                            composer.l(nodeFactory);
                        } else {
                            composer.k0();
                        }
                        K.d_2.W(composer, textColumnPolicy, setMeasurePolicy);
                        K.d_2.W(composer, textLocalMap, setLocalMap);
                        if (composer.O || !Intrinsics.a(composer.M(), textKeyHash)) {
                            KeyHashOutline.apply(textKeyHash, composer, textKeyHash, setKeyHash);
                        }
                        K.d_2.W(composer, textModifier, setModifier);
                        FileEntry fileentry = (FileEntry) captured;
                        TextKt.b(fileentry.fileName, null, 0L, 0L, null, null, null, 0L, null, null, 0L, 2, false, 2, 0, null,
                                MaterialTheme.p(composer).k, composer, 0, 3120, 55294);
                        String label = ChatUi.formatSize(fileentry.size);
                        TextStyle textStyle = MaterialTheme.p(composer).o;
                        TextKt.b(label, null, Color.b(0.55F, ((Color) composer.k(contentColor)).a), 0L, null, null, null, 0L, null, null,
                                0L, 0, false, 0, 0, null, textStyle, composer, 0, 0, 65530);
                        // Closes the text column and then the row. The outer column stays open
                        // until the end of this branch.
                        composer.q(true);
                        composer.q(true);
                        s.c_2.b(composer, androidx.compose.foundation.layout.c_2.d(modifierCompanion, 6));
                        TransferState transferstate = fileentry.transfer;
                        // TransferState is handled as three known kinds. Any other subtype closes
                        // its group and throws NoWhenBranchMatchedException instead of drawing the
                        // rest of the row.
                        if (transferstate instanceof TransferProgress) {
                            composer.X(-1188951036);
                            TransferProgress transferprogress = (TransferProgress) transferstate;
                            long total = transferprogress.total;
                            long transferred = transferprogress.done;
                            float fraction = 0.0F;
                            // With a positive total, the fraction is done divided by total, then
                            // passed through c4.l_2.w with bounds 0 and 1. For example, 50 of 200
                            // bytes gives 0.25. A total of 0 or less keeps 0.0 and avoids dividing
                            // by zero.
                            if (total > 0L) {
                                fraction = c4.l_2.w((float) ((double) transferred / total), 0.0F, 1.0F);
                            }
                            composer.X(1347132439);
                            boolean fractionChanged = composer.c(fraction);
                            Object progressValue = composer.M();
                            // The progress lambda captures the fraction by value, so a new lambda
                            // is stored whenever composer.c reports the fraction as changed.
                            // Otherwise the stored lambda is reused.
                            if (fractionChanged || progressValue == empty) {
                                float current = fraction;
                                progressValue = (m3.a_2) () -> Float.valueOf(current);
                                composer.h0(progressValue);
                            }
                            Function0 progress = (Function0) progressValue;
                            composer.q(false);
                            ProgressIndicatorKt.b(progress, androidx.compose.foundation.layout.c_2.d(androidx.compose.foundation.layout.c_2.a, 3), MaterialTheme.m(composer).a,
                                    ((MeltadorAccents) composer.k(ThemeKt.accentsLocal)).lineSoft, 0, 0.0F, null, composer, 48, 112);
                            s.c_2.b(composer, androidx.compose.foundation.layout.c_2.d(modifierCompanion, 4));
                            // Shows the transferred and total sizes, each formatted by
                            // ChatUi.formatSize and joined by " / ".
                            String label2 = Outlines.join(ChatUi.formatSize(transferred), " / ", ChatUi.formatSize(total));
                            TextStyle textStyle2 = MaterialTheme.p(composer).o;
                            TextKt.b(label2, null, Color.b(0.7F, ((Color) composer.k(contentColor)).a), 0L, null, null, null, 0L, null,
                                    null, 0L, 0, false, 0, 0, null, textStyle2, composer, 0, 0, 65530);
                            composer.q(false);
                        } else if (transferstate instanceof TransferComplete) {
                            composer.X(-1187804532);
                            String location = ((TransferComplete) transferstate).location;
                            // A null location falls back to the literal word saved.
                            String str2 = location == null ? "saved" : location;
                            TextStyle savedStyle = MaterialTheme.p(composer).o;
                            TextKt.b(str2, null, Color.b(0.7F, ((Color) composer.k(contentColor)).a), 0L, null, null, null, 0L, null,
                                    null, 0L, 0, false, 0, 0, null, savedStyle, composer, 0, 0, 65530);
                            composer.q(false);
                        } else {
                            if (!(transferstate instanceof TransferFailed)) {
                                composer.X(1347118070);
                                composer.q(false);
                                throw new NoWhenBranchMatchedException();
                            }
                            composer.X(-1187529562);
                            TransferFailed failed = (TransferFailed) transferstate;
                            TextStyle failedStyle = MaterialTheme.p(composer).o;
                            // A failed transfer shows its reason in the colour scheme's w field
                            // instead of the faded content colour.
                            long errorColor = MaterialTheme.m(composer).w;
                            TextKt.b(failed.reason, null, errorColor, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null,
                                    failedStyle, composer, 0, 0, 65530);
                            composer.q(false);
                        }
                        s.c_2.b(composer, androidx.compose.foundation.layout.c_2.d(modifierCompanion, 3));
                        // The timestamp is read as epoch milliseconds by Date and formatted with
                        // the shared ChatUi.timeFormat.
                        String format = ChatUi.timeFormat.format(new Date(fileentry.timestamp));
                        TextStyle timeStyle = MaterialTheme.p(composer).o;
                        TextKt.b(format, null, Color.b(0.55F, ((Color) composer.k(contentColor)).a), 0L, null, null, null, 0L, null, null,
                                0L, 0, false, 0, 0, null, timeStyle, composer, 0, 0, 65530);
                        // Closes the outer column opened at the start of this variant.
                        composer.q(true);
                    }
                    return unit;
                }
            case 2:
                {
                    Composer composer = (Composer) o;
                    if ((((Number) o1).intValue() & 3) == 2 && composer.D()) {
                        composer.R();
                    } else {
                        // Variant 2 draws a message: an optional author line, the body text, then
                        // a row with the time and, for the user's own messages, a delivery mark.
                        Modifier padded = androidx.compose.foundation.layout.b_2.j(modifierCompanion, 12, 8);
                        s.w_2 columnPolicy = s.u_2.a(s.k_2.c, W.b_2.p, composer, 0);
                        int keyHash = composer.P;
                        m0_2 localMap = composer.m();
                        Modifier materialized = W.a_2.d(composer, padded);
                        u0.i_2 nodeFactory = u0.j_2.b;
                        composer.b0();
                        if (composer.O) {
                            composer.l(nodeFactory);
                        } else {
                            composer.k0();
                        }
                        u0.h_2 setMeasurePolicy = u0.j_2.f;
                        K.d_2.W(composer, columnPolicy, setMeasurePolicy);
                        u0.h_2 setLocalMap = u0.j_2.e;
                        K.d_2.W(composer, localMap, setLocalMap);
                        u0.h_2 setKeyHash = u0.j_2.g;
                        if (composer.O || !Intrinsics.a(composer.M(), keyHash)) {
                            KeyHashOutline.apply(keyHash, composer, keyHash, setKeyHash);
                        }
                        u0.h_2 setModifier = u0.j_2.d;
                        K.d_2.W(composer, materialized, setModifier);
                        // This group wraps the author block, so q(false) closes it whether or not
                        // the author is drawn.
                        composer.X(-1344599874);
                        ChatMessage message = (ChatMessage) captured;
                        // Author line is shown only for others' messages with a non-blank author
                        if (!message.mine) {
                            String author = message.author;
                            if (!v3.m_2.y(author)) {
                                TextStyle authorStyle = ((Typography) composer.k(TypographyKt.a)).o;
                                TextKt.b(author, null, ((ColorScheme) composer.k(ColorSchemeKt.a)).f, 0L, null, null, null, 0L, null, null, 0L,
                                        0, false, 0, 0, null, authorStyle, composer, 0, 0, 65530);
                                s.c_2.b(composer, androidx.compose.foundation.layout.c_2.d(modifierCompanion, 2));
                            }
                        }
                        composer.q(false);
                        W0_2 typographyLocal = TypographyKt.a;
                        D0.J_2 bodyStyle = ((Typography) composer.k(typographyLocal)).k;
                        // The remembered emoji index decides whether the text is made only of
                        // emoji. When it is, showText receives true to enlarge it.
                        EmojiIndex imageLoader = ComposeScreensKt.rememberEmojiIndex(composer);
                        boolean enlarged = ComposeScreensKt.isEmojiOnly(message.text, imageLoader);
                        ComposeScreensKt.showText(message.text, null, bodyStyle, 0L, 0, 0, enlarged, composer, 0, 58);
                        s.c_2.b(composer, androidx.compose.foundation.layout.c_2.d(modifierCompanion, 3));
                        W.h_2 centerVertically = W.b_2.n;
                        s.k0_2 rowPolicy = s.j0_2.b(s.k_2.a, centerVertically, composer, 48);
                        int rowKeyHash = composer.P;
                        m0_2 rowLocalMap = composer.m();
                        Modifier rowModifier = W.a_2.d(composer, modifierCompanion);
                        composer.b0();
                        if (composer.O) {
                            composer.l(nodeFactory);
                        } else {
                            composer.k0();
                        }
                        K.d_2.W(composer, rowPolicy, setMeasurePolicy);
                        K.d_2.W(composer, rowLocalMap, setLocalMap);
                        if (composer.O || !Intrinsics.a(composer.M(), rowKeyHash)) {
                            KeyHashOutline.apply(rowKeyHash, composer, rowKeyHash, setKeyHash);
                        }
                        K.d_2.W(composer, rowModifier, setModifier);
                        String label3 = ChatUi.timeFormat.format(new Date(message.timestamp));
                        TextStyle timeStyle = ((Typography) composer.k(typographyLocal)).o;
                        K.z_2 contentColor = ContentColorKt.a;
                        TextKt.b(label3, null, Color.b(0.55F, ((Color) composer.k(contentColor)).a), 0L, null, null, null, 0L, null, null,
                                0L, 0, false, 0, 0, null, timeStyle, composer, 0, 0, 65530);
                        // Opens a group around the receipt block. The group is opened and closed
                        // for other people's messages too, which draw nothing inside it.
                        composer.X(1455953726);
                        if (message.mine) {
                            s.c_2.b(composer, androidx.compose.foundation.layout.c_2.m(modifierCompanion, 6));
                            MessageStatus receipt = message.receipt;
                            // Maps the receipt ordinal to the app.chat2 status: 0 gives Queued, 1
                            // and 2 both give Accepted, 3 gives Read and 4 gives Failed. Any other
                            // ordinal throws before anything of the receipt is drawn.
                            int ordinal = receipt.ordinal();
                            app.chat2.MessageStatus deliveryState;
                            if (ordinal != 0) {
                                if (ordinal != 1 && ordinal != 2) {
                                    if (ordinal != 3) {
                                        if (ordinal != 4) {
                                            throw new NoWhenBranchMatchedException();
                                        }
                                        deliveryState = app.chat2.MessageStatus.Failed;
                                    } else {
                                        deliveryState = app.chat2.MessageStatus.Read;
                                    }
                                } else {
                                    deliveryState = app.chat2.MessageStatus.Accepted;
                                }
                            } else {
                                deliveryState = app.chat2.MessageStatus.Queued;
                            }
                            int statusOrdinal = receipt.ordinal();
                            long statusColor;
                            // The colour uses the same ordinals. Ordinal 3 takes scheme field a, 4
                            // takes field w (the same field used for failed transfers), and every
                            // other ordinal takes the content colour through Color.b with 0.55.
                            // Each choice sits in its own group.
                            if (statusOrdinal != 3) {
                                if (statusOrdinal != 4) {
                                    composer.X(1455968124);
                                    statusColor = Color.b(0.55F, ((Color) composer.k(contentColor)).a);
                                    composer.q(false);
                                } else {
                                    composer.X(1455965806);
                                    statusColor = ((ColorScheme) composer.k(ColorSchemeKt.a)).w;
                                    composer.q(false);
                                }
                            } else {
                                composer.X(1455963120);
                                statusColor = ((ColorScheme) composer.k(ColorSchemeKt.a)).a;
                                composer.q(false);
                            }
                            ReceiptIcons.renderDeliveryStatus(deliveryState, statusColor, null, null, composer, 0, 12);
                        }
                        composer.q(false);
                        // Closes the time row and then the message column.
                        composer.q(true);
                        composer.q(true);
                    }
                    return unit;
                }
            case 3:
                {
                    Composer composer = (Composer) o;
                    if ((((Number) o1).intValue() & 3) == 2 && composer.D()) {
                        composer.R();
                    } else {
                        // Variant 3 shows a dialog whose two texts come from string resources. Its
                        // button content wraps the captured Function0 in ComposableLambdas2.
                        MessageComposables.textDialog(StringResources_androidKt.c(2131558779, composer), StringResources_androidKt.c(2131558634, composer), 0L, null, null, null,
                                ComposableLambdaKt.b(-1735230628, new ComposableLambdas2((Function0) captured, 1), composer), composer, 1572864, 60);
                    }
                    return unit;
                }
            case 4:
                {
                    Composer composer = (Composer) o;
                    if ((((Number) o1).intValue() & 3) == 2 && composer.D()) {
                        composer.R();
                    } else {
                        // Lazily builds and caches the back-arrow icon
                        ImageVector arrowBack = ArrowBackKt.a;
                        // ArrowBackKt.a is a static cache. The first pass builds the 24 by 24
                        // vector from path commands and stores it there; later passes reuse it.
                        if (arrowBack == null) {
                            i0.e_2 builder = new i0.e_2("AutoMirrored.Filled.ArrowBack", 24.0F, 24.0F, 24.0F, 24.0F, 0L, 0,
                                    true, 96);
                            int defaultFillType = i0.G_2.a;
                            SolidColor fill = new SolidColor(Color.b);
                            PathBuilder path = new PathBuilder(2);
                            path.j(20.0F, 11.0F);
                            path.f(7.83F);
                            path.i(5.59F, -5.59F);
                            path.h(12.0F, 4.0F);
                            path.i(-8.0F, 8.0F);
                            path.i(8.0F, 8.0F);
                            path.i(1.41F, -1.41F);
                            path.h(7.83F, 13.0F);
                            path.f(20.0F);
                            path.o(-2.0F);
                            path.c();
                            // Adds the finished path with a solid fill, then builds the vector and
                            // stores it in the cache.
                            i0.e_2.a(builder, path.d, fill, null, 1.0F, 0, 2, 1.0F);
                            arrowBack = builder.b();
                            ArrowBackKt.a = arrowBack;
                        }
                        String description = StringResources_androidKt.c(2131558454, composer);
                        composer.X(633645804);
                        ChatController accountManager = (ChatController) captured;
                        boolean instanceChanged = composer.h(accountManager);
                        Object reference = composer.M();
                        if (instanceChanged || reference == empty) {
                            // A bound reference to closeConversation on the captured controller.
                            // It is rebuilt when composer.h reports a different controller, so the
                            // button acts on the current one.
                            reference = new ComposeFocusAction(0, accountManager, ChatController.class, "closeConversation", "closeConversation()V", 0, 2);
                            composer.h0(reference);
                        }
                        n3.h_2 closeConversation = (n3.h_2) reference;
                        composer.q(false);
                        // Passes arrowBack.v as the icon together with the localized description;
                        // the row's action is the closeConversation reference.
                        MessageComposables.iconLabelRow(arrowBack.v, description, 0.0F, false, (Function0) closeConversation, composer, 0, 12);
                    }
                    return unit;
                }
            case 5:
                {
                    Composer composer = (Composer) o;
                    if ((((Number) o1).intValue() & 3) == 2 && composer.D()) {
                        composer.R();
                    } else {
                        ToggleState toggleState = (ToggleState) captured;
                        // The expanded flag and the selected index are read from the toggle state
                        // and passed straight to PlaceholderBubble.
                        boolean booleanValue = (Boolean) toggleState.expanded.getValue();
                        int intValue = ((Number) toggleState.selectedIndex.getValue()).intValue();
                        Modifier padded = androidx.compose.foundation.layout.b_2.j(androidx.compose.foundation.layout.c_2.a, 10, 8);
                        composer.X(-42077442);
                        Object source = composer.M();
                        // The interaction source has no key, so it is created on the first pass
                        // only and then kept in its slot.
                        if (source == empty) {
                            source = new MutableInteractionSourceImpl();
                            composer.h0(source);
                        }
                        MutableInteractionSourceImpl interactionSource = (MutableInteractionSourceImpl) source;
                        composer.q(false);
                        composer.X(-42071480);
                        boolean stateChanged = composer.f(toggleState);
                        Object onClickValue = composer.M();
                        // The click handler is an ActionRunner over the toggle state, rebuilt when
                        // composer.f reports a different state object.
                        if (stateChanged || onClickValue == empty) {
                            onClickValue = new ActionRunner(toggleState, 5);
                            composer.h0(onClickValue);
                        }
                        Function0 onClick = (Function0) onClickValue;
                        composer.q(false);
                        // The clickable modifier is chained onto the padded modifier, using the
                        // remembered interaction source and click handler.
                        TypingPlaceholder.PlaceholderBubble(androidx.compose.foundation.a_2.c(padded, interactionSource, null, false, null, null, onClick, 20), booleanValue,
                                intValue, composer, 0, 0);
                    }
                    return unit;
                }
            default:
                {
                    Composer composer = (Composer) o;
                    if ((((Number) o1).intValue() & 3) == 2 && composer.D()) {
                        composer.R();
                    } else {
                        // The default variant turns the connection state into one line of text.
                        ConnectionState2 state = (ConnectionState2) captured;
                        String label;
                        if (state instanceof Available) {
                            composer.X(-97622734);
                            // For Available, info.versionName fills the format argument of the
                            // string resource.
                            label = StringResources_androidKt.d(2131558783, new Object[]{((Available) state).info.versionName}, composer);
                            composer.q(false);
                        } else if (state.equals(Unavailable.INSTANCE)) {
                            // Unavailable and Disconnected each read a fixed string through
                            // Outlines.groupedString, which also receives a group key.
                            label = Outlines.groupedString(composer, -97618697, 2131558786, composer, false);
                        } else {
                            // States are compared with equals against the singleton instances. Any
                            // other ConnectionState2 closes its group and throws
                            // NoWhenBranchMatchedException.
                            if (!state.equals(Disconnected.INSTANCE)) {
                                composer.X(-97625671);
                                composer.q(false);
                                throw new NoWhenBranchMatchedException();
                            }
                            label = Outlines.groupedString(composer, -97615556, 2131558785, composer, false);
                        }
                        // The label is drawn with no explicit style, colour or modifier.
                        TextKt.b(label, null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer,
                                0, 0, 131070);
                    }
                    return unit;
                }
        }
    }
}
