/*
 * Draws a peer-status panel in a composable UI, choosing between two layouts by `variant`, which
 * is fixed at construction together with the `ChatState` it reads. Variant 0 emits a column
 * holding a row (a coloured dot plus the peer's name) above a one-line status caption, and both
 * the dot colour and the caption are picked from the link state's ordinal. Any other variant emits
 * a padded column with two titled rows, showing this device's tailnet address and listen address.
 * Each branch opens its layout nodes in nested order and closes them with matching `end(true)`
 * calls.
 */
package app.chat.ui;

import app.chat.ChatState;
import core.Unit;
import errors.UnknownStateException;
import functions.BinaryFunction;
import strings.StringConcat;
import n3.Intrinsics;
import java.util.Locale;
import layout.BoxLayout;
import layout.ColumnLayout;
import layout.ColumnMeasurePolicy;
import layout.RowArrangements;
import layout.RowLayout;
import layout.RowMeasurePolicy;
import layout.SpacerBox;
import modifier.Alignments;
import modifier.Modifier;
import modifier.ModifierCompanion;
import modifier.ModifierUtils;
import modifier.VerticalAlignment;
import node.ComposeNodeSetters;
import node.NodeApplier;
import node.NodeUpdater;
import runtime.ChangedFlags;
import runtime.Composer;
import runtime.CompositionLocal;
import runtime.CompositionLocalMap;
import shape.Shapes;
import strings.StringsKt;
import text.TextStyle;
import theme.LocalThemeColors;
import theme.LocalThemeTypography;
import theme.ThemeColors;
import theme.ThemeTypography;
import theme.ThemedText;
import util.FloatHash;

public final class PeerStatusLambda implements BinaryFunction {
   public final int variant;
   public final ChatState state;

   /**
    * The constructor only stores its arguments; nothing is read from `chatState` until `invoke`
    * runs, so each recomposition sees the state's current field values.
    */
   public PeerStatusLambda(ChatState chatState, int i) {
      this.variant = i;
      this.state = chatState;
   }

