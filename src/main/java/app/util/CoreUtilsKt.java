/*
 * Static helpers gathered in one class: arithmetic on two 32-bit floats packed into one long,
 * interpolation, file-transfer support (name sanitizing, a SHA-256 check of a stream against an
 * expected length, JSON "file-offer", "file-chunk" and "file-deny" frames, readable sizes and
 * durations), editor and TLS conversions, a lazily built icon, and two Compose composable bodies.
 * Most methods stand alone; packFloats feeds readRect, lerpFloat feeds lerpPackedFloats, and
 * sha256Stream relies on sneakyThrow. The composable methods read and write composer slots by
 * position, so their rememberedValue calls must keep the same order from one composition to the
 * next. The only shared mutable state is the static fields, such as the cached copy icon.
 */
package app.util;

import android.content.Context;
import android.view.inputmethod.ExtractedText;

import builders.ByteBuilder;

import certs.CertificateMapper;

import app.support.ArrayUtils;
import app.support.EmptyList;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.CoroutineContext;


import coroutines.ComposeCoroutineScope;
import coroutines.ValuePropertyRef;

import derived.DerivedProducer;

import app.chat.ui.SwitchFunction;

import kotlinx.serialization.encoding.Decoder;

import fontscale.ScaleConverter;
import fontscale.ScaleConverterFactory;

import format.StringUtils;

import foundation.BorderStroke;

import functions.BinaryFunction;
import functions.BoolCallback;

import geometry.FloatRect;
import geometry.TimeUtil;

import gestures.Orientation;
import gestures.ScrollPadding;

import graphics.ColorPalette;
import graphics.LayoutContext;
import graphics.SolidColor;

import image.ImageTransform;

import immutable.HexUtils;

import input.EditState;

import interaction.ObserverEffect;
import interaction.ObserverSource;

import java.io.IOException;
import java.io.InputStream;
import java.security.MessageDigest;
import java.security.NoSuchAlgorithmException;
import java.security.cert.Certificate;
import java.util.Arrays;
import java.util.Collections;
import java.util.Iterator;
import java.util.List;
import java.util.Set;

import javax.net.ssl.SSLPeerUnverifiedException;
import javax.net.ssl.SSLSession;


import kotlinx.serialization.json.JsonObjectBuilder;
import kotlinx.serialization.json.JsonObject;

import kotlinx.serialization.json.JsonDecoder;

import jsonutil.KeyEventUtils;

import n3.ClassNameResolver;
import n3.ExceptionUtils;
import n3.Intrinsics;

import lazy.ItemKeyProvider;
import lazy.ItemSpanProvider;
import lazy.LazyItemProvider;

import lazylayout.LazyLayoutCore;
import lazylayout.ScrollSemanticsState;

import lazylist.ItemTransitionBinder;
import lazylist.LazyListMeasureEffect;

import layout.ReadBuffer;
import layout.RectReader;

import list.ContentUpdate;
import list.LazyListPlacementProvider;
import list.LazyListStateHolder;
import list.MeasuredBounds;

import app.notify.TextFieldState;
import app.notify.TextRangeInfo;

import platform.LocalsRegistry;

import app.common.ConnectionStrings;

import reflect.PropertyGetter;

import runtime.AnimatedColorState;
import runtime.ChangedFlags;
import runtime.Composer;
import runtime.ComposerScope;
import runtime.ComposerSlots;
import runtime.EmptyComposerSlot;
import runtime.ItemsSource;
import runtime.MutableState;
import runtime.PathBuilder;

import shared.Room;

import strings.CharSequences;


import tasks.LogEntry;
import tasks.LogSource;

import text.AnnotatedString;
import text.AnnotationRange;
import text.LinkAnnotation;
import text.SelectionUtils;
import text.TextRangeUtils;

import okhttp3.CipherSuite;
import okhttp3.Handshake;
import okhttp3.TlsVersion;

import ui.Modifier;
import ui.ScrollBehavior;

import unit.LayoutDirectionValue;
import unit.LinearScaleConverter;
import unit.ScaledDensity;

import vector.ImageVector;
import vector.ImageVectorBuilder;
import vector.VectorDefaults;

/**
 * Abstract and made only of static members, so it is not instantiated; every member is reached
 * through the class name.
 */
