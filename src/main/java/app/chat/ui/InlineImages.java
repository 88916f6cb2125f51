/*
 * Compose code for inline images taken from data URLs. InlineImage reads the density and screen
 * width and computes a target pixel size with computeTargetSize. It builds a size-specific key
 * with buildCacheKey and uses that key to seed a remembered bitmap state from BitmapCache. A
 * ResultLoadCoroutine effect receives that state, a failure flag, the image and the resolver. The
 * box is sized from the decoded or stated dimensions and shows the bitmap, a failure icon or
 * nothing, followed by the caller's content. A third remembered flag decides whether a gallery
 * viewer is shown.
 */
package app.chat.ui;

import android.content.res.Configuration;
import android.graphics.Bitmap;
import android.util.Base64;

import androidx.compose.ui.platform.AndroidCompositionLocals_androidKt;

import app.chat2.CloudImage;
import app.notify.FileLoader;

import K.MutableState;
import W.Modifier;
import m3.Function0;
import m3.Function1;
import m3.Function2;
import m3.Function3;
import n3.Intrinsics;
import d0.Color;

import java.util.List;

public abstract class InlineImages {

	/**
	 * Longest side in dp. It is converted to pixels by the density and used both as the square
	 * bound in computeTargetSize and as a key for the loading effect.
	 */
	public static final float MAX_SIZE_DP = 480;

