package app.chat.ui;

import android.graphics.Bitmap;


import app.core.DeferredAction;

import app.chat2.ChatMessageRecord;
import app.chat2.CloudLoader;
import app.chat2.ImageVariant;

import app.chat2.CacheEntry;

import core.FunctionBase;

import drawing.Clips;

import font.FontWeights;

import functions.BinaryFunction;
import functions.Function0;

import geometry.RectShape;

import graphics.BitmapImage;
import graphics.ColorOps;
import graphics.Paints;

import helpers.KeyHashes;

import images.Images;

import n3.Intrinsics;

import layout.ColumnLayout;
import layout.ColumnMeasurePolicy;
import layout.InsetModifiers;
import layout.RowArrangements;
import layout.RowLayout;
import layout.RowMeasurePolicy;
import layout.SpacerBox;
import layout.Spacing;
import layout.VerticalArrangement;

import s0.F;
import measure.ImageCrop;
import measure.ImageScale;

import node.ComposeNodeCompanion;
import node.ComposeNodeSetters;
import node.NodeFactory;
import node.NodeUpdater;

import platform.LocalsRegistry;
import platform.UiHost;

import resources.StringResources;

import runtime.ChangedFlags;
import runtime.Composer;
import runtime.ComposerDefaults;
import runtime.ComposerScope;
import runtime.ComposerSlots;
import runtime.LocalKey;
import runtime.LocalsMap;
import runtime.MutableState;

import app.common.AppHelpers;

import shapes.RoundedShape;
import shapes.ShapeFactory;

import strings.Regex;
import strings.StringUtils;

import text.TextStyle;

import theme.LocalThemeColors;
import theme.LocalThemeTypography;
import theme.ThemeColors;
import theme.ThemeTypography;
import theme.ThemedText;

import ui.Alignments;
import ui.EmptyModifier;
import ui.Modifier;
import ui.ModifierUtils;

import units.UnitHelpers;

import java.util.Locale;

public abstract class LinkCard {

    public static final Regex urlPattern = new Regex("https?://[^\\p{Z}\\t\\n\\u000B\\f\\r\\uFEFF]+");
    public static final Regex trailingPunctuation = new Regex("[.,!?;:]+$");
    public static final Regex trailingBrackets = new Regex("[)\\]}]+$");

    /** The first web link in text, without trailing punctuation or closing brackets; "" when there is none. */
    public static final String firstLink(String text) {
        java.util.regex.Matcher match = urlPattern.regex.d.matcher(text);
        if (!match.find()) {
            return "";
        }
        String link = trailingPunctuation.regex.d.matcher(match.group()).replaceAll("");
        link = trailingBrackets.regex.d.matcher(link).replaceAll("");
        return trailingPunctuation.regex.d.matcher(link).replaceAll("");
    }

