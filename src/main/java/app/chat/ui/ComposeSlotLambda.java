/*
 * Builds the content of eight unrelated composable slots from one class: kind selects the branch,
 * and stateHolder and extra hold whatever that branch casts them to. Each branch tests the changed
 * bits and either emits content or calls R(), then returns the unit value. Callbacks and semantics
 * blocks are taken from M() and are rebuilt and passed to h0 only when a listed input reports a
 * change or M() returns the empty marker. Every layout node is emitted in the same call order: b0,
 * l(factory) or k0(), the measure policy, local map, key hash and modifier setters, and finally
 * q(true).
 */
package app.chat.ui;

import android.graphics.Bitmap;


import app.chat2.ChatController;
import app.chat2.CloudBotAction;
import app.call.ComposeFocusAction;
import app.chat.TextScales;

import java.util.Iterator;
import java.util.List;

// kind 0: rounded, bordered box around a text field, with a "message" placeholder while the text is empty.
// kind 1: clickable row that calls loadOlder on the controller.
// kind 2: FlowRow with one chip per bot action.
// kind 3: dropdown menu items, one per zoom scale.
// kind 4: bottom sheet content with the emoji picker.
// kind 5: "+" box with a click and a long-click action.
// kind 6: FlowRow of numbered entries.
// default: FlowRow of aspect-ratio chips for the image editor.
public final class ComposeSlotLambda implements m3.f_2 {
   public final int kind;
   /**
    * Per kind this holds the focus state (0), a DepthStyle (1), the list of CloudBotAction (2),
    * the state handed to each PlaybackSpeedAction (3), the emoji picker callback (4), the state
    * for the "+" click (5), the state given to each SettingsSetter (6), or the bitmap state
    * (default).
    */
   public final Object stateHolder;
   /**
    * Per kind this holds the text state whose String value controls the placeholder (0), the
    * ChatController (1), the per-action callback (2), the VoicePlaybackContext (3), the dismiss
    * callback (4), the label text (5), the list of strings (6), or the EditorState (default).
    */
   public final Object extra;

   public ComposeSlotLambda(Object stateHolder, int kind, Object extra) {
      this.kind = kind;
      this.stateHolder = stateHolder;
      this.extra = extra;
   }

   /**
    * This constructor sets the same fields with the arguments in a different order and stateHolder
    * typed as K.b0_2. Branches that cast stateHolder to K.b0_2 work with either constructor.
    */
   public ComposeSlotLambda(Object extra, K.b0_2 stateHolder, int kind) {
      this.kind = kind;
      this.extra = extra;
      this.stateHolder = stateHolder;
   }

