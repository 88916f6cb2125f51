/*
 * Builds the emoji picker and the reaction UI as composable functions that all run against one
 * composer. emojiPicker loads the emoji index and keeps, per group, only entries that
 * EmojiSupport.isPlainEmoji accepts. It puts the resolved recent emojis in front as section 0,
 * then turns the search query into a flat list of PickerCell values that drive a category tab row
 * and a grid. emojiDialog hosts that picker in a sheet. reactionsPanel shows quick reactions in an
 * anchored popup and switches to emojiDialog once its showPicker state is true; reactionSheet
 * opens the same dialog to replace a chosen quick-reaction slot. Values read back from
 * composer.M() are rebuilt only when a tracked input changes, and each derived value (index,
 * groups, sections, cells) feeds the next in that order.
 */
package app.chat.ui;

import B1.s_2;

import app.chat2.IndexedStateAction;
import app.core.DeferredAction;
import app.reactions.ReactionPickAction;
import app.chat.ComposeLambda;

import android.content.Context;

import androidx.compose.ui.platform.AndroidCompositionLocals_androidKt;

import java.util.ArrayList;
import java.util.Collection;
import java.util.Iterator;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

/**
 * Holds no instance state: every member is static, and all per-screen state lives in objects kept
 * through the composer, so each function can run again with the same arguments and rebuild only
 * what changed.
 */
public abstract class EmojiPickerKt {
    /**
     * Ten tab glyphs, matched by position to sections: entry i labels section i, so entry 0 labels
     * the recent section and entry g+1 labels index group g. A tab is drawn only when that section
     * exists and is not empty.
     */
    public static final List emojiList = a3.o_2.T(new String[]{"\ud83d\udd58", "\ud83d\ude00", "\ud83d\udc4b", "\ud83d\udc3b",
            "\ud83c\udf54", "\u26bd", "\ud83d\ude97", "\ud83d\udca1", "\ud83d\udd23", "\ud83c\udfc1"});