	/**
	 * Shows an image from a data URL inside a shaped box. Before the bitmap arrives, the box keeps
	 * the image's stated size. If loading fails, a dimmed placeholder is shown. A long press runs
	 * onClick; a tap runs onLongClick, or without one opens ImageViewer.
	 */
	public static final void InlineImage(String cacheKey, CloudImage image, y.d_2 shape, String contentDescription, Function1 resolveMedia, Modifier modifier, Function0 onClick, Function0 onLongClick, List group, Function1 onDecoded, Function3 content, K.p_2 composer, int changed, int changed2) {
		Intrinsics.e(cacheKey, "cacheKey");
		Intrinsics.e(shape, "shape");
		Intrinsics.e(contentDescription, "contentDescription");
		Intrinsics.e(resolveMedia, "resolveMedia");
		
		composer.Z(-1807322088);
		
		// Follows Compose's changed-flag convention: each parameter owns a group of bits. When the
		// caller passed zero for that group, the composer compares the parameter with its last
		// value and sets the changed or the unchanged bit. cacheKey uses 4 for changed and 2 for
		// unchanged.
		int changed3 = (changed & 6) == 0 ? (composer.f(cacheKey) ? 4 : 2) | changed : changed;
		
		if ((changed & 48) == 0) {
			changed3 |= composer.f(image) ? 32 : 16;
		}
		if ((changed & 384) == 0) {
			changed3 |= composer.f(shape) ? 256 : 128;
		}
		if ((changed & 3072) == 0) {
			changed3 |= composer.f(contentDescription) ? 2048 : 1024;
		}
		if ((changed & 24576) == 0) {
			changed3 |= composer.h(resolveMedia) ? 16384 : 8192;
		}
		if ((changed & 196608) == 0) {
			changed3 |= composer.f(modifier) ? 131072 : 65536;
		}
		if ((changed & 1572864) == 0) {
			changed3 |= composer.h(onClick) ? 1048576 : 524288;
		}
		if ((changed & 12582912) == 0) {
			changed3 |= composer.h(onLongClick) ? 8388608 : 4194304;
		}
		if ((changed & 100663296) == 0) {
			changed3 |= composer.h(group) ? 67108864 : 33554432;
		}
		if ((changed & 805306368) == 0) {
			changed3 |= composer.h(onDecoded) ? 536870912 : 268435456;
		}
		
		// The content lambda's bits live in the second flags word.
		int changed4 = changed2;
		if ((changed2 & 6) == 0) {
			changed4 |= composer.h(content) ? 4 : 2;
		}
		
		// When the flags report no change and the composer allows it, the body is bypassed and
		// only the restart scope at the end is set up.
		if ((changed3 & 306783379) == 306783378 && (changed4 & 3) == 2 && composer.D()) {
			composer.R();
		} else {
			K.V_2 empty = K.l_2.a;
			P0.b_2 density = (P0.b_2) composer.k(v0.j0_2.f);
			
			// The screen width in pixels later caps the target width in computeTargetSize.
			int screenWidthPx = density.j(((Configuration) composer.k(AndroidCompositionLocals_androidKt.getLocalConfiguration())).screenWidthDp);
			int bMaxPx = density.j(MAX_SIZE_DP);

			// An image whose stated width or height is zero or negative gets no key, so no cache
			// lookup happens and the box falls back to 4096 by 3072 until a result arrives.
			boolean hasSize = image.width > 0 && image.height > 0;
			String key = null;
			
			if (hasSize) {
				long computeTargetSize = computeTargetSize(image.width, image.height, bMaxPx, screenWidthPx, density.c());
				// The packed long holds the width in its high 32 bits and the height in its low 32
				// bits. A 720 by 540 target with cacheKey "m1" gives the key "m1@720x540".
				key = buildCacheKey(cacheKey, (int) (computeTargetSize >> 32), (int) (computeTargetSize & 4294967295L));
			}
			
			composer.X(2048725612);
			int keyBits = changed3 & 14;
			// The bitmap state is rebuilt when cacheKey changes or the key differs from the last
			// composition. Its first value comes from BitmapCache and is null on a miss or when
			// there is no key.
			boolean fieldEntity = keyBits == 4 | composer.f(key);
			Object value = composer.M();
			
			if (fieldEntity || value == empty) {
				BitmapResult bitmapResult = null;
				if (key != null) {
					Bitmap bitmap;
					// The cache map is read while holding the lock on BitmapCache.INSTANCE.
					synchronized (BitmapCache.INSTANCE) {
						bitmap = (Bitmap) BitmapCache.entries.get(key);
					}
					if (bitmap != null) {
						// A cache hit reports the image's stated dimensions, not the bitmap's own
						// size.
						bitmapResult = new BitmapResult(bitmap, image.width, image.height);
					}
				}
				
				value = K.d_2.O(
					bitmapResult,
					K.V_2.i
				);
				composer.h0(value);
			}
			
			MutableState mutableState = (MutableState) value;
			
			composer.q(false);
			composer.X(2048731720);
			// The failure flag is reset to false only when cacheKey changes.
			boolean fieldParticipant = keyBits == 4;
			Object participant = composer.M();
			
			if (fieldParticipant || participant == empty) {
				participant = K.d_2.O(Boolean.FALSE, K.V_2.i);
				composer.h0(participant);
			}
			
			MutableState mutableState2 = (MutableState) participant;
			
			composer.q(false);
			MutableState lifecycle = K.d_2.S(resolveMedia, composer);
			
			// These four values are passed with the loader to K.d_2.i. They are cacheKey, the data
			// URL, the maximum size and the screen width.
			Object[] keys = new Object[4];
			keys[0] = cacheKey;
			keys[1] = image.dataUrl;
			keys[2] = Integer.valueOf(bMaxPx);
			keys[3] = Integer.valueOf(screenWidthPx);
			
			composer.X(2048737503);
			boolean flag = composer.f(mutableState) | composer.f(mutableState2) | composer.f(lifecycle);
			int imageBits = changed3 & 112;
			// The loader object is rebuilt when any captured input changes: the two states, the
			// resolver state, the image, cacheKey, either pixel bound or the density.
			boolean itemValue = flag | imageBits == 32 | keyBits == 4 | composer.d(bMaxPx) | composer.d(screenWidthPx) | composer.f(density);
			Object effect = composer.M();
			
			if (itemValue || effect == empty) {
				effect = new ResultLoadCoroutine(mutableState, mutableState2, image, lifecycle, cacheKey, bMaxPx, screenWidthPx, density, null);
				composer.h0(effect);
			}
			
			Function2 rememberCachedPainter = (Function2) effect;
			
			composer.q(false);
			K.d_2.i(keys, rememberCachedPainter, composer);
			composer.X(2048750238);

			Object animated = composer.M();
			
			// The viewer flag is remembered with no keys, so it keeps its value across image or
			// key changes.
			if (animated == empty) {
				animated = K.d_2.O(Boolean.FALSE, K.V_2.i);
				composer.h0(animated);
			}
			
			MutableState mutableState3 = (MutableState) animated;
			
			composer.q(false);
			
			BitmapResult base = (BitmapResult) mutableState.getValue();
			composer.X(2048752622);
			boolean participant2 = composer.f(base);
			Object participant3 = composer.M();
			
			// The bitmap wrapper is rebuilt only when the result object changes; it stays null
			// until a result exists.
			if (participant2 || participant3 == empty) {
				participant3 =
					base != null ? new d0.e_2(base.bitmap) : null;
				composer.h0(participant3);
			}
			
			d0.e_2 imageBitmap = (d0.e_2) participant3;
			composer.q(false);
			
			// Sizing prefers the decoded result, then the stated size, then 4096 by 3072.
			int box2PrimaryWidth = base != null ? base.width : hasSize ? image.width : 4096;
			int box2PrimaryHeight = base != null ? base.height : hasSize ? image.height : 3072;
			
			composer.X(2048765854);
			
			// This branch runs only when onDecoded is given. Its effect is keyed on cacheKey and
			// the decoded width and height, which are null before a result exists, so it runs
			// again when the result's dimensions change.
			if (onDecoded != null) {
				MutableState fieldDevice = K.d_2.S(onDecoded, composer);
				
				Integer orientation = base != null ? Integer.valueOf(base.width) : null;
				Integer maxValue = base != null ? Integer.valueOf(base.height) : null;
				
				composer.X(2048770901);
				boolean bParent = composer.h(base) | composer.f(fieldDevice);
				
				Object value3 = composer.M();
				
				if (bParent || value3 == empty) {
					value3 =
						new PointerSuspendLambda(base, (K.b0_2) fieldDevice, null);
					composer.h0(value3);
				}
				
				Function2 decodedEffect = (Function2) value3;
				composer.q(false);
				K.d_2.g(cacheKey, orientation, maxValue, decodedEffect, composer);
			}
			composer.q(false);
			Modifier sizedModifier = androidx.compose.ui.layout.a_2.b(modifier,
				new SizedLayout(box2PrimaryWidth,
					box2PrimaryHeight));
			s0.F measurePolicy = s.o_2.e(W.b_2.d, false);
			int compoundKey = composer.P;
			K.m0_2 compositionLocals = composer.m();
			Modifier materialized = W.a_2.d(composer, sizedModifier);
			u0.i_2 nodeApplier = u0.j_2.b;
			composer.b0();
			
			if (composer.O) {
				composer.l(nodeApplier);
			} else {
				composer.k0();
			}
			
			u0.h_2 nodeUpdater = u0.j_2.f;
			K.d_2.W(composer, measurePolicy, nodeUpdater);
			
			u0.h_2 nodeUpdater2 = u0.j_2.e;
			K.d_2.W(composer, compositionLocals, nodeUpdater2);
			
			u0.h_2 nodeUpdater3 = u0.j_2.g;
			
			if (composer.O || !Intrinsics.a(composer.M(), Integer.valueOf(compoundKey))) {
				j.n_2.k(compoundKey, composer, compoundKey, nodeUpdater3);
			}
			u0.h_2 nodeUpdater4 = u0.j_2.d;
			K.d_2.W(composer, materialized, nodeUpdater4);
			
			androidx.compose.foundation.layout.a_2 boxScope = androidx.compose.foundation.layout.a_2.a;
			W.q fillElement = androidx.compose.foundation.layout.c_2.c;
			
			// The inner box fills the outer one. It is clipped to the shape and filled with a
			// color from the local colors before the semantics and the "inline_image" test tag are
			// added.
			Modifier clipped = c4.d_2.l(fillElement, shape);
			K.W0_2 localColors = H.b0_2.a;
			
			Modifier backgroundModifier = androidx.compose.foundation.a_2.a(
				clipped, ((H.Z_2) composer.k(localColors)).r, d0.J_2.a
			);
			
			composer.X(-275447014);
			Object function1 = composer.M();
			
			if (function1 == empty) {
				function1 = new BackgroundDrawCallback(9);
				composer.h0(function1);
			}
			
			Function1 semanticsBlock = (Function1) function1;
			
			composer.q(false);
			Modifier tagged = androidx.compose.ui.platform.a_2.a(
				B0.l_2.a(backgroundModifier, false, semanticsBlock), "inline_image");
			
			composer.X(-275442356);
			
			// A click label is supplied only when the built-in tap, which opens the viewer, is in
			// use.
			String clickLabelStr = onLongClick == null
				? t1.i_2.c(2131558873, composer)
				: null;
			
			composer.q(false);
			composer.X(-275438783);
			
			Function0 longClick;
			// Without an onLongClick, the long-click slot gets StateSetterAction case 19, which
			// sets the viewer flag to true.
			if (onLongClick == null) {
				composer.X(-275438194);
				
				Object onLongClickValue = composer.M();
				if (onLongClickValue == empty) {
					onLongClickValue =
						new StateSetterAction(19, mutableState3);
					composer.h0(onLongClickValue);
				}
				
				longClick = (Function0) onLongClickValue;
				composer.q(false);
			} else {
				longClick = onLongClick;
			}
			
			composer.q(false);
			Modifier childItems = androidx.compose.foundation.a_2.g(
				tagged, clickLabelStr, null, onClick, longClick, 45);
			s0.F measurePolicyStable = s.o_2.e(
				W.b_2.h, false);
			int pairDecade = composer.P;
			K.m0_2 groupSize = composer.m();
			Modifier cc = W.a_2.d(composer, childItems);
			
			composer.b0();
			if (composer.O) {
				composer.l(nodeApplier);
			} else {
				composer.k0();
			}
			
			K.d_2.W(composer, measurePolicyStable,
				nodeUpdater);
			K.d_2.W(composer, groupSize, nodeUpdater2);
			
			if (composer.O || !Intrinsics.a(composer.M(), Integer.valueOf(pairDecade))) {
				j.n_2.k(pairDecade, composer, pairDecade,
					nodeUpdater3);
			}
			K.d_2.W(composer, cc, nodeUpdater4);
			
			// Each of the three branches opens its own group, which keeps the slot layout apart
			// when the display switches between bitmap, failure icon and nothing.
			if (imageBitmap != null) {
				composer.X(-576762719);
				
				C1.w_2.c(imageBitmap, contentDescription, fillElement,
					s0.i_2.a, composer,
					((changed3 >> 6) & 112) | 24960, 232);
				
				composer.q(false);
			} else if (((Boolean) mutableState2.getValue()).booleanValue()) {
				composer.X(-576481456);
				
				// Loading failed: show a dimmed placeholder icon.
				H.x0_2.a(K1.f_2.x(),
					contentDescription, null,
					Color.b(0.6f, ((H.Z_2) composer.k(localColors)).s),
					composer,
					(changed3 >> 6) & 112, 4);
				composer.q(false);
			} else {
				composer.X(-576150872);
				composer.q(false);
			}
			
			composer.q(true);
			// The caller's content is composed in the outer box after the inner clipped box
			// closes, so it lays out over the image area.
			content.invoke(boxScope, composer,
				((changed4 << 3) & 112) | 6);
			composer.q(true);
			
			Boolean groupOutputBound = (Boolean) mutableState3.getValue();
			// While the viewer flag is true, the gallery viewer is shown for the image and its
			// group. Its dismiss action is StateSetterAction case 20, which sets the flag back to
			// false.
			if (groupOutputBound.booleanValue()) {
				composer.X(2048843595);
				
				boolean playerRecycleCycle = composer.f(lifecycle);
				Object pairDepth = composer.M();
				
				if (playerRecycleCycle || pairDepth == empty) {
					pairDepth =
						new StateUpdater(26, (K.b0_2) lifecycle);
					composer.h0(pairDepth);
				}
				
				Function1 actionMap = (Function1) pairDepth;
				
				Object index2 = B1.s_2.d(composer, false,
					2048846608);
				
				if (index2 == empty) {
					index2 =
						new StateSetterAction(20, mutableState3);
					composer.h0(index2);
				}
				
				Function0 extraItem = (Function0) index2;
				composer.q(false);
				
				ComposeScreensKt.showGalleryViewer(cacheKey, image, group,
					(m3.c_2) actionMap, contentDescription,
					(m3.a_2) extraItem,
					composer,
					keyBits | 196608
						| imageBits
						| ((changed3 >> 18) & 896) |
						(57344 & (changed3 << 3)));
			}
		}
		
		// The restart scope gets a TextFieldCall holding every original argument and both flag
		// words, so a recomposition calls this function again with the same inputs.
		K.r0 scope = composer.u();
		if (scope != null) {
			scope.d = new TextFieldCall(cacheKey, image, shape, contentDescription, (m3.c_2) resolveMedia, (W.q) modifier, (m3.a_2) onClick, (m3.a_2) onLongClick, group, (m3.c_2) onDecoded, (m3.f_2) content, changed, changed2);
		}
	}