   @Override
   public final Object invoke(Object obj, Object obj2) {
      Composer composer = (Composer) obj;
      switch (this.variant) {
         case 0:
            if ((((Number) obj2).intValue() & 3) != 2 || !composer.getSkipping()) {
               ModifierCompanion modifierCompanion = ModifierCompanion.INSTANCE;
               // Outer column: status dot and peer name row, then the status line
               ColumnMeasurePolicy columnMeasurePolicy = ColumnLayout.columnMeasurePolicy(RowArrangements.top, Alignments.start, composer, 0);
               // The key hash and local map are captured before the node is started, because the
               // setters below write them onto that node.
               int i = composer.compoundKeyHash;
               CompositionLocalMap m = composer.currentCompositionLocalMap();
               Modifier d2 = ModifierUtils.materialize(composer, modifierCompanion);
               NodeApplier nodeApplier = ComposeNodeSetters.factory;
               // A fresh node is created only while the composer is inserting; on later passes the
               // existing node is reused, so the setters below update it rather than build a new
               // tree.
               composer.startReusableNode();
               if (composer.inserting) {
                  composer.createNode(nodeApplier);
               } else {
                  composer.useNode();
               }
               NodeUpdater nodeUpdater = ComposeNodeSetters.setMeasurePolicy;
               ChangedFlags.set(composer, columnMeasurePolicy, nodeUpdater);
               NodeUpdater nodeUpdater2 = ComposeNodeSetters.setCompositionLocalMap;
               ChangedFlags.set(composer, m, nodeUpdater2);
               NodeUpdater nodeUpdater3 = ComposeNodeSetters.setCompositeKeyHash;
               // The composite key hash is written only on insertion or when the remembered value
               // differs from the current hash, which avoids a redundant write on every
               // recomposition.
               if (composer.inserting || !Intrinsics.areEqual(composer.rememberedValue(), Integer.valueOf(i))) {
                  FloatHash.updateCompositeKeyHash(i, composer, i, nodeUpdater3);
               }
               NodeUpdater nodeUpdater4 = ComposeNodeSetters.setModifier;
               ChangedFlags.set(composer, d2, nodeUpdater4);
               VerticalAlignment verticalAlignment = Alignments.centerVertically;
               // This inner row is a child of the column above; it stays open until the first
               // `end(true)`, so the dot and the name both land inside it.
               RowMeasurePolicy rowMeasurePolicy = RowLayout.rowMeasurePolicy(RowArrangements.start, verticalAlignment, composer, 48);
               int i2 = composer.compoundKeyHash;
               CompositionLocalMap m2 = composer.currentCompositionLocalMap();
               Modifier d4 = ModifierUtils.materialize(composer, modifierCompanion);
               composer.startReusableNode();
               if (composer.inserting) {
                  composer.createNode(nodeApplier);
               } else {
                  composer.useNode();
               }
               ChangedFlags.set(composer, rowMeasurePolicy, nodeUpdater);
               ChangedFlags.set(composer, m2, nodeUpdater2);
               if (composer.inserting || !Intrinsics.areEqual(composer.rememberedValue(), Integer.valueOf(i2))) {
                  FloatHash.updateCompositeKeyHash(i2, composer, i2, nodeUpdater3);
               }
               ChangedFlags.set(composer, d4, nodeUpdater4);
               // The same value 8 feeds both the dot modifier and the spacer that follows it.
               float f = 8;
               Modifier dotSize = androidx.compose.foundation.layout.c_2.i(modifierCompanion, f);
               ChatState chatState = this.state;
               // Dot colour follows the connection state
               int ordinal = chatState.link.ordinal();
               long j;
               // Ordinal 0 takes the muted peer colour from the app palette local, ordinal 1 the
               // theme's secondary colour and ordinal 2 the theme's primary colour. Any other
               // ordinal throws `UnknownStateException`, and its replace group is ended before the
               // throw.
               if (ordinal != 0) {
                  if (ordinal != 1) {
                     if (ordinal != 2) {
                        composer.startReplaceGroup(1153396176);
                        composer.end(false);
                        throw new UnknownStateException();
                     }
                     composer.startReplaceGroup(1153399086);
                     j = ((ThemeColors) composer.consume(LocalThemeColors.local)).primary;
                     composer.end(false);
                  } else {
                     composer.startReplaceGroup(1153402000);
                     j = ((ThemeColors) composer.consume(LocalThemeColors.local)).secondary;
                     composer.end(false);
                  }
               } else {
                  composer.startReplaceGroup(1153405035);
                  j = ((MeltadorAccents) composer.consume(AppLocals.localPalette)).peerMuted;
                  composer.end(false);
               }
               BoxLayout.box(androidx.compose.foundation.a_2.a(dotSize, j, Shapes.circle), composer, 0);
               SpacerBox.spacer(composer, androidx.compose.foundation.layout.c_2.m(modifierCompanion, f));
               String peerAddress = chatState.peerHost;
               String str2 = chatState.peerName;
               if (str2 == null) {
                  if (StringsKt.isBlank(peerAddress)) {
                     str2 = "no peer set";
                  } else {
                     str2 = peerAddress;
                  }
               }
               CompositionLocal compositionLocal = LocalThemeTypography.local;
               ThemedText.text(str2, null, 0L, 0L, null, null, null, 0L, null, null, 0L, 2, false, 1, 0, null, ((ThemeTypography) composer.consume(compositionLocal)).title, composer, 0, 3120, 55294);
               // This closes the row, so the status caption below is placed in the outer column
               // under the dot and name.
               composer.end(true);
               int ordinal1 = chatState.link.ordinal();
               String str;
               // The caption's wording is chosen by the same ordinal as the dot colour, so the two
               // stay consistent. For ordinal 0 the caption depends on whether `tailnetAddress` is
               // set and on whether the host is blank.
               if (ordinal1 != 0) {
                  if (ordinal1 != 1) {
                     if (ordinal1 != 2) {
                        throw new UnknownStateException();
                     }
                     str = chatState.peerPresence;
                     if (str == null) {
                        str = "connected";
                     }
                     // A remote address is appended only if it is non-empty after trimming and
                     // lowercasing with `Locale.US`. For example, presence null and remote "
                     // Peer.Local " yield "connected · peer.local".
                     String suffix = null;
                     String detail = chatState.remoteAddress;
                     if (detail != null) {
                        String trimmed = StringsKt.trim(detail).toString();
                        if (trimmed != null) {
                           Locale locale = Locale.US;
                           String lower = trimmed.toLowerCase(locale);
                           if (lower.length() > 0) {
                              suffix = lower;
                           }
                        }
                     }
                     if (suffix != null) {
                        str = StringConcat.concat3(str, " \u00b7 ", suffix);
                     }
                  } else {
                     str = "connecting\u2026";
                  }
               } else if (chatState.tailnetAddress != null) {
                  if (!StringsKt.isBlank(peerAddress)) {
                     str = "waiting for ".concat(peerAddress);
                  } else {
                     str = "no peer yet";
                  }
               } else {
                  str = "tailscale is down";
               }
               int queued = chatState.queued;
               // The queue count is appended only when it is positive. For example, "connecting…"
               // with 3 queued becomes "connecting… · queued 3"; with 0 queued the text is left
               // unchanged.
               String line = queued > 0 ? str + " \u00b7 queued " + queued : str;
               TextStyle caption = ((ThemeTypography) composer.consume(compositionLocal)).caption;
               ThemedText.text(line, null, ((ThemeColors) composer.consume(LocalThemeColors.local)).mutedText, 0L, null, null, null, 0L, null, null, 0L, 2, false, 1, 0, null, caption, composer, 0, 3120, 55290);
               // This closes the outer column opened at the start of variant 0.
               composer.end(true);
            } else {
               composer.skipToGroupEnd();
            }
            return Unit.INSTANCE;
         default:
            if ((((Number) obj2).intValue() & 3) != 2 || !composer.getSkipping()) {
               ModifierCompanion modifierCompanion2 = ModifierCompanion.INSTANCE;
               // This is the layout for any variant other than 0. The modifier built with 14 is
               // materialized onto this column, unlike variant 0, which uses the bare companion.
               Modifier modifier2 = androidx.compose.foundation.layout.b_2.i(modifierCompanion2, 14);
               ColumnMeasurePolicy a4 = ColumnLayout.columnMeasurePolicy(RowArrangements.top, Alignments.start, composer, 0);
               int i3 = composer.compoundKeyHash;
               CompositionLocalMap m3 = composer.currentCompositionLocalMap();
               Modifier d5 = ModifierUtils.materialize(composer, modifier2);
               NodeApplier nodeApplier2 = ComposeNodeSetters.factory;
               composer.startReusableNode();
               if (composer.inserting) {
                  composer.createNode(nodeApplier2);
               } else {
                  composer.useNode();
               }
               ChangedFlags.set(composer, a4, ComposeNodeSetters.setMeasurePolicy);
               ChangedFlags.set(composer, m3, ComposeNodeSetters.setCompositionLocalMap);
               NodeUpdater nodeUpdater6 = ComposeNodeSetters.setCompositeKeyHash;
               if (composer.inserting || !Intrinsics.areEqual(composer.rememberedValue(), Integer.valueOf(i3))) {
                  FloatHash.updateCompositeKeyHash(i3, composer, i3, nodeUpdater6);
               }
               ChangedFlags.set(composer, d5, ComposeNodeSetters.setModifier);
               ChatState chatState2 = this.state;
               // A null tailnet address is shown as "tailscale is down", matching the caption
               // variant 0 uses when that address is missing.
               String str3 = chatState2.tailnetAddress;
               if (str3 == null) {
                  str3 = "tailscale is down";
               }
               ComposeScreensKt.showTitledRow("this device", str3, composer, 6);
               // A spacer built with 6 separates the two titled rows; the last argument 6 passed
               // to each `showTitledRow` call is a separate flags value.
               SpacerBox.spacer(composer, androidx.compose.foundation.layout.c_2.d(modifierCompanion2, 6));
               String str4 = chatState2.listenAddress;
               if (str4 == null) {
                  str4 = "not listening";
               }
               ComposeScreensKt.showTitledRow("listening on", str4, composer, 6);
               // This closes the padded column, so both titled rows stay inside it.
               composer.end(true);
            } else {
               composer.skipToGroupEnd();
            }
            return Unit.INSTANCE;
      }
   }
}