    /**
     * onPick is handed only to the grid content, while onClose goes to the key handler and the
     * close button. changed carries two flag bits per parameter from the caller: 0x6 for onPick
     * and 0x30 for onClose.
     */
    public static final void emojiPicker(m3.c_2 onPick, m3.a_2 onClose, K.p_2 composer, int changed) {
        n3.j_2.e(onPick, "onPick");
        n3.j_2.e(onClose, "onClose");
        composer.Z(204718703);
        int dirty;
        // When the caller left a parameter's bits at 0, they are filled from the composer: onPick
        // gets 4 when composer.h(onPick) is true and 2 otherwise, and onClose gets 32 or 16 the
        // same way.
        if ((changed & 6) == 0) {
            dirty = (composer.h(onPick) ? 4 : 2) | changed;
        } else {
            dirty = changed;
        }
        int dirty1 = (changed & 0x30) == 0 ? dirty | (composer.h(onClose) ? 32 : 16) : dirty;
        // The body is skipped only when bit 0 is clear, both low "else" flags (2 and 16) are set
        // and composer.D() is true. Example: both composer.h checks false gives dirty1 = 2|16 =
        // 18, and 18 & 0x13 = 18, so composer.R() runs instead of the body if composer.D() holds.
        if ((dirty1 & 0x13) != 18 || !composer.D()) {
            EmojiIndex index = ComposeScreensKt.rememberEmojiIndex(composer);
            Context context = (Context) composer.k(AndroidCompositionLocals_androidKt.getLocalContext());
            ReactionStore clientSession = ReactionStore.Companion.getInstance(context);
            // The integer behind clientSession.version is read here; later it is a key for the
            // sections, so a change in the store rebuilds the recent row.
            K.V0_2 skinIndex = K.d_2.x(clientSession.version, composer, 0);
            String[] categoryNames = t1.c_2.c(composer).getStringArray(R.array.emoji_categories);
            composer.X(127455317);
            Object object = composer.M();
            K.V_2 empty = K.l_2.a;
            K.V_2 policy = K.V_2.i;
            // The query state is made once, starting as "", so the picker opens unfiltered and the
            // same state object is later shared with the text field, the tabs and the selection
            // resolver.
            if (object == empty) {
                object = K.d_2.O("", policy);
                composer.h0(object);
            }
            K.b0_2 query$delegate = (K.b0_2) object;
            composer.q(false);
            composer.X(127457115);
            boolean indexChanged = composer.f(index);
            Object object2 = composer.M();
            Object defaultList = a3.v_2.d;
            // groupedAll is rebuilt when the index changes or nothing is stored yet. One list is
            // added per index group even when every entry is filtered out, so group positions
            // never shift against the tab glyphs.
            if (indexChanged || object2 == empty) {
                ArrayList collection;
                if (index != null) {
                    ArrayList groups = index.groups;
                    collection = new ArrayList<>(a3.p_2.Z(groups, 10));
                    for (EmojiGroup group : (ArrayList<EmojiGroup>) groups) {
                        ArrayList emojis = group.emojis;
                        ArrayList supportedEmojis = new ArrayList<>();
                        for (Object element : emojis) {
                            EmojiEntry entry = (EmojiEntry) element;
                            List emojiSupport = EmojiSupport.supportedEmojis;
                            if (EmojiSupport.isPlainEmoji(entry.glyph)) {
                                supportedEmojis.add(element);
                            }
                        }
                        collection.add(supportedEmojis);
                    }
                } else {
                    collection = null;
                }
                // With no index loaded, the shared default a3.v_2.d is stored instead of null, so
                // the casts to List below never see null.
                if (collection == null) {
                    object2 = defaultList;
                } else {
                    object2 = collection;
                }
                composer.h0(object2);
            }
            List groupedAll = (List) object2;
            composer.q(false);
            int skinToneIndex = ((Number) skinIndex.getValue()).intValue();
            composer.X(127461975);
            boolean zF = composer.f(index);
            boolean sectionsChanged = composer.d(skinToneIndex) | zF | composer.f(groupedAll);
            Object sectionsValue = composer.M();
            // Sections are keyed on the index, the skin tone value and groupedAll. When index is
            // null, defaultList still holds a3.v_2.d, so sections equals that default.
            if (sectionsChanged || sectionsValue == empty) {
                if (index != null) {
                    Iterable recentEmojiChars = clientSession.recentEmojis(index);
                    ArrayList recentEntries = new ArrayList<>();
                    // Recent glyphs that index.find cannot resolve are dropped; the rest keep the
                    // order recentEmojis returned.
                    for (String str : (Iterable<String>) recentEmojiChars) {
                        EmojiEntry recentEntry = index.find(str);
                        if (recentEntry != null) {
                            recentEntries.add(recentEntry);
                        }
                    }
                    // The recent entries become section 0 and groupedAll follows, so index group g
                    // is section g+1 everywhere below, including the tab loop and categoryIndex in
                    // PickerCell.
                    defaultList = a3.n_2.r0(n2.a_2.I(recentEntries), groupedAll);
                }
                composer.h0(defaultList);
                sectionsValue = defaultList;
            }
            List sections = (List) sectionsValue;
            composer.q(false);
            String query = (String) query$delegate.getValue();
            composer.X(127468191);
            boolean zF2 = composer.f(sections);
            boolean cellsChanged = composer.f(query) | zF2;
            Object cellsValue = composer.M();
            // Cells depend only on sections and the query, so typing rebuilds the flat cell list
            // but not the groups or recent entries.
            if (cellsChanged || cellsValue == empty) {
                // Normalize the query: lower case, "\u0451" as "\u0435", split on whitespace
                String currentQuery = (String) query$delegate.getValue();
                Locale locale = Locale.ROOT;
                n3.j_2.d(locale, "ROOT");
                String strToLowerCase = currentQuery.toLowerCase(locale);
                n3.j_2.d(strToLowerCase, "toLowerCase(...)");
                String normalized = strToLowerCase.replace('\u0451', '\u0435');
                n3.j_2.d(normalized, "replace(...)");
                Pattern patternCompile = Pattern.compile("\\s+");
                n3.j_2.d(patternCompile, "compile(...)");
                v3.m_2.H(0);
                Matcher matcher = patternCompile.matcher(normalized);
                Iterable parts;
                // Without any whitespace match the whole normalized string is the only part. With
                // matches, the text is cut at each run, so leading or trailing whitespace yields
                // empty first or last parts that the filter below removes.
                if (!matcher.find()) {
                    parts = n2.a_2.I(normalized.toString());
                } else {
                    ArrayList splitParts = new ArrayList<>(10);
                    int start = 0;
                    do {
                        splitParts.add(normalized.subSequence(start, matcher.start()).toString());
                        start = matcher.end();
                    } while (matcher.find());
                    splitParts.add(normalized.subSequence(start, normalized.length()).toString());
                    parts = splitParts;
                }
                ArrayList nonBlankParts = new ArrayList<>();
                for (Object part : parts) {
                    // Parts for which v3.m_2.y returns false are kept. Example: query "  Red Heart
                    // " lowers to "  red heart ", splits to ["", "red", "heart", ""], and keeps
                    // ["red", "heart"].
                    if (!v3.m_2.y((String) part)) {
                        nonBlankParts.add(part);
                    }
                }
                ArrayList words = new ArrayList<>(a3.p_2.Z(nonBlankParts, 10));
                Iterator partIterator = nonBlankParts.iterator();
                while (partIterator.hasNext()) {
                    // Each kept part gets a leading space, so the example becomes [" red", "
                    // heart"], and those strings are what each entry's terms are checked against.
                    words.add(" " + (String) partIterator.next());
                }
                // Cells are collected in destination, which is passed through n2.a_2.j before
                // being stored.
                b3.b_2 destination = n2.a_2.m();
                Iterator sectionIterator = sections.iterator();
                int categoryIndex = 0;
                while (sectionIterator.hasNext()) {
                    Object section = sectionIterator.next();
                    int nextIndex = categoryIndex + 1;
                    // The counter can only go negative after wrapping past Integer.MAX_VALUE; then
                    // the code throws, because throw null raises a NullPointerException.
                    if (categoryIndex < 0) {
                        a3.o_2.Y();
                        throw null;
                    }
                    Iterable group = (List) section;
                    // While searching, the recent section is skipped
                    if (words.isEmpty() || categoryIndex != 0) {
                        ArrayList matches = new ArrayList<>();
                        for (Object element : group) {
                            EmojiEntry entry = (EmojiEntry) element;
                            String emoji = entry.glyph;
                            // The exact-glyph test compares against v3.m_2.O of the raw query, not
                            // the lower-cased words, so a glyph typed or pasted into the field
                            // matches itself.
                            CharSequence trimmedQuery = v3.m_2.O((String) query$delegate.getValue());
                            // An entry matches when it equals the query or its search text contains every word
                            matchCheck: {
                                // Control flow: a glyph equal to the query, or an empty word list,
                                // leaves the block at once and the entry is added. Otherwise the
                                // do-while checks words in order with v3.m_2.p; running out of
                                // words breaks out and adds the entry, while the first word that
                                // fails ends the loop and continue skips it.
                                if (!emoji.equals(trimmedQuery.toString()) && !words.isEmpty()) {
                                    Iterator wordIterator = words.iterator();
                                    String word;
                                    String searchText;
                                    do {
                                        if (!wordIterator.hasNext()) {
                                            break matchCheck;
                                        }
                                        word = (String) wordIterator.next();
                                        searchText = entry.terms;
                                    } while (v3.m_2.p(searchText, word, false));
                                    continue;
                                }
                            }
                            matches.add(element);
                        }
                        // Sections with no matches add nothing. While browsing, each section
                        // starts with a header cell whose glyph is null. Example: recent [A, B]
                        // and group [C] give (0,null), (0,A), (0,B), (1,null), (1,C). While
                        // searching, only glyph cells are added, each still carrying its section
                        // index.
                        if (!matches.isEmpty()) {
                            if (words.isEmpty()) {
                                destination.add(new PickerCell(categoryIndex, null));
                            }
                            for (EmojiEntry entry : (ArrayList<EmojiEntry>) matches) {
                                destination.add(new PickerCell(categoryIndex, entry.glyph));
                            }
                        }
                    }
                    categoryIndex = nextIndex;
                }
                cellsValue = n2.a_2.j(destination);
                composer.h0(cellsValue);
            }
            List cells = (List) cellsValue;
            composer.q(false);
            u.z_2 gridState = u.A_2.a(composer);
            composer.X(127491581);
            Object selectedValue = composer.M();
            // selectedCell starts null, and lastKey starts with the query seen on the first pass;
            // both objects live for the whole picker and are handed to the resolver and tab
            // clicks.
            if (selectedValue == empty) {
                selectedValue = K.d_2.O(null, policy);
                composer.h0(selectedValue);
            }
            K.b0_2 selectedCell$delegate = (K.b0_2) selectedValue;
            Object lastKeyValue = s_2.d(composer, false, 127493656);
            if (lastKeyValue == empty) {
                lastKeyValue = K.d_2.O((String) query$delegate.getValue(), policy);
                composer.h0(lastKeyValue);
            }
            K.b0_2 lastKey$delegate = (K.b0_2) lastKeyValue;
            composer.q(false);
            Integer selectedCell = (Integer) selectedCell$delegate.getValue();
            String effectQuery = (String) query$delegate.getValue();
            composer.X(127496758);
            boolean zF3 = composer.f(gridState) | composer.h(cells);
            Object resolverValue = composer.M();
            // The resolver is rebuilt whenever gridState or the cells change, so it always works
            // on the current list together with the shared selection, lastKey and query states.
            if (zF3 || resolverValue == empty) {
                resolverValue = new SelectionResolver(gridState, cells, selectedCell$delegate, lastKey$delegate, query$delegate, null);
                composer.h0(resolverValue);
            }
            m3.e_2 selectionEffect = (m3.e_2) resolverValue;
            composer.q(false);
            // cells, the selected cell and the query are passed with the resolver to K.d_2.g, so a
            // change in any of them reaches the resolver's logic.
            K.d_2.g(cells, selectedCell, effectQuery, selectionEffect, composer);
            composer.X(127508383);
            boolean zF4 = composer.f(cells) | composer.f(gridState);
            Object firstCategoryValue = composer.M();
            // firstCategory comes from a DeferredAction over cells and gridState and is rebuilt
            // when either changes; its int value is compared with each tab's index to pick the
            // highlight.
            if (zF4 || firstCategoryValue == empty) {
                firstCategoryValue = K.d_2.G(new DeferredAction(cells, 14, gridState));
                composer.h0(firstCategoryValue);
            }
            K.V0_2 firstCategory = (K.V0_2) firstCategoryValue;
            composer.q(false);
            W.n_2 modifierCompanion = W.n_2.a;
            W.q fillMaxWidth = androidx.compose.foundation.layout.c_2.a;
            // The same 8 is the horizontal padding of the outer column and the grid's content
            // padding.
            float spacing = 8;
            W.q paddedModifier = androidx.compose.foundation.layout.b_2.k(fillMaxWidth, spacing, 0.0F, 2);
            composer.X(127514337);
            // 32 in the onClose slot is the flag set when composer.h(onClose) was true, so the
            // handler is rebuilt only then or on the first pass.
            boolean closeChanged = (dirty1 & 0x70) == 32;
            Object keyHandlerValue = composer.M();
            if (closeChanged || keyHandlerValue == empty) {
                keyHandlerValue = new KeyActionHandler(onClose, 0);
                composer.h0(keyHandlerValue);
            }
            m3.c_2 keyHandler = (m3.c_2) keyHandlerValue;
            composer.q(false);
            // The key handler is attached through androidx.compose.ui.input.key.a_2.b to the
            // padded full-width column that holds the search row, the tabs and the grid.
            W.q columnModifier = androidx.compose.ui.input.key.a_2.b(paddedModifier, keyHandler);
            s.w_2 columnMeasurePolicy = s.u_2.a(s.k_2.c, W.b_2.p, composer, 0);
            int columnKey = composer.P;
            K.m0_2 columnLocals = composer.m();
            W.q columnMaterialized = W.a_2.d(composer, columnModifier);
            u0.k_2.c.getClass();
            u0.i_2 nodeConstructor = u0.j_2.b;
            // The same node sequence repeats for the column, the search row, the tab row, each tab
            // box and the bottom box. Each composer.b0 here is matched by a later
            // composer.q(true), and each composer.X by composer.q(false), so nesting must stay
            // balanced when adding content.
            composer.b0();
            if (composer.O) {
                composer.l(nodeConstructor);
            } else {
                composer.k0();
            }
            u0.h_2 setMeasurePolicy = u0.j_2.f;
            K.d_2.W(composer, columnMeasurePolicy, setMeasurePolicy);
            u0.h_2 setLocals = u0.j_2.e;
            K.d_2.W(composer, columnLocals, setLocals);
            u0.h_2 setCompositeKey = u0.j_2.g;
            if (composer.O || !n3.j_2.a(composer.M(), columnKey)) {
                j.n_2.k(columnKey, composer, columnKey, setCompositeKey);
            }
            u0.h_2 setModifier = u0.j_2.d;
            K.d_2.W(composer, columnMaterialized, setModifier);
            W.h_2 centerVertically = W.b_2.n;
            s.b_2 rowStart = s.k_2.a;
            s.k0_2 rowMeasurePolicy = s.j0_2.b(rowStart, centerVertically, composer, 48);
            int rowKey = composer.P;
            K.m0_2 rowLocals = composer.m();
            W.q rowMaterialized = W.a_2.d(composer, modifierCompanion);
            composer.b0();
            if (composer.O) {
                composer.l(nodeConstructor);
            } else {
                composer.k0();
            }
            K.d_2.W(composer, rowMeasurePolicy, setMeasurePolicy);
            K.d_2.W(composer, rowLocals, setLocals);
            if (composer.O || !n3.j_2.a(composer.M(), rowKey)) {
                j.n_2.k(rowKey, composer, rowKey, setCompositeKey);
            }
            K.d_2.W(composer, rowMaterialized, setModifier);
            String fieldText = (String) query$delegate.getValue();
            H.N2_2 textFieldColors = ThemeKt.rememberTextFieldStyle(composer);
            W.q fieldModifier = s.l0_2.a();
            D0.J_2 textStyle = ((H.b3_2) composer.k(H.c3_2.a)).k;
            composer.X(322694978);
            Object queryChangeValue = composer.M();
            if (queryChangeValue == empty) {
                // StateUpdater is made only once because query$delegate keeps the same identity
                // for the picker's lifetime.
                queryChangeValue = new StateUpdater(22, query$delegate);
                composer.h0(queryChangeValue);
            }
            m3.c_2 onQueryChange = (m3.c_2) queryChangeValue;
            composer.q(false);
            H.D1_2.a(fieldText, onQueryChange, fieldModifier, false, false, textStyle, null, ComposableSingletons$EmojiPickerKt.lambda1, null, null, null, null, null, false, null, null,
                    null, true, 0, 0, null, null, textFieldColors, composer, 12582960, 12582912, 0, 4063064);
            // dirty1 >> 3 & 0xe moves onClose's flags from the 0x30 slot into the first parameter
            // slot. Example: 32 becomes 4, and 0x30000 is OR'ed in for the fixed content lambda.
            H.J0_2.f(onClose, null, false, null, null, ComposableSingletons$EmojiPickerKt.lambda2, composer, dirty1 >> 3 & 0xe | 0x30000, 30);
            composer.q(true);
            W.q categoryRowModifier = androidx.compose.foundation.layout.b_2.k(K1.f_2.B(fillMaxWidth, K1.f_2.N(composer)), 0.0F, 4, 1);
            s.k0_2 categoryRowMeasurePolicy = s.j0_2.b(rowStart, W.b_2.m, composer, 0);
            int categoryRowKey = composer.P;
            K.m0_2 categoryRowLocals = composer.m();
            W.q categoryRowMaterialized = W.a_2.d(composer, categoryRowModifier);
            composer.b0();
            if (composer.O) {
                composer.l(nodeConstructor);
            } else {
                composer.k0();
            }
            K.d_2.W(composer, categoryRowMeasurePolicy, setMeasurePolicy);
            K.d_2.W(composer, categoryRowLocals, setLocals);
            if (composer.O || !n3.j_2.a(composer.M(), categoryRowKey)) {
                j.n_2.k(categoryRowKey, composer, categoryRowKey, setCompositeKey);
            }
            K.d_2.W(composer, categoryRowMaterialized, setModifier);
            composer.X(322712018);
            Iterator emojiIterator = emojiList.iterator();
            int categoryIndex2 = 0;
            W.i_2 center;
            while (true) {
                boolean hasNext = emojiIterator.hasNext();
                center = W.b_2.h;
                if (!hasNext) {
                    break;
                }
                Object emojiValue = emojiIterator.next();
                int nextCategory = categoryIndex2 + 1;
                if (categoryIndex2 < 0) {
                    a3.o_2.Y();
                    throw null;
                }
                String emojiString = (String) emojiValue;
                // A null from a3.n_2.k0 is treated like an empty section, so glyphs beyond the
                // number of sections, or categories with nothing left after filtering, get no tab.
                Collection categoryGroup = (Collection) a3.n_2.k0(categoryIndex2, sections);
                // Only categories that have emojis get a tab
                if (categoryGroup != null && !categoryGroup.isEmpty()) {
                    W.q tabModifier = androidx.compose.foundation.layout.c_2.i(modifierCompanion, 36);
                    composer.X(322716906);
                    // The tab whose index equals firstCategory's value takes the themed color from
                    // H.b0_2.a; the others use d0.s_2.f.
                    long tabBackground = ((Number) firstCategory.getValue()).intValue() == categoryIndex2 ? ((H.Z_2) composer.k(H.b0_2.a)).c : d0.s_2.f;
                    composer.q(false);
                    W.q backgroundModifier = androidx.compose.foundation.a_2.a(tabModifier, tabBackground, y.e_2.a);
                    composer.X(355752249);
                    // The description lambda keeps the names array and the index, so it is rebuilt
                    // if either changes; the names come from R.array.emoji_categories.
                    boolean descriptionChanged = composer.h(categoryNames) | composer.d(categoryIndex2);
                    Object descriptionValue = composer.M();
                    if (descriptionChanged || descriptionValue == empty) {
                        descriptionValue = new IndexedDescription(categoryNames, categoryIndex2);
                        composer.h0(descriptionValue);
                    }
                    m3.c_2 semantics = (m3.c_2) descriptionValue;
                    composer.q(false);
                    W.q semanticsModifier = B0.l_2.a(backgroundModifier, false, semantics);
                    composer.X(355754559);
                    boolean indexChangedForClick = composer.d(categoryIndex2);
                    Object clickValue = composer.M();
                    if (indexChangedForClick || clickValue == empty) {
                        // The click action gets the tab index together with the query and
                        // selection states, so a tab can affect the search text and selected cell,
                        // not just the grid.
                        clickValue = new IndexedStateAction(categoryIndex2, 1, query$delegate, selectedCell$delegate);
                        composer.h0(clickValue);
                    }
                    m3.a_2 onClick = (m3.a_2) clickValue;
                    composer.q(false);
                    W.q clickable = androidx.compose.foundation.a_2.d(semanticsModifier, false, null, null, onClick, 7);
                    s0.F boxMeasurePolicy = s.o_2.e(center, false);
                    int boxKey = composer.P;
                    K.m0_2 boxLocals = composer.m();
                    W.q boxMaterialized = W.a_2.d(composer, clickable);
                    u0.k_2.c.getClass();
                    u0.i_2 boxConstructor = u0.j_2.b;
                    composer.b0();
                    if (composer.O) {
                        composer.l(boxConstructor);
                    } else {
                        composer.k0();
                    }
                    K.d_2.W(composer, boxMeasurePolicy, u0.j_2.f);
                    K.d_2.W(composer, boxLocals, u0.j_2.e);
                    u0.h_2 setBoxKey = u0.j_2.g;
                    if (composer.O || !n3.j_2.a(composer.M(), boxKey)) {
                        j.n_2.k(boxKey, composer, boxKey, setBoxKey);
                    }
                    K.d_2.W(composer, boxMaterialized, u0.j_2.d);
                    // The glyph is drawn at 18 inside a 36 box centered by the box's measure
                    // policy.
                    ComposeScreensKt.showGlyphIcon(emojiString, androidx.compose.foundation.layout.c_2.i(modifierCompanion, 18), 0L, composer, 48);
                    composer.q(true);
                }
                categoryIndex2 = nextCategory;
            }
            composer.q(false);
            composer.q(true);
            // Three cases, checked in order: index still null shows a 240-high box with H.N1_2.a;
            // a loaded index with no cells shows the text for resource 2131558847; otherwise the
            // grid is shown.
            if (index == null) {
                composer.X(912634917);
                W.q loadingModifier = androidx.compose.foundation.layout.c_2.d(androidx.compose.foundation.layout.c_2.a, 240);
                s0.F loadingMeasurePolicy = s.o_2.e(center, false);
                int loadingKey = composer.P;
                K.m0_2 loadingLocals = composer.m();
                W.q loadingMaterialized = W.a_2.d(composer, loadingModifier);
                u0.k_2.c.getClass();
                u0.i_2 loadingConstructor = u0.j_2.b;
                composer.b0();
                if (composer.O) {
                    composer.l(loadingConstructor);
                } else {
                    composer.k0();
                }
                K.d_2.W(composer, loadingMeasurePolicy, u0.j_2.f);
                K.d_2.W(composer, loadingLocals, u0.j_2.e);
                u0.h_2 setLoadingKey = u0.j_2.g;
                if (composer.O || !n3.j_2.a(composer.M(), loadingKey)) {
                    j.n_2.k(loadingKey, composer, loadingKey, setLoadingKey);
                }
                K.d_2.W(composer, loadingMaterialized, u0.j_2.d);
                H.N1_2.a(null, 0L, 0.0F, 0L, 0, composer, 0, 31);
                composer.q(true);
                composer.q(false);
            } else if (cells.isEmpty()) {
                composer.X(912639542);
                W.q emptyModifier = androidx.compose.foundation.layout.c_2.d(androidx.compose.foundation.layout.c_2.a, 240);
                s0.F emptyMeasurePolicy = s.o_2.e(center, false);
                int emptyKey = composer.P;
                K.m0_2 emptyLocals = composer.m();
                W.q emptyMaterialized = W.a_2.d(composer, emptyModifier);
                u0.k_2.c.getClass();
                u0.i_2 emptyConstructor = u0.j_2.b;
                composer.b0();
                if (composer.O) {
                    composer.l(emptyConstructor);
                } else {
                    composer.k0();
                }
                K.d_2.W(composer, emptyMeasurePolicy, u0.j_2.f);
                K.d_2.W(composer, emptyLocals, u0.j_2.e);
                u0.h_2 setEmptyKey = u0.j_2.g;
                if (composer.O || !n3.j_2.a(composer.M(), emptyKey)) {
                    j.n_2.k(emptyKey, composer, emptyKey, setEmptyKey);
                }
                K.d_2.W(composer, emptyMaterialized, u0.j_2.d);
                H.T2_2.b(t1.i_2.c(2131558847, composer), null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0,
                        null, null, composer, 0, 0, 131070);
                composer.q(true);
                composer.q(false);
            } else {
                composer.X(-1772769684);
                u.a_2 columns = new u.a_2(32);
                W.q gridModifier = androidx.compose.foundation.layout.c_2.d(androidx.compose.foundation.layout.c_2.a, 240);
                s.f0_2 contentPadding = androidx.compose.foundation.layout.b_2.c(spacing);
                composer.X(912650879);
                // Grid content is rebuilt when cells, category names, store or index change, or
                // when the onPick slot holds 4, the flag set when composer.h(onPick) was true.
                boolean contentChanged = composer.h(cells) | composer.h(categoryNames) | composer.h(clientSession) | composer.h(index) | (dirty1 & 0xe) == 4;
                Object contentValue = composer.M();
                if (contentChanged || contentValue == empty) {
                    LazyListContent listContent = new LazyListContent(cells, categoryNames, clientSession, index, onPick, 1);
                    composer.h0(listContent);
                    contentValue = listContent;
                }
                m3.c_2 content = (m3.c_2) contentValue;
                composer.q(false);
                u.f_2.a(columns, gridModifier, gridState, contentPadding, false, null, null, null, false, content, composer, 3120);
                composer.q(false);
            }
            composer.q(true);
        } else {
            composer.R();
        }
        // When composer.u() is non-null it gets a PickerRestartLambda carrying the original
        // onPick, onClose and changed; variant 0 marks the picker and variant 1 the dialog.
        K.r0 scope = composer.u();
        if (scope != null) {
            scope.d = new PickerRestartLambda(onPick, onClose, changed, 0);
        }
    }

