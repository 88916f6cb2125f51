/*
 * Builds a screen theme: a fixed set of dark and light colour palettes in static fields, plus a
 * Switch entry point that picks one palette and derives typography, corner shapes, bubble corners,
 * accent colours and a depth style from its arguments. Switch resolves darkness from ThemeMode and
 * the device configuration, then maps ColorScheme to one palette of a dark/light pair. Each
 * derived value is cached through the composer's M/h0 slots and rebuilt only when its own change
 * bits or palette differ. The three helper builders (colorTokensFor, sizeTokensFor,
 * typographyTokensFor) are pure functions of their arguments and are also callable on their own.
 * Their results reach content through the three K.W0_2 locals and ScreenLambda.
 */
package app.chat.ui;

import android.content.res.Configuration;
import android.view.View;

import androidx.compose.ui.platform.AndroidCompositionLocals_androidKt;

import d0.s_2;

import java.util.List;

import app.chat.ColorScheme;
import app.chat.CornerStyle;
import app.chat.FontChoice;
import app.chat.ScreenLambda;
import app.chat.ThemeMode;
import shared.ShapeProvider;

/**
 * Holds static palette instances; palette helpers compare against these fields by reference (==),
 * so a ThemeTokens with equal values but a different identity takes the generic branches.
 */
public abstract class ThemeKt {

    /**
     * Each palette field is assigned once in the static initializer; the first ThemeTokens
     * argument is true for the six palettes used when Switch resolves dark mode and false for
     * neutralColors and outlineColors.
     */
    public static final ThemeTokens primaryColors;
    public static final ThemeTokens secondaryColors;
    public static final ThemeTokens tertiaryColors;
    public static final ThemeTokens errorColors;
    public static final ThemeTokens successColors;
    public static final ThemeTokens neutralColors;
    public static final ThemeTokens outlineColors;
    public static final ThemeTokens surfaceColors;
    public static final ThemeTokens chipColors;
    public static final ThemeTokens tabColors;
    public static final ThemeTokens toggleColors;
    public static final ThemeTokens dimColors;
    /**
     * Font family assembled from the three resource entries below; Switch uses it as the family
     * for FontChoice ordinal 0.
     */
    public static final I0.q defaultIcons;
    /**
     * Holds the very same instance as defaultIcons, not a copy.
     */
    public static final I0.q iconSet;
    /**
     * Order of the three locals matches the order of the provided array in Switch.
     */
    public static final K.W0_2 accentsLocal;
    public static final K.W0_2 bubbleCornersLocal;
    public static final K.W0_2 depthStyleLocal;