    public static final void renderCard(ChatMessageRecord card, Modifier modifier, Function0 onClick, Function0 onLongClick, Composer composer, int changed) {
        Function0 effectiveLongClick = onLongClick;
        composer.startRestartGroup(1837631171);
        int i;
        if ((changed & 6) == 0) {
            i = (composer.changed(card) ? 4 : 2) | changed;
        } else {
            i = changed;
        }
        if ((changed & 48) == 0) {
            i |= composer.changed(modifier) ? 32 : 16;
        }
        if ((changed & 384) == 0) {
            i |= composer.changedInstance(onClick) ? 256 : 128;
        }
        if ((changed & 3072) == 0) {
            i |= composer.changedInstance(onLongClick) ? 2048 : 1024;
        }
        if ((i & 1171) == 1170 && composer.getSkipping()) {
            composer.skipToGroupEnd();
        } else {
            BubbleCorners radii = (BubbleCorners) composer.consume(ThemeKt.bubbleCornersLocal);
            long borderColor = ((MeltadorAccents) composer.consume(ThemeKt.accentsLocal)).glassLine;
            ThemeColors colors = (ThemeColors) composer.consume(LocalThemeColors.KEY);
            UiHost uriHost = (UiHost) composer.consume(LocalsRegistry.URI_HOST);
            RoundedShape shape = ShapeFactory.rounded(radii.media);
            long glassFill = ColorOps.withAlpha(0.07F, colors.primaryText);
            composer.startReplaceGroup(-816898794);
            ComposerSlots empty = ComposerDefaults.EMPTY;
            if (onLongClick == null) {
                composer.startReplaceGroup(-816898205);
                boolean invalid = composer.changedInstance(uriHost) | (i & 14) == 4;
                Object remembered = composer.rememberedValue();
                if (invalid || remembered == empty) {
                    remembered = new DeferredAction(uriHost, 15, card);
                    composer.updateRememberedValue(remembered);
                }
                effectiveLongClick = (Function0) remembered;
                composer.end(false);
            }
            composer.end(false);
            composer.startReplaceGroup(-816895996);
            int cardChanged = i & 14;
            boolean invalidImage = cardChanged == 4;
            Object rememberedImage = composer.rememberedValue();
            if (invalidImage || rememberedImage == empty) {
                Bitmap bitmap = card.bitmap;
                if (bitmap != null) {
                    rememberedImage = new BitmapImage(bitmap);
                } else {
                    rememberedImage = null;
                }
                composer.updateRememberedValue(rememberedImage);
            }
            BitmapImage painter = (BitmapImage) rememberedImage;
            composer.end(false);
            Modifier bounded = W.q.of(modifier.then(CardBounds.MODIFIER));
            W.q fillWidth = androidx.compose.foundation.layout.c_2.a;
            Modifier clipped = Clips.clip(androidx.compose.foundation.layout.b_2.m(bounded.then(fillWidth), 0.0F, 4, 0.0F, 0.0F, 13), shape);
            RectShape rectangle = Paints.RECTANGLE;
            Modifier withBorder = UnitHelpers.border(androidx.compose.foundation.a_2.a(clipped, glassFill, rectangle), 1, borderColor, shape);
            composer.startReplaceGroup(-816884738);
            String clickLabel = onLongClick == null ? StringResources.get(2131558880, composer) : null;
            composer.end(false);
            Modifier clickable = androidx.compose.foundation.a_2.g(withBorder, clickLabel, null, onClick, effectiveLongClick, 45);
            ColumnMeasurePolicy columnPolicy = ColumnLayout.columnPolicy(RowArrangements.TOP, Alignments.START, composer, 0);
            int columnKeyHash = composer.compoundKeyHash;
            LocalsMap columnLocals = composer.currentLocals();
            Modifier columnModifier = ModifierUtils.materialize(composer, clickable);
            ComposeNodeCompanion.INSTANCE.getClass();
            NodeFactory constructor = ComposeNodeSetters.CONSTRUCTOR;
            composer.startNode();
            if (composer.inserting) {
                composer.createNode(constructor);
            } else {
                composer.useNode();
            }
            NodeUpdater setPolicy = ComposeNodeSetters.SET_POLICY;
            ChangedFlags.update(composer, columnPolicy, setPolicy);
            NodeUpdater setLocals = ComposeNodeSetters.SET_LOCALS;
            ChangedFlags.update(composer, columnLocals, setLocals);
            NodeUpdater setKeyHash = ComposeNodeSetters.SET_KEY_HASH;
            if (composer.inserting || !Intrinsics.areEqual(composer.rememberedValue(), columnKeyHash)) {
                KeyHashes.apply(columnKeyHash, composer, columnKeyHash, setKeyHash);
            }
            NodeUpdater setModifier = ComposeNodeSetters.SET_MODIFIER;
            ChangedFlags.update(composer, columnModifier, setModifier);
            ImageVariant variant = card.variant;
            ImageVariant hero = ImageVariant.Hero;
            ImageScale crop = ImageCrop.CROP;
            EmptyModifier root = EmptyModifier.INSTANCE;
            int width = card.width;
            int height = card.height;
            if (variant == hero && painter != null) {
                composer.startReplaceGroup(-1994557840);
                float ratio = (float) height / (width < 1 ? 1 : width);
                F boxPolicy = SpacerBox.boxPolicy(Alignments.TOP_START, false);
                int boxKeyHash = composer.compoundKeyHash;
                LocalsMap boxLocals = composer.currentLocals();
                Modifier boxModifier = ModifierUtils.materialize(composer, fillWidth);
                composer.startNode();
                if (composer.inserting) {
                    composer.createNode(constructor);
                } else {
                    composer.useNode();
                }
                ChangedFlags.update(composer, boxPolicy, setPolicy);
                ChangedFlags.update(composer, boxLocals, setLocals);
                if (composer.inserting || !Intrinsics.areEqual(composer.rememberedValue(), boxKeyHash)) {
                    KeyHashes.apply(boxKeyHash, composer, boxKeyHash, setKeyHash);
                }
                ChangedFlags.update(composer, boxModifier, setModifier);
                androidx.compose.foundation.layout.a_2 boxScope = androidx.compose.foundation.layout.a_2.a;
                Images.image(painter, null, androidx.compose.ui.layout.a_2.b(root, new BoundedWidthLayout(ratio)), crop, composer, 24624, 232);
                composer.startReplaceGroup(1303691023);
                if (card.showHint) {
                    String hint = StringResources.get(2131558881, composer);
                    long white = ColorOps.WHITE;
                    TextStyle hintStyle = TextStyle.copy(((ThemeTypography) composer.consume(LocalThemeTypography.KEY)).caption, 0L, 0L, FontWeights.MEDIUM, null, null, 0L, 0L, null,
                            null, 16777211);
                    ThemedText.text(hint,
                            androidx.compose.foundation.layout.b_2.j(androidx.compose.foundation.a_2.a(androidx.compose.foundation.layout.b_2.i(boxScope.b(root,
                            Alignments.TOP_END), 8), Paints.color(3692171794L), ShapeFactory.PILL), 10, 6), white, 0L, null, null, null, 0L, null,
                            null, 0L, 0, false, 0, 0, null, hintStyle, composer, 384, 0, 65528);
                }
                composer.end(false);
                composer.end(true);
                renderLabels(card, true, androidx.compose.foundation.layout.b_2.i(root, 8), composer, cardChanged | 432);
                composer.end(false);
            } else if (variant == ImageVariant.Thumb && painter != null) {
                composer.startReplaceGroup(-1993265574);
                float gap = 8;
                Modifier rowModifier = androidx.compose.foundation.layout.b_2.i(fillWidth, gap);
                RowMeasurePolicy rowPolicy = RowLayout.rowPolicy(new Spacing(gap), Alignments.CENTER_VERTICALLY, composer, 54);
                int rowKeyHash = composer.compoundKeyHash;
                LocalsMap rowLocals = composer.currentLocals();
                Modifier rowMaterialized = ModifierUtils.materialize(composer, rowModifier);
                composer.startNode();
                if (composer.inserting) {
                    composer.createNode(constructor);
                } else {
                    composer.useNode();
                }
                ChangedFlags.update(composer, rowPolicy, setPolicy);
                ChangedFlags.update(composer, rowLocals, setLocals);
                if (composer.inserting || !Intrinsics.areEqual(composer.rememberedValue(), rowKeyHash)) {
                    KeyHashes.apply(rowKeyHash, composer, rowKeyHash, setKeyHash);
                }
                ChangedFlags.update(composer, rowMaterialized, setModifier);
                boolean smallImage = Math.min(height, width) < 56;
                float thumbSize = 56;
                Modifier thumbModifier = androidx.compose.foundation.a_2.a(Clips.clip(androidx.compose.foundation.layout.c_2.i(root, thumbSize),
                        ShapeFactory.rounded(radii.media * 0.4F)), glassFill, rectangle);
                F thumbPolicy = SpacerBox.boxPolicy(Alignments.CENTER, false);
                int thumbKeyHash = composer.compoundKeyHash;
                LocalsMap thumbLocals = composer.currentLocals();
                Modifier thumbMaterialized = ModifierUtils.materialize(composer, thumbModifier);
                composer.startNode();
                if (composer.inserting) {
                    composer.createNode(constructor);
                } else {
                    composer.useNode();
                }
                ChangedFlags.update(composer, thumbPolicy, setPolicy);
                ChangedFlags.update(composer, thumbLocals, setLocals);
                if (composer.inserting || !Intrinsics.areEqual(composer.rememberedValue(), thumbKeyHash)) {
                    KeyHashes.apply(thumbKeyHash, composer, thumbKeyHash, setKeyHash);
                }
                ChangedFlags.update(composer, thumbMaterialized, setModifier);
                // images smaller than the thumbnail are not cropped
                ImageScale scale = smallImage ? ImageCrop.FIT : crop;
                Images.image(painter, null, androidx.compose.foundation.layout.c_2.i(root, thumbSize), scale, composer, 432, 232);
                composer.end(true);
                renderLabels(card, false, InsetModifiers.fill(), composer, cardChanged | 48);
                composer.end(true);
                composer.end(false);
            } else {
                composer.startReplaceGroup(1598315248);
                renderLabels(card, true, androidx.compose.foundation.layout.b_2.i(root, 8), composer, cardChanged | 432);
                composer.end(false);
            }
            composer.end(true);
        }
        ComposerScope scope = composer.endRestartGroup();
        if (scope != null) {
            scope.block = new ComposeCallAdapter((Object) card, (Object) modifier, onClick, (FunctionBase) onLongClick, changed, 5);
        }
    }