   @Override
   public final Object d(Object receiver, Object composerArg, Object changedArg) {
      W.n_2 modifier = W.n_2.a;
      K.V_2 emptySlot = K.l_2.a;
      Z2.z_2 unit = Z2.z_2.a;
      Object stateHolder = this.stateHolder;
      Object extra = this.extra;
      switch (this.kind) {
         case 0: {
            m3.e_2 field = (m3.e_2) receiver;
            K.p_2 composer = (K.p_2) composerArg;
            int changed = ((Number) changedArg).intValue();
            n3.j_2.e(field, "field");
            // The field's own change bits are filled in only when the caller left the values 2 and
            // 4 both clear. They become 4 if h(field) is true and 2 otherwise, and any bits the
            // caller already set are kept.
            if ((changed & 6) == 0) {
               changed |= composer.h(field)
                  ? 4
                  : 2;
            }

            // 0x13 is 19, masking the values 1, 2 and 16. The body is skipped only when these read
            // exactly 18 and D() is true. For example, an incoming 16 becomes 18 when h(field) is
            // false, so D() decides; it becomes 20 when h(field) is true, and 20 & 19 = 16 means
            // the body runs.
            if ((changed & 0x13) != 18 || !composer.D()) {
               y.d_2 pillShape = y.e_2.a(22);
               W.q sized = androidx.compose.foundation.layout.c_2.f(androidx.compose.foundation.layout.c_2.a, 56, 0.0F, 2);
               K.W0_2 localColors = H.b0_2.a;
               W.q background = androidx.compose.foundation.a_2.a(sized, ((H.Z_2) composer.k(localColors)).r, pillShape);
               K.V0_2 focusedState = (K.b0_2) stateHolder;
               // The border is 2 wide while the focus state is true and 1 otherwise, and the color
               // chosen below follows the same state: field a or field A of the H.Z_2 value read
               // from localColors.
               float f = ((Boolean) focusedState.getValue()).booleanValue() ? (float) 2 : 1;
               long borderColor;
               if ((Boolean) focusedState.getValue()) {
                  // Each branch passes a different constant to X, and the single q(false) after
                  // the if pairs with whichever branch ran.
                  composer.X(-400259701);
                  borderColor = ((H.Z_2) composer.k(localColors)).a;
               } else {
                  composer.X(-400258453);
                  borderColor = ((H.Z_2) composer.k(localColors)).A;
               }

               composer.q(false);
               W.q bordered = m0.c_2.E(background, f, borderColor, pillShape);
               float padding = 16;
               W.q padded = androidx.compose.foundation.layout.b_2.j(bordered, padding, padding);
               s0.F measurePolicy = s.o_2.e(W.b_2.d, false);
               int keyHash = composer.P;
               K.m0_2 localMap = composer.m();
               W.q materialized = W.a_2.d(composer, padded);
               u0.k_2.c.getClass();
               u0.i_2 factory = u0.j_2.b;
               composer.b0();
               // O chooses between l(factory) and k0(); the setters that follow run in the same
               // order on both paths.
               if (composer.O) {
                  composer.l(factory);
               } else {
                  composer.k0();
               }

               K.d_2.W(composer, measurePolicy, u0.j_2.f);
               K.d_2.W(composer, localMap, u0.j_2.e);
               u0.h_2 setKeyHash = u0.j_2.g;
               // The key hash is written when O is set, or when the value from M() no longer
               // equals the hash read before the node was started.
               if (composer.O || !n3.j_2.a(composer.M(), keyHash)) {
                  j.n_2.k(keyHash, composer, keyHash, setKeyHash);
               }

               K.d_2.W(composer, materialized, u0.j_2.d);
               composer.X(102519872);
               // The placeholder is emitted only for an empty string, and any text hides it. It is
               // emitted before the field content, so both sit in the same box with the field
               // added last.
               if (((String) ((K.b0_2) extra).getValue()).length() == 0) {
                  D0.J_2 body = ((H.b3_2) composer.k(H.c3_2.a)).k;
                  H.T2_2.b(
                     "message",
                     null,
                     ((H.Z_2) composer.k(localColors)).s,
                     0L,
                     null,
                     null,
                     null,
                     0L,
                     null,
                     null,
                     0L,
                     0,
                     false,
                     0,
                     0,
                     null,
                     body,
                     composer,
                     6,
                     0,
                     65530
                  );
               }

               composer.q(false);
               // changed & 14 forwards only the values 2, 4 and 8, which is the field's share of
               // the change bits computed above.
               field.e(composer, changed & 14);
               composer.q(true);
            } else {
               composer.R();
            }

            return unit;
         }
         case 1: {
            t.c_2 itemScope = (t.c_2) receiver;
            K.p_2 composer = (K.p_2) composerArg;
            int changed = ((Number) changedArg).intValue();
            n3.j_2.e(itemScope, "$this$item");
            // The skip test for this and the following kinds: changed & 17 equal to 16 with D()
            // true skips the body. For example, 16 reaches the D() check, while 0 or 17 always run
            // the body.
            if ((changed & 17) != 16 || !composer.D()) {
               W.n_2 modifierCompanion = W.n_2.a;
               W.q fillWidth = androidx.compose.foundation.layout.c_2.a;
               float verticalPadding = 6;
               W.q rowModifier = androidx.compose.foundation.layout.b_2.k(fillWidth, 0.0F, verticalPadding, 1);
               s.k0_2 rowMeasurePolicy = s.j0_2.b(s.k_2.e, W.b_2.m, composer, 6);
               int keyHash = composer.P;
               K.m0_2 localMap = composer.m();
               W.q materialized = W.a_2.d(composer, rowModifier);
               u0.k_2.c.getClass();
               u0.i_2 factory = u0.j_2.b;
               composer.b0();
               if (composer.O) {
                  composer.l(factory);
               } else {
                  composer.k0();
               }

               u0.h_2 setMeasurePolicy = u0.j_2.f;
               K.d_2.W(composer, rowMeasurePolicy, setMeasurePolicy);
               u0.h_2 setLocalMap = u0.j_2.e;
               K.d_2.W(composer, localMap, setLocalMap);
               u0.h_2 setKeyHash = u0.j_2.g;
               if (composer.O || !n3.j_2.a(composer.M(), keyHash)) {
                  j.n_2.k(keyHash, composer, keyHash, setKeyHash);
               }

               u0.h_2 setModifier = u0.j_2.d;
               K.d_2.W(composer, materialized, setModifier);
               y.d_2 shape = y.e_2.a;
               K.W0_2 localColors = H.b0_2.a;
               long shadowColor = ((H.Z_2) composer.k(localColors)).r;
               DepthStyle depthStyle = (DepthStyle) stateHolder;
               // The surface takes DepthStyle's card value and a brush built from the same style.
               // It then gets a 1-wide border in color B and is clipped to the same shape before
               // the click modifier is added.
               W.q depthShadowed = ShadowUtils.meltadorSurfaceWithDefaults(
                  modifierCompanion,
                  shape,
                  shadowColor,
                  depthStyle.card,
                  n2.a_2.I(ShadowUtils.createShadowBrush(depthStyle)),
                  16
               );
               W.q bordered = m0.c_2.E(depthShadowed, 1, ((H.Z_2) composer.k(localColors)).B, shape);
               W.q clipped = c4.d_2.l(bordered, shape);
               B0.g_2 semantics = new B0.g_2(0);
               composer.X(-1180442753);
               ChatController chat = (ChatController) extra;
               boolean chatChanged = composer.h(chat);
               Object remembered = composer.M();
               // The loadOlder reference is rebuilt only when h(chat) reports a change or the slot
               // holds the empty marker, so recompositions with the same controller keep one
               // instance.
               if (chatChanged || remembered == emptySlot) {
                  remembered = new ComposeFocusAction(
                     0,
                     chat,
                     ChatController.class,
                     "loadOlder",
                     "loadOlder()V",
                     0,
                     4
                  );
                  composer.h0(remembered);
               }

               n3.h_2 loadOlder = (n3.h_2) remembered;
               composer.q(false);
               W.q clickable = androidx.compose.foundation.a_2.d(clipped, false, null, semantics, (m3.a_2) loadOlder, 3);
               s0.F boxMeasurePolicy = s.o_2.e(W.b_2.d, false);
               int boxKeyHash = composer.P;
               K.m0_2 boxLocalMap = composer.m();
               W.q boxMaterialized = W.a_2.d(composer, clickable);
               composer.b0();
               if (composer.O) {
                  composer.l(factory);
               } else {
                  composer.k0();
               }

               K.d_2.W(composer, boxMeasurePolicy, setMeasurePolicy);
               K.d_2.W(composer, boxLocalMap, setLocalMap);
               if (composer.O || !n3.j_2.a(composer.M(), boxKeyHash)) {
                  j.n_2.k(boxKeyHash, composer, boxKeyHash, setKeyHash);
               }

               K.d_2.W(composer, boxMaterialized, setModifier);
               String text = t1.i_2.c(2131558630, composer);
               W.q textPadding = androidx.compose.foundation.layout.b_2.j(
                  modifierCompanion,
                  14,
                  verticalPadding
               );
               D0.J_2 typography = ((H.b3_2) composer.k(H.c3_2.a)).n;
               H.T2_2.b(
                  text,
                  textPadding,
                  ((H.Z_2) composer.k(localColors)).q,
                  0L,
                  null,
                  null,
                  null,
                  0L,
                  null,
                  null,
                  0L,
                  0,
                  false,
                  0,
                  0,
                  null,
                  typography,
                  composer,
                  48,
                  0,
                  65528
               );
               // Two q(true) calls close the inner box and then the outer row, in the reverse
               // order they were opened.
               composer.q(true);
               composer.q(true);
            } else {
               composer.R();
            }

            return unit;
         }
         case 2: {
            s.Q_2 flowRowScope = (s.Q_2) receiver;
            K.p_2 composer = (K.p_2) composerArg;
            int changed = ((Number) changedArg).intValue();
            n3.j_2.e(flowRowScope, "$this$FlowRow");
            if ((changed & 17) != 16 || !composer.D()) {
               // One chip is emitted per action in list order; an empty list emits nothing.
               for (CloudBotAction action : (List<CloudBotAction>) stateHolder) {
                  composer.X(-1804868007);
                  m3.c_2 onAction = (m3.c_2) extra;
                  // The non-short-circuit | makes sure f is called for both the callback and the
                  // action on every pass, even when the first already reports a change.
                  boolean invalid = composer.f(onAction) | composer.f(action);
                  Object remembered = composer.M();
                  if (invalid || remembered == emptySlot) {
                     remembered = new BotActionClick(onAction, action, 1);
                     composer.h0(remembered);
                  }

                  m3.a_2 onClick = (m3.a_2) remembered;
                  composer.q(false);
                  y.d_2 shape = y.e_2.a;
                  float horizontalPadding = 10;
                  float verticalPadding = 4;
                  // Padding is 10 horizontally and 4 vertically, and the chip's label is built
                  // from the same action.
                  H.J0_2.h(onClick, null, true, shape, null, null, null, new s.f0_2(horizontalPadding, verticalPadding, horizontalPadding, verticalPadding), null, S.f_2.b(-1918314092, new BotActionLabel(action, 1), composer), composer, 817889280, 370);
               }
            } else {
               composer.R();
            }

            return unit;
         }
         case 3: {
            s.x_2 menuScope = (s.x_2) receiver;
            K.p_2 composer = (K.p_2) composerArg;
            int changed = ((Number) changedArg).intValue();
            n3.j_2.e(menuScope, "$this$MeltadorDropdownMenu");
            if ((changed & 17) != 16 || !composer.D()) {
               // One menu item is emitted per entry of TextScales.zoomScales, and each item
               // captures its own scale.
               Iterator scales = TextScales.zoomScales.iterator();

               while (scales.hasNext()) {
                  float scale = ((Number) scales.next()).floatValue();
                  S.a_2 itemText = S.f_2.b(
                     -828252017,
                     new SizedTextContent(scale),
                     composer
                  );
                  composer.X(-56709435);
                  VoicePlaybackContext playback = (VoicePlaybackContext) extra;
                  // c(scale) is evaluated alongside h(playback) for every item, so a change in
                  // either rebuilds only that item's PlaybackSpeedAction, which also receives the
                  // state from stateHolder.
                  boolean inputsChanged = composer.h(playback) | composer.c(scale);
                  Object remembered = composer.M();
                  if (inputsChanged || remembered == emptySlot) {
                     remembered = new PlaybackSpeedAction(playback, scale, (K.b0_2) stateHolder);
                     composer.h0(remembered);
                  }

                  m3.a_2 onClick = (m3.a_2) remembered;
                  composer.q(false);
                  H.r_2.b(
                     itemText,
                     onClick,
                     null,
                     null,
                     null,
                     false,
                     null,
                     null,
                     null,
                     composer,
                     6,
                     508
                  );
               }
            } else {
               composer.R();
            }

            return unit;
         }
         case 4: {
            s.x_2 sheetScope = (s.x_2) receiver;
            K.p_2 composer = (K.p_2) composerArg;
            int changed = ((Number) changedArg).intValue();
            n3.j_2.e(sheetScope, "$this$ModalBottomSheet");
            if ((changed & 17) != 16 || !composer.D()) {
               m3.a_2 onDismiss = (m3.a_2) extra;
               // The picker receives stateHolder as its callback and extra as its dismiss action,
               // in that order.
               EmojiPickerKt.emojiPicker((m3.c_2) stateHolder, onDismiss, composer, 0);
               s.c_2.b(composer, s.c_2.i(modifier));
            } else {
               composer.R();
            }

            return unit;
         }
         case 5: {
            t.c_2 itemScope = (t.c_2) receiver;
            K.p_2 composer = (K.p_2) composerArg;
            int changed = ((Number) changedArg).intValue();
            n3.j_2.e(itemScope, "$this$item");
            if ((changed & 17) != 16 || !composer.D()) {
               W.q sized = androidx.compose.foundation.layout.c_2.i(modifier, 28);
               composer.X(343187853);
               String text = (String) extra;
               boolean textChanged = composer.f(text);
               Object rememberedLongClick = composer.M();
               // The semantics block is rebuilt when f(text) reports a change. It is applied
               // through B0.l_2.a before the click modifier, so both attach to the same 28-size
               // box.
               if (textChanged || rememberedLongClick == emptySlot) {
                  rememberedLongClick = new app.chat2.PeerActionLambda(text, 6);
                  composer.h0(rememberedLongClick);
               }

               m3.c_2 semanticsBlock = (m3.c_2) rememberedLongClick;
               composer.q(false);
               W.q withSemantics = B0.l_2.a(sized, false, semanticsBlock);
               composer.X(343189900);
               Object rememberedClick = composer.M();
               // This callback has no input check: a StateSetterAction is built only when the slot
               // holds the empty marker, and later recompositions reuse that first instance.
               if (rememberedClick == emptySlot) {
                  rememberedClick = new StateSetterAction(13, (K.b0_2) stateHolder);
                  composer.h0(rememberedClick);
               }

               m3.a_2 onClick = (m3.a_2) rememberedClick;
               composer.q(false);
               W.q clickable = androidx.compose.foundation.a_2.d(withSemantics, false, null, null, onClick, 7);
               s0.F measurePolicy = s.o_2.e(W.b_2.h, false);
               int keyHash = composer.P;
               K.m0_2 localMap = composer.m();
               W.q materialized = W.a_2.d(composer, clickable);
               u0.k_2.c.getClass();
               u0.i_2 factory = u0.j_2.b;
               composer.b0();
               if (composer.O) {
                  composer.l(factory);
               } else {
                  composer.k0();
               }

               K.d_2.W(composer, measurePolicy, u0.j_2.f);
               K.d_2.W(composer, localMap, u0.j_2.e);
               u0.h_2 setKeyHash = u0.j_2.g;
               if (composer.O || !n3.j_2.a(composer.M(), keyHash)) {
                  j.n_2.k(keyHash, composer, keyHash, setKeyHash);
               }

               K.d_2.W(composer, materialized, u0.j_2.d);
               H.T2_2.b(
                  "+",
                  null,
                  0L,
                  0L,
                  null,
                  null,
                  null,
                  0L,
                  null,
                  null,
                  0L,
                  0,
                  false,
                  0,
                  0,
                  null,
                  null,
                  composer,
                  6,
                  0,
                  131070
               );
               composer.q(true);
            } else {
               composer.R();
            }

            return unit;
         }
         case 6: {
            s.Q_2 flowRowScope = (s.Q_2) receiver;
            K.p_2 composer = (K.p_2) composerArg;
            int changed = ((Number) changedArg).intValue();
            n3.j_2.e(flowRowScope, "$this$FlowRow");
            if ((changed & 17) != 16 || !composer.D()) {
               Iterator entries = ((List) extra).iterator();
               // index is 0-based and number is 1-based. The format string gets number, while
               // SettingsSetter gets index; for example, the third entry formats 3 and its click
               // carries 2.
               int index = 0;

               while (entries.hasNext()) {
                  Object item = entries.next();
                  int number = index + 1;
                  // index starts at 0 and rises by one per entry, so this throwing branch is
                  // reached only after the count passes Integer.MAX_VALUE.
                  if (index < 0) {
                     a3.o_2.Y();
                     throw null;
                  }

                  Object[] formatArgs = new Object[2];
                  // Each list item is cast to String. The same value is the second format argument
                  // and is also the glyph drawn inside the box.
                  String value = (String) item;
                  formatArgs[0] = number;
                  formatArgs[1] = value;
                  String displayName = t1.i_2.d(2131558849, formatArgs, composer);
                  W.q background = androidx.compose.foundation.a_2.a(androidx.compose.foundation.layout.c_2.i(modifier, 28), ((H.Z_2) composer.k(H.b0_2.a)).r, ((H.b2_2) composer.k(H.c2_2.a)).b);
                  composer.X(-180230551);
                  boolean nameChanged = composer.f(displayName);
                  Object rememberedSemantics = composer.M();
                  if (nameChanged || rememberedSemantics == emptySlot) {
                     rememberedSemantics = new app.chat2.PeerActionLambda(displayName, 7);
                     composer.h0(rememberedSemantics);
                  }

                  m3.c_2 semanticsBlock = (m3.c_2) rememberedSemantics;
                  composer.q(false);
                  W.q withSemantics = B0.l_2.a(background, false, semanticsBlock);
                  composer.X(-180228447);
                  // The click action is rebuilt when d(index) reports a change or the slot is
                  // empty. It carries the 0-based index and the state from stateHolder.
                  boolean indexChanged = composer.d(index);
                  Object rememberedClick = composer.M();
                  if (indexChanged || rememberedClick == emptySlot) {
                     rememberedClick = new SettingsSetter(index, (K.b0_2) stateHolder);
                     composer.h0(rememberedClick);
                  }

                  m3.a_2 onClick = (m3.a_2) rememberedClick;
                  composer.q(false);
                  W.q clickable = androidx.compose.foundation.a_2.d(withSemantics, false, null, null, onClick, 7);
                  s0.F measurePolicy = s.o_2.e(W.b_2.h, false);
                  int keyHash = composer.P;
                  K.m0_2 localMap = composer.m();
                  W.q materialized = W.a_2.d(composer, clickable);
                  u0.k_2.c.getClass();
                  u0.i_2 factory = u0.j_2.b;
                  composer.b0();
                  if (composer.O) {
                     composer.l(factory);
                  } else {
                     composer.k0();
                  }

                  K.d_2.W(composer, measurePolicy, u0.j_2.f);
                  K.d_2.W(composer, localMap, u0.j_2.e);
                  u0.h_2 setKeyHash = u0.j_2.g;
                  if (composer.O || !n3.j_2.a(composer.M(), keyHash)) {
                     j.n_2.k(keyHash, composer, keyHash, setKeyHash);
                  }

                  K.d_2.W(composer, materialized, u0.j_2.d);
                  ComposeScreensKt.showGlyphIcon(
                     value,
                     androidx.compose.foundation.layout.c_2.i(modifier, 17),
                     0L,
                     composer,
                     48
                  );
                  composer.q(true);
                  // index advances to the 1-based number, which is the next entry's 0-based index.
                  index = number;
               }
            } else {
               composer.R();
            }

            return unit;
         }
         default: {
            s.Q_2 flowRowScope = (s.Q_2) receiver;
            K.p_2 composer = (K.p_2) composerArg;
            int changed = ((Number) changedArg).intValue();
            n3.j_2.e(flowRowScope, "$this$FlowRow");
            if ((changed & 17) != 16 || !composer.D()) {
               EditorState editorState = (EditorState) extra;
               // An odd rotation swaps the bitmap's sides.
               boolean rotated = editorState.rotation.h() % 2 == 1;
               float chipHeight = ImageDefaults.chipHeight;
               K.V0_2 bitmapState = (K.b0_2) stateHolder;
               Bitmap bitmap = (Bitmap) bitmapState.getValue();
               // The value named height is the bitmap's width unless rotated, and the value named
               // width is its height unless rotated. A 4000x3000 bitmap at rotation 1 gives height
               // 3000 and width 4000; at rotation 0 it gives height 4000 and width 3000. Without a
               // bitmap both fall back to 1, so ZoomTask never receives zero.
               int height = bitmap != null ? (rotated ? bitmap.getHeight() : bitmap.getWidth()) : 1;
               Bitmap bitmap2 = (Bitmap) bitmapState.getValue();
               int width = bitmap2 != null ? (rotated ? bitmap2.getWidth() : bitmap2.getHeight()) : 1;
               composer.X(617493426);
               // The options come in a fixed order: Free with a string-resource label, then 1:1,
               // 4:3 and 16:9, each paired with its test tag.
               List ratios = a3.o_2.T(new Z2.p_2[]{
                  new Z2.p_2(AspectRatio.Free, t1.i_2.c(2131558863, composer), "image_editor_ratio_free"),
                  new Z2.p_2(AspectRatio.Square, "1:1", "image_editor_ratio_1_1"),
                  new Z2.p_2(AspectRatio.FourThree, "4:3", "image_editor_ratio_4_3"),
                  new Z2.p_2(AspectRatio.SixteenNine, "16:9", "image_editor_ratio_16_9")
               });
               composer.q(false);

               for (Z2.p_2 option : (List<Z2.p_2>) ratios) {
                  AspectRatio ratio = (AspectRatio) option.d;
                  String label = (String) option.e;
                  String testTag = (String) option.f;
                  // A chip is selected when the current aspectRatioState value is the same
                  // constant as its option.
                  boolean selected = (AspectRatio) editorState.aspectRatioState.getValue() == ratio;
                  W.q tagged = androidx.compose.ui.platform.a_2.a(modifier, testTag);
                  composer.X(-1298896935);
                  // All four checks use the non-short-circuit |, so a change to the editor, the
                  // ratio or either dimension rebuilds that chip's ZoomTask.
                  boolean inputsChanged = composer.f(editorState) | composer.f(ratio) | composer.d(height) | composer.d(width);
                  Object remembered = composer.M();
                  if (inputsChanged || remembered == emptySlot) {
                     remembered = new ZoomTask(editorState, ratio, height, width);
                     composer.h0(remembered);
                  }

                  m3.a_2 onClick = (m3.a_2) remembered;
                  composer.q(false);
                  ImageDefaults.ratioChip(label, onClick, tagged, null, selected, composer, 0, 8);
               }
            } else {
               composer.R();
            }

            return unit;
         }
      }
   }
}