    static {
        // shared by the first three dark palettes
        long sharedTertiary;
        long sharedTertiaryContainer;
        // Palette arguments are positional; the assignment expressions inside the call capture the
        // tertiary pair so secondaryColors and tertiaryColors can reuse the same values without
        // recomputing them.
        primaryColors = new ThemeTokens(true, d0.J_2.d(4278782992L), d0.J_2.d(4279046423L), d0.J_2.d(4279638818L),
                d0.J_2.d(4293324275L), d0.J_2.d(4287337630L), d0.J_2.d(4281349693L), d0.J_2.d(4280362541L),
                d0.J_2.d(4283999999L), d0.J_2.d(4278782992L), d0.J_2.d(4282366288L), d0.J_2.d(4278190080L),
                d0.J_2.d(4279117590L), d0.J_2.d(4280518198L), d0.J_2.d(4291991842L), d0.J_2.d(4294463817L),
                sharedTertiary = d0.J_2.d(4290546943L), sharedTertiaryContainer = d0.J_2.d(4280686907L),
                d0.J_2.c(1212135760));
        secondaryColors = new ThemeTokens(true, d0.J_2.d(4279372802L), d0.J_2.d(4280029957L), d0.J_2.d(4280950283L),
                d0.J_2.d(4294958504L), d0.J_2.d(4289100870L), d0.J_2.d(4282724372L), d0.J_2.d(4281344267L),
                d0.J_2.d(4294945331L), d0.J_2.d(4279372802L), d0.J_2.d(4294948915L), d0.J_2.d(4278190080L),
                d0.J_2.d(4281212165L), d0.J_2.d(4291592212L), d0.J_2.d(4294953984L), d0.J_2.d(4294923571L),
                sharedTertiary, sharedTertiaryContainer, d0.J_2.c(1392490547));
        tertiaryColors = new ThemeTokens(true, d0.J_2.d(4278194720L), d0.J_2.d(4278197040L), d0.J_2.d(4278200391L),
                d0.J_2.d(4291880959L), d0.J_2.d(4284385973L), d0.J_2.d(4279122790L), d0.J_2.d(4278724935L),
                d0.J_2.d(4281902591L), d0.J_2.d(4278194720L), d0.J_2.d(4281906943L), d0.J_2.d(4278190080L),
                d0.J_2.d(4278397767L), d0.J_2.d(4280055224L), d0.J_2.d(4294955008L), d0.J_2.d(4294923622L),
                sharedTertiary, sharedTertiaryContainer, d0.J_2.c(1379448575));
        // Unlike the first three palettes, errorColors and successColors supply their own values
        // in the two shared tertiary positions.
        errorColors = new ThemeTokens(true, d0.J_2.d(4278190080L), d0.J_2.d(4278455556L), d0.J_2.d(4278720776L),
                d0.J_2.d(4278255462L), d0.J_2.d(4278229299L), d0.J_2.d(4278209818L), d0.J_2.d(4278201871L),
                d0.J_2.d(4278255530L), d0.J_2.d(4278190080L), d0.J_2.d(4278255462L), d0.J_2.d(4278190080L),
                d0.J_2.d(4278199819L), d0.J_2.d(4278242372L), d0.J_2.d(4294962688L), d0.J_2.d(4294910498L),
                d0.J_2.d(4278255530L), d0.J_2.d(4278199819L), d0.J_2.c(1711341414));
        successColors = new ThemeTokens(true, d0.J_2.d(4279242768L), d0.J_2.d(4279769112L), d0.J_2.d(4280427042L),
                d0.J_2.d(4293980400L), d0.J_2.d(4286611584L), d0.J_2.d(4281874488L), d0.J_2.d(4280690214L),
                d0.J_2.d(4291611852L), d0.J_2.d(4279242768L), d0.J_2.d(4294967295L), d0.J_2.d(4278190080L),
                d0.J_2.d(4280953386L), d0.J_2.d(4287137928L), d0.J_2.d(4292730333L), d0.J_2.d(4294923605L),
                d0.J_2.d(4291611852L), d0.J_2.d(4280953386L), d0.J_2.c(956301311));
        // Light base palette; chipColors, tabColors, toggleColors and dimColors are all copies of
        // it with six overridden values.
        neutralColors = new ThemeTokens(false, d0.J_2.d(4294638588L), d0.J_2.d(4294112503L), d0.J_2.d(4293389296L),
                d0.J_2.d(4280033060L), d0.J_2.d(4283916395L), d0.J_2.d(4292600038L), d0.J_2.d(4293323246L),
                d0.J_2.d(4278807002L), d0.J_2.d(4294967295L), d0.J_2.d(4279926583L), d0.J_2.d(4294967295L),
                d0.J_2.d(4292541409L), d0.J_2.d(4281181262L), d0.J_2.d(4288308992L), d0.J_2.d(4291764782L),
                d0.J_2.d(4286730463L), d0.J_2.d(4294373119L), d0.J_2.c(1075478327));
        outlineColors = new ThemeTokens(false, d0.J_2.d(4294439657L), d0.J_2.d(4294768881L), d0.J_2.d(4293912537L),
                d0.J_2.d(4281215524L), d0.J_2.d(4285951070L), d0.J_2.d(4292990918L), d0.J_2.d(4293649365L),
                d0.J_2.d(4282540671L), d0.J_2.d(4294768881L), d0.J_2.d(4283067214L), d0.J_2.d(4294768881L),
                d0.J_2.d(4293193186L), d0.J_2.d(4286421632L), d0.J_2.d(4287261231L), d0.J_2.d(4289218108L),
                d0.J_2.d(4285225610L), d0.J_2.d(4293781490L), d0.J_2.c(944401230));
        surfaceColors = new ThemeTokens(true, d0.J_2.d(4280360474L), d0.J_2.d(4280952354L), d0.J_2.d(4281675818L),
                d0.J_2.d(4293781209L), d0.J_2.d(4289239685L), d0.J_2.d(4282728247L), d0.J_2.d(4282004782L),
                d0.J_2.d(4286555076L), d0.J_2.d(4279377966L), d0.J_2.d(4287018122L), d0.J_2.d(4279641114L),
                d0.J_2.d(4280561962L), d0.J_2.d(4283396951L), d0.J_2.d(4292454733L), d0.J_2.d(4293558386L),
                d0.J_2.d(4289304004L), d0.J_2.d(4281083188L), d0.J_2.c(948352138));
        // The trailing integer is passed straight to ThemeTokens.copy; three of the four copies
        // pass 232191.
        chipColors = ThemeTokens.copy(neutralColors, d0.J_2.d(4287061504L), d0.J_2.d(4287061504L),
                d0.J_2.d(4294964674L), d0.J_2.d(4291402276L), d0.J_2.d(4286402048L), d0.J_2.c(948395520), 232191);
        // tabColors alone passes 0L in the fifth override position and mask 248575, which is
        // 232191 plus 16384, so that position is handled differently by copy than in the other
        // copies.
        tabColors = ThemeTokens.copy(neutralColors, d0.J_2.d(4278807002L), d0.J_2.d(4278936248L),
                d0.J_2.d(4292735487L), d0.J_2.d(4283081706L), 0L, d0.J_2.c(940270264), 248575);
        toggleColors = ThemeTokens.copy(neutralColors, d0.J_2.d(4278876719L), d0.J_2.d(4278876719L),
                d0.J_2.d(4292671459L), d0.J_2.d(4280064581L), d0.J_2.d(4286409216L), d0.J_2.c(1024096815), 232191);
        dimColors = ThemeTokens.copy(neutralColors, d0.J_2.d(4283916394L), d0.J_2.d(4280559919L),
                d0.J_2.d(4293323246L), d0.J_2.d(4287403423L), d0.J_2.d(4283191123L), d0.J_2.c(690235695), 232191);

        // Each entry pairs a font resource id with a weight; the three weights are I0.y_2.h, i and
        // k, the same weights used by the text styles built in Switch.
        I0.E[] fonts = {
            c4.d_2.a(2131165186, I0.y_2.h),
            c4.d_2.a(2131165185, I0.y_2.i),
            c4.d_2.a(2131165184, I0.y_2.k)
        };
        // The array is turned into a list first because the I0.q constructor takes the entries
        // through a3.l_2.q0.
        defaultIcons = new I0.q(a3.l_2.q0(fonts));

        iconSet = defaultIcons;
        // Switch provides ThemeAccents through accentsLocal, BubbleCorners through
        // bubbleCornersLocal and DepthStyle through depthStyleLocal.
        accentsLocal = new K.W0_2(new ShapeProvider(29));
        bubbleCornersLocal = new K.W0_2(new ShapeFactory(0));
        depthStyleLocal = new K.W0_2(new ShapeFactory(1));
    }