    public static final void renderLabels(ChatMessageRecord card, boolean showDetail, Modifier modifier, Composer composer, int changed) {
        composer.startRestartGroup(1662886857);
        int i;
        if ((changed & 6) == 0) {
            i = (composer.changed(card) ? 4 : 2) | changed;
        } else {
            i = changed;
        }
        if ((changed & 48) == 0) {
            i |= composer.changedBoolean(showDetail) ? 32 : 16;
        }
        if ((((changed & 384) == 0 ? i | (composer.changed(modifier) ? 256 : 128) : i) & 147) == 146 && composer.getSkipping()) {
            composer.skipToGroupEnd();
        } else {
            ThemeColors colors = (ThemeColors) composer.consume(LocalThemeColors.KEY);
            VerticalArrangement start = RowArrangements.START;
            ColumnMeasurePolicy columnPolicy = ColumnLayout.columnPolicy(new Spacing(2), Alignments.START, composer, 6);
            int keyHash = composer.compoundKeyHash;
            LocalsMap locals = composer.currentLocals();
            Modifier materialized = ModifierUtils.materialize(composer, modifier);
            ComposeNodeCompanion.INSTANCE.getClass();
            NodeFactory constructor = ComposeNodeSetters.CONSTRUCTOR;
            composer.startNode();
            if (composer.inserting) {
                composer.createNode(constructor);
            } else {
                composer.useNode();
            }
            ChangedFlags.update(composer, columnPolicy, ComposeNodeSetters.SET_POLICY);
            ChangedFlags.update(composer, locals, ComposeNodeSetters.SET_LOCALS);
            NodeUpdater setKeyHash = ComposeNodeSetters.SET_KEY_HASH;
            if (composer.inserting || !Intrinsics.areEqual(composer.rememberedValue(), keyHash)) {
                KeyHashes.apply(keyHash, composer, keyHash, setKeyHash);
            }
            ChangedFlags.update(composer, materialized, ComposeNodeSetters.SET_MODIFIER);
            composer.startReplaceGroup(218262195);
            String section = card.label;
            if (section != null) {
                String upperCase = section.toUpperCase(Locale.ROOT);
                Intrinsics.checkNotNullExpressionValue(upperCase, "toUpperCase(...)");
                TextStyle sectionStyle = TextStyle.copy(((ThemeTypography) composer.consume(LocalThemeTypography.KEY)).overline, 0L, 0L, FontWeights.BOLD, null, null, UnitHelpers.em(0.5), 0L, null,
                        null, 16777083);
                ThemedText.text(upperCase, null, colors.secondaryText, 0L, null, null, null, 0L, null, null, 0L, 2, false, 1, 0, null, sectionStyle, composer, 0,
                        3120, 55290);
            }
            composer.end(false);
            LocalKey typographyKey = LocalThemeTypography.KEY;
            TextStyle titleStyle = TextStyle.copy(((ThemeTypography) composer.consume(typographyKey)).title, 0L, 0L, FontWeights.BOLD, null, null, 0L, 0L, null, null, 16777211);
            long titleColor = colors.primaryText;
            ThemedText.text(card.title, null, titleColor, 0L, null, null, null, 0L, null, null, 0L, 2, false, 2, 0, null, titleStyle, composer, 0, 3120,
                    55290);
            composer.startReplaceGroup(218281435);
            if (showDetail) {
                String subtitle = card.subtitle;
                if (subtitle != null) {
                    TextStyle subtitleStyle = ((ThemeTypography) composer.consume(typographyKey)).body;
                    ThemedText.text(subtitle, null, colors.secondaryText, 0L, null, null, null, 0L, null, null, 0L, 2, false, 2, 0, null, subtitleStyle, composer, 0,
                            3120, 55290);
                }
            }
            composer.end(false);
            composer.end(true);
        }
        ComposerScope scope = composer.endRestartGroup();
        if (scope != null) {
            scope.block = new ComposableAdapter(card, showDetail, modifier, changed, 4);
        }
    }