    /**
     * Uses the same flag layout and skip test as emojiPicker: 0x6 for onPick, 0x30 for onClose,
     * and skip on 18 with composer.D().
     */
    public static final void emojiDialog(m3.c_2 onPick, m3.a_2 onClose, K.p_2 composer, int changed) {
        n3.j_2.e(onPick, "onPick");
        n3.j_2.e(onClose, "onClose");
        composer.Z(-577479308);
        int dirty;
        if ((changed & 6) == 0) {
            dirty = (composer.h(onPick) ? 4 : 2) | changed;
        } else {
            dirty = changed;
        }
        if ((changed & 0x30) == 0) {
            dirty |= composer.h(onClose) ? 32 : 16;
        }
        if ((dirty & 0x13) == 18 && composer.D()) {
            composer.R();
        } else {
            // The sheet background is the glassSheet color from the accents read through
            // ThemeKt.accentsLocal.
            long bg = ((MeltadorAccents) composer.k(ThemeKt.accentsLocal)).glassSheet;
            // onClose is passed first to H.r1_2.a, and dirty >> 3 & 0xe moves its flags into that
            // slot. The content slot wraps onPick and onClose in a ComposeSlotLambda.
            H.r1_2.a(onClose, null, H.r1_2.f(6, 2, composer, true), 0.0F, null, bg, 0L, 0.0F, 0L, null, null, null,
                    S.f_2.b(885845841, new ComposeSlotLambda(onPick, 4, onClose), composer), composer, dirty >> 3 & 0xe, 384, 4058);
        }
        K.r0 scope = composer.u();
        if (scope != null) {
            scope.d = new PickerRestartLambda(onPick, onClose, changed, 1);
        }
    }

