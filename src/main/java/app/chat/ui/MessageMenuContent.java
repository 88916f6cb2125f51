/*
 * Renders one of three composable bodies, chosen by a kind fixed at construction: 0 is a message
 * menu with chat, block and extra items, 1 is a titled list of the other users, and any other
 * value is a profile sheet with avatar, name, status and two section cards. The three constructors
 * store their arguments into the same five Object fields in different arrangements, and d casts
 * them back according to kind, so the field names do not describe what they hold in every kind.
 * Every branch skips drawing when the changed mask and the composer allow it, and caches derived
 * values through composer.M and composer.h0.
 */
package app.chat.ui;


import app.chat2.CloudUser;
import app.chat.widgets.ProfileActionsContent;

import d0.s_2;

import java.util.ArrayList;
import java.util.List;

public final class MessageMenuContent implements m3.f_2 {
   /**
    * Selects the branch in d: the first constructor sets 2, the second 1 and the third 0, and any
    * value other than 0 or 1 falls through to the profile branch.
    */
   public final int kind;
   /**
    * These are typed as Object because each constructor stores something different in them; model,
    * for example, is a CloudUser in kinds 0 and 2 but a String in kind 1.
    */
   public final Object model;
   public final Object label;
   public final Object callback;
   public final Object extra;
   public final Object payload;

   /**
    * Profile sheet: model is the user, label the display name, callback the sheet state, extra the
    * action handler and payload the dismiss action.
    */
   public MessageMenuContent(CloudUser model, String label, K.b0_2 callback, m3.c_2 extra, m3.a_2 payload) {
      this.kind = 2;
      this.model = model;
      this.label = label;
      this.callback = callback;
      this.extra = extra;
      this.payload = payload;
   }

   /**
    * User list: payload is the full user list, label the current username used to filter it, extra
    * and model the two texts handed to each row, and callback the selection handler.
    */
   public MessageMenuContent(List payload, String label, String extra, String model, m3.c_2 callback) {
      this.kind = 1;
      this.payload = payload;
      this.label = label;
      this.extra = extra;
      this.model = model;
      this.callback = callback;
   }

   /**
    * Message menu: payload is the chat action, label the optional block toggle, extra the optional
    * third action, model the user, and callback the expanded state handed to each item wrapper.
    */
   public MessageMenuContent(m3.a_2 payload, m3.a_2 label, CloudUser model, m3.a_2 extra, K.b0_2 callback) {
      this.kind = 0;
      this.payload = payload;
      this.label = label;
      this.model = model;
      this.extra = extra;
      this.callback = callback;
   }