    /**
     * Parameters i and i2 are bit masks: i carries per-argument change state from the caller, and
     * each set bit of i2 (1, 2, 4, ... 64) marks the matching argument, in order, as left at its
     * default, which the body replaces before use.
     */
    public static final void Switch(
            ThemeMode themeMode,
            ColorScheme colorScheme,
            FontChoice fontChoice,
            float f,
            CornerStyle cornerStyle,
            boolean z,
            boolean z2,
            S.a_2 composableFunction0,
            K.p_2 composer,
            int i,
            int i2) {

        // Working copy of i that gains one 3-bit slot per argument: themeMode in bits 0 to 2,
        // colorScheme in bits 3 to 5, and so on up to composableFunction0 in bits 21 to 23.
        int flags = i;

        // This call pairs with composer.u() at the end of the method, which runs on both the
        // bypass and full paths.
        composer.Z(1576488241);

        // record which arguments changed; bits of i2 mark arguments left at their default
        if ((i2 & 1) != 0) {
            // A defaulted argument fills both lower bits of its slot (6 = 4 + 2), so it never
            // counts as reported by the composer check below.
            flags |= 6;
        } else if ((i & 6) == 0) {
            flags |= composer.f(themeMode) ? 4 : 2;
        }
        if ((i2 & 2) != 0) {
            flags |= 48;
        } else if ((i & 48) == 0) {
            flags |= composer.f(colorScheme) ? 32 : 16;
        }
        if ((i2 & 4) != 0) {
            flags |= 384;
        } else if ((i & 384) == 0) {
            flags |= composer.f(fontChoice) ? 256 : 128;
        }
        if ((i2 & 8) != 0) {
            flags |= 3072;
        } else if ((i & 3072) == 0) {
            flags |= composer.c(f) ? 2048 : 1024;
        }
        if ((i2 & 16) != 0) {
            flags |= 24576;
        } else if ((i & 24576) == 0) {
            flags |= composer.f(cornerStyle) ? 16384 : 8192;
        }
        if ((i2 & 32) != 0) {
            flags |= 196608;
        } else if ((i & 196608) == 0) {
            flags |= composer.g(z) ? 131072 : 65536;
        }
        if ((i2 & 64) != 0) {
            flags |= 1572864;
        } else if ((i & 1572864) == 0) {
            flags |= composer.g(z2) ? 1048576 : 524288;
        }
        // composableFunction0 has no default bit in i2; it is checked only when the caller left
        // bits 22 and 23 of i clear.
        if ((i & 12582912) == 0) {
            flags |= composer.h(composableFunction0) ? 8388608 : 4194304;
        }
        // 4793491 keeps bit 0 plus the middle bit of every slot; 4793490 is 2 + 16 + 128 + 1024 +
        // 8192 + 65536 + 524288 + 4194304, so the match needs bit 0 clear and every argument
        // reporting the lower value (or being defaulted).
        int masked = flags & 4793491;
        // Only on that exact match, and when composer.D() also holds, is the whole theme build
        // bypassed; with even one argument reporting 4, 32, 256 and so on, everything below runs.
        if (masked == 4793490 && composer.D()) {
            composer.R();
        } else {
            // Defaults are substituted only after the bypass check, so that check always sees the
            // caller's values.
            if ((i2 & 1) != 0) {
                themeMode = ThemeMode.Auto;
            }
            if ((i2 & 2) != 0) {
                colorScheme = ColorScheme.Green;
            }
            if ((i2 & 4) != 0) {
                fontChoice = FontChoice.Mono;
            }
            if ((i2 & 8) != 0) {
                f = 1.0f;
            }
            if ((i2 & 16) != 0) {
                cornerStyle = CornerStyle.Round;
            }
            if ((i2 & 32) != 0) {
                z = true;
            }
            if ((i2 & 64) != 0) {
                z2 = false;
            }

            // Configuration.uiMode masked with 48 (UI_MODE_NIGHT_MASK) equals 32
            // (UI_MODE_NIGHT_YES) when the system is in night mode; this flag is used only for
            // ThemeMode ordinal 0.
            boolean ref = (((Configuration) composer.k(AndroidCompositionLocals_androidKt.getLocalConfiguration())).uiMode & 48) == 32;
            boolean isDark;
            // Ordinal 0 follows the system flag, 1 forces light, 2 forces dark; an unexpected
            // ordinal throws C2.m_2 rather than silently picking a palette.
            switch (themeMode.ordinal()) {
                case 0:
                    isDark = ref;
                    break;
                case 1:
                    isDark = false;
                    break;
                case 2:
                    isDark = true;
                    break;
                default:
                    throw new C2.m_2();
            }

            ThemeTokens chosenTokens;
            // Each ColorScheme ordinal selects a fixed dark/light pair; for example ordinal 1
            // gives secondaryColors when dark and chipColors when light.
            switch (colorScheme.ordinal()) {
                case 0:
                    chosenTokens = isDark ? primaryColors : neutralColors;
                    break;
                case 1:
                    chosenTokens = isDark ? secondaryColors : chipColors;
                    break;
                case 2:
                    chosenTokens = isDark ? tertiaryColors : tabColors;
                    break;
                case 3:
                    chosenTokens = isDark ? errorColors : toggleColors;
                    break;
                case 4:
                    chosenTokens = isDark ? successColors : dimColors;
                    break;
                case 5:
                    chosenTokens = isDark ? surfaceColors : outlineColors;
                    break;
                default:
                    throw new C2.m_2();
            }

            // The observer below is keyed on the view, the integer form of the palette's paper
            // colour and its dark flag, so switching to a palette with the same paper and darkness
            // reuses the old observer.
            View view = (View) composer.k(AndroidCompositionLocals_androidKt.getLocalView());
            int paperKey = d0.J_2.H(chosenTokens.paper);
            // Each cached block below is opened by composer.X with its own constant and closed by
            // composer.q(false); keep each pair around its block when moving code.
            composer.X(2045612703);
            boolean changed = composer.h(view);
            changed |= composer.d(paperKey);
            boolean tokensDark = chosenTokens.dark;
            changed |= composer.g(tokensDark);
            Object rememberVal = composer.M();
            K.V_2 emptySlot = K.l_2.a;
            // A new value is built when any key changed or when composer.M() returns the K.l_2.a
            // marker, as on the first pass; otherwise the stored one is reused.
            if (changed || rememberVal == emptySlot) {
                rememberVal = new ViewStyleObserver(view, paperKey, tokensDark);
                composer.h0(rememberVal);
            }
            // The cast requires ViewStyleObserver to implement Function0; the observer is then
            // handed to K.d_2.j together with the composer.
            kotlin.jvm.functions.Function0 fn1 = (kotlin.jvm.functions.Function0) rememberVal;
            composer.q(false);
            K.d_2.j(fn1, composer);

            composer.X(2045624503);
            // Typography depends only on fontChoice and f, so only those two slots (bits 6 to 8
            // and 9 to 11) are tested; a change of palette keeps the cached styles.
            boolean cond1 = ((flags & 896) == 256);
            boolean cond2 = ((flags & 7168) == 2048);
            rememberVal = composer.M();
            boolean cond = cond1 | cond2;
            if (cond || rememberVal == emptySlot) {
                I0.n_2 family;
                // FontChoice ordinal 0 uses the resource-based family from the static initializer;
                // ordinals 1 and 2 use the stock I0.n_2 families e and f.
                switch (fontChoice.ordinal()) {
                    case 0:
                        family = defaultIcons;
                        break;
                    case 1:
                        family = I0.n_2.e;
                        break;
                    case 2:
                        family = I0.n_2.f;
                        break;
                    default:
                        throw new C2.m_2();
                }
                I0.y_2 weight = I0.y_2.k;
                // Arguments are size, line height, weight and letter spacing; for example with f =
                // 1.2 the first style gets size 17 × 1.2 = 20.4 and line height 22 × 1.2 = 26.4
                // before conversion.
                D0.J_2 textStyle = makeTextStyle(family, f, 17, 22, weight, -0.3);
                D0.J_2 textStyle2 = makeTextStyle(family, f, 15, 19, weight, -0.2);
                // Mask 32 leaves bit 0x10 clear, so the passed weight is kept and only letter
                // spacing falls back to -0.1.
                D0.J_2 textStyle3 = makeTextStyle$default(family, f, 13, 17, weight, 32);
                I0.y_2 iWeight = I0.y_2.i;
                D0.J_2 textStyle4 = makeTextStyle$default(family, f, 14, 19, iWeight, 32);
                // Mask 48 has bit 0x10 set, so the null weight is replaced by I0.y_2.h and never
                // reaches makeTextStyle.
                D0.J_2 textStyle5 = makeTextStyle$default(family, f, 14, 20, null, 48);
                D0.J_2 textStyle6 = makeTextStyle$default(family, f, 12, 16, null, 48);
                D0.J_2 textStyle7 = makeTextStyle$default(family, f, 13, 17, weight, 32);
                D0.J_2 textStyle8 = makeTextStyle(family, f, 12, 15, iWeight, 0.2);
                D0.J_2 textStyle9 = makeTextStyle(family, f, 11, 14, iWeight, 0.2);
                // Nine styles go into H.b3_2 positionally, followed by the mask 63.
                rememberVal = new H.b3_2(textStyle, textStyle2, textStyle3, textStyle4, textStyle5, textStyle6, textStyle7, textStyle8, textStyle9, 63);
                composer.h0(rememberVal);
            }
            H.b3_2 typography = (H.b3_2) rememberVal;
            composer.q(false);

            composer.X(2045626983);
            // Bits 13 to 15 hold the cornerStyle slot; the value 16384 is the composer's "changed"
            // result for that argument, and the mask is reused by the bubble-corner block below.
            int cornersMask = flags & 57344;
            boolean checkCorner = cornersMask == 16384;
            rememberVal = composer.M();
            if (checkCorner || rememberVal == emptySlot) {
                H.b2_2 shapes;
                // Each corner style supplies five increasing sizes; ordinal 0 runs 4 to 12, 1 runs
                // 8 to 24 and 2 runs 14 to 40.
                switch (cornerStyle.ordinal()) {
                    case 0:
                        shapes = new H.b2_2(
                                y.e_2.a(4),
                                y.e_2.a(6),
                                y.e_2.a(8),
                                y.e_2.a(10),
                                y.e_2.a(12)
                        );
                        break;
                    case 1:
                        shapes = new H.b2_2(
                                y.e_2.a(8),
                                y.e_2.a(12),
                                y.e_2.a(16),
                                y.e_2.a(20),
                                y.e_2.a(24)
                        );
                        break;
                    case 2:
                        shapes = new H.b2_2(
                                y.e_2.a(14),
                                y.e_2.a(18),
                                y.e_2.a(24),
                                y.e_2.a(30),
                                y.e_2.a(40)
                        );
                        break;
                    default:
                        throw new C2.m_2();
                }
                rememberVal = shapes;
                composer.h0(rememberVal);
            }
            H.b2_2 themeShapes = (H.b2_2) rememberVal;
            composer.q(false);

            composer.X(2045629000);
            // Bubble corners share the cornerStyle key with the shapes, so both are rebuilt
            // together.
            checkCorner = cornersMask == 16384;
            rememberVal = composer.M();
            if (checkCorner || rememberVal == emptySlot) {
                rememberVal = sizeTokensFor(cornerStyle);
                composer.h0(rememberVal);
            }
            BubbleCorners bubbleCorners = (BubbleCorners) rememberVal;
            composer.q(false);

            composer.X(2045635729);
            // The palette is passed to composer.f as a key here, on top of the z2 slot, because
            // the colour set below reads almost every palette field.
            boolean cBool4 = composer.f(chosenTokens);
            int glassMask = flags & 3670016;
            boolean cBool5 = glassMask == 1048576;
            rememberVal = composer.M();
            // z is not a key here: the colour set reads only the palette and z2.
            if (cBool4 | cBool5 || rememberVal == emptySlot) {
                // Positions are fixed by the H.Z_2 constructor; z2 false swaps line and lineSoft
                // for s_2.f, and only outlineColors uses surface instead of raised in the
                // third-from-last group.
                H.Z_2 themeColors = new H.Z_2(
                        chosenTokens.cobalt,
                        chosenTokens.cobaltInk,
                        chosenTokens.signalSoft,
                        chosenTokens.ink,
                        chosenTokens.signalLine,
                        chosenTokens.signal,
                        chosenTokens.signalInk,
                        chosenTokens.raised,
                        chosenTokens.ink,
                        chosenTokens.ai,
                        tokensDark ? s_2.b : s_2.c,
                        chosenTokens.aiSoft,
                        chosenTokens.ink,
                        chosenTokens.paper,
                        chosenTokens.ink,
                        chosenTokens.surface,
                        chosenTokens.ink,
                        chosenTokens.raised,
                        chosenTokens.muted,
                        chosenTokens.cobalt,
                        chosenTokens.ink,
                        chosenTokens.paper,
                        chosenTokens.danger,
                        tokensDark ? s_2.b : s_2.c,
                        s_2.b(0.16F, chosenTokens.danger),
                        chosenTokens.danger,
                        z2 ? chosenTokens.line : s_2.f,
                        z2 ? chosenTokens.lineSoft : s_2.f,
                        s_2.b,
                        chosenTokens.raised,
                        chosenTokens.paper,
                        chosenTokens.surface,
                        chosenTokens == outlineColors ? chosenTokens.surface : chosenTokens.raised,
                        chosenTokens.raised, chosenTokens.surface, chosenTokens.paper);

                rememberVal = themeColors;
                composer.h0(rememberVal);
            }
            H.Z_2 themeColors2 = (H.Z_2) rememberVal;
            composer.q(false);

            composer.X(2045638092);
            // Bits 16 to 18 hold the z slot; accents depend on the palette, z and, through cBool5,
            // on z2.
            int accentMask = flags & 458752;
            boolean compCheck = composer.f(chosenTokens) | accentMask == 131072;
            compCheck |= cBool5;
            rememberVal = composer.M();
            if (compCheck || rememberVal == emptySlot) {
                // z is passed as colored and z2 as glassEffect.
                MeltadorAccents accents = colorTokensFor(chosenTokens, z, z2);
                rememberVal = accents;
                composer.h0(rememberVal);
            }
            MeltadorAccents accents = (MeltadorAccents) rememberVal;
            composer.q(false);

            composer.X(2045641210);
            // The depth style depends on the palette and z only; z2 changes leave it cached.
            checkCorner = composer.f(chosenTokens);
            cBool4 = accentMask == 131072;
            rememberVal = composer.M();
            if (checkCorner | cBool4 || rememberVal == emptySlot) {
                DepthStyle depthStyle = typographyTokensFor(chosenTokens, z);
                rememberVal = depthStyle;
                composer.h0(rememberVal);
            }
            DepthStyle depthStyle = (DepthStyle) rememberVal;
            composer.q(false);

            // Each K.W0_2.a call pairs a local with its value for this subtree; the array order
            // does not change which value each local receives.
            K.p0_2[] provided = new K.p0_2[3];
            provided[0] = accentsLocal.a(accents);
            provided[1] = bubbleCornersLocal.a(bubbleCorners);
            provided[2] = depthStyleLocal.a(depthStyle);

            // Build the lambda wrapper that defines the themed composable content
            ScreenLambda lambdaWrapper = new ScreenLambda(
                    themeColors2, themeShapes, typography, composableFunction0, 4);
            // The wrapper is registered under a fixed key so the same content lambda instance is
            // found again on later passes.
            S.a_2 composableWrapper = S.f_2.b(1519607921, lambdaWrapper, composer);

            // The provided values apply to everything ScreenLambda draws, including
            // composableFunction0.
            K.d_2.b(provided, composableWrapper, composer, 56);
        }

        // composer.u() is reached on both the bypass and full paths, and a non-null result
        // receives a rerun handler.
        K.r0 endRestartGroup = composer.u();
        if (endRestartGroup != null) {
            // When the body ran, the defaulted arguments already hold their substituted values,
            // while i2 is passed on unchanged. A rerun through ToolbarContent therefore substitutes
            // the same defaults again.
            final ToolbarContent handler = new ToolbarContent(
                    themeMode, colorScheme, fontChoice, f,
                    cornerStyle, z, z2, composableFunction0,
                    i, i2);
            // The handler keeps the original i rather than the accumulated flags.
            endRestartGroup.d = handler;
        }
    }