	/**
	 * Worked example: width 4000, height 3000, scale 2, maxPx 960 and maxWidthPx 720 give a scaled
	 * size of 8000 by 6000. The factor 960 / 8000 = 0.12 brings this to 960 by 720, and the width
	 * cap then gives 720 by 540. A width or height below 1 counts as 1, and maxPx below 1 counts
	 * as 1. The width cap is skipped when maxWidthPx is below 1 or equals Integer.MAX_VALUE.
	 */
	public static final long computeTargetSize(int width, int height, int maxPx, int maxWidthPx, float scale) {
		/* Compute target render size: fit in a square box (maxPx) without upscaling, then cap the width at maxWidthPx */
		float scaledWidth = Math.max(width, 1) * scale;
		float scaledHeight = Math.max(height, 1) * scale;
		float min = Math.min(1.0f, ((maxPx < 1) ? 1 : maxPx) / Math.max(scaledWidth, scaledHeight));
		float targetWidth = scaledWidth * min;
		float targetHeight = scaledHeight * min;
		if (1 <= maxWidthPx && maxWidthPx < Integer.MAX_VALUE && targetWidth > maxWidthPx) {
			targetHeight *= maxWidthPx / targetWidth;
			targetWidth = maxWidthPx;
		}
		// Each rounded side is raised to at least 1, so the packed size is never zero.
		int roundedWidth = p3.a_2.T(targetWidth);
		int finalWidth = Math.max(roundedWidth < 1 ? 1 : roundedWidth, 1);
		int roundedHeight = p3.a_2.T(targetHeight);
		return c4.l_2.d(finalWidth, Math.max(roundedHeight >= 1 ? roundedHeight : 1, 1));
	}

	/**
	 * Uses the same prefix stripping as the voice sample decoding. Flag 0 is Base64.DEFAULT, and
	 * malformed input makes Base64.decode throw IllegalArgumentException.
	 */
	public static final byte[] decodeBase64(String dataUrl) {
		byte[] decode = Base64.decode(v3.m_2.J(dataUrl, ',', ""), 0);
		Intrinsics.d(decode, "decode(...)");
		return decode;
	}

	/**
	 * The key joins cacheKey, width and height, so the same image at another size gets its own
	 * entry: "m1" at 720 by 540 gives "m1@720x540".
	 */
	public static final String buildCacheKey(String cacheKey, int width, int height) {
		Intrinsics.e(cacheKey, "cacheKey");
		return cacheKey + '@' + width + 'x' + height;
	}
}
