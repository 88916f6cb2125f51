/*
 * Emoji-aware text fields built on z.j_2.a. EmojiTextField scans the text for emoji known to the
 * EmojiIndex and turns matches into spans. It collects their image files, loads bitmaps, and
 * passes on only spans whose bitmap is present. Each step is cached in a composer slot and
 * recomputed only when its inputs change. EmojiStringTextField adapts a plain String by keeping a
 * field value with selection in remembered state. Both end by registering a restart lambda with
 * the current scope.
 */
package app.chat.ui;

import android.content.Context;
import android.icu.text.BreakIterator;
import androidx.compose.ui.platform.AndroidCompositionLocals_androidKt;
import app.chat2.DispatchLambda;
import java.util.ArrayList;
import java.util.BitSet;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.Set;

public abstract class TextFieldComposables {

    /**
     * One DraftPaint with empty text is shared under three names, and emptySuggestions seeds the
     * suggestions state.
     */
    public static final DraftPaint emptySuggestions = new DraftPaint("", a3.v_2.d);
    public static final DraftPaint EmptyText = emptySuggestions, emptyDraftPaint = emptySuggestions;

    /**
     * Each argument owns a 3-bit group in changed: value uses mask 0xe and each later parameter
     * sits 3 bits higher, so onValueChange gets 32 or 16. A group the caller left zero is filled
     * here from the composer check on that argument.
     */
    public static final void EmojiTextField(J0.z_2 value, m3.c_2 onValueChange, W.q modifier, D0.J_2 textStyle,
            d0.o_2 cursorBrush, boolean readOnly, int lines, z.V_2 keyboardOptions, m3.f_2 decorationBox,
            K.p_2 composer, int changed) {
        n3.j_2.e(value, "value");
        n3.j_2.e(onValueChange, "onValueChange");
        composer.Z(1867798996);
        int dirty;
        if ((changed & 6) == 0) {
            dirty = (composer.f(value) ? 4 : 2) | changed;
        } else {
            dirty = changed;
        }
        if ((changed & 0x30) == 0) {
            dirty |= composer.h(onValueChange) ? 32 : 16;
        }
        if ((changed & 0x180) == 0) {
            dirty |= composer.f(modifier) ? 256 : 128;
        }
        if ((changed & 0xc00) == 0) {
            dirty |= composer.f(textStyle) ? 2048 : 1024;
        }
        if ((changed & 0x6000) == 0) {
            dirty |= composer.f(cursorBrush) ? 16384 : 8192;
        }
        if ((changed & 0x30000) == 0) {
            dirty |= composer.g(readOnly) ? 131072 : 65536;
        }
        if ((0x180000 & changed) == 0) {
            dirty |= composer.d(lines) ? 1048576 : 524288;
        }
        if ((0xc00000 & changed) == 0) {
            dirty |= composer.f(keyboardOptions) ? 8388608 : 4194304;
        }
        int flags = (0x6000000 & changed) == 0 ? dirty | (composer.h(decorationBox) ? 67108864 : 33554432) : dirty;
        // 38347922 is 0x2492492, the lower code 010 in every masked group; the body is skipped
        // only in that case and when composer.D() is true.
        if ((0x2492493 & flags) == 38347922 && composer.D()) {
            composer.R();
        } else {
            composer.T();
            if ((changed & 1) != 0 && !composer.B()) {
                composer.R();
            }
            composer.r();
            EmojiIndex emojiIndex = ComposeScreensKt.rememberEmojiIndex(composer);
            Context applicationContext = ((Context) composer.k(AndroidCompositionLocals_androidKt.getLocalContext())).getApplicationContext();
            P0.b_2 density = (P0.b_2) composer.k(v0.j0_2.f);
            D0.f_2 annotatedString = value.a;
            String textKey = annotatedString.a;
            composer.X(-940451813);
            boolean spansChanged = composer.f(textKey) | composer.f(emojiIndex);
            Object spansSlot = composer.M();
            K.V_2 empty = K.l_2.a;
            String text = annotatedString.a;
            if (spansChanged || spansSlot == empty) {
                n3.j_2.e(text, "text");
                a3.v_2 none = a3.v_2.d;
                // With no index, or no char of the text in firstChars, the span list is a3.v_2.d
                // and no BreakIterator is made.
                if (emojiIndex != null) {
                    int length = text.length();
                    int index = 0;
                    BitSet firstChars;
                    // find the first character that may start an emoji
                    while (true) {
                        firstChars = emojiIndex.firstChars;
                        if (index >= length) {
                            index = -1;
                            break;
                        }
                        if (firstChars.get(text.charAt(index))) {
                            break;
                        }
                        index++;
                    }
                    if (index < 0) {
                        spansSlot = none;
                    } else {
                        // Lookups run only from character boundaries, so an emoji of several
                        // UTF-16 units is checked whole. A start that is not a boundary jumps to
                        // the next one, and a two-unit character at 1..2 is looked up as
                        // substring(1, 3).
                        BreakIterator characterInstance = BreakIterator.getCharacterInstance(Locale.ROOT);
                        characterInstance.setText(text);
                        ArrayList spans = new ArrayList<>();
                        while (index < text.length()) {
                            if (!firstChars.get(text.charAt(index))) {
                                index++;
                                continue;
                            }
                            if (!characterInstance.isBoundary(index)) {
                                index = characterInstance.following(index);
                                continue;
                            }
                            int following = characterInstance.following(index);
                            String substring = text.substring(index, following);
                            n3.j_2.d(substring, "substring(...)");
                            EmojiEntry entry = emojiIndex.find(substring);
                            if (entry != null) {
                                spans.add(new DraftEmojiSpan(entry.image, index, following));
                            }
                            // Spans are half-open ranges into the text, and a boundary cluster
                            // with no index entry adds no span.
                            index = following;
                        }
                        spansSlot = spans;
                    }
                } else {
                    spansSlot = none;
                }
                // Cached against the text string and the index only, so moving the caret reuses
                // the span list.
                composer.h0(spansSlot);
            }
            Iterable spans = (List) spansSlot;
            composer.q(false);
            composer.X(-940449163);
            boolean spansKeyChanged = composer.f(spans);
            Object filesSlot = composer.M();
            if (spansKeyChanged || filesSlot == empty) {
                // The image files are gathered into the Set read below, so an image used by
                // several spans is loaded once.
                ArrayList images = new ArrayList<>(a3.p_2.Z(spans, 10));
                for (DraftEmojiSpan span : (Iterable<DraftEmojiSpan>) spans) {
                    images.add(span.image);
                }
                filesSlot = a3.n_2.D0(images);
                composer.h0(filesSlot);
            }
            Set files = (Set) filesSlot;
            composer.q(false);
            composer.X(-940446565);
            boolean filesChanged = composer.f(files);
            Object bitmapsSlot = composer.M();
            K.V_2 policy = K.V_2.i;
            // The first map holds only files already present in EmojiAssets.bitmapCache; files
            // missing from it are left out.
            if (filesChanged || bitmapsSlot == empty) {
                Iterable fileNames = (Iterable) files;
                ArrayList pairs = new ArrayList<>();
                for (String file : (Iterable<String>) fileNames) {
                    kotlinx.coroutines.flow.MutableStateFlow catalog = EmojiAssets.catalogFlow;
                    n3.j_2.e(file, "file");
                    d0.e_2 bitmap = (d0.e_2) EmojiAssets.bitmapCache.get(file);
                    Z2.j_2 pair;
                    if (bitmap != null) {
                        pair = new Z2.j_2(file, bitmap);
                    } else {
                        pair = null;
                    }
                    if (pair != null) {
                        pairs.add(pair);
                    }
                }
                bitmapsSlot = K.d_2.O(app.support.B_2.l0(pairs), policy);
                composer.h0(bitmapsSlot);
            }
            K.b0_2 bitmaps = (K.b0_2) bitmapsSlot;
            composer.q(false);
            composer.X(-940441508);
            boolean loadChanged = composer.f(bitmaps) | composer.h(files) | composer.h(applicationContext);
            Object loadSlot = composer.M();
            if (loadChanged || loadSlot == empty) {
                // RefreshCacheJob gets the file set, the bitmaps holder and the application
                // context, and is passed with files to K.d_2.f.
                loadSlot = new RefreshCacheJob(files, bitmaps, applicationContext, null);
                composer.h0(loadSlot);
            }
            m3.e_2 loadEffect = (m3.e_2) loadSlot;
            composer.q(false);
            K.d_2.f(composer, files, loadEffect);
            Map loaded = (Map) bitmaps.getValue();
            composer.X(-940435838);
            boolean spansStillChanged = composer.f(spans);
            boolean readyChanged = composer.f(loaded) | spansStillChanged;
            Object readySlot = composer.M();
            // A span whose image is missing from the current bitmap map is not passed on to the
            // transformation or the layout callback.
            if (readyChanged || readySlot == empty) {
                ArrayList ready = new ArrayList<>();
                readySlot = ready;
                for (Object item : spans) {
                    DraftEmojiSpan span = (DraftEmojiSpan) item;
                    if (((Map) bitmaps.getValue()).containsKey(span.image)) {
                        ready.add(item);
                    }
                }
                composer.h0(readySlot);
            }
            List readySpans = (List) readySlot;
            composer.q(false);
            // The emoji is 1.05 times the style font size, or 1.05 times m0.c_2.X(16) when that is
            // unspecified, so 20 gives 21. Masking with 0xff00000000L carries the base size's unit
            // bits into emojiSize.
            long fontSize = textStyle.a.b;
            P0.m_2 fontSizeUnit = new P0.m_2(fontSize);
            long unspecified = P0.m_2.c;
            if (P0.m_2.a(fontSize, unspecified)) {
                fontSizeUnit = null;
            }
            long baseSize;
            if (fontSizeUnit != null) {
                baseSize = fontSizeUnit.a;
            } else {
                baseSize = m0.c_2.X(16);
            }
            m0.c_2.I(baseSize);
            long unitType = baseSize & 0xff00000000L;
            long emojiSize = m0.c_2.f0(P0.m_2.d(baseSize) * 1.05F, unitType);
            int emojiPx = p3.a_2.T(density.O(emojiSize));
            // Clamped so a very small font still gives an emoji of at least 1 pixel.
            if (emojiPx < 1) {
                emojiPx = 1;
            }
            long lineHeight = textStyle.b.c;
            P0.m_2 lineHeightUnit = new P0.m_2(lineHeight);
            if (P0.m_2.a(lineHeight, unspecified)) {
                lineHeightUnit = null;
            }
            // The line height falls back to 1.5 times the base size, so 16 gives 24. fieldHeight
            // is density.o0 of that value times lines.
            long lineHeightValue;
            if (lineHeightUnit != null) {
                lineHeightValue = lineHeightUnit.a;
            } else {
                m0.c_2.I(baseSize);
                lineHeightValue = m0.c_2.f0(P0.m_2.d(baseSize) * 1.5F, unitType);
            }
            float fieldHeight = density.o0(lineHeightValue) * lines;
            composer.X(-940420582);
            boolean transformChanged = composer.f(text) | composer.f(readySpans) | composer.e(emojiSize);
            Object transformSlot = composer.M();
            if (transformChanged || transformSlot == empty) {
                // Rebuilt when the text, the ready spans or the emoji size change.
                transformSlot = new SpanVisualTransformation(text, readySpans, emojiSize);
                composer.h0(transformSlot);
            }
            SpanVisualTransformation transformation = (SpanVisualTransformation) transformSlot;
            Object suggestionsSlot = B1.s_2.d(composer, false, -940416955);
            // Created once, and shared by TimelineLayoutUpdater and InnerContentWrapper.
            if (suggestionsSlot == empty) {
                suggestionsSlot = K.d_2.O(TextFieldComposables.emptySuggestions, policy);
                composer.h0(suggestionsSlot);
            }
            K.b0_2 suggestions = (K.b0_2) suggestionsSlot;
            composer.q(false);
            n.y0_2 scrollState = K1.f_2.N(composer);
            composer.X(-940413555);
            Object layoutSlot = composer.M();
            // Starts null and is shared by the scroll job and the layout callback; its current
            // value is the first scroll key.
            if (layoutSlot == empty) {
                layoutSlot = K.d_2.O(null, policy);
                composer.h0(layoutSlot);
            }
            // The scroll effect restarts when the layout result, the text, the selection or the
            // pixel field height changes.
            Object[] keys = new Object[4];
            K.b0_2 layoutResult = (K.b0_2) layoutSlot;
            composer.q(false);
            int fieldHeightPx = density.j(fieldHeight);
            keys[0] = (D0.G_2) layoutResult.getValue();
            keys[1] = text;
            keys[2] = new D0.I_2(value.b);
            keys[3] = fieldHeightPx;
            composer.X(-940406940);
            // valueBits is value's group; when it equals 4 the scroll job and the layout callback
            // are rebuilt whatever the other checks say.
            int valueBits = flags & 0xe;
            boolean scrollChanged = valueBits == 4 | composer.f(scrollState) | composer.d(fieldHeightPx);
            Object scrollSlot = composer.M();
            if (scrollChanged || scrollSlot == empty) {
                ScrollToMatchJob scrollJob = new ScrollToMatchJob(value, scrollState, fieldHeightPx, layoutResult, null);
                composer.h0(scrollJob);
                scrollSlot = scrollJob;
            }
            m3.e_2 scrollEffect = (m3.e_2) scrollSlot;
            composer.q(false);
            K.d_2.i(keys, scrollEffect, composer);
            composer.X(-940380171);
            // layoutResult and suggestions are not checked, because their slots are created once
            // and keep the same holders.
            boolean layoutChanged = composer.h(readySpans) | valueBits == 4 | composer.f(bitmaps) | composer.d(emojiPx);
            Object layoutCallbackSlot = composer.M();
            if (layoutChanged || layoutCallbackSlot == empty) {
                TimelineLayoutUpdater timelineLayoutUpdater = new TimelineLayoutUpdater(readySpans, value, emojiPx,
                        layoutResult, bitmaps, suggestions);
                composer.h0(timelineLayoutUpdater);
                layoutCallbackSlot = timelineLayoutUpdater;
            }
            m3.c_2 onTextLayout = (m3.c_2) layoutCallbackSlot;
            composer.q(false);
            // The decoration also gets fieldHeight, the scroll state, value and suggestions.
            S.a_2 decoration = S.f_2.b(-1256779657,
                    new InnerContentWrapper(decorationBox, fieldHeight, scrollState, value, suggestions), composer);
            // The groups are moved to the inner field's positions: value, onValueChange and
            // modifier stay put. readOnly moves down 3 bits (0x70000 to 0xe000), textStyle moves
            // up 6 (0x1c00 to 0x70000), and keyboardOptions moves down 3. cursorBrush's group goes
            // unchanged into the second int, so any reorder of parameters must update these
            // shifts.
            int shifted = flags >> 3;
            z.j_2.a(value, onValueChange, modifier, false, readOnly, textStyle, keyboardOptions, null, false,
                    Integer.MAX_VALUE, 0, transformation, onTextLayout, null, cursorBrush, decoration, composer,
                    0x30000000 | valueBits | flags & 0x70 | flags & 0x380 | shifted & 0xe000 | 0x70000 & flags << 6
                            | shifted & 0x380000,
                    flags & 0xe000 | 0x30000);
        }
        // The restart lambda holds every argument and the caller's original changed.
        K.r0 scope = composer.u();
        if (scope != null) {
            scope.d = new CueListContentComposable(value, onValueChange, modifier, textStyle, cursorBrush, readOnly,
                    lines, keyboardOptions, decorationBox, changed);
        }
    }