    /** ComposeLambda's name for {@link #reactionSheet}. */
    public static final void EmojiPicker(int changed, K.p_2 composer) {
        reactionSheet(changed, composer);
    }

    /** MessageBubble's name for {@link #reactionsPanel}. */
    public static final void EmojiPicker(boolean visible, String selfLogin, Map reactions, m3.e_2 onReact, m3.a_2 onDismiss,
            boolean pickerVisible, m3.a_2 onDismissPicker, boolean dialogVisible, K.p_2 composer, int changed) {
        reactionsPanel(visible, selfLogin, reactions, onReact, onDismiss, pickerVisible, onDismissPicker, dialogVisible, composer, changed);
    }

    /**
     * Flag slots in changed are three bits wide: visible 0x6, selfLogin 0x30, reactions 0x180,
     * onReact 0xc00, onDismiss 0x6000, pickerVisible 0x30000, onDismissPicker 0x180000,
     * dialogVisible 0xc00000.
     */
    public static final void reactionsPanel(boolean visible, String selfLogin, Map reactions, m3.e_2 onReact, m3.a_2 onDismiss, boolean pickerVisible, m3.a_2 onDismissPicker, boolean dialogVisible,
            K.p_2 composer, int changed) {
        n3.j_2.e(selfLogin, "selfLogin");
        n3.j_2.e(reactions, "reactions");
        n3.j_2.e(onReact, "onReact");
        n3.j_2.e(onDismiss, "onDismiss");
        composer.Z(-1758749053);
        int dirty;
        if ((changed & 6) == 0) {
            dirty = (composer.g(visible) ? 4 : 2) | changed;
        } else {
            dirty = changed;
        }
        if ((changed & 0x30) == 0) {
            dirty |= composer.f(selfLogin) ? 32 : 16;
        }
        if ((changed & 0x180) == 0) {
            dirty |= composer.h(reactions) ? 256 : 128;
        }
        if ((changed & 0xc00) == 0) {
            dirty |= composer.h(onReact) ? 2048 : 1024;
        }
        if ((changed & 0x6000) == 0) {
            dirty |= composer.h(onDismiss) ? 16384 : 8192;
        }
        if ((0x30000 & changed) == 0) {
            dirty |= composer.g(pickerVisible) ? 131072 : 65536;
        }
        if ((0x180000 & changed) == 0) {
            dirty |= composer.h(onDismissPicker) ? 1048576 : 524288;
        }
        int dirty1 = (0xc00000 & changed) == 0 ? dirty | (composer.g(dialogVisible) ? 8388608 : 4194304) : dirty;
        // 0x492493 tests bit 0 and each slot's "else" flag. Example: every check false gives
        // 2+16+128+1024+8192+65536+524288+4194304 = 4793490, the value compared, so the panel is
        // skipped only then and when composer.D() holds.
        if ((0x492493 & dirty1) == 4793490 && composer.D()) {
            composer.R();
        } else {
            K.V_2 empty = K.l_2.a;
            // Each early return registers its own SelectableItemLambda (variant 0 when hidden, 1
            // while the index is loading) because the return skips the registration at the end,
            // which uses variant 2.
            if (!visible) {
                K.r0 scope = composer.u();
                if (scope != null) {
                    scope.d = new SelectableItemLambda(visible, selfLogin, reactions, onReact, onDismiss, pickerVisible, onDismissPicker, dialogVisible, changed, 0);
                }
                return;
            }
            EmojiIndex index = ComposeScreensKt.rememberEmojiIndex(composer);
            if (index == null) {
                K.r0 scope = composer.u();
                if (scope != null) {
                    scope.d = new SelectableItemLambda(visible, selfLogin, reactions, onReact, onDismiss, pickerVisible, onDismissPicker, dialogVisible, changed, 1);
                }
                return;
            }
            ReactionStore clientSession = ReactionStore.Companion.getInstance((Context) composer.k(AndroidCompositionLocals_androidKt.getLocalContext()));
            int skinToneIndex = ((Number) K.d_2.x(clientSession.version, composer, 0).getValue()).intValue();
            composer.X(157379084);
            boolean quickChanged = composer.f(index) | composer.d(skinToneIndex);
            Object quickValue = composer.M();
            if (quickChanged || quickValue == empty) {
                // Quick reactions are picked from the store for this index and rebuilt when the
                // index or the skin tone value changes.
                quickValue = clientSession.pickQuickReactions(index);
                composer.h0(quickValue);
            }
            List quickReactions = (List) quickValue;
            Object showPickerValue = s_2.d(composer, false, 157381342);
            if (showPickerValue == empty) {
                // showPicker starts false, so the quick-reaction popup is shown first and
                // emojiDialog only after the state turns true.
                showPickerValue = K.d_2.O(Boolean.FALSE, K.V_2.i);
                composer.h0(showPickerValue);
            }
            K.b0_2 showPicker$delegate = (K.b0_2) showPickerValue;
            Object transitionValue = s_2.d(composer, false, 157383171);
            if (transitionValue == empty) {
                transitionValue = new r.MutableInteractionSourceImpl();
                composer.h0(transitionValue);
            }
            // transitionState is made once and shared by the transition effect and the popup
            // content.
            r.l_2 transitionState = (r.l_2) transitionValue;
            composer.q(false);
            K.b0_2 onDismissPickerState = K.d_2.S(onDismissPicker, composer);
            K.b0_2 onDismissState = K.d_2.S(onDismiss, composer);
            composer.X(157388859);
            boolean effectChanged = composer.f(onDismissPickerState) | composer.f(onDismissState);
            Object effectValue = composer.M();
            if (effectChanged || effectValue == empty) {
                // The effect is rebuilt when either callback state object changes; it holds
                // transitionState, showPicker and both callback states and is passed to K.d_2.f
                // keyed on transitionState.
                effectValue = new PanelTransitionEffect(transitionState, onDismissPickerState, showPicker$delegate, onDismissState, null);
                composer.h0(effectValue);
            }
            m3.e_2 transitionEffect = (m3.e_2) effectValue;
            composer.q(false);
            K.d_2.f(composer, transitionState, transitionEffect);
            String label = t1.i_2.c(2131558846, composer);
            int offsetPx = ((P0.b_2) composer.k(v0.j0_2.f)).j(4);
            composer.X(157400970);
            // The position provider keeps offsetPx and dialogVisible; 8388608 is the dialogVisible
            // flag set when composer.g(dialogVisible) was true, so it is rebuilt then or when the
            // offset changes.
            boolean providerChanged = (0x1c00000 & dirty1) == 8388608 | composer.d(offsetPx);
            Object providerValue = composer.M();
            if (providerChanged || providerValue == empty) {
                providerValue = new AnchoredPopupPositionProvider(offsetPx, dialogVisible);
                composer.h0(providerValue);
            }
            AnchoredPopupPositionProvider positionProvider = (AnchoredPopupPositionProvider) providerValue;
            composer.q(false);
            if ((Boolean) showPicker$delegate.getValue()) {
                composer.X(585208884);
                composer.X(157426126);
                boolean reactChanged = (dirty1 & 0x1c00) == 2048;
                // The pick action is rebuilt when reactions changes or when the flags of onReact
                // (2048), selfLogin (32) or onDismiss (16384) are set, since ReactionPickAction
                // captures all four.
                boolean pickChanged = composer.h(reactions) | reactChanged | (dirty1 & 0x70) == 32 | (0xe000 & dirty1) == 16384;
                Object pickValue = composer.M();
                if (pickChanged || pickValue == empty) {
                    pickValue = new ReactionPickAction(onReact, reactions, selfLogin, onDismiss);
                    composer.h0(pickValue);
                }
                m3.c_2 onPick = (m3.c_2) pickValue;
                composer.q(false);
                // dirty1 >> 9 & 0x70 moves onDismiss's flags from 0xe000 into emojiDialog's
                // onClose slot. Example: 16384 becomes 32.
                emojiDialog(onPick, onDismiss, composer, dirty1 >> 9 & 0x70);
                composer.q(false);
            } else {
                composer.X(157431565);
                // The popup uses positionProvider, dismisses through onDismiss and gets S0.x_2(14,
                // !pickerVisible). ReactionsContent receives showPicker$delegate along with the
                // reaction data and callbacks.
                S0.k_2.a(positionProvider, onDismiss, new S0.x_2(14, !pickerVisible),
                        S.f_2.b(-1790747670, new ReactionsContent(pickerVisible, transitionState, quickReactions, reactions, selfLogin, clientSession, index, onReact, onDismiss, label, showPicker$delegate, 1), composer), composer,
                        dirty1 >> 9 & 0x70 | 0xc00, 0);
                composer.q(false);
            }
        }
        K.r0 scope = composer.u();
        if (scope != null) {
            scope.d = new SelectableItemLambda(visible, selfLogin, reactions, onReact, onDismiss, pickerVisible, onDismissPicker, dialogVisible, changed, 2);
        }
    }