   @Override
   public final Object d(Object scope, Object composerArg, Object changedArg) {
      // Each cached value below is rebuilt when composer.M returns this sentinel or a tracked
      // input has changed, and it is then stored with composer.h0 for the next pass.
      K.V_2 empty = K.l_2.a;
      Z2.z_2 unit = Z2.z_2.a;
      Object payload = this.payload;
      Object label = this.label;
      Object extra = this.extra;
      Object callback = this.callback;
      Object model = this.model;
      switch (this.kind) {
         case 0: {
            K.p_2 composer = (K.p_2)composerArg;
            int changed = ((Number)changedArg).intValue();
            // Bits 0 and 4 of the mask (17) decide skipping: with changed 16 the test holds, and
            // if composer.D also returns true, composer.R replaces all drawing; with changed 0 or
            // 17 the body runs.
            if ((changed & 17) == 16 && composer.D()) {
               composer.R();
            } else {
               i0.f_2 chatIcon = C1.w_2.b;
               // The vector is built on first use and stored in the static C1.w_2.b, so later
               // compositions reuse that one instance; the path coordinates are kept exactly as
               // given.
               if (chatIcon == null) {
                  i0.e_2 builder = new i0.e_2("AutoMirrored.Filled.Chat", 24.0F, 24.0F, 24.0F, 24.0F, 0L, 0, true, 96);
                  int defaultFillType = i0.G_2.a;
                  long black = s_2.b;
                  d0.Q_2 fill = new d0.Q_2(black);
                  K.U0_2 path = new K.U0_2(2);
                  path.j(20.0F, 2.0F);
                  path.h(4.0F, 2.0F);
                  path.e(-1.1F, 0.0F, -1.99F, 0.9F, -1.99F, 2.0F);
                  path.h(2.0F, 22.0F);
                  path.i(4.0F, -4.0F);
                  path.g(14.0F);
                  path.e(1.1F, 0.0F, 2.0F, -0.9F, 2.0F, -2.0F);
                  path.h(22.0F, 4.0F);
                  path.e(0.0F, -1.1F, -0.9F, -2.0F, -2.0F, -2.0F);
                  path.c();
                  path.j(6.0F, 9.0F);
                  path.g(12.0F);
                  path.o(2.0F);
                  path.h(6.0F, 11.0F);
                  path.h(6.0F, 9.0F);
                  path.c();
                  path.j(14.0F, 14.0F);
                  path.h(6.0F, 14.0F);
                  path.o(-2.0F);
                  path.g(8.0F);
                  path.o(2.0F);
                  path.c();
                  path.j(18.0F, 8.0F);
                  path.h(6.0F, 8.0F);
                  path.h(6.0F, 6.0F);
                  path.g(12.0F);
                  path.o(2.0F);
                  path.c();
                  i0.e_2.a(builder, path.d, fill, null, 1.0F, 0, 2, 1.0F);
                  chatIcon = builder.b();
                  C1.w_2.b = chatIcon;
               }

               String chatLabel = t1.i_2.c(2131558691, composer);
               // Every composer.X opens a group that the next composer.q(false) at the same level
               // closes, so any added or removed step must keep these pairs balanced.
               composer.X(-265162988);
               m3.a_2 onChat = (m3.a_2)payload;
               boolean chatChanged = composer.f(onChat);
               Object chatValue = composer.M();
               K.b0_2 expanded = (K.b0_2)callback;
               // The click wrapper is rebuilt only when the chat action changes; the integer
               // passed to ResetVisibilityCallback differs per item, 1 here and 2 and 3 below.
               if (chatChanged || chatValue == empty) {
                  chatValue = new ResetVisibilityCallback(onChat, expanded, 1);
                  composer.h0(chatValue);
               }

               m3.a_2 chatClick = (m3.a_2)chatValue;
               composer.q(false);
               ChatComponents.MenuItem(chatIcon, chatLabel, 0L, false, chatClick, composer, 0, 12);
               composer.X(-265159220);
               // model is cast here but dereferenced only inside the block and extra branches, so
               // it may be null only when label and extra are both null.
               CloudUser user = (CloudUser)model;
               m3.a_2 onToggleBlock = (m3.a_2)label;
               if (onToggleBlock != null) {
                  i0.f_2 blockIcon = C1.w_2.t();
                  // Both the label text and the colour follow user.blocked, and each colour lookup
                  // sits in its own group with a different key for the two cases.
                  String blockText = t1.i_2.c(user.blocked ? 2131558695 : 2131558689, composer);
                  long blockColor;
                  if (user.blocked) {
                     composer.X(-265147995);
                     blockColor = ((s_2)composer.k(H.j0_2.a)).a;
                  } else {
                     composer.X(-265146749);
                     blockColor = ((H.Z_2)composer.k(H.b0_2.a)).w;
                  }

                  composer.q(false);
                  composer.X(-265145722);
                  boolean blockChanged = composer.f(onToggleBlock);
                  Object blockValue = composer.M();
                  if (blockChanged || blockValue == empty) {
                     blockValue = new ResetVisibilityCallback(onToggleBlock, expanded, 2);
                     composer.h0(blockValue);
                  }

                  m3.a_2 blockClick = (m3.a_2)blockValue;
                  composer.q(false);
                  ChatComponents.MenuItem(blockIcon, blockText, blockColor, false, blockClick, composer, 0, 8);
               }

               composer.q(false);
               m3.a_2 extraAction = (m3.a_2)extra;
               // The third item needs both a non-null action and a user who is not official;
               // otherwise nothing is emitted for it.
               if (extraAction != null && !user.official) {
                  i0.f_2 extraIcon = app.support.F.v();
                  String extraText = t1.i_2.c(2131558692, composer);
                  long extraColor = ((H.Z_2)composer.k(H.b0_2.a)).w;
                  composer.X(-265122840);
                  boolean extraChanged = composer.f(extraAction);
                  Object extraValue = composer.M();
                  if (extraChanged || extraValue == empty) {
                     extraValue = new ResetVisibilityCallback(extraAction, expanded, 3);
                     composer.h0(extraValue);
                  }

                  m3.a_2 extraClick = (m3.a_2)extraValue;
                  composer.q(false);
                  ChatComponents.MenuItem(extraIcon, extraText, extraColor, false, extraClick, composer, 0, 8);
               }
            }

            return unit;
         }
         case 1: {
            K.p_2 composer = (K.p_2)composerArg;
            int changed = ((Number)changedArg).intValue();
            if ((changed & 17) == 16 && composer.D()) {
               composer.R();
            } else {
               // The title gets 20 units of horizontal padding and 8 below it, and the same 8 is
               // reused for the spacer that ends this branch.
               String title = t1.i_2.c(2131558646, composer);
               D0.J_2 titleStyle = ((H.b3_2)composer.k(H.c3_2.a)).h;
               W.n_2 modifierBase = W.n_2.a;
               float horizontalPadding = 20;
               float bottomPadding = 8;
               H.T2_2.b(title, androidx.compose.foundation.layout.b_2.m(modifierBase, horizontalPadding, 0.0F, horizontalPadding, bottomPadding, 2), 0L, 0L, null,
                     null, null, 0L, null, null, 0L, 0, false, 0, 0, null, titleStyle, composer, 48, 0, 65532);
               composer.X(-1281557927);
               Iterable users = (List)payload;
               boolean usersChanged = composer.f(users);
               String currentUsername = (String)label;
               boolean filterChanged = usersChanged | composer.f(currentUsername);
               Object filtered = composer.M();
               // Rebuilt only when the user list or the current username changes; each user whose
               // login n3.j_2.a finds equal to the current username is dropped, so [alice, bob,
               // carol] with bob yields [alice, carol].
               if (filterChanged || filtered == empty) {
                  ArrayList list = new ArrayList();
                  filtered = list;
                  for (Object candidate : users) {
                     if (!n3.j_2.a(((CloudUser)candidate).login, currentUsername)) {
                        list.add(candidate);
                     }
                  }

                  composer.h0(filtered);
               }

               List otherUsers = (List)filtered;
               composer.q(false);
               W.q listModifier = androidx.compose.foundation.layout.c_2.f(androidx.compose.foundation.layout.c_2.a, 0.0F, 420, 1);
               float itemHorizontal = 10;
               float itemVertical = 2;
               // Rows get 10 units of horizontal and 2 of vertical padding, with 6 between items.
               s.f0_2 contentPadding = new s.f0_2(itemHorizontal, itemVertical, itemHorizontal, itemVertical);
               s.b_2 topArrangement = s.k_2.a;
               s.h_2 itemSpacing = new s.h_2(6);
               composer.X(-1281547230);
               // The row builder is rebuilt when any of its five captured values changes; the
               // filtered list is checked with composer.h, while the other four use composer.f.
               boolean contentChanged = composer.f(currentUsername) | composer.f((String)extra) | composer.f((String)model) | composer.f((m3.c_2)callback) | composer.h(otherUsers);
               Object contentValue = composer.M();
               if (contentChanged || contentValue == empty) {
                  String firstText = (String)extra;
                  String secondText = (String)model;
                  m3.c_2 onSelect = (m3.c_2)callback;
                  contentValue = new LazyListContent(otherUsers, currentUsername, firstText, secondText, onSelect, 0);
                  composer.h0(contentValue);
               }

               m3.c_2 listContent = (m3.c_2)contentValue;
               composer.q(false);
               m0.c_2.y(listModifier, null, contentPadding, false, itemSpacing, null, null, false, listContent, composer, 24966, 234);
               s.c_2.b(composer, androidx.compose.foundation.layout.c_2.d(s.c_2.i(modifierBase), bottomPadding));
            }

            return unit;
         }
         default: {
            K.p_2 composer = (K.p_2)composerArg;
            int changed = ((Number)changedArg).intValue();
            if ((changed & 17) == 16 && composer.D()) {
               composer.R();
            } else {
               W.n_2 modifierBase = W.n_2.a;
               W.q fillMaxWidth = androidx.compose.foundation.layout.c_2.a;
               // Emits the column node by hand: b0 starts it, composer.l creates the node from
               // nodeFactory when composer.O is set and k0 is called otherwise, and then measure
               // policy, locals, key and modifier are applied in that order.
               W.q columnModifier = s.c_2.i(androidx.compose.foundation.layout.b_2.k(fillMaxWidth, 20, 0.0F, 2));
               s.d_2 verticalArrangement = s.k_2.c;
               s.w_2 columnPolicy = s.u_2.a(verticalArrangement, W.b_2.p, composer, 0);
               int columnKey = composer.P;
               K.m0_2 columnLocals = composer.m();
               W.q columnMaterialized = W.a_2.d(composer, columnModifier);
               u0.i_2 nodeFactory = u0.j_2.b;
               composer.b0();
               if (composer.O) {
                  composer.l(nodeFactory);
               } else {
                  composer.k0();
               }

               u0.h_2 setMeasurePolicy = u0.j_2.f;
               K.d_2.W(composer, columnPolicy, setMeasurePolicy);
               u0.h_2 setLocals = u0.j_2.e;
               K.d_2.W(composer, columnLocals, setLocals);
               u0.h_2 setCompositeKey = u0.j_2.g;
               // The composite key is written only when a node is being inserted or the stored
               // value differs from columnKey, so recompositions with an unchanged key skip that
               // write.
               if (composer.O || !n3.j_2.a(composer.M(), columnKey)) {
                  j.n_2.k(columnKey, composer, columnKey, setCompositeKey);
               }

               u0.h_2 setModifier = u0.j_2.d;
               K.d_2.W(composer, columnMaterialized, setModifier);
               String header = t1.i_2.c(2131558800, composer);
               K.W0_2 typographyLocal = H.c3_2.a;
               D0.J_2 headerStyle = ((H.b3_2)composer.k(typographyLocal)).o;
               K.W0_2 colorsLocal = H.b0_2.a;
               long secondaryColor = ((H.Z_2)composer.k(colorsLocal)).s;
               H.T2_2.b(header, androidx.compose.foundation.layout.b_2.m(modifierBase, 0.0F, 0.0F, 0.0F, 6, 7), secondaryColor, 0L, null,
                     null, null, 0L, null, null, 0L, 0, false, 0, 0, null, headerStyle, composer, 48, 0, 65528);
               // An inner column holds the avatar, name and status; its node is started and
               // configured exactly like the outer one, reusing nodeFactory and the same setters.
               W.q profileModifier = androidx.compose.foundation.layout.b_2.m(fillMaxWidth, 0.0F, 4, 0.0F, 8, 5);
               s.w_2 profilePolicy = s.u_2.a(verticalArrangement, W.b_2.q, composer, 48);
               int profileKey = composer.P;
               K.m0_2 profileLocals = composer.m();
               W.q profileMaterialized = W.a_2.d(composer, profileModifier);
               composer.b0();
               if (composer.O) {
                  composer.l(nodeFactory);
               } else {
                  composer.k0();
               }

               K.d_2.W(composer, profilePolicy, setMeasurePolicy);
               K.d_2.W(composer, profileLocals, setLocals);
               if (composer.O || !n3.j_2.a(composer.M(), profileKey)) {
                  j.n_2.k(profileKey, composer, profileKey, setCompositeKey);
               }

               K.d_2.W(composer, profileMaterialized, setModifier);
               float avatarSize = ChatComponents.bubblePadding;
               CloudUser user = (CloudUser)model;
               String displayName = (String)label;
               // The avatar is sized by ChatComponents.bubblePadding and followed by a 10-unit
               // spacer before the name.
               ChatComponents.UserAvatar(user, false, displayName, false, avatarSize, composer, 24576, 10);
               s.c_2.b(composer, androidx.compose.foundation.layout.c_2.d(modifierBase, 10));
               String nameText = ChatComponents.formatName(displayName);
               D0.J_2 nameStyle = ((H.b3_2)composer.k(typographyLocal)).g;
               H.T2_2.b(nameText, null, 0L, 0L, null, null, null, 0L, null, new O0.i_2(3), 0L, 0, false, 0, 0, null,
                     nameStyle, composer, 0, 0, 65022);
               boolean official = user.official;
               String username = user.login;
               String subtitle;
               // Official users show @login, a middle dot and one fixed string; for others the
               // handle is followed by c4.l_2.Y of the online flag and a string chosen by that
               // same flag, all separated by spaces.
               if (official) {
                  composer.X(-1047229104);
                  subtitle = "@" + username + " \u00b7 " + t1.i_2.c(2131558658, composer);
                  composer.q(false);
               } else {
                  composer.X(-1047103182);
                  boolean online = user.online;
                  subtitle = "@" + username + " " + c4.l_2.Y(online) + " " + t1.i_2.c(online ? 2131558669 : 2131558668, composer);
                  composer.q(false);
               }

               D0.J_2 subtitleStyle = ((H.b3_2)composer.k(typographyLocal)).o;
               H.T2_2.b(subtitle, null, ((H.Z_2)composer.k(colorsLocal)).s, 0L, null, null, null, 0L, null, new O0.i_2(3), 0L, 0,
                     false, 0, 0, null, subtitleStyle, composer, 0, 0, 65018);
               // Closes the inner column node; the q(true) at the end of the branch closes the
               // outer one.
               composer.q(true);
               // Two section cards follow: the first is built from UserSectionContent for the
               // user, and the second from ProfileActionsContent with the sheet state, action
               // handler and dismiss action.
               ChatComponents.SectionCard(S.f_2.b(-515093695, new UserSectionContent(user, 0), composer), composer, 6);
               m3.a_2 onDismiss = (m3.a_2)payload;
               K.b0_2 sheetState = (K.b0_2)callback;
               m3.c_2 onAction = (m3.c_2)extra;
               ChatComponents.SectionCard(S.f_2.b(-98735944, new ProfileActionsContent(sheetState, user, onAction, onDismiss), composer), composer, 6);
               s.c_2.b(composer, androidx.compose.foundation.layout.c_2.d(modifierBase, 12));
               composer.q(true);
            }

            return unit;
         }
      }
   }
}