    /**
     * defaults bit 0x10 replaces the cursor brush with one built from composer.k(H.b0_2.a). Bit
     * 0x20 sets readOnly to false.
     */
    public static final void EmojiStringTextField(String value, m3.c_2 onValueChange, W.q modifier,
            D0.J_2 textStyle, d0.o_2 cursorBrush, boolean readOnly, int lines, z.V_2 keyboardOptions,
            m3.f_2 decorationBox, K.p_2 composer, int changed, int defaults) {
        n3.j_2.e(value, "value");
        n3.j_2.e(onValueChange, "onValueChange");
        composer.Z(1787239361);
        int dirty;
        if ((changed & 6) == 0) {
            dirty = (composer.f(value) ? 4 : 2) | changed;
        } else {
            dirty = changed;
        }
        if ((changed & 0x30) == 0) {
            dirty |= composer.h(onValueChange) ? 32 : 16;
        }
        if ((changed & 0x180) == 0) {
            dirty |= composer.f(modifier) ? 256 : 128;
        }
        if ((changed & 0xc00) == 0) {
            dirty |= composer.f(textStyle) ? 2048 : 1024;
        }
        d0.o_2 brush = cursorBrush;
        if ((changed & 0x6000) == 0) {
            int brushBits;
            if ((defaults & 0x10) == 0 && composer.f(cursorBrush)) {
                brushBits = 16384;
            } else {
                brushBits = 8192;
            }
            dirty |= brushBits;
        }
        // readOnly's group is set to 0x30000 outright, not computed from readOnly.
        int flags = dirty | 0x30000;
        if ((0x180000 & changed) == 0) {
            flags |= composer.d(lines) ? 1048576 : 524288;
        }
        if ((0xc00000 & changed) == 0) {
            flags |= composer.f(keyboardOptions) ? 8388608 : 4194304;
        }
        if ((0x6000000 & changed) == 0) {
            flags |= composer.h(decorationBox) ? 67108864 : 33554432;
        }
        if ((0x2492493 & flags) == 38347922 && composer.D()) {
            composer.R();
        } else {
            composer.T();
            // On this path the brush default is not rebuilt, though its group is still cleared
            // when bit 0x10 is set.
            if ((changed & 1) != 0 && !composer.B()) {
                composer.R();
                if ((defaults & 0x10) != 0) {
                    flags &= ~0xe000;
                }
            } else {
                if ((defaults & 0x10) != 0) {
                    brush = new d0.Q_2(((H.Z_2) composer.k(H.b0_2.a)).a);
                    flags &= ~0xe000;
                }
                if ((defaults & 0x20) != 0) {
                    readOnly = false;
                }
            }
            composer.r();
            composer.X(-940341788);
            Object stateSlot = composer.M();
            K.V_2 empty = K.l_2.a;
            // Created once, with the caret at the end of the first value, so "hey" gives the
            // selection 3..3.
            if (stateSlot == empty) {
                int length = value.length();
                stateSlot = K.d_2.O(new J0.z_2(c4.d_2.d(length, length), value, 4), K.V_2.i);
                composer.h0(stateSlot);
            }
            K.V0_2 fieldState = (K.b0_2) stateSlot;
            composer.q(false);
            int length;
            // When the caller's text differs from the remembered one, a new value with the caret
            // at the end is used for this call only, and the state is not written here.
            J0.z_2 fieldValue = n3.j_2.a(((J0.z_2) fieldState.getValue()).a.a, value)
                    ? (J0.z_2) fieldState.getValue()
                    : new J0.z_2(c4.d_2.d(length = value.length(), length), value, 4);
            composer.X(-940334920);
            // The change callback is rebuilt when value's group is 4 or onValueChange's group is
            // 32.
            int inputsChanged = ((flags & 0xe) == 4 ? 1 : 0) | ((flags & 0x70) == 32 ? 1 : 0);
            Object changeSlot = composer.M();
            if (inputsChanged != 0 || changeSlot == empty) {
                changeSlot = new DispatchLambda(value, onValueChange, fieldState, 9);
                composer.h0(changeSlot);
            }
            m3.c_2 onFieldValueChange = (m3.c_2) changeSlot;
            composer.q(false);
            // 0xfffff80 clears bit 0 and the value and onValueChange groups, since fieldValue and
            // onFieldValueChange are new objects that EmojiTextField must compare itself.
            EmojiTextField(fieldValue, onFieldValueChange, modifier, textStyle, brush, readOnly, lines,
                    keyboardOptions, decorationBox, composer, flags & 0xfffff80);
        }
        // The restart lambda keeps the resolved brush and readOnly along with the original changed
        // and defaults.
        K.r0 scope = composer.u();
        if (scope != null) {
            scope.d = new ItemSectionContent(value, onValueChange, modifier, textStyle, brush, readOnly, lines,
                    keyboardOptions, decorationBox, changed, defaults);
        }
    }
}