public abstract class CoreUtilsKt {

public static Context appContext;

public static Boolean cachedFlag;

public static final boolean areIntsEqual(int a, int b) {
    return a == b;
}

/**
 * Infinite or NaN input returns the fallback as is, without clamping; finite input is clamped into
 * 0..1, so 1.7 gives 1.0 and -0.2 gives 0.0.
 */
public static final float coerceFloatOrDefault(float value, float fallback) {
    return !Float.isInfinite(value) && !Float.isNaN(value) ? ConnectionStrings.coerceIn(value, 0.0f, 1.0f) : fallback;
}

/**
 * Keeps only the bits selected by the first constant and compares them with one fixed pattern; a
 * value matching that pattern counts as not finite. isInfiniteBits below is the exact negation, so
 * the constants in the two must change together.
 */
public static final boolean isFiniteSize(long packed) {
    return (packed & 9223372034707292159L) != 9205357640488583168L;
}

public static final boolean isInfiniteBits(long packed) {
    return (9223372034707292159L & packed) == 9205357640488583168L;
}

// True when neither packed float has an all-ones exponent (infinite or NaN).
public static final boolean isNaNBits(long packed) {
    // XOR with the mask makes each float's exponent field zero exactly when it was all ones, so
    // the test reduces to asking whether either 32-bit half is zero.
    long exponentBits = (packed & 0x7f8000007f800000L) ^ 0x7f8000007f800000L;
    // Subtracting 2^32+1 takes one from each half, so a zero half borrows and sets its top bit,
    // while ~exponentBits keeps that top bit only where it was clear; a nonzero half is at least
    // 2^23, so neither the minus one nor an extra borrow can set it. A result of zero means no
    // half was zero.
    return ((~exponentBits) & (exponentBits - 4294967297L) & 0x8000000080000000L) == 0;
}

// Cube root from a bit-level first guess refined by two Newton steps.
public static final float fastCbrt(float value) {
    // The first guess divides the raw bits, widened to long and masked, by three and adds a fixed
    // offset.
    float guess = Float.intBitsToFloat(((int) ((Float.floatToRawIntBits(value) & 8589934591L) / 3)) + 709952852);
    // Each step is Newton's update g - (g - v/g²)/3 for g³ = v; with v = 8 and a guess of 2.5,
    // v/g² is 1.28 and this step gives about 2.093, and the next one gives about 2.004.
    float refined = guess - ((guess - (value / (guess * guess))) * 0.33333334f);
    return refined - (0.33333334f * (refined - (value / (refined * refined))));
}

public static final float lerpFloat(float start, float stop, float fraction) {
    // Fraction 0 gives start, 1 gives stop, and values outside 0..1 extrapolate; start 10, stop
    // 20, fraction 0.25 gives 5 + 7.5 = 12.5.
    return (fraction * stop) + ((1 - fraction) * start);
}

public static final int lerpInt(float fraction, int start, int stop) {
    // The difference is scaled in double and rounded with Math.round, so start 0, stop 10,
    // fraction 0.25 gives 2.5 rounded up to 3; the rounded long is cast to int before adding.
    return start + ((int) Math.round((double) (stop - start) * fraction));
}

/**
 * Each long holds x in its high 32 bits and y in its low 32 bits, the layout packFloats writes;
 * both coordinates blend with the same fraction and are repacked the same way.
 */
public static final long lerpPackedFloats(long start, long stop, float fraction) {
    float startX = Float.intBitsToFloat((int) (start >> 32));
    float startY = Float.intBitsToFloat((int) (start & 4294967295L));
    float stopX = Float.intBitsToFloat((int) (stop >> 32));
    float stopY = Float.intBitsToFloat((int) (stop & 4294967295L));
    float x = lerpFloat(startX, stopX, fraction);
    return (Float.floatToRawIntBits(lerpFloat(startY, stopY, fraction)) & 4294967295L) | ((long) Float.floatToRawIntBits(x) << 32);
}

public static final long packFloatsCopy(float x, float y) {
    // Same packing as packFloats, bit for bit.
    return (((long) Float.floatToRawIntBits(x) << 32) & (-4294967296L)) | (Float.floatToRawIntBits(y) & 4294967295L);
}

public static List singletonListOf(Object element) {
    // Collections.singletonList returns an immutable one-element list, so add or set on the result
    // throws UnsupportedOperationException.
    List list = Collections.singletonList(element);
    Intrinsics.checkNotNullExpressionValue(list, "singletonList(...)");
    return list;
}

public static final ImageTransform transformForOrientation(int orientation) {
    ImageTransform transform;
    // Inputs 2, 4, 5 and 7 set the flag to true; 3 and 4 pass 2 as the first argument, 6 and 7
    // pass 1, 5 and 8 pass 3; any other value, 1 and 0 included, falls to (0, false).
    switch (orientation) {
        case 2:
            transform = new ImageTransform(0, true);
            break;
        case 3:
            transform = new ImageTransform(2, false);
            break;
        case 4:
            transform = new ImageTransform(2, true);
            break;
        case 5:
            transform = new ImageTransform(3, true);
            break;
        case 6:
            transform = new ImageTransform(1, false);
            break;
        case 7:
            transform = new ImageTransform(1, true);
            break;
        case 8:
            transform = new ImageTransform(3, false);
            break;
        default:
            transform = new ImageTransform(0, false);
            break;
    }
    return transform;
}

// Character types 20-24, 29 and 30 are the Unicode punctuation categories.
public static boolean isPunctuation(int codePoint) {
    // Character.getType also accepts unassigned or invalid code points and gives them a
    // non-punctuation type, so those return false.
    int type = Character.getType(codePoint);
    return type == 23 || type == 20 || type == 22 || type == 30 || type == 29 || type == 24 || type == 21;
}

public static final String sanitizeFileName(String name) {
    // Null becomes the empty string, and backslashes become slashes so both separator styles split
    // the same way.
    String normalized = (name == null ? "" : name).replace('\\', '/');
    Intrinsics.checkNotNullExpressionValue(normalized, "replace(...)");
    // The third argument is returned when there is no slash, so a bare name is kept whole; for
    // "a/b/" the last segment is empty and the method returns "file".
    String lastSegment = CharSequences.substringAfterLast(normalized, '/', normalized);
    // Empty, "." and ".." segments can't serve as a name by themselves, so each becomes "file".
    if (lastSegment.length() == 0 || lastSegment.equals(".") || lastSegment.equals("..")) {
        return "file";
    }
    StringBuilder sb = new StringBuilder();
    for (int i = 0; i < lastSegment.length(); i++) {
        char charAt = lastSegment.charAt(i);
        // Drops characters below space and DEL (127); everything else, non-ASCII included, is
        // kept, so a name with an embedded U+0001 loses only that character.
        if (charAt >= ' ' && charAt != 127) {
            sb.append(charAt);
        }
    }
    String cleaned = sb.toString();
    Intrinsics.checkNotNullExpressionValue(cleaned, "toString(...)");
    // A segment made only of control characters leaves nothing, which also falls back to "file".
    return cleaned.length() == 0 ? "file" : cleaned;
}

/**
 * Hashes the stream while counting bytes and returns null unless exactly expectedSize bytes
 * arrive; the stream is not closed here, so the caller keeps ownership of it.
 */
public static final String sha256Stream(InputStream inputStream, long expectedSize) throws IOException {
    MessageDigest messageDigest;
    try {
        messageDigest = MessageDigest.getInstance("SHA-256");
    } catch (NoSuchAlgorithmException e) {
        // sneakyThrow rethrows the checked exception unchanged, without wrapping it.
        throw sneakyThrow(e);
    }
    // Reads in 48 KiB chunks; the buffer size affects speed only, not the result.
    byte[] buffer = new byte[49152];
    long total = 0;
    while (true) {
        int read = inputStream.read(buffer);
        if (read < 0) {
            break;
        }
        total += read;
        // Stops as soon as the running count passes the expected size, so an oversized stream is
        // rejected without reading the rest; with expectedSize 100 and two reads of 64, the second
        // makes total 128 and returns null.
        if (total > expectedSize) {
            return null;
        }
        messageDigest.update(buffer, 0, read);
    }
    // A short stream, such as 90 bytes when 100 were expected, also yields null, so a non-null
    // result means the length matched and every byte went into the digest.
    if (total != expectedSize) {
        return null;
    }
    byte[] digest = messageDigest.digest();
    Intrinsics.checkNotNullExpressionValue(digest, "digest(...)");
    // The 32 digest bytes are joined into one string through ArrayUtils.joinToString with a
    // SwitchFunction applied to each byte.
    return ArrayUtils.joinToString(digest, new SwitchFunction(10));
}

public static final Object invokeWithCancellation(kotlinx.coroutines.internal.ScopeCoroutine coroutine, Object receiver, BinaryFunction block) {
    // Delegates straight to kotlinx.coroutines' startUndispatchedOrReturn with the same coroutine,
    // receiver and block.
    return kotlinx.coroutines.intrinsics.UndispatchedKt.startUndispatchedOrReturn(coroutine, receiver, block);
}

public static void clearArrayElement(int index, Object[] array) {
    Intrinsics.checkNotNullParameter(array, "array");
    // An index at or past the end is ignored, but a negative index still throws
    // ArrayIndexOutOfBoundsException.
    if (index < array.length) {
        array[index] = null;
    }
}

public static final FloatRect readRect(ReadBuffer readBuffer) {
    // Each corner is packed and mapped through toWindow on its own, then unpacked with
    // TimeUtil.getX and getY; the result takes the mapped top-left and bottom-right as its left,
    // top, right and bottom.
    FloatRect bounds = RectReader.boundsOf(readBuffer);
    long topLeft = readBuffer.toWindow(packFloats(bounds.left, bounds.top));
    long bottomRight = readBuffer.toWindow(packFloats(bounds.right, bounds.bottom));
    return new FloatRect(TimeUtil.getX(topLeft), TimeUtil.getY(topLeft), TimeUtil.getX(bottomRight), TimeUtil.getY(bottomRight));
}

public static Object startCoroutineUndispatched(BinaryFunction binaryFunction, Object receiver, Continuation continuation) {
    return kotlin.coroutines.intrinsics.IntrinsicsKt.wrapWithContinuationImpl(binaryFunction, receiver, continuation);
}

public static Continuation intercepted(Continuation continuation) {
    return kotlin.coroutines.intrinsics.IntrinsicsKt.intercepted(continuation);
}

/**
 * The target takes the function first, so the receiver and completion given here are passed after
 * it.
 */
public static Continuation createCoroutineUnintercepted(Continuation receiver, Continuation completion, BinaryFunction binaryFunction) {
    return kotlin.coroutines.intrinsics.IntrinsicsKt.createCoroutineUnintercepted(binaryFunction, receiver, completion);
}

public static final BorderStroke createBorderStroke(float width, long color) {
    // The color long is wrapped in a SolidColor brush; width is passed unchanged.
    return new BorderStroke(width, new SolidColor(color));
}

public static final ScaledDensity createDensity(Context context) {
    float fontScale = context.getResources().getConfiguration().fontScale;
    float density = context.getResources().getDisplayMetrics().density;
    // When the factory returns null, a LinearScaleConverter over the same fontScale is used, so
    // the density always gets a converter.
    ScaleConverter converter = ScaleConverterFactory.forScale(fontScale);
    return new ScaledDensity(density, fontScale, converter == null ? new LinearScaleConverter(fontScale) : converter);
}

public static final void lazyListContent(
    Modifier modifier, t.v_2 lazyListScope, LazyItemProvider lazyItemProvider, boolean reverseLayout,
    ScrollPadding scrollPadding, boolean userScrollEnabled, int beyondBoundsItemCount, ScrollBehavior scrollBehavior,
    ItemKeyProvider itemKeyProvider, W.h_2 lazyListState, ItemSpanProvider itemSpanProvider,
    BoolCallback boolCallback, Composer composer, int changedBits, int changedBits1
) {
    // Opens a restart group; both branches below reach endRestartGroup, which closes it.
    composer.startRestartGroup(620764179);
    int dirty;
    // Each parameter owns a 3-bit slot in changedBits; when the caller left a slot at zero, the
    // composer is asked and the slot gets 4 for changed or 2 for unchanged. The modifier sits in
    // mask 6, the next slot in mask 48, and so on.
    if ((changedBits & 6) == 0) {
        dirty = (composer.changed(modifier) ? 4 : 2) | changedBits;
    } else {
        dirty = changedBits;
    }
    if ((changedBits & 48) == 0) {
        dirty |= composer.changed(lazyListScope) ? 32 : 16;
    }
    if ((changedBits & 384) == 0) {
        dirty |= composer.changed(lazyItemProvider) ? 256 : 128;
    }
    if ((changedBits & 3072) == 0) {
        dirty |= composer.changed(reverseLayout) ? 2048 : 1024;
    }
    if ((changedBits & 24576) == 0) {
        // This slot checks the literal true rather than a parameter.
        dirty |= composer.changed(true) ? 16384 : 8192;
    }
    if ((196608 & changedBits) == 0) {
        dirty |= composer.changed(scrollPadding) ? 131072 : 65536;
    }
    if ((1572864 & changedBits) == 0) {
        dirty |= composer.changed(userScrollEnabled) ? 1048576 : 524288;
    }
    // The eighth slot is set to 6 in both bits without asking the composer.
    int dirtyFlags = dirty | 12582912;
    if ((100663296 & changedBits) == 0) {
        dirtyFlags |= composer.changed(scrollBehavior) ? 67108864 : 33554432;
    }
    if ((805306368 & changedBits) == 0) {
        dirtyFlags |= composer.changed(itemKeyProvider) ? 536870912 : 268435456;
    }
    // The second word holds the remaining slots; 54 sets its first two slots to 6 without a check,
    // leaving only boolCallback, at mask 384, to be checked with changedInstance.
    int dirty1 = changedBits1 | 54;
    if ((changedBits1 & 384) == 0) {
        dirty1 |= composer.changedInstance(boolCallback) ? 256 : 128;
    }
    // The mask picks bit 0 and the low bit of each slot; the expected value has every slot's low
    // bit set (values 2 or 6) and bit 0 clear, so any slot at 4, changed, prevents skipping, and
    // even then the composer must allow it.
    if ((306783379 & dirtyFlags) == 306783378 && (dirty1 & 147) == 146 && composer.getSkipping()) {
        composer.skipToGroupEnd();
    } else {
        // Moves the scope's slot down to bits 1–2 so the local keys below can reuse the same slot
        // tests.
        int stateBits = (dirtyFlags >> 3) & 14;
        int callbackBits = stateBits | ((dirty1 >> 3) & 112);
        MutableState updatedCallback = ChangedFlags.rememberUpdatedState(boolCallback, composer);
        // The slot test used throughout: a slot of 4 counts as changed outright, a slot of 0 asks
        // composer.changed, and 2 or 6 count as unchanged; for 2, 2^6 is 4, not above 4, and 2&6
        // is not 4, so the result is false.
        boolean stateChanged = (((callbackBits & 14) ^ 6) > 4 && composer.changed(lazyListScope)) || (callbackBits & 6) == 4;
        Object remembered = composer.rememberedValue();
        EmptyComposerSlot empty = ComposerSlots.EMPTY;
        // Rebuilt when the scope changes; on first composition the slot holds the EMPTY marker.
        if (stateChanged || remembered == empty) {
            MeasuredBounds measuredBounds = new MeasuredBounds();
            // Both bounds start at Integer.MAX_VALUE until a measurement writes them.
            measuredBounds.start = ChangedFlags.mutableIntStateOf(Integer.MAX_VALUE);
            measuredBounds.end = ChangedFlags.mutableIntStateOf(Integer.MAX_VALUE);
            EmptyComposerSlot policy = EmptyComposerSlot.DERIVED_POLICY;
            // The first derived state reads the latest callback through rememberUpdatedState, so a
            // new callback is seen without a rebuild; the second combines it with the scope and
            // bounds, and the stored value is a property reference reading that state's value.
            K.F callbackState = ChangedFlags.derivedStateOf(policy, new DerivedProducer(1, updatedCallback));
            K.F providerState = ChangedFlags.derivedStateOf(policy, new ItemTransitionBinder(callbackState, lazyListScope, measuredBounds, 5));
            remembered = new ValuePropertyRef(0, 2, AnimatedColorState.class, providerState, "value", "getValue()Ljava/lang/Object;");
            composer.updateRememberedValue(remembered);
        }
        // Remembered slots are read in a fixed sequence; swapping any two reads would hand a slot
        // of another type to these casts.
        PropertyGetter measuredBounds2 = (PropertyGetter) remembered;
        int holderBits = stateBits | ((dirtyFlags >> 9) & 112);
        // The holder is keyed on the scope and on the literal-true slot, shifted down into the
        // second local slot.
        boolean holderChanged = ((((holderBits & 14) ^ 6) > 4 && composer.changed(lazyListScope)) || (holderBits & 6) == 4)
                | ((((holderBits & 112) ^ 48) > 32 && composer.changed(true)) || (holderBits & 48) == 32);
        Object rememberedHolder = composer.rememberedValue();
        if (holderChanged || rememberedHolder == empty) {
            rememberedHolder = new LazyListStateHolder(lazyListScope);
            composer.updateRememberedValue(rememberedHolder);
        }
        ScrollSemanticsState semanticState = (ScrollSemanticsState) rememberedHolder;
        Object rememberedScope = composer.rememberedValue();
        // Created once with a scope from createCompositionCoroutineScope; no parameter rebuilds
        // it.
        if (rememberedScope == empty) {
            ItemsSource itemsSource = new ItemsSource(ChangedFlags.createCompositionCoroutineScope(composer));
            composer.updateRememberedValue(itemsSource);
            rememberedScope = itemsSource;
        }
        ComposeCoroutineScope coroutineScope = ((ItemsSource) rememberedScope).scope;
        LayoutContext layoutContext = (LayoutContext) composer.consume(LocalsRegistry.LOCAL_LAYOUT_CONTEXT);
        // The flag local is read and inverted; it and the layout context join the policy key
        // below, so a change in either rebuilds the measure policy.
        boolean flagDisabled = !(Boolean) composer.consume(LocalsRegistry.LOCAL_FLAG);
        int alignmentBits = dirtyFlags & 0x1c00;
        int shifted = dirtyFlags >> 6;
        int contentBits = dirty1 << 21;
        // Gathers slots from both words into one layout so a single set of slot tests can key the
        // policy; shifting dirty1 left by 21 lines its slots up past the first word's.
        int policyBits = dirtyFlags & 0xfff0 | shifted & 0x70000 | shifted & 0x380000 | contentBits & 0x1c00000
                | contentBits & 0xe000000 | dirtyFlags & 0x70000000;
        boolean stateArgChanged = (((policyBits & 0x70) ^ 0x30) > 32 && composer.changed(lazyListScope)) || (policyBits & 0x30) == 32;
        // The policy is rebuilt when any of its inputs' slots reports a change, or when the layout
        // context or inverted flag differ.
        boolean policyChanged = ((((policyBits & 0x380) ^ 0x180) > 256 && composer.changed(lazyItemProvider)) || (policyBits & 0x180) == 256) | stateArgChanged
                | ((((policyBits & 0x1c00) ^ 0xc00) > 2048 && composer.changed(reverseLayout)) || (policyBits & 0xc00) == 2048)
                | ((((policyBits & 0xe000) ^ 0x6000) > 16384 && composer.changed(true)) || (policyBits & 0x6000) == 16384)
                | ((((policyBits & 0x380000) ^ 0x180000) > 1048576 && composer.changed(scrollBehavior)) || (policyBits & 0x180000) == 1048576)
                | (((policyBits & 0x1c00000) ^ 0xc00000) > 8388608 && composer.changed(null))
                | (((policyBits & 0xe000000) ^ 0x6000000) > 67108864 && composer.changed(null))
                | ((((policyBits & 0x70000000) ^ 0x30000000) > 536870912 && composer.changed(itemKeyProvider)) || (policyBits & 0x30000000) == 536870912)
                | composer.changed(layoutContext) | composer.changed(flagDisabled);
        Object rememberedPolicy = composer.rememberedValue();
        if (policyChanged || rememberedPolicy == empty) {
            LazyListMeasureEffect lazyListMeasureEffect = new LazyListMeasureEffect(
                lazyListScope, lazyItemProvider, reverseLayout, measuredBounds2, itemKeyProvider, null, flagDisabled, 0,
                coroutineScope, layoutContext, scrollBehavior, null
            );
            composer.updateRememberedValue(lazyListMeasureEffect);
            rememberedPolicy = lazyListMeasureEffect;
        }
        BinaryFunction measurePolicy = (BinaryFunction) rememberedPolicy;
        Orientation orientation = Orientation.Vertical;
        Modifier lazyListSemantics = androidx.compose.foundation.lazy.layout.c_2.a(
            modifier.then(lazyListScope.remeasurementModifier).then(lazyListScope.awaitLayoutModifier),
            measuredBounds2, semanticState, orientation, userScrollEnabled, reverseLayout
        );
        // The placement provider is keyed on the scope and on the constant 0.
        int placementBits = stateBits | ((dirtyFlags >> 18) & 112);
        boolean placementChanged = ((((placementBits & 14) ^ 6) > 4 && composer.changed(lazyListScope)) || (placementBits & 6) == 4)
                | (((placementBits & 112) ^ 48) > 32 && composer.changed(0));
        Object rememberedPlacement = composer.rememberedValue();
        if (placementChanged || rememberedPlacement == empty) {
            rememberedPlacement = new LazyListPlacementProvider(lazyListScope, 0);
            composer.updateRememberedValue(rememberedPlacement);
        }
        LazyListPlacementProvider lazyListPlacementProvider = (LazyListPlacementProvider) rememberedPlacement;
        LayoutDirectionValue layoutDirectionValue = (LayoutDirectionValue) composer.consume(LocalsRegistry.LOCAL_LAYOUT_DIRECTION);
        // The modifier is built inside out: semantics over the caller's modifier plus the scope's
        // remeasurement and layout-await modifiers, then the scrollable area, the item animator's
        // modifier and the scroll modifier; the prefetch state and remembered measure policy go to
        // lazyLayout with it.
        LazyLayoutCore.lazyLayout(
            measuredBounds2,
            Room.scrollableModifier(
                LazyLayoutCore.scrollableArea(lazyListSemantics, lazyListPlacementProvider, lazyListScope.beyondBoundsInfo, reverseLayout,
                    layoutDirectionValue, orientation, userScrollEnabled, composer, 0x200 | alignmentBits | dirtyFlags & 0x380000)
                    .then(lazyListScope.itemAnimator.modifier),
                lazyListScope, orientation, userScrollEnabled, reverseLayout, scrollPadding, lazyListScope.interactionSource, composer
            ),
            lazyListScope.prefetchState, measurePolicy, composer, 0
        );
        // After a full composition these three parameters become 0 and null, so the update block
        // below captures those values; in the skip branch the caller's values pass through.
        beyondBoundsItemCount = 0;
        lazyListState = null;
        itemSpanProvider = null;
    }
    // When a scope comes back, its update block stores a ContentUpdate holding every argument and
    // both original changed words.
    ComposerScope scope = composer.endRestartGroup();
    if (scope != null) {
        scope.updateBlock = new ContentUpdate(
            modifier, lazyListScope, lazyItemProvider, reverseLayout, scrollPadding, userScrollEnabled, beyondBoundsItemCount,
            scrollBehavior, itemKeyProvider, lazyListState, itemSpanProvider, boolCallback, changedBits, changedBits1
        );
    }
}

public static final boolean hasLinkInRange(AnnotatedString annotatedString) {
    // A link counts only if its range overlaps 0..length of the text; a null annotation list gives
    // false.
    int length = annotatedString.text.length();
    List list = annotatedString.annotations;
    if (list != null) {
        int size = list.size();
        for (int i = 0; i < size; i++) {
            AnnotationRange annotationRange = (AnnotationRange) list.get(i);
            if ((annotationRange.item instanceof LinkAnnotation) && TextRangeUtils.intersects(0, length, annotationRange.start, annotationRange.end)) {
                return true;
            }
        }
    }
    return false;
}

public static final JsonDecoder asJsonDecoder(Decoder decoder) {
    Intrinsics.checkNotNullParameter(decoder, "<this>");
    // Any decoder other than a JsonDecoder fails with IllegalStateException naming its runtime
    // class, so this works only under the Json format.
    JsonDecoder jsonDecoder = decoder instanceof JsonDecoder ? (JsonDecoder) decoder : null;
    if (jsonDecoder != null) {
        return jsonDecoder;
    }
    throw new IllegalStateException("This serializer can be used only with Json format.Expected Decoder to be JsonDecoder, got " + ClassNameResolver.nameOf(decoder.getClass()));
}

public static final void logTransferEvent(LogEntry logEntry, LogSource logSource, String event) {
    // Label, a space, the event left-aligned in 22 characters, ": " and the entry name; label
    // "send" and event "start" give "send start", then 17 spaces, then ": " and the name.
    X3.d_2.LOGGER.fine(logSource.label + " " + String.format("%-22s", event) + ": " + logEntry.name);
}

public static final long packFloats(float x, float y) {
    // x's raw bits go to the high half; y's bits are masked to the low half, since a negative y
    // has its sign bit set and would otherwise sign-extend over x. lerpPackedFloats and readRect
    // rely on this layout.
    return (((long) Float.floatToRawIntBits(x) << 32) & (-4294967296L)) | (Float.floatToRawIntBits(y) & 4294967295L);
}

public static final ExtractedText toExtractedText(EditState editState) {
    // Reports the whole text every time: partialStartOffset -1 marks a full rather than partial
    // update, and partialEndOffset is the text length.
    ExtractedText extractedText = new ExtractedText();
    String text = editState.annotatedText.text;
    extractedText.text = text;
    extractedText.startOffset = 0;
    extractedText.partialEndOffset = text.length();
    extractedText.partialStartOffset = -1;
    long selection = editState.selection;
    extractedText.selectionStart = SelectionUtils.getStart(selection);
    extractedText.selectionEnd = SelectionUtils.getEnd(selection);
    // Flag 1, single line, is set only when the text has no newline; any '\n' leaves the flags at
    // 0.
    extractedText.flags = CharSequences.contains(editState.annotatedText.text, '\n') ? 0 : 1;
    return extractedText;
}

public static ByteBuilder createBuilder() {
    return new ByteBuilder(10);
}

public static ByteBuilder finishBuilder(ByteBuilder byteBuilder) {
    // The mutability check runs first, so the builder must still be mutable; it is then marked
    // read-only, and an empty one is swapped for the shared EMPTY instance.
    byteBuilder.checkIsMutable();
    byteBuilder.isReadOnly = true;
    return byteBuilder.length > 0 ? byteBuilder : ByteBuilder.EMPTY;
}

public static final MutableState collectInteractionState(ObserverSource observerSource, Composer composer) {
    Object remembered = composer.rememberedValue();
    EmptyComposerSlot empty = ComposerSlots.EMPTY;
    // The state slot is created once and the effect slot is rebuilt when the source changes, at
    // these positions, in this order. The state starts false.
    if (remembered == empty) {
        remembered = ChangedFlags.mutableStateOf(Boolean.FALSE, EmptyComposerSlot.STATE_POLICY);
        composer.updateRememberedValue(remembered);
    }
    MutableState state = (MutableState) remembered;
    // A changed source rebuilds only the effect; the new effect gets the same state object, so
    // values written before and after the change land in one state.
    boolean sourceChanged = composer.changed(observerSource);
    Object rememberedEffect = composer.rememberedValue();
    if (sourceChanged || rememberedEffect == empty) {
        rememberedEffect = new ObserverEffect(observerSource, state, null);
        composer.updateRememberedValue(rememberedEffect);
    }
    ChangedFlags.launchedEffect(composer, observerSource, (BinaryFunction) rememberedEffect);
    return state;
}

public static final int computeRangeOffset(int offset, int start, int end, boolean reversed) {
    // With start below end and not reversed: offset at or past start gives offset - start, a
    // smaller offset below the range length stays as is, else 0; start 5, end 10: offset 7 gives
    // 2, offset 3 gives 3. Reversed tests the length first: offset 3 gives 3, offset 7 gives 2;
    // start 5, end 7, offset 3 gives the length 2, where not reversed gives 0.
    if (start < end) {
        if (reversed ? end - start > offset : start <= offset) {
            return reversed ? offset : offset - start;
        }
        if (reversed ? start <= offset : end - start > offset) {
            return reversed ? offset - start : offset;
        }
        return reversed ? end - start : 0;
    }
    // An empty or inverted range gives 0 when reversed and end - start, zero or negative,
    // otherwise.
    return reversed ? 0 : end - start;
}

public static ImageVector firstIconCache;

/**
 * Starts null; getContentCopyIcon fills it on its first call.
 */
public static ImageVector contentCopyIcon;

public static ImageVector thirdIconCache;

public static ImageVector fourthIconCache;

public static final ImageVector getContentCopyIcon() {
    // Built once and cached in contentCopyIcon; later calls return the same ImageVector.
    ImageVector imageVector = contentCopyIcon;
    if (imageVector != null) {
        return imageVector;
    }
    // A 24 by 24 viewport; the path coordinates below are in those units.
    ImageVectorBuilder builder = new ImageVectorBuilder("Filled.ContentCopy", 24.0f, 24.0f, 24.0f, 24.0f, 0L, 0, false, 96);
    int defaultFillType = VectorDefaults.DEFAULT_FILL_TYPE;
    SolidColor fill = new SolidColor(ColorPalette.DEFAULT_FILL);
    PathBuilder pathBuilder = new PathBuilder(2);
    // First subpath: an L-shaped band two units thick along the top from (16,1) and down the left
    // to (2,17), with a rounded corner.
    pathBuilder.moveTo(16.0f, 1.0f);
    pathBuilder.lineTo(4.0f, 1.0f);
    pathBuilder.curveToRelative(-1.1f, 0.0f, -2.0f, 0.9f, -2.0f, 2.0f);
    pathBuilder.verticalLineToRelative(14.0f);
    pathBuilder.horizontalLineToRelative(2.0f);
    pathBuilder.lineTo(4.0f, 3.0f);
    pathBuilder.horizontalLineToRelative(12.0f);
    pathBuilder.lineTo(16.0f, 1.0f);
    pathBuilder.close();
    // Second subpath: a rectangle from (6,5) to (21,23) with rounded corners of radius about 2.
    pathBuilder.moveTo(19.0f, 5.0f);
    pathBuilder.lineTo(8.0f, 5.0f);
    pathBuilder.curveToRelative(-1.1f, 0.0f, -2.0f, 0.9f, -2.0f, 2.0f);
    pathBuilder.verticalLineToRelative(14.0f);
    pathBuilder.curveToRelative(0.0f, 1.1f, 0.9f, 2.0f, 2.0f, 2.0f);
    pathBuilder.horizontalLineToRelative(11.0f);
    pathBuilder.curveToRelative(1.1f, 0.0f, 2.0f, -0.9f, 2.0f, -2.0f);
    pathBuilder.lineTo(21.0f, 7.0f);
    pathBuilder.curveToRelative(0.0f, -1.1f, -0.9f, -2.0f, -2.0f, -2.0f);
    pathBuilder.close();
    // Third subpath: the inner rectangle from (8,7) to (19,21), inside the second one.
    pathBuilder.moveTo(19.0f, 21.0f);
    pathBuilder.lineTo(8.0f, 21.0f);
    pathBuilder.lineTo(8.0f, 7.0f);
    pathBuilder.horizontalLineToRelative(11.0f);
    pathBuilder.verticalLineToRelative(14.0f);
    pathBuilder.close();
    ImageVectorBuilder.addPath(builder, pathBuilder.nodes, fill, null, 1.0f, 0, 2, 1.0f);
    ImageVector built = builder.build();
    contentCopyIcon = built;
    return built;
}

public static final JsonObject buildFileChunkMessage(String id, int seq, String data) {
    // Each frame sets "t" first to name its kind, then its fields; id is checked here while data
    // is passed without a check.
    Intrinsics.checkNotNullParameter(id, "id");
    JsonObjectBuilder builder = new JsonObjectBuilder();
    KeyEventUtils.putString(builder, "t", "file-chunk");
    KeyEventUtils.putString(builder, "id", id);
    KeyEventUtils.putNumber(builder, "seq", seq);
    KeyEventUtils.putString(builder, "data", data);
    return builder.build();
}

public static final JsonObject buildFileDenyMessage(String id, String reason) {
    // Here reason is checked and id is passed without a check.
    Intrinsics.checkNotNullParameter(reason, "reason");
    JsonObjectBuilder builder = new JsonObjectBuilder();
    KeyEventUtils.putString(builder, "t", "file-deny");
    KeyEventUtils.putString(builder, "id", id);
    KeyEventUtils.putString(builder, "reason", reason);
    return builder.build();
}

public static final JsonObject buildFileOfferMessage(long size, String id, String name, String sha256) {
    Intrinsics.checkNotNullParameter(id, "id");
    Intrinsics.checkNotNullParameter(name, "name");
    Intrinsics.checkNotNullParameter(sha256, "sha256");
    // All three string fields are checked first; size is written as a number between the name and
    // the hash.
    JsonObjectBuilder builder = new JsonObjectBuilder();
    KeyEventUtils.putString(builder, "t", "file-offer");
    KeyEventUtils.putString(builder, "id", id);
    KeyEventUtils.putString(builder, "name", name);
    KeyEventUtils.putNumber(builder, "size", size);
    KeyEventUtils.putString(builder, "sha256", sha256);
    return builder.build();
}

public static final String formatByteSize(long size) {
    // Thresholds are 1024 and 1048576; 1536 gives "1.5 KB", 1048575 gives "1024.0 KB", and
    // negative sizes take this branch. String.format uses the default locale here, so the decimal
    // separator may be a comma; formatBytes below uses Locale.US.
    if (size < 1024) {
        return size + " B";
    }
    if (size < 1048576) {
        return String.format("%.1f KB", Arrays.copyOf(new Object[]{Double.valueOf(size / 1024.0d)}, 1));
    }
    return String.format("%.1f MB", Arrays.copyOf(new Object[]{Double.valueOf(size / 1048576.0d)}, 1));
}

public static final TextRangeInfo toRangeInfo(TextFieldState textFieldState) {
    Intrinsics.checkNotNullParameter(textFieldState, "<this>");
    // Copies only id and generation from the state.
    return new TextRangeInfo(textFieldState.id, textFieldState.generation);
}