    /**
     * Pure function of its arguments; Switch calls it with colored = z and glassEffect = z2, and
     * results differ only for the exact static palette instances tested by reference below.
     */
    public static final MeltadorAccents colorTokensFor(ThemeTokens tokens, boolean colored, boolean glassEffect) {
        long accent = tokens.cobalt;
        // Factor depends on palette identity: 0.2 for outlineColors, 0.12 for dimColors, 0.14 for
        // every other palette including copies made elsewhere.
        long accentTint = s_2.b(tokens == outlineColors ? 0.2F : tokens == dimColors ? 0.12F : 0.14F, accent);
        // This blend is the first accent value and also the base blended into modShapes when both
        // flags are set.
        long defaultModBlend = d0.J_2.o(accentTint, tokens.surface);

        long lineColor = tokens.line;
        long modShapes;
        // glassEffect takes precedence: with it false, colored has no effect on modShapes.
        if (!glassEffect) {
            modShapes = s_2.f;
        } else if (colored) {
            modShapes = d0.J_2.o(s_2.b(0.36F, accent), defaultModBlend);
        } else {
            modShapes = lineColor;
        }

        long originalAlt4Text = tokens.ink;
        long modWashLine = d0.J_2.o(s_2.b(0.7F, accent), originalAlt4Text);

        // The local makes surfaceColors comparisons below shorter; it compares identities, not
        // values.
        ThemeTokens thisVar = surfaceColors;

        long dimTextSelected;

        // outlineColors and surfaceColors use full ink here, successColors mixes ink (factor 0.5)
        // into muted, and all others use muted as is.
        if (tokens == outlineColors || tokens == thisVar) {
            dimTextSelected = originalAlt4Text;
        } else {
            if (tokens == successColors) {
                long blend1 = d0.J_2.o(s_2.b(0.5F, originalAlt4Text), tokens.muted);
                dimTextSelected = blend1;
            } else {
                dimTextSelected = tokens.muted;
            }
        }

        long selectedFaint;
        // Same identity test as above, but without the successColors blend, so successColors
        // yields plain muted here.
        if (tokens == outlineColors || tokens == thisVar) {
            selectedFaint = originalAlt4Text;
        } else {
            selectedFaint = tokens.muted;
        }

        long foregroundB, foregroundC;
        // Without glassEffect both foreground lines become s_2.f; with it they take line and
        // lineSoft.
        if (glassEffect) {
            foregroundB = lineColor;
        } else {
            foregroundB = s_2.f;
        }
        if (glassEffect) {
            foregroundC = tokens.lineSoft;
        } else {
            foregroundC = s_2.f;
        }

        boolean colorBool = tokens.dark;
        float foregndglassAlpha;
        // Per-palette factor: 0.2 for outlineColors, 0.32 for surfaceColors, otherwise 0.3 when
        // dark and 0.16 when light.
        if (tokens == outlineColors) {
            foregndglassAlpha = 0.2f;
        } else if (tokens == thisVar) {
            foregndglassAlpha = 0.32f;
        } else {
            foregndglassAlpha = colorBool ? 0.3f : 0.16f;
        }

        float foregndAlpha = colorBool ? 0.09f : 0.07f;
        long glassColor = s_2.b(0.72F, tokens.surface);
        long backglassColor = s_2.b(0.84F, tokens.surface);

        // Only this back line and the foreground lines depend on glassEffect; the glass and card
        // surface colours below do not.
        long backlineColor;
        if (glassEffect) {
            backlineColor = s_2.b(0.7F, lineColor);
        } else {
            backlineColor = s_2.f;
        }
        long backcardColor = s_2.b(0.98F, tokens.surface);

        // The constructor is positional; glassEffect and the palette dark flag are passed through
        // as booleans alongside the derived colours.
        return new MeltadorAccents(
                defaultModBlend,
                modShapes,
                modWashLine,
                dimTextSelected,
                selectedFaint,
                glassEffect,
                foregroundB,
                foregroundC,
                tokens.ai,
                tokens.aiSoft,
                tokens.amber,
                tokens.glow,
                tokens.line,
                tokens.lineSoft,
                colorBool,
                tokens.signal,
                tokens.cobalt,
                foregndglassAlpha,
                foregndAlpha,
                glassColor,
                backglassColor,
                backlineColor,
                backcardColor);
    }

