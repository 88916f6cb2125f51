/*
 * Precomputes, once per class load, a list of banner frames and its total duration, and draws a
 * placeholder bubble that steps through those frames with a blinking cursor. PlaceholderBubble
 * keeps a frame index and a cursor flag in composer state, drives them from two effects, and hands
 * both to BoxWithConstraintsContent for drawing.
 */
package app.chat.ui;

import app.chat2.ChatCatalog;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.NoSuchElementException;

public abstract class TypingPlaceholder {
   public static final ArrayList cursorFrames;
   public static final long totalDurationMillis;

   static {
      Iterator lineIterator = ChatCatalog.bannerLines.iterator();
      // An empty bannerLines throws NoSuchElementException here, which fails class initialization;
      // PlaceholderBubble repeats the same check.
      if (!lineIterator.hasNext()) {
         throw new NoSuchElementException();
      }

      int maxLength = ((String)lineIterator.next()).length();

      while(lineIterator.hasNext()) {
         int length = ((String)lineIterator.next()).length();
         if (maxLength < length) {
            maxLength = length;
         }
      }

      // One frame per typed character: every line cut to that length, followed by a block cursor.
      ArrayList frames = new ArrayList();
      // Typing frames run from 1 up to the longest line's length, each one built with v3.m_2.N and
      // typed - 1; when maxLength is 0, this loop is skipped.
      int typed = 1;
      if (1 <= maxLength) {
         while(true) {
            Iterable lines = ChatCatalog.bannerLines;
            ArrayList frame = new ArrayList(a3.p_2.Z(lines, 10));
            Iterator iterator = lines.iterator();

            while(iterator.hasNext()) {
               frame.add(v3.m_2.N(typed - 1, (String)iterator.next()) + "▌");
            }

            frames.add(frame);
            if (typed == maxLength) {
               break;
            }

            ++typed;
         }
      }

      // Twelve held frames follow: four of the full banner, four of faceLines and four more of the
      // banner.
      int tail = 0;

      for(int index = 0; index < 4; ++index) {
         frames.add(ChatCatalog.bannerLines);
      }

      for(int index = 0; index < 4; ++index) {
         frames.add(ChatCatalog.faceLines);
      }

      for(; tail < 4; ++tail) {
         frames.add(ChatCatalog.bannerLines);
      }

      cursorFrames = frames;
      // Each frame counts 30 ms, so a maxLength of 20 gives 20 + 12 = 32 frames and 960 ms in
      // total.
      totalDurationMillis = (long)cursorFrames.size() * 30L;
   }

   public static final void PlaceholderBubble(W.q modifier, boolean animate, int restartKey, K.p_2 composer, int changed, int defaults) {
      composer.Z(735148570);
      int dirty;
      // Builds the dirty mask: a caller's bits are kept when already set, a defaulted parameter
      // sets its whole pair (48 for animate, 384 for restartKey), and otherwise the composer's
      // change test picks one bit of the pair.
      if ((changed & 6) == 0) {
         dirty = (composer.f(modifier) ? 4 : 2) | changed;
      } else {
         dirty = changed;
      }

      int animateDefault = defaults & 2;
      if (animateDefault != 0) {
         dirty |= 48;
      } else if ((changed & 48) == 0) {
         dirty |= composer.g(animate) ? 32 : 16;
      }

      int keyDefault = defaults & 4;
      if (keyDefault != 0) {
         dirty |= 384;
      } else if ((changed & 384) == 0) {
         dirty |= composer.d(restartKey) ? 256 : 128;
      }

      // 147 covers bit 0 and both bits of each of the three pairs; 146 means each parameter got
      // its lower bit (2, 16, 128) and bit 0 is clear, so with composer.D true the body is
      // skipped.
      if ((dirty & 147) == 146 && composer.D()) {
         composer.R();
      } else {
         if (animateDefault != 0) {
            animate = true;
         }

         if (keyDefault != 0) {
            restartKey = 0;
         }

         Iterator lineIterator = ChatCatalog.bannerLines.iterator();
         if (!lineIterator.hasNext()) {
            throw new NoSuchElementException();
         }

         int maxLength = ((String)lineIterator.next()).length();

         while(lineIterator.hasNext()) {
            int length = ((String)lineIterator.next()).length();
            if (maxLength < length) {
               maxLength = length;
            }
         }

         int columns = maxLength + 1;
         composer.X(1367563738);
         Object frameValue = composer.M();
         K.V_2 empty = K.l_2.a;
         K.V_2 policy = K.V_2.i;
         // The frame index state is created only once, starting at 0 when animating and at
         // a3.o_2.S(cursorFrames) otherwise; later changes to animate replace only the job below,
         // not this index.
         if (frameValue == empty) {
            frameValue = K.d_2.O(animate ? 0 : a3.o_2.S(cursorFrames), policy);
            composer.h0(frameValue);
         }

         K.b0_2 frameIndex = (K.b0_2)frameValue;
         composer.q(false);
         Boolean animateKey = animate;
         Integer restartKeyValue = restartKey;
         composer.X(1367567153);
         int animateChanged = dirty & 112;
         // The job is rebuilt only when animate's pair equals 32; a defaulted animate yields 48
         // and keeps the cached job.
         boolean frameJobInvalid = animateChanged == 32;
         Object frameJob = composer.M();
         if (frameJobInvalid || frameJob == empty) {
            frameJob = new AnimateItemsJob(animate, frameIndex, null);
            composer.h0(frameJob);
         }

         m3.e_2 frameEffect = (m3.e_2)frameJob;
         composer.q(false);
         // The frame effect restarts when animate or restartKey changes, while the blink effect
         // below is keyed on animate alone.
         K.d_2.h(animateKey, restartKeyValue, frameEffect, composer);
         composer.X(1367586011);
         Object visibleValue = composer.M();
         if (visibleValue == empty) {
            visibleValue = K.d_2.O(Boolean.FALSE, policy);
            composer.h0(visibleValue);
         }

         K.b0_2 cursorVisible = (K.b0_2)visibleValue;
         composer.q(false);
         Boolean blinkKey = animate;
         composer.X(1367588248);
         boolean blinkJobInvalid = animateChanged == 32;
         Object blinkJob = composer.M();
         if (blinkJobInvalid || blinkJob == empty) {
            blinkJob = new BlinkJob(animate, cursorVisible, null);
            composer.h0(blinkJob);
         }

         m3.e_2 blinkEffect = (m3.e_2)blinkJob;
         composer.q(false);
         K.d_2.f(composer, blinkKey, blinkEffect);
         MeltadorAccents style = (MeltadorAccents)composer.k(ThemeKt.accentsLocal);
         P0.b_2 density = (P0.b_2)composer.k(v0.j0_2.f);
         s.c_2.a(modifier.h(androidx.compose.foundation.layout.c_2.a), null, false,
               S.f_2.b(-1412084752, new BoxWithConstraintsContent(columns, density, animate, style, cursorVisible, frameIndex), composer), composer, 3072, 6);
      }

      // Stores a ModifierContent holding the resolved arguments and the original masks in the
      // returned scope, so this same call can be replayed.
      K.r0 scope = composer.u();
      if (scope != null) {
         scope.d = new ModifierContent(modifier, animate, restartKey, changed, defaults);
      }

   }
}