    public static final String formatDuration(long nanos) {
        String format;
        // Rounds to the nearest unit: positives add half a unit before the truncating division,
        // negatives subtract it, since Java division truncates toward zero. The cut-offs at 999500
        // and 999500000 send values that would round to 1000 into the next unit: 999400 ns gives
        // "999 µs", 999600 ns gives "1 ms", and zero gives "0 µs".
        if (nanos <= -999500000) {
            StringBuilder builder = new StringBuilder();
            format = StringUtils.concat((nanos - 500000000) / 1000000000, " s ", builder);
        } else if (nanos <= -999500) {
            StringBuilder builder = new StringBuilder();
            format = StringUtils.concat((nanos - 500000) / 1000000, " ms", builder);
        } else if (nanos <= 0) {
            StringBuilder builder = new StringBuilder();
            format = StringUtils.concat((nanos - 500) / 1000, " µs", builder);
        } else if (nanos < 999500) {
            StringBuilder builder = new StringBuilder();
            format = StringUtils.concat((nanos + 500) / 1000, " µs", builder);
        } else if (nanos < 999500000) {
            StringBuilder builder = new StringBuilder();
            format = StringUtils.concat((nanos + 500000) / 1000000, " ms", builder);
        } else {
            StringBuilder builder = new StringBuilder();
            format = StringUtils.concat((nanos + 500000000) / 1000000000, " s ", builder);
        }
        // Right-aligns in a 6-character field; the seconds unit " s " has a trailing space so it
        // is as wide as " ms" and " µs" and columns line up.
        return String.format("%6s", Arrays.copyOf(new Object[]{format}, 1));
    }