    /**
     * Ordinal 0 gives the tightest values and ordinal 2 the widest; any other ordinal throws
     * C2.m_2.
     */
    public static final BubbleCorners sizeTokensFor(CornerStyle cornerStyle) {
        switch (cornerStyle.ordinal()) {
            case 0:
                return new BubbleCorners(8, 3, 8, 6, 8);
            case 1:
                return new BubbleCorners(16, 5, 16, 12, 28);
            case 2:
                return new BubbleCorners(26, 8, 28, 20, 28);
            default:
                throw new C2.m_2();
        }
    }

    /**
     * Builds shadow sets for dark or light palettes and, when deep is false, flattens all but the
     * floating elevation; Switch passes z as deep.
     */
    public static final DepthStyle typographyTokensFor(ThemeTokens tokens, boolean deep) {
        // The accent glow shape is fixed at (6, 18, -6) and takes the palette glow as its colour
        // in both branches.
        ShadowStyle shadowStyle = new ShadowStyle(6, 18, -6, tokens.glow);
        DepthStyle depthStyle;
        // Dark palettes use s_2.b as shadow base with stronger factors (up to 0.78); light
        // palettes use a fixed colour with weaker factors (up to 0.3).
        if (tokens.dark) {
            long cardTint = s_2.b(0.045F, s_2.c);
            long shadowColor = s_2.b;
            ShadowElevation card = new ShadowElevation(cardTint,
                    a3.o_2.T(new ShadowStyle[] {
                            new ShadowStyle(1, 2, 0, s_2.b(0.32F, shadowColor)),
                            new ShadowStyle(4, 10, -4, s_2.b(0.42F, shadowColor))}));
            ShadowElevation hover = new ShadowElevation(cardTint,
                    a3.o_2.T(new ShadowStyle[] {
                            new ShadowStyle(2, 4, 0, s_2.b(0.3F, shadowColor)),
                            new ShadowStyle(12, 28, -10, s_2.b(0.6F, shadowColor))}));
            ShadowElevation tooltip = new ShadowElevation(cardTint,
                    a3.o_2.T(new ShadowStyle[] {
                            new ShadowStyle(6, 14, 0, s_2.b(0.32F, shadowColor)),
                            new ShadowStyle(32, 64, -20, s_2.b(0.78F, shadowColor))}));
            List ringShadows = a3.o_2.T(new ShadowStyle[] {
                    new ShadowStyle(1, 3, 0, s_2.b(0.38F, shadowColor)),
                    new ShadowStyle(0, 0, 1, s_2.b(0.1F, shadowColor))});
            // card fills both the second and third positions; the fourth position is read back as
            // floating in the flat branch below.
            depthStyle = new DepthStyle(hover, card, card, tooltip, ringShadows, s_2.b(0.035F, s_2.c), 0.55F, shadowStyle, 12, true);
        } else {
            long cardTint = s_2.b(0.85F, s_2.c);
            long shadowColor = d0.J_2.d(4279244840L);
            ShadowElevation card = new ShadowElevation(cardTint,
                    a3.o_2.T(new ShadowStyle[] {
                            new ShadowStyle(1, 2, 0, s_2.b(0.07F, shadowColor)),
                            new ShadowStyle(4, 10, -4, s_2.b(0.13F, shadowColor))}));
            ShadowElevation hover = new ShadowElevation(cardTint,
                    a3.o_2.T(new ShadowStyle[] {
                            new ShadowStyle(2, 4, 0, s_2.b(0.06F, shadowColor)),
                            new ShadowStyle(14, 30, -12, s_2.b(0.22F, shadowColor))}));
            ShadowElevation tooltip = new ShadowElevation(cardTint,
                    a3.o_2.T(new ShadowStyle[] {
                            new ShadowStyle(8, 16, 0, s_2.b(0.08F, shadowColor)),
                            new ShadowStyle(32, 64, -20, s_2.b(0.3F, shadowColor))}));
            List ringShadows = a3.o_2.T(new ShadowStyle[] {
                    new ShadowStyle(1, 2, 0, s_2.b(0.08F, shadowColor)),
                    new ShadowStyle(0, 0, 1, s_2.b(0.02F, shadowColor))});
            // Same layout as the dark branch; the same values 12 and true are passed in both
            // branches.
            depthStyle = new DepthStyle(hover, card, card, tooltip, ringShadows, s_2.b(0.6F, s_2.c), 0.6F, shadowStyle, 12, true);
        }
        // The first three elevations and the ring list become empty, and the final flag becomes
        // false.
        if (!deep) {
            // flat style: keep the tooltip elevation and geometry, drop every other shadow
            long transparent = s_2.f;
            a3.v_2 noShadows = a3.v_2.d;
            ShadowElevation flat = new ShadowElevation(transparent, noShadows);
            ShadowStyle accentShadow = depthStyle.accentGlow;
            // Offsets (6, 18, -6) survive and only the colour becomes s_2.f.
            ShadowStyle flatShadow = new ShadowStyle(accentShadow.y, accentShadow.blur, accentShadow.spread, transparent);
            // sheenStop, popup and floating come from the branch built above, so dark and light
            // still differ even when flat.
            depthStyle = new DepthStyle(flat, flat, flat, depthStyle.floating, noShadows, transparent,
                    depthStyle.sheenStop, flatShadow, depthStyle.popup, false);
        }
        return depthStyle;
    }