    /**
     * Has a single flag word: the body is skipped only when changed is 0 and composer.D() is true.
     */
    public static final void reactionSheet(int changed, K.p_2 composer) {
        composer.Z(-445872467);
        if (changed == 0 && composer.D()) {
            composer.R();
        } else {
            EmojiIndex index = ComposeScreensKt.rememberEmojiIndex(composer);
            // Without an index nothing is drawn; the early return registers ComposeLambda variant
            // 6, while the normal end registers variant 7.
            if (index == null) {
                K.r0 scope = composer.u();
                if (scope != null) {
                    scope.d = new ComposeLambda(changed, 6);
                }
                return;
            }
            ReactionStore clientSession = ReactionStore.Companion.getInstance((Context) composer.k(AndroidCompositionLocals_androidKt.getLocalContext()));
            K.V0_2 skinIndex = K.d_2.x(clientSession.version, composer, 0);
            composer.X(172529498);
            Object selectionValue = composer.M();
            K.V_2 empty = K.l_2.a;
            if (selectionValue == empty) {
                // selection holds the index of the quick-reaction slot being replaced; null means
                // no dialog.
                selectionValue = K.d_2.O(null, K.V_2.i);
                composer.h0(selectionValue);
            }
            K.b0_2 selection$delegate = (K.b0_2) selectionValue;
            composer.q(false);
            int skinToneIndex = ((Number) skinIndex.getValue()).intValue();
            composer.X(172531299);
            boolean indexChanged = composer.f(index);
            boolean quickChanged = composer.d(skinToneIndex) | indexChanged;
            Object quickValue = composer.M();
            if (quickChanged || quickValue == empty) {
                quickValue = clientSession.pickQuickReactions(index);
                composer.h0(quickValue);
            }
            List quickReactions = (List) quickValue;
            composer.q(false);
            String title = t1.i_2.c(2131558848, composer);
            D0.J_2 titleStyle = ((H.b3_2) composer.k(H.c3_2.a)).m;
            W.n_2 modifierCompanion = W.n_2.a;
            H.T2_2.b(title, androidx.compose.foundation.layout.b_2.m(modifierCompanion, 0.0F, 12, 0.0F, 6, 5), 0L, 0L, null, null, null,
                    0L, null, null, 0L, 0, false, 0, 0, null, titleStyle, composer, 48, 0, 65532);
            W.q flowModifier = androidx.compose.foundation.layout.c_2.n(modifierCompanion, 0.0F, 320, 1)
                    .h(androidx.compose.foundation.layout.c_2.a);
            s.b_2 rowStart = s.k_2.a;
            float f = 4;
            // The quick reactions and the selection state go to the flow row's content, spaced 4
            // apart in both directions.
            s.J_2.a(flowModifier, new s.h_2(f), new s.h_2(f), 0, 0, null, S.f_2.b(1917645522, new ComposeSlotLambda(quickReactions, selection$delegate, 6), composer),
                    composer, 1573302, 56);
            Number selected = (Integer) selection$delegate.getValue();
            // The dialog exists only while a slot is selected; its actions capture the same
            // selection state.
            if (selected != null) {
                int selectedIndex = selected.intValue();
                composer.X(-387502362);
                boolean replaceChanged = composer.h(clientSession) | composer.d(selectedIndex) | composer.h(index);
                Object replaceValue = composer.M();
                if (replaceChanged || replaceValue == empty) {
                    // The replace action captures the store, the slot index, the emoji index and
                    // selection, and is rebuilt when the first three change.
                    replaceValue = new QuickReactionReplaceAction(clientSession, selectedIndex, index, selection$delegate);
                    composer.h0(replaceValue);
                }
                m3.c_2 onPick = (m3.c_2) replaceValue;
                Object closeValue = s_2.d(composer, false, -387500351);
                if (closeValue == empty) {
                    // The close action is created once because it only needs the selection state,
                    // whose identity never changes.
                    closeValue = new OnFileLoaded(12, selection$delegate);
                    composer.h0(closeValue);
                }
                m3.a_2 onClose = (m3.a_2) closeValue;
                composer.q(false);
                // 48 fills both onClose bits, so emojiDialog skips composer.h(onClose). Example:
                // with composer.h(onPick) false, dirty = 2|48 = 50, and 50 & 0x13 = 18, so the
                // dialog can skip.
                emojiDialog(onPick, onClose, composer, 48);
            }
        }
        K.r0 scope = composer.u();
        if (scope != null) {
            scope.d = new ComposeLambda(changed, 7);
        }
    }
}