    public static Set getEmojiConsistencySet() {
        try {
            // Class and method are looked up by reflection, so a platform without them lands in
            // the catch and gets an empty set.
            Object invoke = Class.forName("android.text.EmojiConsistency").getMethod("getEmojiConsistencySet", new Class[0]).invoke((Object) null, new Object[0]);

            if (invoke == null) {
                return Collections.emptySet();
            }

            Set set = (Set) invoke;
            Iterator iterator = set.iterator();
            while (iterator.hasNext()) {
                // One element that is not an int[] empties the whole result rather than being
                // filtered out.
                if (!(iterator.next() instanceof int[])) {
                    return Collections.emptySet();
                }
            }

            // The platform's own set object is returned, not a copy.
            return set;
        } catch (Throwable unused) {
            return Collections.emptySet();
        }
    }

public static Handshake getTlsHandshake(SSLSession sSLSession) throws IOException {
    List emptyList = EmptyList.INSTANCE;
    // Checked in order: a null cipher suite, the two null suites, a null protocol, then "NONE";
    // nulls raise IllegalStateException and the rest IOException, before any certificate is read.
    String cipherSuiteName = sSLSession.getCipherSuite();
    if (cipherSuiteName == null) {
        throw new IllegalStateException("cipherSuite == null");
    }
    if (cipherSuiteName.equals("TLS_NULL_WITH_NULL_NULL") || cipherSuiteName.equals("SSL_NULL_WITH_NULL_NULL")) {
        throw new IOException("cipherSuite == ".concat(cipherSuiteName));
    }
    CipherSuite cipherSuite = CipherSuite.Companion.forJavaName(cipherSuiteName);
    String protocol = sSLSession.getProtocol();
    if (protocol == null) {
        throw new IllegalStateException("tlsVersion == null");
    }
    if ("NONE".equals(protocol)) {
        throw new IOException("tlsVersion == NONE");
    }
    TlsVersion tlsVersion = Room.tlsVersionFor(protocol);
    List peerCertificateList;
    try {
        Certificate[] peerCertificates = sSLSession.getPeerCertificates();
        // An unverified peer yields an empty peer list instead of an exception; the arrays are
        // copied before wrapping, so later changes to the session's arrays don't reach the lists.
        peerCertificateList = peerCertificates != null ? HexUtils.immutableListOf((Object[]) Arrays.copyOf(peerCertificates, peerCertificates.length)) : emptyList;
    } catch (SSLPeerUnverifiedException e) {
        peerCertificateList = emptyList;
    }
    Certificate[] localCertificates = sSLSession.getLocalCertificates();
    // A null local certificate array also becomes the empty list.
    List localCertificateList = localCertificates != null ? HexUtils.immutableListOf((Object[]) Arrays.copyOf(localCertificates, localCertificates.length)) : emptyList;
    return new Handshake(tlsVersion, cipherSuite, localCertificateList, new CertificateMapper(peerCertificateList, 18));
}

// Rethrows a checked exception without declaring it.
private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
    // The unchecked cast to T, inferred as RuntimeException at the call site, lets a checked
    // exception escape without a throws clause; the RuntimeException return type lets callers
    // write throw sneakyThrow(e), so the compiler sees that branch end.
    throw (T) thrown;
}