    /**
     * fontSize and sizePx are scaled by the density factor before conversion; letter spacing is
     * not scaled.
     */
    public static final D0.J_2 makeTextStyle(I0.n_2 typeface, float density, int fontSize, int sizePx, I0.y_2 weight, double letterSpacingPct) {
        // With fontSize 13 and density 1.0 the value passed is 13.0f; with density 0.9 it becomes
        // 11.7f.
        long fontSizeSp = m0.c_2.f0(fontSize * density, 4294967296L);
        long lineHeightSp = m0.c_2.f0(sizePx * density, 4294967296L);
        // letterSpacingPct goes through m0.c_2.W unchanged, so negative values such as -0.3 reach
        // the style as given.
        long letterSpacingRaw = m0.c_2.W(letterSpacingPct);

        return new D0.J_2(
                0L,
                fontSizeSp,
                weight,
                typeface,
                null,
                letterSpacingRaw,
                null,
                0,
                lineHeightSp,
                null,
                null,
                16645977
        );
    }

    /**
     * Only bit 0x10 of paramMask is read; letter spacing is always -0.1 here, whatever the mask.
     */
    public static D0.J_2 makeTextStyle$default(I0.n_2 typeface, float density, int fontSize, int lineHeight, I0.y_2 weightCommand, int paramMask) {
        // Callers pass 32 (bit clear, weight kept) or 48 (bit set, weight replaced).
        boolean defaultWeight = (paramMask & 0x10) != 0;
        if (defaultWeight) {
            weightCommand = I0.y_2.h;
        }
        return makeTextStyle(typeface, density, fontSize, lineHeight, weightCommand, -0.1);
    }

    /**
     * Reads the H.Z_2 colour set from the composer rather than from a palette, so the result
     * follows whatever colour set is active where it is called.
     */
    public static final H.N2_2 rememberTextFieldStyle(K.p_2 composer) {
        composer.X(-961006800);

        // The cast assumes the value held by H.b0_2.a is an H.Z_2.
        H.Z_2 colors = (H.Z_2) composer.k(H.b0_2.a);
        H.w1_2 defaults = H.w1_2.a;

        long first = colors.a;
        long second = colors.r;

        // colors.r fills the first two colour positions and colors.a the next two, then colors.A;
        // the trailing integer is passed unchanged to H.w1_2.c.
        H.N2_2 style = H.w1_2.c(second, second, first, first, colors.A, 0L, 0L, composer, 2147477199);

        // Closes the group opened by composer.X above before the style is returned.
        composer.q(false);
        return style;
    }
}