    public static final void renderLink(String url, CloudLoader loader, Modifier modifier, Function0 onClick, Function0 onLongClick, Composer composer, int changed) {
        Intrinsics.checkNotNullParameter(url, "url");
        Intrinsics.checkNotNullParameter(loader, "loader");
        composer.startRestartGroup(-1700572669);
        int i;
        if ((changed & 6) == 0) {
            i = (composer.changed(url) ? 4 : 2) | changed;
        } else {
            i = changed;
        }
        int dirty = ((changed & 48) == 0 ? i | (((changed & 64) == 0 ? composer.changed(loader) : composer.changedInstance(loader)) ? 32 : 16) : i);
        if ((changed & 384) == 0) {
            dirty |= composer.changed(modifier) ? 256 : 128;
        }
        if ((changed & 3072) == 0) {
            dirty |= composer.changedInstance(onClick) ? 2048 : 1024;
        }
        if ((changed & 24576) == 0) {
            dirty |= composer.changedInstance(onLongClick) ? 16384 : 8192;
        }
        Modifier resolvedModifier;
        if ((dirty & 9363) == 9362 && composer.getSkipping()) {
            composer.skipToGroupEnd();
            resolvedModifier = modifier;
        } else {
            EmptyModifier root = EmptyModifier.INSTANCE;
            ComposerSlots empty = ComposerDefaults.EMPTY;
            if ((Boolean) ChangedFlags.collectAsState(app.chat.AppPreferences.notifyEnabled, composer, 0).getValue()) {
                composer.startReplaceGroup(360358996);
                int urlChanged = dirty & 14;
                int loaderChanged = dirty & 112;
                int invalid = (urlChanged == 4 ? 1 : 0) | (loaderChanged != 32 && ((dirty & 64) == 0 || !composer.changed(loader)) ? 0 : 1);
                Object rememberedState = composer.rememberedValue();
                if (invalid != 0 || rememberedState == empty) {
                    String key = StringUtils.trim(url).toString();
                    long now = ((Number) loader.clock.invoke()).longValue();
                    CacheEntry cached = loader.cache.lookup(now, key);
                    rememberedState = ChangedFlags.mutableStateOf(cached != null ? (ChatMessageRecord) cached.value : null, ComposerSlots.STRUCTURAL);
                    composer.updateRememberedValue(rememberedState);
                }
                MutableState preview = (MutableState) rememberedState;
                composer.end(false);
                composer.startReplaceGroup(360362320);
                boolean invalidEffect = composer.changed(preview) | (loaderChanged == 32 || (dirty & 64) != 0 && composer.changedInstance(loader)) | urlChanged == 4;
                Object rememberedEffect = composer.rememberedValue();
                if (invalidEffect || rememberedEffect == empty) {
                    rememberedEffect = new SafeLoadCoroutine(loader, url, preview, null);
                    composer.updateRememberedValue(rememberedEffect);
                }
                BinaryFunction loadEffect = (BinaryFunction) rememberedEffect;
                composer.end(false);
                ChangedFlags.launchedEffect(url, loader, loadEffect, composer);
                ChatMessageRecord value = (ChatMessageRecord) preview.getValue();
                if (value != null) {
                    renderCard(value, modifier, onClick, onLongClick, composer, dirty >> 3 & 8176);
                }
            }
            resolvedModifier = modifier;
        }
        ComposerScope scope = composer.endRestartGroup();
        if (scope != null) {
            scope.block = new ParamsContent(url, loader, resolvedModifier, (m3.a_2) onClick, (m3.a_2) onLongClick, changed, 3);
        }
    }
}