/** A size in bytes for people: 1023 B, 1.5 KB, 1.0 MB. */
public static String formatBytes(long bytes) {
    if (bytes < 1024L) {
        return bytes + " B";
    }
    // Locale.US keeps the dot as decimal separator whatever the device locale; 1048575 still gives
    // "1024.0 KB", since megabytes start only at 1048576.
    return bytes < 1048576L ? String.format(java.util.Locale.US, "%.1f KB", bytes / 1024.0) : String.format(java.util.Locale.US, "%.1f MB", bytes / 1048576.0);
}

/** The frame refusing a relayed file offer: {"t":"file-deny","id":fileId,"reason":reason}. */
public static kotlinx.serialization.json.JsonElement combine(String fileId, String reason) {
    // LinkedHashMap keeps insertion order, so the frame serializes "t", then "id", then "reason",
    // the same field order as buildFileDenyMessage.
    java.util.LinkedHashMap<String, kotlinx.serialization.json.JsonElement> frame = new java.util.LinkedHashMap<>();
    frame.put("t", kotlinx.serialization.json.JsonElementKt.JsonPrimitive("file-deny"));
    frame.put("id", kotlinx.serialization.json.JsonElementKt.JsonPrimitive(fileId));
    frame.put("reason", kotlinx.serialization.json.JsonElementKt.JsonPrimitive(reason));
    return new kotlinx.serialization.json.JsonObject(frame);
}

}
