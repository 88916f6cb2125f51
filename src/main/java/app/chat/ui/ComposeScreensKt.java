/*
 * Jetpack Compose screens and helpers for a chat client: app and chat settings sheets, a
 * diagnostics dialog and its text report, an app-update section with install-permission handling,
 * emoji detection and inline emoji rendering, copying picked images into the cache, and a zoomable
 * full-screen image viewer with its geometry helpers. Each composable takes a composer and a
 * changed mask and folds one bit pair per parameter into dirty. The body runs only when dirty
 * shows a change or composer.D() is false; otherwise composer.R() is called instead. Remembered
 * values are read with composer.M(), replaced when they equal K.l_2.a or a key check reports a
 * change, and stored with composer.h0(). showText feeds showEmojiText, which like showGlyphIcon
 * relies on rememberEmojiIndex; that index is null until the catalog loads. showChatSettings nests
 * showUpdateSection, which nests rememberInstallPermission, and showGalleryViewer opens through
 * showDialog.
 */
package app.chat.ui;

import app.background.ComposerGroups;
import app.chat.AppPreferences;
import app.chat.BackgroundPattern;
import app.chat.SyncEngine;
import app.chat.ChatState;
import app.chat.DialogSurface;
import app.chat.ItemLambda;
import app.chat.TransferProgress;
import app.chat.TransferState;
import app.chat.ActionRunner;
import app.chat.SettingsStore;
import app.chat2.ChatController;
import app.chat2.CloudFailedOperation;
import app.chat2.CloudImage;
import app.chat2.CloudState;
import app.chat2.ConnectionState;
import app.chat2.AppUpdateInfo;
import app.chat2.UpdatePrompt;
import app.chat2.UpdateReadyPrompt;
import app.dialogs.UpdatePromptText;
import app.transfer.PeerDevice;

import android.content.Context;
import android.graphics.Bitmap;
import android.icu.text.BreakIterator;
import android.net.Uri;
import android.view.accessibility.AccessibilityManager;

import androidx.compose.ui.platform.AndroidCompositionLocals_androidKt;

import java.io.File;
import java.io.FileOutputStream;
import java.io.InputStream;
import java.util.ArrayList;
import java.util.BitSet;
import java.util.Collection;
import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.Set;
import java.util.WeakHashMap;

/**
 * Holds only static members; because it is abstract, it cannot be instantiated directly.
 */
public abstract class ComposeScreensKt {
    /**
     * Six image MIME types, all under image/, kept in one public array that every reader shares.
     */
    public static final String[] SUPPORTED_IMAGE_MIME_TYPES = {"image/png", "image/jpeg", "image/webp", "image/heic",
            "image/heif", "image/bmp"};

    /**
     * Casts the state's current value to Boolean and unboxes it for the boolean return. A null
     * value therefore throws NullPointerException, and a value of another type throws
     * ClassCastException. The nine other Boolean settings readers below work the same way.
     */
    public static final boolean firstSettingsFlag(K.b0_2 state) {
        return (Boolean) state.getValue();
    }

    public static final boolean secondSettingsFlag(K.b0_2 state) {
        return (Boolean) state.getValue();
    }

    /**
     * Unlike the Boolean readers, a null value passes through unchanged here; only a value of
     * another type fails the cast.
     */
    public static final String settingsText(K.b0_2 state) {
        return (String) state.getValue();
    }

    public static final boolean thirdSettingsFlag(K.b0_2 state) {
        return (Boolean) state.getValue();
    }

    public static final boolean fourthSettingsFlag(K.b0_2 state) {
        return (Boolean) state.getValue();
    }

    public static final boolean fifthSettingsFlag(K.b0_2 state) {
        return (Boolean) state.getValue();
    }

    public static final boolean sixthSettingsFlag(K.b0_2 state) {
        return (Boolean) state.getValue();
    }

    public static final boolean seventhSettingsFlag(K.b0_2 state) {
        return (Boolean) state.getValue();
    }

    /**
     * Returns the stored pattern as it is, null included, since no unboxing happens.
     */
    public static final BackgroundPattern settingsBackgroundPattern(K.b0_2 state) {
        return (BackgroundPattern) state.getValue();
    }

    public static final boolean eighthSettingsFlag(K.b0_2 state) {
        return (Boolean) state.getValue();
    }

    public static final boolean ninthSettingsFlag(K.b0_2 state) {
        return (Boolean) state.getValue();
    }

    public static final boolean tenthSettingsFlag(K.b0_2 state) {
        return (Boolean) state.getValue();
    }

    /**
     * Passing 48 (0x30) as changed marks onDismiss's bit pair as already decided, so
     * showCopyableTextDialog does not compare onDismiss itself. With the text unchanged, its
     * dirty1 & 0x13 is 0x10 | 0x2 = 18, so whether the body is skipped depends only on the text
     * and composer.D().
     */
    public static final void showCopyableTextDialogDefault(String text, m3.a_2 onDismiss, K.p_2 composer) {
        showCopyableTextDialog(text, onDismiss, composer, 48);
    }

    /**
     * A changed mask of 0 leaves every bit pair unset, so showSettingRow compares all four
     * arguments itself.
     */
    public static final void showSettingRowDefault(String label, String value, boolean checked, m3.c_2 onCheckedChange,
            K.p_2 composer) {
        showSettingRow(label, value, checked, onCheckedChange, composer, 0);
    }

    /**
     * Both float values are read before anything is cancelled, so a restart begins from whatever
     * the states hold right now, including a value midway through an earlier job. The job
     * currently in jobState is then cancelled and the new ScaleAnimationJob is stored in its
     * place, so a second call stops the job that the first call started.
     */
    public static final void launchSizeAnimation(kotlinx.coroutines.CoroutineScope scope, K.e0_2 fromState, K.e0_2 toState, K.b0_2 jobState) {
        float from = fromState.h();
        float to = toState.h();
        kotlinx.coroutines.Job job = (kotlinx.coroutines.Job) jobState.getValue();
        if (job != null) {
            job.cancel(null);
        }
        jobState.setValue(y3.C_2.v(scope, null, null, new ScaleAnimationJob(from, to, fromState, toState, null), 3));
    }

    /**
     * Forwards with changed 0, so showStyleItem compares all five arguments itself.
     */
    public static final void showStyleItemDefault(BackgroundPattern pattern, int labelRes, boolean selected,
            W.q modifier, m3.a_2 onClick, K.p_2 composer) {
        showStyleItem(pattern, labelRes, selected, modifier, onClick, composer, 0);
    }

    /**
     * Gives the same result as readVersionCode, including 0 when the package lookup fails.
     */
    public static final long getVersionCodeValue(Context context) {
        return readVersionCode(context);
    }

    /**
     * Builds a plain text report with one "label: value" line per field, each ending in a newline.
     * The lines are version name and code, link, server capabilities, queued counts for the open
     * conversation and in total, age of the oldest pending operation, last error, degraded reason
     * and local store failure. The report has no trailing summary, so its last character is the
     * newline after the store line.
     */
    public static final String buildDiagnosticsText(Context context, CloudState state) {
        Set capabilities = state.serverCaps;
        // An empty capability set is treated like a missing one, so both print as none rather than
        // as an empty list.
        if (((Collection) capabilities).isEmpty()) {
            capabilities = null;
        }
        String lastError = "none";
        // Non-empty capabilities go through a3.n_2.u0 and then a3.n_2.n0 with ", " as the
        // separator, which puts them on a single line.
        String capabilityText = capabilities != null
                ? a3.n_2.n0(a3.n_2.u0((Iterable) capabilities), ", ", null, null, null, 62)
                : "none";
        Number oldestPendingAt = state.oldestPendingCreatedAt;
        String oldestPending;
        // The age is measured against System.currentTimeMillis at the moment the report is built.
        // A created-at 90 000 ms in the past gives 90 seconds, which formatAge turns into 1m. With
        // no pending operation the line reads empty.
        if (oldestPendingAt != null) {
            long since = oldestPendingAt.longValue();
            oldestPending = formatAge(System.currentTimeMillis() - since);
        } else {
            oldestPending = "empty";
        }
        // Only one failed operation is reported: the element a3.n_2.p0 picks from state.failed.
        // When that is null, lastError keeps the value none.
        CloudFailedOperation failure = (CloudFailedOperation) a3.n_2.p0(state.failed);
        if (failure != null) {
            lastError = failure.kind + ": " + failure.reason;
        }
        StringBuilder builder = new StringBuilder("Meltador Android diagnostics\n")
                .append("version: " + readVersionName(context) + " (" + readVersionCode(context) + ")").append('\n')
                .append("link: " + state.link).append('\n').append("server capabilities: ".concat(capabilityText))
                .append('\n')
                .append("queued (open conversation / total): " + state.queuedHere + " / "
                        + state.queuedTotal)
                .append('\n').append("oldest pending operation: ".concat(oldestPending)).append('\n')
                .append("last error: ".concat(lastError)).append('\n');
        // A null degraded reason prints as no; any other string is printed as it is.
        String degradedReason = state.degraded;
        return builder.append("degraded: ".concat(degradedReason == null ? "no" : degradedReason)).append('\n')
                .append("local store failed: " + state.storeFailed).append('\n').toString();
    }

    public static final String getStatusLabel(ConnectionState connectionState, K.p_2 composer) {
        composer.X(1536324105);
        // The label is chosen by ordinal position, so reordering the ConnectionState constants
        // changes which string each state shows. An ordinal above 3 throws C2.m_2 instead of
        // falling back to a default label.
        int ordinal = connectionState.ordinal();
        int labelRes;
        if (ordinal == 0) {
            labelRes = 2131558764;
        } else if (ordinal == 1) {
            labelRes = 2131558761;
        } else if (ordinal == 2) {
            labelRes = 2131558763;
        } else if (ordinal == 3) {
            labelRes = 2131558762;
        } else {
            throw new C2.m_2();
        }
        String label = t1.i_2.c(labelRes, composer);
        composer.q(false);
        return label;
    }

    public static final String formatElapsed(long millis) {
        // Alias of formatAge; for example, 7 200 000 ms is 7200 s, which falls in the hour bucket
        // and gives 2h.
        return formatAge(millis);
    }

    /**
     * Eight pattern and label-resource pairs. Callers receive them in this order, Aurora first and
     * Diamond last, with None in fifth place.
     */
    public static final List backgroundPatternOptions() {
        Z2.j_2[] options = new Z2.j_2[8];
        options[0] = new Z2.j_2(BackgroundPattern.Aurora, 2131558817);
        options[1] = new Z2.j_2(BackgroundPattern.Waves, 2131558824);
        options[2] = new Z2.j_2(BackgroundPattern.Topo, 2131558823);
        options[3] = new Z2.j_2(BackgroundPattern.Doodle, 2131558819);
        options[4] = new Z2.j_2(BackgroundPattern.None, 2131558821);
        options[5] = new Z2.j_2(BackgroundPattern.Dots, 2131558820);
        options[6] = new Z2.j_2(BackgroundPattern.Ruled, 2131558822);
        options[7] = new Z2.j_2(BackgroundPattern.Diamond, 2131558818);
        return a3.o_2.T(options);
    }

    /**
     * Any failure of the package lookup is caught as Throwable and wrapped by Z2.a_2.b. A wrapped
     * value of type Z2.l_2 is then replaced by the empty fallback. A null versionName is also
     * mapped to the empty string, so a missing name and a failed lookup look the same to the
     * caller.
     */
    public static final String readVersionName(Context context) {
        Object fallback = "";
        Object versionName;
        try {
            versionName = context.getPackageManager().getPackageInfo(context.getPackageName(), 0).versionName;
            if (versionName == null) {
                versionName = "";
            }
        } catch (Throwable e) {
            versionName = Z2.a_2.b(e);
        }
        return (String) (!(versionName instanceof Z2.l_2) ? versionName : fallback);
    }

    /**
     * X0.a_2.b reads the code from the PackageInfo. Failures take the same wrap-and-check path as
     * readVersionName but fall back to 0L, so a failed lookup reads as version code 0.
     */
    public static final long readVersionCode(Context context) {
        Object versionCode;
        try {
            versionCode = X0.a_2.b(context.getPackageManager().getPackageInfo(context.getPackageName(), 0));
        } catch (Throwable e) {
            versionCode = Z2.a_2.b(e);
        }
        Long fallback = 0L;
        return ((Number) (versionCode instanceof Z2.l_2 ? fallback : versionCode)).longValue();
    }

    /**
     * Copies picked content into cache/image-entry and returns a file Uri for the copy. It returns
     * null when the stream is missing or empty, when the source exceeds the size cap, or when any
     * step throws. Thrown errors reach the outer catch, are wrapped by Z2.a_2.b, and end in the
     * null fallback instead of propagating.
     */
    public static final Uri copyImageToCache(Context context, Uri uri) {
        Object fallback = null;
        Object result;
        try {
            File cacheDir = context.getCacheDir();
            File entryDir = new File(cacheDir, "image-entry");
            // The boolean result of mkdirs is not checked. If the directory still does not exist,
            // createTempFile below throws, and that exception ends in the null fallback.
            entryDir.mkdirs();
            // Copies older than one hour are left over from earlier imports
            long cutoff = System.currentTimeMillis() - 3600000L;
            File[] files = entryDir.listFiles();
            boolean copied = false;
            // listFiles returns null when the directory cannot be listed. In that case the cleanup
            // is skipped and the copy still goes ahead.
            if (files != null) {
                for (File old : files) {
                    // Only files last modified before the cutoff are removed, so copies made
                    // within the last hour are kept. The result of delete is not checked.
                    if (old.lastModified() < cutoff) {
                        old.delete();
                    }
                }
            }
            // createTempFile places a unique part between the entry- prefix and the .img suffix,
            // so two imports running close together write to different files.
            File file = File.createTempFile("entry-", ".img", entryDir);
            try {
                // openInputStream may return null. Then nothing is read, copied stays false, and
                // the empty temp file is deleted further down.
                InputStream input = context.getContentResolver().openInputStream(uri);
                if (input != null) {
                    try {
                        FileOutputStream output = new FileOutputStream(file);
                        try {
                            // 64 KiB read buffer. total holds the bytes read so far and is
                            // compared with the cap before each write.
                            byte[] buffer = new byte[65536];
                            long total = 0L;
                            while (true) {
                                int read = input.read(buffer);
                                if (read < 0) {
                                    // A stream that ends without delivering any byte leaves copied
                                    // false, so an empty source also yields null.
                                    if (total > 0L) {
                                        copied = true;
                                    }
                                    break;
                                }
                                total += (long) read;
                                // Larger sources are dropped: the copy stays incomplete and is deleted below
                                if (total > 50331648L) {
                                    break;
                                }
                                output.write(buffer, 0, read);
                            }
                        } catch (Throwable e) {
                            // On a failure, C1.w_2.i receives the stream and the error before the
                            // error is rethrown; on the normal path the same call gets null. The
                            // output stream is handled before the input, the reverse of the order
                            // in which they were opened.
                            C1.w_2.i(output, e);
                            throw e;
                        }
                        C1.w_2.i(output, null);
                    } catch (Throwable e) {
                        C1.w_2.i(input, e);
                        throw e;
                    }
                    C1.w_2.i(input, null);
                }
            } catch (Exception e) {
                // Any Exception from opening, reading or writing deletes the partial temp file
                // before rethrowing to the outer catch, so a failed copy leaves no file behind.
                file.delete();
                throw e;
            }
            // copied is set only when the stream ended normally after at least one byte, so a copy
            // cut off by the cap is deleted here and reported as null.
            if (copied) {
                result = Uri.fromFile(file);
            } else {
                file.delete();
                result = null;
            }
        } catch (Throwable e) {
            result = Z2.a_2.b(e);
        }
        // The fallback is null, so a wrapped failure reaches the caller as a null Uri.
        return (Uri) (!(result instanceof Z2.l_2) ? result : fallback);
    }

    /**
     * Keeps the characters for which Character.isDigit is true. That test also accepts non-ASCII
     * Unicode digits, so "a1b2c3" becomes "123" before the final call.
     */
    public static final String digitsOnly(String value) {
        StringBuilder builder = new StringBuilder();
        int length = value.length();
        for (int index = 0; index < length; index++) {
            char character = value.charAt(index);
            if (Character.isDigit(character)) {
                builder.append(character);
            }
        }
        String digits = builder.toString();
        // The filtered digits and the count 5 are passed to v3.m_2.N, whose result is returned.
        return v3.m_2.N(5, digits);
    }

    /**
     * Returns the EmojiIndex currently held by EmojiAssets.catalogFlow, which can be null until
     * the catalog has loaded. showGlyphIcon, isEmojiOnly and showEmojiText all check for null
     * before using it.
     */
    public static final EmojiIndex rememberEmojiIndex(K.p_2 composer) {
        composer.X(-37310709);
        Context context = (Context) composer.k(AndroidCompositionLocals_androidKt.getLocalContext());
        Context applicationContext = context.getApplicationContext();
        composer.X(1015305388);
        boolean contextChanged = composer.h(context);
        Object effect = composer.M();
        // The LoadEmojiIndexEffect object is rebuilt only when the context differs from the
        // previous run. It is then handed to K.d_2.f with the application context as key, not the
        // activity context.
        if (contextChanged || effect == K.l_2.a) {
            effect = new LoadEmojiIndexEffect(context, null);
            composer.h0(effect);
        }
        m3.e_2 loader = (m3.e_2) effect;
        composer.q(false);
        K.d_2.f(composer, applicationContext, loader);
        EmojiIndex index = (EmojiIndex) K.d_2.x(EmojiAssets.catalogFlow, composer, 0).getValue();
        composer.q(false);
        return index;
    }

    /**
     * Shows one emoji from its bitmap when the index has an entry for the glyph and a bitmap is
     * available. Otherwise it shows the glyph as plain text.
     */
    public static final void showGlyphIcon(String glyph, W.q modifier, long fontSize, K.p_2 composer, int changed) {
        composer.Z(1908848374);
        int dirty;
        if ((changed & 6) == 0) {
            dirty = changed | (composer.f(glyph) ? 4 : 2);
        } else {
            dirty = changed;
        }
        // 0x180 marks the fontSize bit pair as settled without comparing it, so only glyph and
        // modifier decide whether the body can be skipped. 146 is 0x92, the value where each
        // checked pair holds its lower bit.
        int dirty1 = ((changed & 0x30) == 0 ? dirty | (composer.f(modifier) ? 32 : 16) : dirty) | 0x180;
        if ((dirty1 & 0x93) == 146 && composer.D()) {
            composer.R();
        } else {
            fontSize = m0.c_2.X(18);
            EmojiIndex index = rememberEmojiIndex(composer);
            EmojiEntry entry;
            if (index != null) {
                entry = index.find(glyph);
            } else {
                entry = null;
            }
            Context context = (Context) composer.k(AndroidCompositionLocals_androidKt.getLocalContext());
            // The bitmap holder is keyed on the entry's image name, not on the glyph. A glyph
            // change that maps to the same image therefore reuses the existing holder.
            String key = entry != null ? entry.image : null;
            composer.X(1597565769);
            boolean keyChanged = composer.f(key);
            Object bitmapHolder = composer.M();
            K.V_2 empty = K.l_2.a;
            // A fresh holder starts with whatever EmojiAssets.bitmapCache already has for that
            // image. A cached bitmap therefore reaches the image branch below on the same run,
            // before InitialStateLoader does anything.
            if (keyChanged || bitmapHolder == empty) {
                d0.e_2 cached;
                if (entry != null) {
                    kotlinx.coroutines.flow.MutableStateFlow indexFlow = EmojiAssets.catalogFlow;
                    String assetKey = entry.image;
                    cached = (d0.e_2) EmojiAssets.bitmapCache.get(assetKey);
                } else {
                    cached = null;
                }
                bitmapHolder = K.d_2.O(cached, K.V_2.i);
                composer.h0(bitmapHolder);
            }
            K.b0_2 bitmapState = (K.b0_2) bitmapHolder;
            composer.q(false);
            String effectKey = entry != null ? entry.image : null;
            composer.X(1597569688);
            // A new InitialStateLoader is built when the entry, the holder or the context changes.
            // It is passed to K.d_2.f keyed on the image name, so glyphs that share one image
            // share one key.
            boolean invalid = composer.f(entry) | composer.f(bitmapState) | composer.h(context);
            Object effect = composer.M();
            if (invalid || effect == empty) {
                effect = new InitialStateLoader(entry, bitmapState, context, null);
                composer.h0(effect);
            }
            m3.e_2 loader = (m3.e_2) effect;
            composer.q(false);
            K.d_2.f(composer, effectKey, loader);
            d0.e_2 image = (d0.e_2) bitmapState.getValue();
            // With no bitmap yet, or no index entry at all, the glyph text is drawn instead, so
            // the icon stays readable while the image is missing.
            if (image != null) {
                composer.X(1597575407);
                C1.w_2.c(image, glyph, modifier, null, composer, dirty1 << 3 & 0x3f0, 248);
                composer.q(false);
            } else {
                composer.X(1597577667);
                H.T2_2.b(glyph, modifier, 0L, fontSize, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null,
                        null, composer, dirty1 & 0x7e | dirty1 << 3 & 0x1c00, 0, 131060);
                composer.q(false);
            }
        }
        K.r0 restartScope = composer.u();
        if (restartScope != null) {
            restartScope.d = new StatusLabel(glyph, modifier, fontSize, changed);
        }
    }

    /**
     * Reads the theme colors from H.b0_2.a and hands them to H.w1_2.c. Field a is passed three
     * times, as accent, focused label and cursor, and field r fills the first two slots.
     */
    public static final H.N2_2 rememberTextFieldStyle(K.p_2 composer) {
        composer.X(313298773);
        H.w1_2 defaults = H.w1_2.a;
        K.W0_2 localColors = H.b0_2.a;
        long accent = ((H.Z_2) composer.k(localColors)).a;
        long border = ((H.Z_2) composer.k(localColors)).A;
        long focusedLabel = ((H.Z_2) composer.k(localColors)).a;
        long label = ((H.Z_2) composer.k(localColors)).s;
        long cursor = ((H.Z_2) composer.k(localColors)).a;
        H.N2_2 colors = H.w1_2.c(((H.Z_2) composer.k(localColors)).r, ((H.Z_2) composer.k(localColors)).r, cursor,
                accent, border, focusedLabel, label, composer, 2122311375);
        composer.q(false);
        return colors;
    }

    /**
     * Shows text with top padding 8 through b_2.m, followed by a spacer built from c_2.d(base, 4).
     * The text is the only parameter with a bit pair here.
     */
    public static final void showSectionLabel(String text, K.p_2 composer, int changed) {
        composer.Z(1849744125);
        int dirty;
        if ((changed & 6) == 0) {
            dirty = (composer.f(text) ? 4 : 2) | changed;
        } else {
            dirty = changed;
        }
        // (dirty & 3) == 2 means the text bit pair recorded no change; only then, and with
        // composer.D() true, is the body skipped.
        if ((dirty & 3) == 2 && composer.D()) {
            composer.R();
        } else {
            D0.J_2 style = ((H.b3_2) composer.k(H.c3_2.a)).n;
            long color = ((H.Z_2) composer.k(H.b0_2.a)).s;
            W.n_2 base = W.n_2.a;
            H.T2_2.b(text, androidx.compose.foundation.layout.b_2.m(base, 0.0F, 8, 0.0F, 0.0F, 13), color, 0L, null,
                    null, null, 0L, null, null, 0L, 0, false, 0, 0, null, style, composer, dirty & 0xe | 0x30, 0,
                    65528);
            s.c_2.b(composer, androidx.compose.foundation.layout.c_2.d(base, 4));
        }
        // When composer.u() returns a scope, its d field receives a KeyedFunction built from the
        // same text and changed mask. Every composable in this file ends with the same step, each
        // with its own argument object.
        K.r0 restartScope = composer.u();
        if (restartScope != null) {
            restartScope.d = new KeyedFunction(text, changed, 2);
        }
    }

    /**
     * Sorts a duration into one whole unit, rounding down. For example, 59 s gives 59s, 60 s gives
     * 1m, 3599 s gives 59m, 3600 s gives 1h and 90 000 s gives 1d. The seconds come from c4.l_2.t
     * applied to millis / 1000 and 0.
     */
    public static final String formatAge(long millis) {
        long seconds = c4.l_2.t(millis / 1000, 0L);
        return seconds < 60L ? seconds + "s"
                : seconds < 3600L ? seconds / 60 + "m"
                        : seconds < 86400L ? seconds / 3600 + "h" : seconds / 86400 + "d";
    }

    /**
     * Shows an optional label and then a row holding content, built with the arrangement s.h_2(8)
     * and top alignment. A null label skips showSectionLabel entirely, so no label spacing is
     * added.
     */
    public static final void showCard(String label, S.a_2 content, K.p_2 composer, int changed) {
        composer.Z(-1759275114);
        int dirty;
        if ((changed & 6) == 0) {
            dirty = (composer.f(label) ? 4 : 2) | changed;
        } else {
            dirty = changed;
        }
        if ((changed & 0x30) == 0) {
            dirty |= composer.h(content) ? 32 : 16;
        }
        if ((dirty & 0x13) == 18 && composer.D()) {
            composer.R();
        } else {
            composer.X(1346232696);
            // Passing dirty & 0xe forwards the label's bit pair, which is already 2 or 4.
            // showSectionLabel then takes it as given instead of comparing the label again.
            if (label != null) {
                showSectionLabel(label, composer, dirty & 0xe);
            }
            composer.q(false);
            W.q scrolled = K1.f_2.B(androidx.compose.foundation.layout.c_2.a, K1.f_2.N(composer));
            s.b_2 start = s.k_2.a;
            s.k0_2 rowPolicy = s.j0_2.b(new s.h_2(8), W.b_2.m, composer, 6);
            int compositeKey = composer.P;
            K.m0_2 locals = composer.m();
            W.q materialized = W.a_2.d(composer, scrolled);
            u0.k_2.c.getClass();
            u0.i_2 factory = u0.j_2.b;
            composer.b0();
            // This if/else and the K.d_2.W calls after it repeat for every row, column and box in
            // this file. Occurrences differ only in the policy and modifier passed, and each one
            // is closed later by composer.q(true).
            if (composer.O) {
                composer.l(factory);
            } else {
                composer.k0();
            }
            K.d_2.W(composer, rowPolicy, u0.j_2.f);
            K.d_2.W(composer, locals, u0.j_2.e);
            u0.h_2 setKey = u0.j_2.g;
            if (composer.O || !n3.j_2.a(composer.M(), compositeKey)) {
                j.n_2.k(compositeKey, composer, compositeKey, setKey);
            }
            K.d_2.W(composer, materialized, u0.j_2.d);
            // content receives dirty >> 3 & 0xe, which moves the content bit pair (0x30) down to
            // the first slot (0x6).
            content.e(composer, dirty >> 3 & 0xe);
            composer.q(true);
        }
        K.r0 restartScope = composer.u();
        if (restartScope != null) {
            restartScope.d = new ComposableInvoker(changed, 2, label, content);
        }
    }

    /**
     * Reports whether text consists of one to three emoji that the index recognizes, apart from
     * blank clusters. A null index, or a text whose length after v3.m_2.O is outside 1 to 64,
     * returns false without any splitting.
     */
    public static final boolean isEmojiOnly(String text, EmojiIndex index) {
        String trimmed = v3.m_2.O(text).toString();
        boolean result = false;
        if (index != null) {
            int length = trimmed.length();
            if (1 <= length && length < 65) {
                char first = trimmed.charAt(0);
                // The text is rejected without splitting when its first character is not in
                // index.firstChars, which saves the BreakIterator work for ordinary messages.
                if (index.firstChars.get(first)) {
                    // A character BreakIterator with Locale.ROOT splits the text into
                    // user-perceived characters, so a multi-code-unit emoji such as a flag or a
                    // skin-tone sequence stays in one cluster.
                    BreakIterator characters = BreakIterator.getCharacterInstance(Locale.ROOT);
                    characters.setText(trimmed);
                    ArrayList ranges = new ArrayList<>();
                    int start = characters.first();
                    int next = characters.next();
                    // Each pair of consecutive boundaries becomes one range. The loop ends when
                    // next() returns -1, the iterator's end marker.
                    while (true) {
                        int previous = start;
                        start = next;
                        if (start == -1) {
                            break;
                        }
                        ranges.add(c4.l_2.g0(previous, start));
                        next = characters.next();
                    }
                    Iterator iterator = ranges.iterator();
                    int count = 0;
                    while (iterator.hasNext()) {
                        s3.b_2 range = (s3.d_2) iterator.next();
                        // Each cluster runs from the range's d field to e + 1. With three
                        // recognized emoji, count ends at 3 and the result is true. A fourth
                        // non-blank cluster raises count to 4 and returns false before its lookup
                        // is even made.
                        int end = range.e + 1;
                        String cluster = trimmed.substring(range.d, end);
                        // Blank clusters are skipped; more than three emoji or any non-emoji cluster fails
                        if (!v3.m_2.y(cluster) && (++count > 3 || index.find(cluster) == null)) {
                            return false;
                        }
                    }
                    // A text made only of blank clusters leaves count at 0 and returns false.
                    if (count > 0) {
                        result = true;
                    }
                    return result;
                }
            }
        }
        return result;
    }

    /**
     * Shows a dialog whose body is a DiagnosticsSheetBody. The body gets the state, a remembered
     * coroutine scope, the controller, the depth style, the clipboard, two text inputs that start
     * empty and a pending flag that starts false. onDismiss is both the dismiss request and part
     * of the ControllerSlot button.
     */
    public static final void showDiagnosticsSheet(ChatController controller, CloudState state, m3.a_2 onDismiss,
            K.p_2 composer, int changed) {
        composer.Z(-1158842884);
        int dirty;
        if ((changed & 6) == 0) {
            // Bit 8 of changed decides whether composer.f or composer.h compares controller. Bit
            // 0x40 makes the same choice for state.
            dirty = (((changed & 8) == 0 ? composer.f(controller) : composer.h(controller)) ? 4 : 2) | changed;
        } else {
            dirty = changed;
        }
        if ((changed & 0x30) == 0) {
            dirty |= ((changed & 0x40) == 0 ? composer.f(state) : composer.h(state)) ? 32 : 16;
        }
        int dirty1 = (changed & 0x180) == 0 ? dirty | (composer.h(onDismiss) ? 256 : 128) : dirty;
        if ((dirty1 & 0x93) == 146 && composer.D()) {
            composer.R();
        } else {
            DepthStyle style = (DepthStyle) composer.k(ThemeKt.depthStyleLocal);
            v0.g0_2 clipboard = (v0.g0_2) composer.k(v0.j0_2.d);
            Object scopeHolder = composer.M();
            K.V_2 empty = K.l_2.a;
            // The scope holder is created only while the slot reads empty, so coroutines started
            // from the body use the same scope on later runs.
            if (scopeHolder == empty) {
                kotlinx.coroutines.CoroutineScope createdScope = K.d_2.B(composer);
                K.y_2 holder = new K.y_2(createdScope);
                composer.h0(holder);
                scopeHolder = holder;
            }
            kotlinx.coroutines.CoroutineScope scope = ((K.y_2) scopeHolder).d;
            composer.X(-619466433);
            Object primaryHolder = composer.M();
            K.V_2 policy = K.V_2.i;
            if (primaryHolder == empty) {
                primaryHolder = K.d_2.O("", policy);
                composer.h0(primaryHolder);
            }
            K.b0_2 primaryInput = (K.b0_2) primaryHolder;
            // The inputs and the pending flag are created once and are not keyed on state, so a
            // new state argument does not reset what was typed.
            Object secondaryHolder = ComposerGroups.nextGroup(composer, false, -619464769);
            if (secondaryHolder == empty) {
                secondaryHolder = K.d_2.O("", policy);
                composer.h0(secondaryHolder);
            }
            K.b0_2 secondaryInput = (K.b0_2) secondaryHolder;
            Object pendingHolder = ComposerGroups.nextGroup(composer, false, -619459358);
            if (pendingHolder == empty) {
                pendingHolder = K.d_2.O(Boolean.FALSE, policy);
                composer.h0(pendingHolder);
            }
            K.b0_2 pendingState = (K.b0_2) pendingHolder;
            composer.q(false);
            // dirty1 >> 6 & 0xe moves onDismiss's bit pair (0x180) down to the first slot for
            // H.J0_2.a.
            H.J0_2.a(onDismiss, S.f_2.b(679435332, new ControllerSlot(controller, 5, onDismiss), composer), null, null,
                    null, DialogSingletons.diagnosticsTitle,
                    S.f_2.b(853555017, new DiagnosticsSheetBody(state, scope, controller, style, secondaryInput,
                            pendingState, clipboard, primaryInput), composer),
                    null, 0L, 0L, 0L, 0L, 0.0F, null, composer, dirty1 >> 6 & 0xe | 0x1b0030, 0, 16284);
        }
        K.r0 restartScope = composer.u();
        if (restartScope != null) {
            restartScope.d = new DualContent(controller, state, onDismiss, changed, 1);
        }
    }

    /**
     * Parses the text after v3.m_2.O. Whenever v3.t_2.o returns null, the result is 4747;
     * otherwise it is the parsed number, so "8080" gives 8080.
     */
    public static final int parseIntOrDefault(String value) {
        Integer parsed = v3.t_2.o(v3.m_2.O(value).toString());
        return parsed != null ? parsed.intValue() : 4747;
    }

    /**
     * Opens a bottom sheet of app settings. It turns the controller state and 23 preference flows
     * into states, tracks a storage figure whose loader is keyed on a resume counter, prepares a
     * content-picker launcher, and passes everything to SettingsSheetContent.
     */
    public static final void showSettingsSheet(ChatController controller, m3.a_2 onDismiss,
            m3.a_2 onOpenDiagnostics, m3.a_2 onOpenConnectionSettings, K.p_2 composer, int changed) {
        composer.Z(-994295765);
        int dirty;
        if ((changed & 6) == 0) {
            dirty = (((changed & 8) == 0 ? composer.f(controller) : composer.h(controller)) ? 4 : 2) | changed;
        } else {
            dirty = changed;
        }
        if ((changed & 0x30) == 0) {
            dirty |= composer.h(onDismiss) ? 32 : 16;
        }
        if ((changed & 0x180) == 0) {
            dirty |= composer.h(onOpenDiagnostics) ? 256 : 128;
        }
        int dirty1 = (changed & 0xc00) == 0 ? dirty | (composer.h(onOpenConnectionSettings) ? 2048 : 1024) : dirty;
        // 1170 is 0x492, the value where all four bit pairs hold their lower "unchanged" bit. Only
        // then, and with composer.D() true, is the body skipped.
        if ((dirty1 & 0x493) == 1170 && composer.D()) {
            composer.R();
        } else {
            Context context = (Context) composer.k(AndroidCompositionLocals_androidKt.getLocalContext());
            composer.X(658846379);
            Object importerHolder = composer.M();
            K.V_2 empty = K.l_2.a;
            // SettingsStore is built once with the context of the first run; a later context does
            // not replace it.
            if (importerHolder == empty) {
                importerHolder = new SettingsStore(context);
                composer.h0(importerHolder);
            }
            SettingsStore importer = (SettingsStore) importerHolder;
            composer.q(false);
            H.h2_2 sheetState = H.r1_2.f(0, 3, composer, false);
            Object scopeHolder = composer.M();
            if (scopeHolder == empty) {
                kotlinx.coroutines.CoroutineScope createdScope = K.d_2.B(composer);
                K.y_2 holder = new K.y_2(createdScope);
                composer.h0(holder);
                scopeHolder = holder;
            }
            kotlinx.coroutines.CoroutineScope scope = ((K.y_2) scopeHolder).d;
            // The states are passed to SettingsSheetContent in a different order from the one in
            // which they are declared here. For example, fifthState comes before fourthState and
            // tenthState before sixthState. Match them by name, not by position, when editing
            // either side.
            K.b0_2 cloudState = K.d_2.x(controller.state, composer, 0);
            K.b0_2 firstState = K.d_2.x(AppPreferences.themeMode, composer, 0);
            K.b0_2 secondState = K.d_2.x(AppPreferences.colorScheme, composer, 0);
            K.b0_2 thirdState = K.d_2.x(AppPreferences.fontFamily, composer, 0);
            K.b0_2 fourthState = K.d_2.x(AppPreferences.cornerStyle, composer, 0);
            K.b0_2 fifthState = K.d_2.x(AppPreferences.backgroundStyle, composer, 0);
            K.b0_2 sixthState = K.d_2.x(AppPreferences.showIntro, composer, 0);
            K.b0_2 seventhState = K.d_2.x(AppPreferences.soundEnabled, composer, 0);
            K.b0_2 eighthState = K.d_2.x(AppPreferences.notifyEnabled, composer, 0);
            K.b0_2 tenthState = K.d_2.x(AppPreferences.textScale, composer, 0);
            K.b0_2 twelfthState = K.d_2.x(AppPreferences.autoScroll, composer, 0);
            K.b0_2 thirteenthState = K.d_2.x(AppPreferences.vibrateEnabled, composer, 0);
            K.b0_2 fourteenthState = K.d_2.x(AppPreferences.layoutStyle, composer, 0);
            K.b0_2 fifteenthState = K.d_2.x(AppPreferences.historyLimit, composer, 0);
            K.b0_2 sixteenthState = K.d_2.x(AppPreferences.lastError, composer, 0);
            K.b0_2 seventeenthState = K.d_2.x(AppPreferences.previewEnabled, composer, 0);
            K.b0_2 eighteenthState = K.d_2.x(AppPreferences.searchEnabled, composer, 0);
            K.b0_2 nineteenthState = K.d_2.x(AppPreferences.syncEnabled, composer, 0);
            K.b0_2 twentiethState = K.d_2.x(AppPreferences.compactMode, composer, 0);
            K.b0_2 twentyFirstState = K.d_2.x(AppPreferences.showTimestamps, composer, 0);
            K.b0_2 twentySecondState = K.d_2.x(AppPreferences.highContrast, composer, 0);
            K.b0_2 twentyThirdState = K.d_2.x(AppPreferences.reduceMotion, composer, 0);
            K.b0_2 ninthState = K.d_2.x(AppPreferences.columns, composer, 0);
            K.b0_2 twentyFifthState = K.d_2.x(AppPreferences.notificationSound, composer, 0);
            composer.X(658907181);
            Object storageHolder = composer.M();
            K.V_2 policy = K.V_2.i;
            if (storageHolder == empty) {
                // storageBytes starts at -1L and resumeCounter at 0, and both are created only
                // once.
                storageHolder = K.d_2.O(-1L, policy);
                composer.h0(storageHolder);
            }
            K.b0_2 storageBytes = (K.b0_2) storageHolder;
            Object counterHolder = ComposerGroups.nextGroup(composer, false, 658909003);
            if (counterHolder == empty) {
                counterHolder = K.d_2.O(0, policy);
                composer.h0(counterHolder);
            }
            K.b0_2 resumeCounter = (K.b0_2) counterHolder;
            composer.q(false);
            Integer resumes = resumeCount(resumeCounter);
            composer.X(658911119);
            boolean contextChanged = composer.h(context);
            Object storageEffect = composer.M();
            if (contextChanged || storageEffect == empty) {
                storageEffect = new CountLoadCoroutine(context, storageBytes, null);
                composer.h0(storageEffect);
            }
            m3.e_2 storageLoader = (m3.e_2) storageEffect;
            composer.q(false);
            // The storage loader is keyed on the counter's value, so K.d_2.f gets a new key
            // whenever the counter changes. The counter is also handed to the ON_RESUME callback
            // and to SettingsSheetContent. The loader object itself is rebuilt only on a context
            // change.
            K.d_2.f(composer, resumes, storageLoader);
            androidx.lifecycle.n_2 resumeEvent = androidx.lifecycle.n_2.ON_RESUME;
            composer.X(658915883);
            Object resumeHolder = composer.M();
            if (resumeHolder == empty) {
                resumeHolder = new StateSetterAction(9, resumeCounter);
                composer.h0(resumeHolder);
            }
            m3.a_2 onResumed = (m3.a_2) resumeHolder;
            composer.q(false);
            c4.d_2.b(resumeEvent, null, onResumed, composer, 390);
            Z2.z_2 unit = Z2.z_2.a;
            composer.X(658917820);
            Object disposeHolder = composer.M();
            if (disposeHolder == empty) {
                disposeHolder = new DisposeEffect(5);
                composer.h0(disposeHolder);
            }
            m3.c_2 disposable = (m3.c_2) disposeHolder;
            composer.q(false);
            // DisposeEffect(5) is created once. Its key is the constant Z2.z_2.a, so no argument
            // change makes the key differ between runs.
            K.d_2.d(unit, disposable, composer);
            g.b_2 contract = new g.b_2(1);
            composer.X(658929931);
            // The pick callback is rebuilt when the scope, context or importer changes. a.a_2.B
            // receives the current callback on each run, together with the contract g.b_2(1).
            boolean pickerInvalid = composer.h(scope) | composer.h(context) | composer.h(importer);
            Object pickedHolder = composer.M();
            if (pickerInvalid || pickedHolder == empty) {
                pickedHolder = new app.chat2.DispatchLambda(scope, importer, context, 7);
                composer.h0(pickedHolder);
            }
            m3.c_2 onPicked = (m3.c_2) pickedHolder;
            composer.q(false);
            d.f_2 launcher = a.a_2.B(contract, onPicked, composer, 0);
            // dirty1 >> 3 & 0xe passes onDismiss's bit pair to the sheet call.
            H.r1_2.a(onDismiss, null, sheetState, 0.0F, null,
                    ((MeltadorAccents) composer.k(AppThemeLocals.colors)).glassSheet,
                    ((H.Z_2) composer.k(H.b0_2.a)).q, 0.0F, 0L, null, null, null,
                    S.f_2.b(-1945781970,
                            new SettingsSheetContent(importer, context, controller, onOpenDiagnostics,
                                    onOpenConnectionSettings, firstState, secondState, thirdState, fifthState,
                                    fourthState, tenthState, sixthState, seventhState, ninthState, eighthState,
                                    twelfthState, thirteenthState, sixteenthState, launcher, fourteenthState,
                                    fifteenthState, seventeenthState, eighteenthState, nineteenthState,
                                    twentiethState, resumeCounter, twentyFifthState, twentyFirstState, storageBytes,
                                    twentyThirdState, twentySecondState, cloudState),
                            composer),
                    composer, dirty1 >> 3 & 0xe, 384, 3994);
        }
        K.r0 restartScope = composer.u();
        if (restartScope != null) {
            restartScope.d = new ComposeCallAdapter(controller, onDismiss, onOpenDiagnostics,
                    onOpenConnectionSettings, changed);
        }
    }

    /**
     * Tracks whether the app may request package installs. It returns an InstallPermissionState
     * holding the current answer, an OpenInstallSettings action and a FlagAction. While showDialog
     * is true, it also shows a dialog whose title and text come from InstallDialogSingletons.
     */
    public static final InstallPermissionState rememberInstallPermission(ChatController controller, K.p_2 composer,
            int changed) {
        composer.X(-309798997);
        Context context = (Context) composer.k(AndroidCompositionLocals_androidKt.getLocalContext());
        composer.X(-1971516800);
        Object tickHolder = composer.M();
        K.V_2 empty = K.l_2.a;
        K.V_2 policy = K.V_2.i;
        // refreshTick starts at 0, and pendingInstall and showDialog start at false; each is
        // created only while its slot reads empty.
        if (tickHolder == empty) {
            tickHolder = K.d_2.O(0, policy);
            composer.h0(tickHolder);
        }
        K.b0_2 refreshTick = (K.b0_2) tickHolder;
        Object pendingHolder = ComposerGroups.nextGroup(composer, false, -1971514748);
        if (pendingHolder == empty) {
            pendingHolder = K.d_2.O(Boolean.FALSE, policy);
            composer.h0(pendingHolder);
        }
        K.b0_2 pendingInstall = (K.b0_2) pendingHolder;
        Object dialogHolder = ComposerGroups.nextGroup(composer, false, -1971512924);
        if (dialogHolder == empty) {
            dialogHolder = K.d_2.O(Boolean.FALSE, policy);
            composer.h0(dialogHolder);
        }
        K.b0_2 showDialog = (K.b0_2) dialogHolder;
        composer.q(false);
        androidx.lifecycle.n_2 resumeEvent = androidx.lifecycle.n_2.ON_RESUME;
        composer.X(-1971509905);
        // For changed & 0xe of 0, 0 ^ 6 = 6 > 4, so composer.h compares the controller here. For 2
        // or 4, the xor gives 4 or 2, so the comparison is skipped, and a value of 4 is then
        // counted as a change by the right-hand test.
        boolean invalid = composer.h(context)
                | ((changed & 0xe ^ 6) > 4 && composer.h(controller) || (changed & 6) == 4);
        Object resumeHolder = composer.M();
        if (invalid || resumeHolder == empty) {
            ActionRunner check = new ActionRunner(context, controller, refreshTick, pendingInstall, 11);
            composer.h0(check);
            resumeHolder = check;
        }
        m3.a_2 onResumed = (m3.a_2) resumeHolder;
        composer.q(false);
        c4.d_2.b(resumeEvent, null, onResumed, composer, 6);
        int tick = ((Number) refreshTick.getValue()).intValue();
        composer.X(-1971501755);
        boolean tickChanged = composer.d(tick);
        Object allowedHolder = composer.M();
        if (tickChanged || allowedHolder == empty) {
            // canRequestPackageInstalls is asked again only when refreshTick changes. A permission
            // granted in system settings is therefore seen only after the tick moves; ActionRunner
            // and OpenInstallSettings both receive refreshTick.
            allowedHolder = context.getPackageManager().canRequestPackageInstalls();
            composer.h0(allowedHolder);
        }
        boolean granted = (Boolean) allowedHolder;
        composer.q(false);
        composer.X(-1971498545);
        // The dialog is composed only while showDialog is true. Its dismiss handler,
        // StateSetterAction(21, showDialog), is created once.
        if ((Boolean) showDialog.getValue()) {
            composer.X(-1971497224);
            Object dismissHolder = composer.M();
            if (dismissHolder == empty) {
                dismissHolder = new StateSetterAction(21, showDialog);
                composer.h0(dismissHolder);
            }
            m3.a_2 onDialogDismiss = (m3.a_2) dismissHolder;
            composer.q(false);
            H.J0_2.a(onDialogDismiss,
                    S.f_2.b(-42000834, new DialogAction(context, showDialog, pendingInstall, 4), composer), null,
                    S.f_2.b(2057737596, new ItemLambda(3, showDialog), composer), null,
                    InstallDialogSingletons.title, InstallDialogSingletons.text, null, 0L, 0L, 0L, 0L, 0.0F, null,
                    composer, 1772598, 0, 16276);
        }
        composer.q(false);
        composer.X(-1971468448);
        boolean grantedChanged = composer.g(granted);
        Object stateHolder = composer.M();
        // The returned state is rebuilt only when granted flips. The context, controller and
        // showDialog it holds are therefore those of the run that built it.
        if (grantedChanged || stateHolder == empty) {
            stateHolder = new InstallPermissionState(granted, new OpenInstallSettings(context, refreshTick, 1),
                    new app.call.FlagAction(granted, controller, showDialog));
            composer.h0(stateHolder);
        }
        InstallPermissionState permission = (InstallPermissionState) stateHolder;
        composer.q(false);
        composer.q(false);
        return permission;
    }

    /**
     * Goes through Number, so any numeric state value works; a null value throws
     * NullPointerException at intValue.
     */
    public static final int resumeCount(K.b0_2 state) {
        return ((Number) state.getValue()).intValue();
    }

    /**
     * Allows 0.1% above the fit scale. With fitScale 0.5, any scale up to 0.5005 counts as fitted,
     * while 0.501 does not.
     */
    public static final boolean isAtFitScale(ViewerPose pose, float fitScale) {
        return pose.scale <= fitScale * 1.001F;
    }

    /**
     * Lays out text followed by a space and an inline "message-meta" slot, using
     * MetadataTextLayout with content. style defaults to typography field k when bit 2 of defaults
     * is set, and emphasized defaults to false when bit 4 is set.
     */
    public static final void showLinkifiedText(D0.f_2 text, D0.J_2 style, boolean emphasized, W.q modifier,
            m3.e_2 content, K.p_2 composer, int changed, int defaults) {
        composer.Z(493148973);
        int dirty;
        if ((changed & 6) == 0) {
            dirty = (composer.f(text) ? 4 : 2) | changed;
        } else {
            dirty = changed;
        }
        D0.J_2 actualStyle;
        if ((changed & 0x30) == 0) {
            int styleBits;
            if ((defaults & 2) == 0) {
                actualStyle = style;
                if (composer.f(style)) {
                    styleBits = 32;
                } else {
                    styleBits = 16;
                }
            } else {
                actualStyle = style;
                styleBits = 16;
            }
            dirty |= styleBits;
        } else {
            actualStyle = style;
        }
        int emphasizedDefault = defaults & 4;
        if (emphasizedDefault != 0) {
            dirty |= 0x180;
        } else if ((changed & 0x180) == 0) {
            dirty |= composer.g(emphasized) ? 256 : 128;
        }
        int dirty1 = dirty | 0xc00;
        if ((changed & 0x6000) == 0) {
            dirty1 |= composer.h(content) ? 16384 : 8192;
        }
        W.q actualModifier;
        if ((dirty1 & 0x2493) == 9362 && composer.D()) {
            composer.R();
            actualModifier = modifier;
        } else {
            composer.T();
            // When bit 1 of changed is set and composer.B() is false, the passed values are kept
            // as they are. The style pair is cleared from dirty1 if style was defaulted.
            if ((changed & 1) != 0 && !composer.B()) {
                composer.R();
                if ((defaults & 2) != 0) {
                    dirty1 &= ~0x70;
                }
                actualModifier = modifier;
            } else {
                if ((defaults & 2) != 0) {
                    actualStyle = ((H.b3_2) composer.k(H.c3_2.a)).k;
                    dirty1 &= ~0x70;
                }
                if (emphasizedDefault != 0) {
                    emphasized = false;
                }
                actualModifier = W.n_2.a;
            }
            composer.r();
            composer.X(-1279523167);
            // The combined text is rebuilt only when text changed ((dirty1 & 0xe) == 4). Style and
            // emphasis do not affect it.
            int textChanged = (dirty1 & 0xe) == 4 ? 1 : 0;
            Object withMetaHolder = composer.M();
            K.V_2 empty = K.l_2.a;
            if (textChanged != 0 || withMetaHolder == empty) {
                D0.c_2 builder = new D0.c_2();
                builder.c(text);
                builder.a.append(" ");
                // Inline slot for the message metadata
                z.T_2.n(builder, "message-meta", "\u00a0");
                withMetaHolder = builder.g();
                composer.h0(withMetaHolder);
            }
            D0.f_2 textWithMeta = (D0.f_2) withMetaHolder;
            composer.q(false);
            composer.X(-1279515773);
            // The measure policy is rebuilt when content, the combined text, the style or
            // emphasized changes. 16384 is the "changed" bit of content's pair, and 256 is that of
            // emphasized.
            boolean invalid = (0xe000 & dirty1) == 16384 | composer.f(textWithMeta)
                    | ((dirty1 & 0x70 ^ 0x30) > 32 && composer.f(actualStyle) || (dirty1 & 0x30) == 32)
                    | (dirty1 & 0x380) == 256;
            Object layoutHolder = composer.M();
            if (invalid || layoutHolder == empty) {
                layoutHolder = new MetadataTextLayout(content, textWithMeta, actualStyle, emphasized);
                composer.h0(layoutHolder);
            }
            m3.e_2 measurePolicy = (m3.e_2) layoutHolder;
            composer.q(false);
            s0.V_2.b(actualModifier, measurePolicy, composer, dirty1 >> 9 & 0xe, 0);
        }
        K.r0 restartScope = composer.u();
        if (restartScope != null) {
            restartScope.d = new DelegatingComposable(text, actualStyle, emphasized, actualModifier, content, changed,
                    defaults);
        }
    }

    /**
     * Keeps the scale and recomputes both offsets. An axis that fits is centered; on an axis that
     * overflows, the pan is passed with the negative spare and 0 to c4.l_2.w. For example, content
     * 800 wide at scale 1 in a 1080 view gives spare 280 and offset 140; at scale 2 the width is
     * 1600 and spare is -520.
     */
    public static final ViewerPose clampViewport(ViewerPose pose, float contentWidth, float contentHeight,
            float viewWidth, float viewHeight) {
        float scale = pose.scale;
        float scaledWidth = contentWidth * scale;
        float spareX = viewWidth - scaledWidth;
        float offsetX = scaledWidth <= viewWidth ? spareX / 2.0F : c4.l_2.w(pose.panX, spareX, 0.0F);
        float scaledHeight = contentHeight * scale;
        float spareY = viewHeight - scaledHeight;
        float offsetY = scaledHeight <= viewHeight ? spareY / 2.0F : c4.l_2.w(pose.panY, spareY, 0.0F);
        return new ViewerPose(scale, offsetX, offsetY);
    }

    /**
     * Shows one device with a title, the address a3.n_2.j0 picks from device.ips and a "use"
     * action, followed by a divider. The row is clickable only when that address exists, and a
     * click passes the address to onUse through ForwardAction.
     */
    public static final void showPeerDeviceRow(PeerDevice device, m3.c_2 onUse, K.p_2 composer, int changed) {
        composer.Z(2038993707);
        int dirty;
        if ((changed & 6) == 0) {
            dirty = (composer.h(device) ? 4 : 2) | changed;
        } else {
            dirty = changed;
        }
        if ((changed & 0x30) == 0) {
            dirty |= composer.h(onUse) ? 32 : 16;
        }
        if ((dirty & 0x13) == 18 && composer.D()) {
            composer.R();
        } else {
            String address = (String) a3.n_2.j0((List) device.ips);
            String title = device.host;
            // The title falls back from host to dns to the address, and becomes "unnamed device"
            // when all three are null.
            if (title == null) {
                title = device.dns;
                if (title == null) {
                    if (address == null) {
                        title = "unnamed device";
                    } else {
                        title = address;
                    }
                }
            }
            W.n_2 base = W.n_2.a;
            W.q fill = androidx.compose.foundation.layout.c_2.a;
            composer.X(370696733);
            W.q clickable;
            if (address != null) {
                composer.X(370697804);
                // The click handler is rebuilt when onUse changed (bit 32 of dirty) or the address
                // differs from the last run.
                boolean invalid = (dirty & 0x70) == 32 | composer.f(address);
                Object clickHolder = composer.M();
                if (invalid || clickHolder == K.l_2.a) {
                    clickHolder = new ForwardAction(1, address, onUse);
                    composer.h0(clickHolder);
                }
                m3.a_2 onClick = (m3.a_2) clickHolder;
                composer.q(false);
                clickable = androidx.compose.foundation.a_2.d(base, false, null, null, onClick, 7);
            } else {
                clickable = base;
            }
            composer.q(false);
            W.q rowModifier = androidx.compose.foundation.layout.b_2.k(fill.h(clickable), 0.0F, 10, 1);
            s.d_2 top = s.k_2.c;
            W.g_2 startAlignment = W.b_2.p;
            s.w_2 columnPolicy = s.u_2.a(top, startAlignment, composer, 0);
            int columnKey = composer.P;
            K.m0_2 columnLocals = composer.m();
            W.q columnModifier = W.a_2.d(composer, base);
            u0.k_2.c.getClass();
            u0.i_2 factory = u0.j_2.b;
            composer.b0();
            if (composer.O) {
                composer.l(factory);
            } else {
                composer.k0();
            }
            u0.h_2 setPolicy = u0.j_2.f;
            K.d_2.W(composer, columnPolicy, setPolicy);
            u0.h_2 setLocals = u0.j_2.e;
            K.d_2.W(composer, columnLocals, setLocals);
            u0.h_2 setKey = u0.j_2.g;
            if (composer.O || !n3.j_2.a(composer.M(), columnKey)) {
                j.n_2.k(columnKey, composer, columnKey, setKey);
            }
            u0.h_2 setModifier = u0.j_2.d;
            K.d_2.W(composer, columnModifier, setModifier);
            W.h_2 centerVertically = W.b_2.n;
            s.k0_2 rowPolicy = s.j0_2.b(s.k_2.a, centerVertically, composer, 48);
            int rowKey = composer.P;
            K.m0_2 rowLocals = composer.m();
            W.q rowMaterialized = W.a_2.d(composer, rowModifier);
            composer.b0();
            if (composer.O) {
                composer.l(factory);
            } else {
                composer.k0();
            }
            K.d_2.W(composer, rowPolicy, setPolicy);
            K.d_2.W(composer, rowLocals, setLocals);
            if (composer.O || !n3.j_2.a(composer.M(), rowKey)) {
                j.n_2.k(rowKey, composer, rowKey, setKey);
            }
            K.d_2.W(composer, rowMaterialized, setModifier);
            W.q weighted = s.l0_2.a();
            s.w_2 textColumnPolicy = s.u_2.a(top, startAlignment, composer, 0);
            int textColumnKey = composer.P;
            K.m0_2 textColumnLocals = composer.m();
            W.q textColumnModifier = W.a_2.d(composer, weighted);
            composer.b0();
            if (composer.O) {
                composer.l(factory);
            } else {
                composer.k0();
            }
            K.d_2.W(composer, textColumnPolicy, setPolicy);
            K.d_2.W(composer, textColumnLocals, setLocals);
            if (composer.O || !n3.j_2.a(composer.M(), textColumnKey)) {
                j.n_2.k(textColumnKey, composer, textColumnKey, setKey);
            }
            K.d_2.W(composer, textColumnModifier, setModifier);
            K.W0_2 localTypography = H.c3_2.a;
            H.T2_2.b(title, null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null,
                    ((H.b3_2) composer.k(localTypography)).k, composer, 0, 0, 65534);
            String addressText = address == null ? "no address" : address;
            D0.J_2 captionStyle = ((H.b3_2) composer.k(localTypography)).o;
            K.W0_2 localColors = H.b0_2.a;
            H.T2_2.b(addressText, null, ((H.Z_2) composer.k(localColors)).s, 0L, null, null, null, 0L, null, null,
                    0L, 0, false, 0, 0, null, captionStyle, composer, 0, 0, 65530);
            composer.q(true);
            composer.X(-1101279739);
            // "use" appears only for devices with an address, which matches the clickable check
            // above.
            if (address != null) {
                D0.J_2 actionStyle = ((H.b3_2) composer.k(localTypography)).o;
                H.T2_2.b("use", null, ((H.Z_2) composer.k(localColors)).a, 0L, null, null, null, 0L, null, null,
                        0L, 0, false, 0, 0, null, actionStyle, composer, 6, 0, 65530);
            }
            composer.q(false);
            composer.q(true);
            H.J0_2.e(null, 0.0F, ((H.Z_2) composer.k(localColors)).B, composer, 0, 3);
            composer.q(true);
        }
        K.r0 restartScope = composer.u();
        if (restartScope != null) {
            restartScope.d = new ComposableInvoker(changed, 4, device, onUse);
        }
    }

    /**
     * Returns the scale that fits width × height into maxWidth × maxHeight without enlarging. For
     * example, 4000 × 3000 into 1080 × 1920 gives min(1, min(0.27, 0.64)) = 0.27, while 500 × 400
     * gives 1. A zero or negative value in any of the four arguments also gives 1.
     */
    public static final float fitScale(float width, float height, float maxWidth, float maxHeight) {
        if (!(width <= 0.0F) && !(height <= 0.0F) && !(maxWidth <= 0.0F) && !(maxHeight <= 0.0F)) {
            return Math.min(1.0F, Math.min(maxWidth / width, maxHeight / height));
        }
        return 1.0F;
    }

    /**
     * Shows a dialog with text. The confirm slot is built from DialogAction(text, context,
     * onDismiss, 2) and the dismiss slot from DialogAction(clipboard, text, onDismiss, 3), where
     * clipboard is read from v0.j0_2.d.
     */
    public static final void showCopyableTextDialog(String text, m3.a_2 onDismiss, K.p_2 composer, int changed) {
        composer.Z(-348497516);
        int dirty;
        if ((changed & 6) == 0) {
            dirty = (composer.f(text) ? 4 : 2) | changed;
        } else {
            dirty = changed;
        }
        int dirty1 = (changed & 0x30) == 0 ? dirty | (composer.h(onDismiss) ? 32 : 16) : dirty;
        if ((dirty1 & 0x13) == 18 && composer.D()) {
            composer.R();
        } else {
            Context context = (Context) composer.k(AndroidCompositionLocals_androidKt.getLocalContext());
            v0.g0_2 clipboard = (v0.g0_2) composer.k(v0.j0_2.d);
            H.J0_2.a(onDismiss, S.f_2.b(716004828, new DialogAction(text, context, onDismiss, 2), composer), null,
                    S.f_2.b(1577838430, new DialogAction(clipboard, text, onDismiss, 3), composer), null,
                    DialogSingletons.textDialogTitle, S.f_2.b(-1424378463, new TextContent(text, 3), composer), null,
                    0L, 0L, 0L, 0L, 0.0F, null, composer, dirty1 >> 3 & 0xe | 0x1b0c30, 0, 16276);
        }
        K.r0 restartScope = composer.u();
        if (restartScope != null) {
            restartScope.d = new ContentLambda3(text, onDismiss, changed, 1);
        }
    }

    /**
     * Inclusive hit test against the content rectangle at the pose's pan and scale. With pan (10,
     * 20), scale 2 and content 100 × 50, x from 10 to 210 and y from 20 to 120 count as inside,
     * edges included.
     */
    public static final boolean containsPoint(ViewerPose pose, float contentWidth, float contentHeight, float x,
            float y) {
        float left = pose.panX;
        if (x >= left) {
            float scale = pose.scale;
            if (x <= contentWidth * scale + left) {
                float top = pose.panY;
                if (y >= top && y <= contentHeight * scale + top) {
                    return true;
                }
            }
        }
        return false;
    }

    /**
     * Replaces each emoji cluster the index recognizes with an inline placeholder whose id is
     * "emoji:" plus its start offset. Spans, paragraph styles, string annotations and links of the
     * original are kept. The result is drawn with H.T2_2.c and an inline map that merges the
     * caller's entries with one glyph slot per placeholder.
     */
    public static final void showEmojiText(D0.f_2 text, W.q modifier, D0.J_2 style, long color, int maxLines,
            int overflow, boolean emojiOnly, Map inlineContent, K.p_2 composer, int changed, int defaults) {
        composer.Z(-1906758283);
        int dirty;
        if ((changed & 6) == 0) {
            dirty = (composer.f(text) ? 4 : 2) | changed;
        } else {
            dirty = changed;
        }
        int modifierDefault = defaults & 2;
        W.q actualModifier;
        if (modifierDefault != 0) {
            dirty |= 0x30;
            actualModifier = modifier;
        } else if ((changed & 0x30) == 0) {
            actualModifier = modifier;
            dirty |= composer.f(modifier) ? 32 : 16;
        } else {
            actualModifier = modifier;
        }
        if ((changed & 0x180) == 0) {
            dirty |= composer.f(style) ? 256 : 128;
        }
        int colorDefault = defaults & 8;
        if (colorDefault != 0) {
            dirty |= 0xc00;
        } else if ((changed & 0xc00) == 0) {
            dirty |= composer.e(color) ? 2048 : 1024;
        }
        int maxLinesDefault = defaults & 0x10;
        if (maxLinesDefault != 0) {
            dirty |= 0x6000;
        } else if ((changed & 0x6000) == 0) {
            dirty |= composer.d(maxLines) ? 16384 : 8192;
        }
        int overflowDefault = defaults & 0x20;
        if (overflowDefault != 0) {
            dirty |= 0x30000;
        } else if ((0x30000 & changed) == 0) {
            dirty |= composer.d(overflow) ? 131072 : 65536;
        }
        int emojiOnlyDefault = defaults & 0x40;
        if (emojiOnlyDefault != 0) {
            dirty |= 0x180000;
        } else if ((changed & 0x180000) == 0) {
            dirty |= composer.g(emojiOnly) ? 1048576 : 524288;
        }
        int inlineDefault = defaults & 0x80;
        if (inlineDefault != 0) {
            dirty |= 0xc00000;
        } else if ((changed & 0xc00000) == 0) {
            dirty |= composer.h(inlineContent) ? 8388608 : 4194304;
        }
        Map actualInline;
        // 4793490 is 0x492492, the value where each of the eight pairs shows its lower "unchanged"
        // bit. Only then, and with composer.D() true, is the body skipped.
        if ((dirty & 0x492493) == 4793490 && composer.D()) {
            composer.R();
            actualInline = inlineContent;
        } else {
            composer.T();
            a3.w_2 emptyMap = a3.w_2.d;
            if ((changed & 1) != 0 && !composer.B()) {
                composer.R();
                actualInline = inlineContent;
            } else {
                if (modifierDefault != 0) {
                    actualModifier = W.n_2.a;
                }
                color = colorDefault != 0 ? d0.s_2.g : color;
                if (maxLinesDefault != 0) {
                    maxLines = Integer.MAX_VALUE;
                }
                if (overflowDefault != 0) {
                    overflow = 1;
                }
                if (emojiOnlyDefault != 0) {
                    emojiOnly = false;
                }
                if (inlineDefault != 0) {
                    actualInline = emptyMap;
                } else {
                    actualInline = inlineContent;
                }
            }
            composer.r();
            EmojiIndex index = rememberEmojiIndex(composer);
            composer.X(-927135840);
            // The split is recomputed only when text changed ((dirty & 0xe) == 4) or the index
            // object differs, so the scan below does not rerun for color, style or size changes.
            boolean invalid = (dirty & 0xe) == 4 | composer.f(index);
            Object splitHolder = composer.M();
            K.V_2 empty = K.l_2.a;
            if (invalid || splitHolder == empty) {
                // With no index loaded, the text passes through with the empty placeholder map and
                // is shown as ordinary text.
                if (index != null) {
                    String plain = text.a;
                    int length = plain.length();
                    int position = 0;
                    BitSet leading;
                    // Finds the first character in index.firstChars. If there is none, the text
                    // passes through untouched, since the loop below tries clusters only where
                    // such a character starts them.
                    while (true) {
                        leading = index.firstChars;
                        if (position >= length) {
                            position = -1;
                            break;
                        }
                        if (leading.get(plain.charAt(position))) {
                            break;
                        }
                        position++;
                    }
                    if (position < 0) {
                        splitHolder = new Z2.j_2(text, emptyMap);
                    } else {
                        BreakIterator characters = BreakIterator.getCharacterInstance(Locale.ROOT);
                        characters.setText(plain);
                        D0.c_2 builder = null;
                        Map placeholders = null;
                        int copiedUpTo = 0;
                        while (position < plain.length()) {
                            // Characters outside firstChars are stepped over one at a time without
                            // consulting the BreakIterator.
                            if (!leading.get(plain.charAt(position))) {
                                position++;
                                continue;
                            }
                            // A position inside a cluster jumps to the next boundary, so a lookup
                            // is made only at a cluster start.
                            if (!characters.isBoundary(position)) {
                                position = characters.following(position);
                                continue;
                            }
                            // The candidate is the whole cluster from this boundary to the next,
                            // so a sequence made of several code points is looked up as one
                            // string.
                            int following = characters.following(position);
                            String cluster = plain.substring(position, following);
                            if (index.find(cluster) != null) {
                                // The builder and map are created only on the first match, so text
                                // with emoji-like first characters but no match allocates nothing
                                // and passes through.
                                if (builder == null) {
                                    int capacity = plain.length();
                                    builder = new D0.c_2(capacity);
                                    placeholders = new LinkedHashMap<>();
                                }
                                // Text between the previous match and this one is copied first,
                                // then the placeholder is added. For example, "hi 😀!" matches at
                                // offset 3: "hi " is copied, "emoji:3" is added, and the scan
                                // continues at 5, after the surrogate pair.
                                builder.d(plain, copiedUpTo, position);
                                String placeholderId = "emoji:" + position;
                                z.T_2.n(builder, placeholderId, cluster);
                                // Ids come from strictly increasing offsets, so no two
                                // placeholders share a key.
                                placeholders.put(placeholderId, cluster);
                                copiedUpTo = following;
                            }
                            position = following;
                        }
                        if (builder == null) {
                            splitHolder = new Z2.j_2(text, emptyMap);
                        } else {
                            // After the tail is copied, spans, paragraph styles and annotations
                            // are added again at their original offsets. They stay aligned with
                            // the new text only while each inserted piece is as long as the
                            // cluster it replaces.
                            builder.d(plain, copiedUpTo, plain.length());
                            for (D0.d_2 spanRange : (List<D0.d_2>) text.b()) {
                                builder.b((D0.C_2) spanRange.a, spanRange.b, spanRange.c);
                            }
                            List annotations = a3.v_2.d;
                            List paragraphStyles = text.c;
                            for (Iterator styleIterator = (paragraphStyles == null ? annotations : paragraphStyles)
                                    .iterator(); styleIterator.hasNext();) {
                                D0.d_2 styleRange = (D0.d_2) styleIterator.next();
                                builder.a((D0.s_2) styleRange.a, styleRange.b, styleRange.c);
                            }
                            int textLength = plain.length();
                            List allAnnotations = text.d;
                            // Only string-valued annotations whose range passes D0.g_2.c against 0
                            // and the text length are carried over. With no annotation list, the
                            // empty list a3.v_2.d is used.
                            if (allAnnotations != null) {
                                int size = allAnnotations.size();
                                ArrayList filtered = new ArrayList<>(size);
                                annotations = filtered;
                                int count = allAnnotations.size();
                                for (int itemIndex = 0; itemIndex < count; itemIndex++) {
                                    Object item = allAnnotations.get(itemIndex);
                                    D0.d_2 itemRange = (D0.d_2) item;
                                    if (itemRange.a instanceof String
                                            && D0.g_2.c(0, textLength, itemRange.b, itemRange.c)) {
                                        filtered.add(item);
                                    }
                                }
                            }
                            Iterator annotationIterator = annotations.iterator();
                            ArrayList builderAnnotations;
                            while (true) {
                                boolean hasNext = annotationIterator.hasNext();
                                builderAnnotations = builder.d;
                                if (!hasNext) {
                                    break;
                                }
                                D0.d_2 annotationRange = (D0.d_2) annotationIterator.next();
                                String tag = annotationRange.d;
                                String item = (String) annotationRange.a;
                                int start = annotationRange.b;
                                int end = annotationRange.c;
                                builderAnnotations.add(new D0.b_2(item, start, end, tag));
                            }
                            // Links are taken separately from text.a(length). Links of type D0.k_2
                            // and D0.j_2 are both added again; other kinds are dropped.
                            for (D0.d_2 linkRange : (List<D0.d_2>) text.a(plain.length())) {
                                D0.l_2 link = (D0.l_2) linkRange.a;
                                if (link instanceof D0.k_2) {
                                    D0.k_2 urlLink = (D0.k_2) link;
                                    int start = linkRange.b;
                                    int end = linkRange.c;
                                    builderAnnotations.add(new D0.b_2(urlLink, start, end, null, 8));
                                    continue;
                                }
                                if (link instanceof D0.j_2) {
                                    D0.j_2 clickableLink = (D0.j_2) link;
                                    int start = linkRange.b;
                                    int end = linkRange.c;
                                    builderAnnotations.add(new D0.b_2(clickableLink, start, end, null, 8));
                                }
                            }
                            D0.f_2 replaced = builder.g();
                            splitHolder = new Z2.j_2(replaced, placeholders);
                        }
                    }
                } else {
                    splitHolder = new Z2.j_2(text, emptyMap);
                }
                composer.h0(splitHolder);
            }
            Z2.j_2 split = (Z2.j_2) splitHolder;
            composer.q(false);
            Map placeholderIds = (Map) split.e;
            composer.X(-927133252);
            boolean inlineInvalid = composer.f(placeholderIds) | (dirty & 0x380000) == 1048576
                    | composer.f(actualInline);
            Object inlineHolder = composer.M();
            if (inlineInvalid || inlineHolder == empty) {
                // With no placeholders, the caller's map is used as it is and no merge happens.
                Map ids = (Map) split.e;
                if (ids.isEmpty()) {
                    inlineHolder = actualInline;
                } else {
                    // The caller's entries go in first, so a caller key equal to an "emoji:" id is
                    // overwritten by the glyph slot.
                    b3.f_2 merged = new b3.f_2();
                    merged.putAll(actualInline);
                    for (Map.Entry entry : (Set<Map.Entry>) ids.entrySet()) {
                        String key = (String) entry.getKey();
                        String cluster = (String) entry.getValue();
                        long width;
                        double heightEm;
                        // Emoji-only text gets 1.75 for both width and height; other text gets
                        // 1.05 for both. Each value is passed with the same unit to m0.c_2.f0.
                        if (emojiOnly) {
                            width = m0.c_2.f0((float) 1.75, 8589934592L);
                            heightEm = 1.05;
                        } else {
                            heightEm = 1.05;
                            width = m0.c_2.f0((float) 1.05, 8589934592L);
                        }
                        if (emojiOnly) {
                            heightEm = 1.75;
                        }
                        long height = m0.c_2.f0((float) heightEm, 8589934592L);
                        D0.u_2 placeholder = new D0.u_2(width, height, 7);
                        // Each slot draws its cluster through ContentBuilder(cluster, 3).
                        ContentBuilder glyphContent = new ContentBuilder(cluster, 3);
                        S.a_2 composable = new S.a_2(1351910997, glyphContent, true);
                        merged.put(key, new z.N_2(placeholder, composable));
                    }
                    inlineHolder = merged.b();
                }
                composer.h0(inlineHolder);
            }
            Map inlineMap = (Map) inlineHolder;
            composer.q(false);
            D0.f_2 displayed = (D0.f_2) split.d;
            int shifted = dirty >> 3;
            H.T2_2.c(displayed, actualModifier, color, 0L, null, null, null, 0L, null, null, 0L, overflow, false,
                    maxLines, 0, inlineMap, null, style, composer, dirty & 0x70 | shifted & 0x380,
                    dirty >> 12 & 0x70 | shifted & 0x1c00 | dirty << 15 & 0x1c00000);
        }
        K.r0 restartScope = composer.u();
        if (restartScope != null) {
            restartScope.d = new TextComposableWrapper(text, actualModifier, style, color, maxLines, overflow, emojiOnly,
                    actualInline, changed, defaults);
        }
    }

    /**
     * Wraps a plain String in D0.f_2 and forwards it to showEmojiText. defaults 128 (0x80) marks
     * inlineContent as defaulted, so on the path where showEmojiText applies defaults, the null
     * passed here is replaced by its empty map.
     */
    public static final void showText(String text, W.q modifier, D0.J_2 style, long color, int maxLines,
            int overflow, boolean emojiOnly, K.p_2 composer, int changed, int defaults) {
        composer.Z(48910803);
        int dirty;
        if ((changed & 6) == 0) {
            dirty = (composer.f(text) ? 4 : 2) | changed;
        } else {
            dirty = changed;
        }
        int modifierDefault = defaults & 2;
        if (modifierDefault != 0) {
            dirty |= 0x30;
        } else if ((changed & 0x30) == 0) {
            dirty |= composer.f(modifier) ? 32 : 16;
        }
        if ((changed & 0x180) == 0) {
            dirty |= composer.f(style) ? 256 : 128;
        }
        int colorDefault = defaults & 8;
        if (colorDefault != 0) {
            dirty |= 0xc00;
        } else if ((changed & 0xc00) == 0) {
            dirty |= composer.e(color) ? 2048 : 1024;
        }
        int maxLinesDefault = defaults & 0x10;
        if (maxLinesDefault != 0) {
            dirty |= 0x6000;
        } else if ((changed & 0x6000) == 0) {
            dirty |= composer.d(maxLines) ? 16384 : 8192;
        }
        int overflowDefault = defaults & 0x20;
        if (overflowDefault != 0) {
            dirty |= 0x30000;
        } else if ((0x30000 & changed) == 0) {
            dirty |= composer.d(overflow) ? 131072 : 65536;
        }
        int emojiOnlyDefault = defaults & 0x40;
        if (emojiOnlyDefault != 0) {
            dirty |= 0x180000;
        } else if ((changed & 0x180000) == 0) {
            dirty |= composer.g(emojiOnly) ? 1048576 : 524288;
        }
        W.q actualModifier;
        if ((dirty & 0x92493) == 599186 && composer.D()) {
            composer.R();
            actualModifier = modifier;
        } else {
            composer.T();
            if ((changed & 1) != 0 && !composer.B()) {
                composer.R();
                actualModifier = modifier;
            } else {
                if (modifierDefault != 0) {
                    actualModifier = W.n_2.a;
                } else {
                    actualModifier = modifier;
                }
                color = colorDefault != 0 ? d0.s_2.g : color;
                if (maxLinesDefault != 0) {
                    maxLines = Integer.MAX_VALUE;
                }
                if (overflowDefault != 0) {
                    overflow = 1;
                }
                if (emojiOnlyDefault != 0) {
                    emojiOnly = false;
                }
            }
            composer.r();
            composer.X(-927105291);
            // The annotated wrapper is rebuilt only when the text changes.
            int textChanged = (dirty & 0xe) == 4 ? 1 : 0;
            Object annotatedHolder = composer.M();
            if (textChanged != 0 || annotatedHolder == K.l_2.a) {
                annotatedHolder = new D0.f_2(text, null, 6);
                composer.h0(annotatedHolder);
            }
            D0.f_2 annotated = (D0.f_2) annotatedHolder;
            composer.q(false);
            // dirty & 0x3ffff0 forwards the bit pairs from modifier through emojiOnly, which sit
            // at the same positions in both methods. The text pair is dropped and compared again
            // by showEmojiText.
            showEmojiText(annotated, actualModifier, style, color, maxLines, overflow, emojiOnly, null, composer,
                    dirty & 0x3ffff0, 128);
        }
        K.r0 restartScope = composer.u();
        if (restartScope != null) {
            restartScope.d = new PairingLabel(text, actualModifier, style, color, maxLines, overflow, emojiOnly,
                    changed, defaults);
        }
    }

    /**
     * usePlatformWidth becomes false when bit 2 of defaults is set. It is passed twice to S0.q and
     * once to DialogSurface together with content.
     */
    public static final void showDialog(m3.a_2 onDismissRequest, boolean usePlatformWidth, S.a_2 content,
            K.p_2 composer, int changed, int defaults) {
        composer.Z(1139032201);
        int dirty;
        if ((changed & 6) == 0) {
            dirty = (composer.h(onDismissRequest) ? 4 : 2) | changed;
        } else {
            dirty = changed;
        }
        int widthDefault = defaults & 2;
        if (widthDefault != 0) {
            dirty |= 0x30;
        } else if ((changed & 0x30) == 0) {
            dirty |= composer.g(usePlatformWidth) ? 32 : 16;
        }
        if ((changed & 0x180) == 0) {
            dirty |= composer.h(content) ? 256 : 128;
        }
        if ((dirty & 0x93) == 146 && composer.D()) {
            composer.R();
        } else {
            if (widthDefault != 0) {
                usePlatformWidth = false;
            }
            a.a_2.a(onDismissRequest, new S0.q(1, true, false, usePlatformWidth, usePlatformWidth),
                    S.f_2.b(-515140590, new DialogSurface(usePlatformWidth, content), composer), composer,
                    dirty & 0xe | 0x180);
        }
        K.r0 restartScope = composer.u();
        if (restartScope != null) {
            restartScope.d = new SectionLambda(onDismissRequest, usePlatformWidth, content, changed, defaults);
        }
    }

    /**
     * Attaches a ContentReceiver around content through v0.C0_2.a. The receiver gets enabled, the
     * context, a remembered scope and onImage wrapped by K.d_2.S.
     */
    public static final void showImagePicker(boolean enabled, m3.c_2 onImage, S.a_2 content, K.p_2 composer,
            int changed) {
        composer.Z(745406240);
        int dirty;
        if ((changed & 6) == 0) {
            dirty = (composer.g(enabled) ? 4 : 2) | changed;
        } else {
            dirty = changed;
        }
        if ((changed & 0x30) == 0) {
            dirty |= composer.h(onImage) ? 32 : 16;
        }
        if ((changed & 0x180) == 0) {
            dirty |= composer.h(content) ? 256 : 128;
        }
        if ((dirty & 0x93) == 146 && composer.D()) {
            composer.R();
        } else {
            Context context = (Context) composer.k(AndroidCompositionLocals_androidKt.getLocalContext());
            Object scopeHolder = composer.M();
            K.V_2 empty = K.l_2.a;
            if (scopeHolder == empty) {
                kotlinx.coroutines.CoroutineScope createdScope = K.d_2.B(composer);
                K.y_2 holder = new K.y_2(createdScope);
                composer.h0(holder);
                scopeHolder = holder;
            }
            kotlinx.coroutines.CoroutineScope scope = ((K.y_2) scopeHolder).d;
            int shifted = dirty >> 3;
            K.b0_2 onImageState = K.d_2.S(onImage, composer);
            composer.X(-552556254);
            // The receiver is rebuilt only when enabled changes, so the context and scope it holds
            // come from the run that built it. onImage reaches it through the wrapped state, so a
            // new onImage alone does not rebuild it.
            int enabledChanged = (dirty & 0xe) == 4 ? 1 : 0;
            Object receiverHolder = composer.M();
            if (enabledChanged != 0 || receiverHolder == empty) {
                receiverHolder = new ContentReceiver(enabled, context, scope, onImageState);
                composer.h0(receiverHolder);
            }
            ContentReceiver receiver = (ContentReceiver) receiverHolder;
            composer.q(false);
            v0.C0_2.a(receiver, content, composer, shifted & 0x70);
        }
        K.r0 restartScope = composer.u();
        if (restartScope != null) {
            restartScope.d = new ComposableAdapter(enabled, onImage, content, changed, 3);
        }
    }

    /**
     * Full-screen gallery opened through showDialog. It settles the item list, tracks the current
     * id, and hands the current item, its index and the list to PagerContent.
     */
    public static final void showGalleryViewer(String startId, CloudImage image, List gallery,
            m3.c_2 resolveMedia, String contentDescription, m3.a_2 onDismiss, K.p_2 composer, int changed) {
        composer.Z(1052446759);
        int dirty;
        if ((changed & 6) == 0) {
            dirty = (composer.f(startId) ? 4 : 2) | changed;
        } else {
            dirty = changed;
        }
        if ((changed & 0x30) == 0) {
            dirty |= composer.f(image) ? 32 : 16;
        }
        if ((changed & 0x180) == 0) {
            dirty |= composer.h(gallery) ? 256 : 128;
        }
        if ((changed & 0xc00) == 0) {
            dirty |= composer.h(resolveMedia) ? 2048 : 1024;
        }
        if ((changed & 0x6000) == 0) {
            dirty |= composer.f(contentDescription) ? 16384 : 8192;
        }
        int dirty1 = (0x30000 & changed) == 0 ? dirty | (composer.h(onDismiss) ? 131072 : 65536) : dirty;
        if ((dirty1 & 0x12493) != 74898 || !composer.D()) {
            composer.X(1740327760);
            // The list is rebuilt when gallery differs or when startId or image changed. A gallery
            // without startId, including an empty one, is replaced by a one-item list made from
            // startId and image.
            boolean invalid = composer.f(gallery) | (dirty1 & 0xe) == 4 | (dirty1 & 0x70) == 32;
            Object itemsHolder = composer.M();
            K.V_2 empty = K.l_2.a;
            if (invalid || itemsHolder == empty) {
                // The gallery is shown only when it contains the start item
                boolean containsStart = false;
                if (!gallery.isEmpty()) {
                    Iterator galleryIterator = gallery.iterator();
                    while (galleryIterator.hasNext()) {
                        if (n3.j_2.a(((PendingId) galleryIterator.next()).id, startId)) {
                            containsStart = true;
                            break;
                        }
                    }
                }
                if (containsStart) {
                    itemsHolder = gallery;
                } else {
                    itemsHolder = n2.a_2.I(new PendingId(startId, image));
                }
                composer.h0(itemsHolder);
            }
            List items = (List) itemsHolder;
            Object currentHolder = ComposerGroups.nextGroup(composer, false, 1740332747);
            // currentId is seeded from startId only while the slot reads empty, so a later startId
            // does not reset it.
            if (currentHolder == empty) {
                currentHolder = K.d_2.O(startId, K.V_2.i);
                composer.h0(currentHolder);
            }
            K.b0_2 currentId = (K.b0_2) currentHolder;
            Object lastShownHolder = ComposerGroups.nextGroup(composer, false, 1740334577);
            if (lastShownHolder == empty) {
                // A one-element array kept across runs remembers the last item found, so the
                // viewer keeps showing that item if currentId drops out of items.
                lastShownHolder = new PendingId[1];
                composer.h0(lastShownHolder);
            }
            PendingId[] lastShown = (PendingId[]) lastShownHolder;
            composer.q(false);
            Iterator iterator = items.iterator();
            int index = 0;
            while (true) {
                // index ends as the position of currentId in items, or -1 when it is absent. In
                // that case PagerContent receives -1, and current falls back to the last shown
                // item, or to startId and image when nothing has been shown yet.
                if (!iterator.hasNext()) {
                    index = -1;
                    break;
                }
                if (n3.j_2.a(((PendingId) iterator.next()).id, (String) currentId.getValue())) {
                    break;
                }
                index++;
            }
            PendingId current = (PendingId) a3.n_2.k0(index, items);
            if (current != null) {
                lastShown[0] = current;
            } else {
                PendingId previous = lastShown[0];
                current = previous == null ? new PendingId(startId, image) : previous;
            }
            // dirty1 >> 15 & 0xe moves onDismiss's pair (0x30000) to the first slot of showDialog,
            // and defaults 2 lets showDialog pick its width default.
            showDialog(onDismiss, false, S.f_2.b(-841287435, new PagerContent(current, index, items, resolveMedia,
                    contentDescription, onDismiss, currentId), composer), composer, dirty1 >> 15 & 0xe | 0x180, 2);
        } else {
            composer.R();
        }
        K.r0 restartScope = composer.u();
        if (restartScope != null) {
            restartScope.d = new app.call.ArgsComposeLambda(startId, image, gallery, resolveMedia, contentDescription,
                    onDismiss, changed);
        }
    }

    /**
     * Label-value row filling the width. The title comes first, with modifier c_2.m(base, 104),
     * and the value follows in typography field l.
     */
    public static final void showTitledRow(String title, String value, K.p_2 composer, int changed) {
        composer.Z(-4021568);
        int dirty;
        if ((changed & 6) == 0) {
            dirty = (composer.f(title) ? 4 : 2) | changed;
        } else {
            dirty = changed;
        }
        int dirty1 = (changed & 0x30) == 0 ? dirty | (composer.f(value) ? 32 : 16) : dirty;
        if ((dirty1 & 0x13) == 18 && composer.D()) {
            composer.R();
        } else {
            W.n_2 base = W.n_2.a;
            W.q fill = androidx.compose.foundation.layout.c_2.a;
            s.k0_2 rowPolicy = s.j0_2.b(s.k_2.a, W.b_2.m, composer, 0);
            int compositeKey = composer.P;
            K.m0_2 locals = composer.m();
            W.q materialized = W.a_2.d(composer, fill);
            u0.k_2.c.getClass();
            u0.i_2 factory = u0.j_2.b;
            composer.b0();
            if (composer.O) {
                composer.l(factory);
            } else {
                composer.k0();
            }
            K.d_2.W(composer, rowPolicy, u0.j_2.f);
            K.d_2.W(composer, locals, u0.j_2.e);
            u0.h_2 setKey = u0.j_2.g;
            if (composer.O || !n3.j_2.a(composer.M(), compositeKey)) {
                j.n_2.k(compositeKey, composer, compositeKey, setKey);
            }
            K.d_2.W(composer, materialized, u0.j_2.d);
            W.q titleModifier = androidx.compose.foundation.layout.c_2.m(base, 104);
            K.W0_2 localTypography = H.c3_2.a;
            D0.J_2 titleStyle = ((H.b3_2) composer.k(localTypography)).o;
            H.T2_2.b(title, titleModifier, ((H.Z_2) composer.k(H.b0_2.a)).q, 0L, null, null, null, 0L, null, null,
                    0L, 0, false, 0, 0, null, titleStyle, composer, dirty1 & 0xe | 0x30, 0, 65528);
            H.T2_2.b(value, null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null,
                    ((H.b3_2) composer.k(localTypography)).l, composer, dirty1 >> 3 & 0xe, 0, 65534);
            composer.q(true);
        }
        K.r0 restartScope = composer.u();
        if (restartScope != null) {
            restartScope.d = new ComposableInvoker(changed, 5, title, value);
        }
    }

    /**
     * Turns the latest amplitude into an animated level and draws it with RecordingLevelDrawer
     * inside c_2.d(modifier, 24).
     */
    public static final void showRecordingLevel(B3.H_2 amplitude, W.q modifier, K.p_2 composer, int changed) {
        composer.Z(-331650588);
        int dirty;
        if ((changed & 6) == 0) {
            dirty = (composer.h(amplitude) ? 4 : 2) | changed;
        } else {
            dirty = changed;
        }
        if ((changed & 0x30) == 0) {
            dirty |= composer.f(modifier) ? 32 : 16;
        }
        if ((dirty & 0x13) == 18 && composer.D()) {
            composer.R();
        } else {
            // The amplitude is passed with 0 and 32767 to c4.l_2.x, divided by 32767,
            // square-rooted, multiplied by 1.6, and passed with 1.0 to c4.l_2.u. For example, 8192
            // gives sqrt(0.25) × 1.6 = 0.8, and 16384 gives about 1.13 before that last call. The
            // square root lifts low values: 0.04 becomes 0.2.
            K.V0_2 level = m.i_2.a(c4.l_2.u((float) Math.sqrt(c4.l_2.x(((Number) K.d_2.x(amplitude, composer,
                    dirty & 0xe).getValue()).intValue(), 0, 32767) / 32767.0F) * 1.6F, 1.0F),
                    m.f_2.p(80, 0, m.C_2.d, 2), "recording-level", composer, 3072, 20);
            K.W0_2 localColors = H.b0_2.a;
            long trackColor = d0.s_2.b(0.18F, ((H.Z_2) composer.k(localColors)).q);
            long activeColor = ((H.Z_2) composer.k(localColors)).a;
            long peakColor = ((H.Z_2) composer.k(localColors)).w;
            W.q sized = androidx.compose.foundation.layout.c_2.d(modifier, 24);
            composer.X(-139170194);
            // The drawer is rebuilt when the level object or one of the three colors changes.
            boolean invalid = composer.f(level) | composer.e(trackColor) | composer.e(peakColor)
                    | composer.e(activeColor);
            Object drawerHolder = composer.M();
            if (invalid || drawerHolder == K.l_2.a) {
                composer.h0(drawerHolder = new RecordingLevelDrawer(level, trackColor, peakColor, activeColor));
            }
            m3.c_2 onDraw = (m3.c_2) drawerHolder;
            composer.q(false);
            p3.a_2.a(sized, onDraw, composer, 0);
        }
        K.r0 restartScope = composer.u();
        if (restartScope != null) {
            restartScope.d = new ComposableInvoker(changed, 3, amplitude, modifier);
        }
    }

    /**
     * Draws label through TextContent(label, 4) inside H.Y_2.a, together with selected, onClick
     * and the color set built below. selected comes entirely from the caller.
     */
    public static final void showToggleRow(String label, boolean selected, boolean enabled, m3.a_2 onClick,
            K.p_2 composer, int changed) {
        composer.Z(-277970184);
        int dirty;
        if ((changed & 6) == 0) {
            dirty = (composer.f(label) ? 4 : 2) | changed;
        } else {
            dirty = changed;
        }
        // 0x180 marks enabled's bit pair as settled without comparing it, so only label, selected
        // and onClick decide whether the body is skipped.
        int dirty1 = ((changed & 0x30) == 0 ? dirty | (composer.g(selected) ? 32 : 16) : dirty) | 0x180;
        if ((changed & 0xc00) == 0) {
            dirty1 |= composer.h(onClick) ? 2048 : 1024;
        }
        if ((dirty1 & 0x493) == 1170 && composer.D()) {
            composer.R();
        } else {
            boolean dark = ((MeltadorAccents) composer.k(AppThemeLocals.colors)).dark;
            K.W0_2 localColors = H.b0_2.a;
            H.Z_2 scheme = (H.Z_2) composer.k(localColors);
            float chipHeight = H.r0.a;
            long containerOverride;
            // Dark themes use d0.s_2.f for the container and scheme.h when selected; light themes
            // use scheme.r and scheme.c.
            if (dark) {
                containerOverride = d0.s_2.f;
            } else {
                containerOverride = scheme.r;
            }
            long selectedContainerOverride;
            if (dark) {
                selectedContainerOverride = scheme.h;
            } else {
                selectedContainerOverride = scheme.c;
            }
            long unspecified = d0.s_2.g;
            H.Z_2 cachedScheme = (H.Z_2) composer.k(localColors);
            H.W1 defaults = cachedScheme.O;
            // The full default color set is built once per scheme object and stored in its O
            // field, so later rows drawn with the same scheme reuse it.
            if (defaults == null) {
                long transparent = d0.s_2.f;
                long labelDefault = H.b0_2.c(cachedScheme, J.h_2.r);
                int iconToken = J.h_2.u;
                long leadingDefault = H.b0_2.c(cachedScheme, iconToken);
                long trailingDefault = H.b0_2.c(cachedScheme, iconToken);
                long disabledLabelDefault = d0.s_2.b(0.38F, H.b0_2.c(cachedScheme, 18));
                int disabledToken = J.h_2.s;
                long disabledBase = H.b0_2.c(cachedScheme, disabledToken);
                float disabledAlpha = J.h_2.k;
                long disabledLeadingDefault = d0.s_2.b(disabledAlpha, disabledBase);
                long disabledTrailingDefault = d0.s_2.b(disabledAlpha, H.b0_2.c(cachedScheme, disabledToken));
                long selectedContainerDefault = H.b0_2.c(cachedScheme, J.h_2.n);
                long disabledSelectedBase = H.b0_2.c(cachedScheme, J.h_2.l);
                long disabledSelectedDefault = d0.s_2.b(J.h_2.d, disabledSelectedBase);
                long selectedLabelDefault = H.b0_2.c(cachedScheme, J.h_2.q);
                int selectedIconToken = J.h_2.t;
                long selectedLeadingDefault = H.b0_2.c(cachedScheme, selectedIconToken);
                long selectedTrailingDefault = H.b0_2.c(cachedScheme, selectedIconToken);
                defaults = new H.W1(transparent, labelDefault, leadingDefault, trailingDefault, transparent,
                        disabledLabelDefault, disabledLeadingDefault, disabledTrailingDefault,
                        selectedContainerDefault, disabledSelectedDefault, selectedLabelDefault,
                        selectedLeadingDefault, selectedTrailingDefault);
                cachedScheme.O = defaults;
            }
            // 16L is the unspecified color, which falls back to the cached defaults
            long containerColor = containerOverride == 16L ? defaults.a : containerOverride;
            // unspecified is d0.s_2.g for every remaining color, so each of these lines picks the
            // cached default only when that value equals 16L.
            long labelColor = unspecified != 16L ? unspecified : defaults.b;
            long leadingIconColor = unspecified != 16L ? unspecified : defaults.c;
            long trailingIconColor = unspecified != 16L ? unspecified : defaults.d;
            long disabledContainerColor = unspecified != 16L ? unspecified : defaults.e;
            long disabledLabelColor = unspecified != 16L ? unspecified : defaults.f;
            long disabledLeadingIconColor = unspecified != 16L ? unspecified : defaults.g;
            long disabledTrailingIconColor = unspecified != 16L ? unspecified : defaults.h;
            long selectedContainerColor = selectedContainerOverride == 16L ? defaults.i : selectedContainerOverride;
            long disabledSelectedContainerColor = unspecified != 16L ? unspecified : defaults.j_3;
            long selectedLabelColor = unspecified != 16L ? unspecified : defaults.k;
            long selectedLeadingIconColor = unspecified != 16L ? unspecified : defaults.l;
            long selectedTrailingIconColor = unspecified == 16L ? defaults.m : unspecified;
            H.W1 colors = new H.W1(containerColor, labelColor, leadingIconColor, trailingIconColor,
                    disabledContainerColor, disabledLabelColor, disabledLeadingIconColor, disabledTrailingIconColor,
                    selectedContainerColor, disabledSelectedContainerColor, selectedLabelColor,
                    selectedLeadingIconColor, selectedTrailingIconColor);
            H.Y_2.a(selected, onClick, S.f_2.b(-197320347, new TextContent(label, 4), composer), null, true, null,
                    null, null, colors, null, null, null, composer,
                    dirty1 >> 3 & 0xe | 0x180 | dirty1 >> 6 & 0x70 | 0xe000 & dirty1 << 6, 0);
            enabled = true;
        }
        K.r0 restartScope = composer.u();
        if (restartScope != null) {
            restartScope.d = new ToggleRowRestart(label, selected, enabled, onClick, changed);
        }
    }

    /**
     * Draws a spacer of c_2.d(base, 18), the text in color field a and typography field m, and
     * then a spacer of c_2.d(base, 4).
     */
    public static final void showSectionHeader(String text, K.p_2 composer, int changed) {
        composer.Z(985420738);
        int dirty;
        if ((changed & 6) == 0) {
            dirty = (composer.f(text) ? 4 : 2) | changed;
        } else {
            dirty = changed;
        }
        if ((dirty & 3) == 2 && composer.D()) {
            composer.R();
        } else {
            W.n_2 base = W.n_2.a;
            s.c_2.b(composer, androidx.compose.foundation.layout.c_2.d(base, 18));
            D0.J_2 style = ((H.b3_2) composer.k(H.c3_2.a)).m;
            H.T2_2.b(text, null, ((H.Z_2) composer.k(H.b0_2.a)).a, 0L, null, null, null, 0L, null, null, 0L, 0,
                    false, 0, 0, null, style, composer, dirty & 0xe, 0, 65530);
            s.c_2.b(composer, androidx.compose.foundation.layout.c_2.d(base, 4));
        }
        K.r0 restartScope = composer.u();
        if (restartScope != null) {
            restartScope.d = new KeyedFunction(text, changed, 3);
        }
    }

    /**
     * Row with a weighted column for label and value and a switch at the end. checked and
     * onCheckedChange go to the switch, whose colors come from H.J0_2.l.
     */
    public static final void showSettingRow(String label, String value, boolean checked, m3.c_2 onCheckedChange,
            K.p_2 composer, int changed) {
        composer.Z(827078426);
        int dirty;
        if ((changed & 6) == 0) {
            dirty = (composer.f(label) ? 4 : 2) | changed;
        } else {
            dirty = changed;
        }
        if ((changed & 0x30) == 0) {
            dirty |= composer.f(value) ? 32 : 16;
        }
        if ((changed & 0x180) == 0) {
            dirty |= composer.g(checked) ? 256 : 128;
        }
        int dirty1 = (changed & 0xc00) == 0 ? dirty | (composer.h(onCheckedChange) ? 2048 : 1024) : dirty;
        if ((dirty1 & 0x493) == 1170 && composer.D()) {
            composer.R();
        } else {
            W.q rowModifier = androidx.compose.foundation.layout.b_2.k(androidx.compose.foundation.layout.c_2.a, 0.0F,
                    8, 1);
            W.h_2 centerVertically = W.b_2.n;
            s.k0_2 rowPolicy = s.j0_2.b(s.k_2.a, centerVertically, composer, 48);
            int rowKey = composer.P;
            K.m0_2 rowLocals = composer.m();
            W.q rowMaterialized = W.a_2.d(composer, rowModifier);
            u0.k_2.c.getClass();
            u0.i_2 factory = u0.j_2.b;
            composer.b0();
            if (composer.O) {
                composer.l(factory);
            } else {
                composer.k0();
            }
            u0.h_2 setPolicy = u0.j_2.f;
            K.d_2.W(composer, rowPolicy, setPolicy);
            u0.h_2 setLocals = u0.j_2.e;
            K.d_2.W(composer, rowLocals, setLocals);
            u0.h_2 setKey = u0.j_2.g;
            if (composer.O || !n3.j_2.a(composer.M(), rowKey)) {
                j.n_2.k(rowKey, composer, rowKey, setKey);
            }
            u0.h_2 setModifier = u0.j_2.d;
            K.d_2.W(composer, rowMaterialized, setModifier);
            W.q weighted = s.l0_2.a();
            s.w_2 columnPolicy = s.u_2.a(s.k_2.c, W.b_2.p, composer, 0);
            int columnKey = composer.P;
            K.m0_2 columnLocals = composer.m();
            W.q columnMaterialized = W.a_2.d(composer, weighted);
            composer.b0();
            if (composer.O) {
                composer.l(factory);
            } else {
                composer.k0();
            }
            K.d_2.W(composer, columnPolicy, setPolicy);
            K.d_2.W(composer, columnLocals, setLocals);
            if (composer.O || !n3.j_2.a(composer.M(), columnKey)) {
                j.n_2.k(columnKey, composer, columnKey, setKey);
            }
            K.d_2.W(composer, columnMaterialized, setModifier);
            K.W0_2 localTypography = H.c3_2.a;
            H.T2_2.b(label, null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null,
                    ((H.b3_2) composer.k(localTypography)).k, composer, dirty1 & 0xe, 0, 65534);
            D0.J_2 valueStyle = ((H.b3_2) composer.k(localTypography)).o;
            K.W0_2 localColors = H.b0_2.a;
            H.T2_2.b(value, null, ((H.Z_2) composer.k(localColors)).s, 0L, null, null, null, 0L, null, null, 0L, 0,
                    false, 0, 0, null, valueStyle, composer, dirty1 >> 3 & 0xe, 0, 65530);
            composer.q(true);
            long checkedThumb = ((H.Z_2) composer.k(localColors)).b;
            long checkedTrack = ((H.Z_2) composer.k(localColors)).a;
            long uncheckedTrack = ((H.Z_2) composer.k(localColors)).r;
            // dirty1 >> 6 & 0x7e shifts the pairs of checked and onCheckedChange (0x180 and 0xc00)
            // to the switch's first two slots (0x6 and 0x30).
            androidx.compose.material3.a_2.a(checked, onCheckedChange, null, null, false,
                    H.J0_2.l(checkedThumb, checkedTrack,
                            ((MeltadorAccents) composer.k(AppThemeLocals.colors)).line, uncheckedTrack,
                            ((H.Z_2) composer.k(localColors)).A, composer),
                    null, composer, dirty1 >> 6 & 0x7e);
            composer.q(true);
        }
        K.r0 restartScope = composer.u();
        if (restartScope != null) {
            restartScope.d = new DispatchLambda(label, value, checked, onCheckedChange, changed, 2);
        }
    }

    /**
     * Scrollable settings form with name, peer, two port fields, a keep-transcript switch, a
     * status card, discovered peer devices, the update section, a save button and two extra
     * actions. The edited values live in local states, which are passed to SettingsSaveAction.
     */
    public static final void showChatSettings(SyncEngine controller, ChatController cloudController,
            ChatState state, String initialName, String initialPeer, int initialPort, int initialRemotePort,
            boolean initialKeepTranscript, m3.a_2 onDismiss, K.p_2 composer, int changed) {
        composer.Z(1442370292);
        int dirty;
        if ((changed & 6) == 0) {
            dirty = (((changed & 8) == 0 ? composer.f(controller) : composer.h(controller)) ? 4 : 2) | changed;
        } else {
            dirty = changed;
        }
        if ((changed & 0x30) == 0) {
            dirty |= ((changed & 0x40) == 0 ? composer.f(cloudController) : composer.h(cloudController)) ? 32 : 16;
        }
        if ((changed & 0x180) == 0) {
            dirty |= composer.h(state) ? 256 : 128;
        }
        if ((changed & 0xc00) == 0) {
            dirty |= composer.f(initialName) ? 2048 : 1024;
        }
        if ((changed & 0x6000) == 0) {
            dirty |= composer.f(initialPeer) ? 16384 : 8192;
        }
        if ((0x30000 & changed) == 0) {
            dirty |= composer.d(initialPort) ? 131072 : 65536;
        }
        if ((0x180000 & changed) == 0) {
            dirty |= composer.d(initialRemotePort) ? 1048576 : 524288;
        }
        if ((0xc00000 & changed) == 0) {
            dirty |= composer.g(initialKeepTranscript) ? 8388608 : 4194304;
        }
        int dirty1 = (0x6000000 & changed) == 0 ? dirty | (composer.h(onDismiss) ? 67108864 : 33554432) : dirty;
        // 38347922 is 0x2492492, the value where each of the nine pairs shows its lower
        // "unchanged" bit.
        if ((dirty1 & 0x2492493) == 38347922 && composer.D()) {
            composer.R();
        } else {
            composer.X(948774238);
            Object nameHolder = composer.M();
            K.V_2 empty = K.l_2.a;
            K.V_2 policy = K.V_2.i;
            // Each field state is seeded from its initial argument only once, so new initial
            // values from the caller do not reset what the user has typed.
            if (nameHolder == empty) {
                nameHolder = K.d_2.O(initialName, policy);
                composer.h0(nameHolder);
            }
            K.b0_2 nameState = (K.b0_2) nameHolder;
            Object peerHolder = ComposerGroups.nextGroup(composer, false, 948776062);
            if (peerHolder == empty) {
                peerHolder = K.d_2.O(initialPeer, policy);
                composer.h0(peerHolder);
            }
            K.b0_2 peerState = (K.b0_2) peerHolder;
            Object portHolder = ComposerGroups.nextGroup(composer, false, 948778029);
            if (portHolder == empty) {
                // Ports are edited as strings, so 8080 starts as "8080". They are not parsed here;
                // the save action receives the string states.
                portHolder = K.d_2.O(String.valueOf(initialPort), policy);
                composer.h0(portHolder);
            }
            K.b0_2 portState = (K.b0_2) portHolder;
            Object remotePortHolder = ComposerGroups.nextGroup(composer, false, 948780527);
            if (remotePortHolder == empty) {
                remotePortHolder = K.d_2.O(String.valueOf(initialRemotePort), policy);
                composer.h0(remotePortHolder);
            }
            K.b0_2 remotePortState = (K.b0_2) remotePortHolder;
            Object transcriptHolder = ComposerGroups.nextGroup(composer, false, 948783208);
            if (transcriptHolder == empty) {
                transcriptHolder = K.d_2.O(initialKeepTranscript, policy);
                composer.h0(transcriptHolder);
            }
            K.b0_2 keepTranscriptState = (K.b0_2) transcriptHolder;
            composer.q(false);
            W.n_2 base = W.n_2.a;
            W.q fill = androidx.compose.foundation.layout.c_2.a;
            W.q scrolled = K1.f_2.W(fill, K1.f_2.N(composer));
            float wideSpacing = 20;
            W.q padded = androidx.compose.foundation.layout.b_2.m(scrolled, wideSpacing, 0.0F, wideSpacing, 28, 2);
            s.d_2 top = s.k_2.c;
            W.g_2 startAlignment = W.b_2.p;
            s.w_2 columnPolicy = s.u_2.a(top, startAlignment, composer, 0);
            int columnKey = composer.P;
            K.m0_2 columnLocals = composer.m();
            W.q columnMaterialized = W.a_2.d(composer, padded);
            u0.k_2.c.getClass();
            u0.i_2 factory = u0.j_2.b;
            composer.b0();
            if (composer.O) {
                composer.l(factory);
            } else {
                composer.k0();
            }
            u0.h_2 setPolicy = u0.j_2.f;
            K.d_2.W(composer, columnPolicy, setPolicy);
            u0.h_2 setLocals = u0.j_2.e;
            K.d_2.W(composer, columnLocals, setLocals);
            u0.h_2 setKey = u0.j_2.g;
            if (composer.O || !n3.j_2.a(composer.M(), columnKey)) {
                j.n_2.k(columnKey, composer, columnKey, setKey);
            }
            u0.h_2 setModifier = u0.j_2.d;
            K.d_2.W(composer, columnMaterialized, setModifier);
            H.T2_2.b("settings", null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null,
                    H.J0_2.p(composer).h, composer, 6, 0, 65534);
            float mediumSpacing = 16;
            s.c_2.b(composer, androidx.compose.foundation.layout.c_2.d(base, mediumSpacing));
            String name = (String) nameState.getValue();
            D0.J_2 nameStyle = H.J0_2.p(composer).k;
            float smallSpacing = 12;
            y.d_2 nameShape = y.e_2.a(smallSpacing);
            H.N2_2 nameColors = rememberTextFieldStyle(composer);
            composer.X(-1736011582);
            Object nameChangeHolder = composer.M();
            if (nameChangeHolder == empty) {
                nameChangeHolder = new StateUpdater(27, nameState);
                composer.h0(nameChangeHolder);
            }
            m3.c_2 onNameChange = (m3.c_2) nameChangeHolder;
            composer.q(false);
            H.D1_2.a(name, onNameChange, fill, false, false, nameStyle, SettingsSingletons.nameLabel, null, null,
                    null, null, null, null, false, null, null, null, true, 0, 0, null, nameShape, nameColors,
                    composer, 1573296, 12582912, 0, 1965976);
            s.c_2.b(composer, androidx.compose.foundation.layout.c_2.d(base, smallSpacing));
            String peer = (String) peerState.getValue();
            D0.J_2 peerStyle = H.J0_2.p(composer).k;
            y.d_2 peerShape = y.e_2.a(smallSpacing);
            H.N2_2 peerColors = rememberTextFieldStyle(composer);
            composer.X(-1735998302);
            Object peerChangeHolder = composer.M();
            if (peerChangeHolder == empty) {
                peerChangeHolder = new StateUpdater(28, peerState);
                composer.h0(peerChangeHolder);
            }
            m3.c_2 onPeerChange = (m3.c_2) peerChangeHolder;
            composer.q(false);
            H.D1_2.a(peer, onPeerChange, fill, false, false, peerStyle, SettingsSingletons.peerLabel, null, null,
                    null, null, null, null, false, null, null, null, true, 0, 0, null, peerShape, peerColors,
                    composer, 1573296, 12582912, 0, 1965976);
            s.c_2.b(composer, androidx.compose.foundation.layout.c_2.d(base, smallSpacing));
            s.b_2 start = s.k_2.a;
            W.h_2 topAlignment = W.b_2.m;
            s.k0_2 portRowPolicy = s.j0_2.b(start, topAlignment, composer, 0);
            int portRowKey = composer.P;
            K.m0_2 portRowLocals = composer.m();
            W.q portRowMaterialized = W.a_2.d(composer, fill);
            composer.b0();
            if (composer.O) {
                composer.l(factory);
            } else {
                composer.k0();
            }
            K.d_2.W(composer, portRowPolicy, setPolicy);
            K.d_2.W(composer, portRowLocals, setLocals);
            if (composer.O || !n3.j_2.a(composer.M(), portRowKey)) {
                j.n_2.k(portRowKey, composer, portRowKey, setKey);
            }
            K.d_2.W(composer, portRowMaterialized, setModifier);
            String port = (String) portState.getValue();
            W.q portWeight = s.l0_2.a();
            z.V_2 portKeyboard = new z.V_2(0, 3, 123);
            D0.J_2 portStyle = H.J0_2.p(composer).k;
            y.d_2 portShape = y.e_2.a(smallSpacing);
            H.N2_2 portColors = rememberTextFieldStyle(composer);
            composer.X(-1880387983);
            Object portChangeHolder = composer.M();
            K.b0_2 portRef;
            if (portChangeHolder == empty) {
                portChangeHolder = new StateUpdater(29, portRef = portState);
                composer.h0(portChangeHolder);
            } else {
                portRef = portState;
            }
            m3.c_2 onPortChange = (m3.c_2) portChangeHolder;
            composer.q(false);
            H.D1_2.a(port, onPortChange, portWeight, false, false, portStyle, SettingsSingletons.portLabel,
                    SettingsSingletons.portPlaceholder, null, null, null, null, null, false, null, portKeyboard, null,
                    true, 0, 0, null, portShape, portColors, composer, 14155824, 12779520, 0, 1933080);
            s.c_2.b(composer, androidx.compose.foundation.layout.c_2.m(base, smallSpacing));
            String remotePort = (String) remotePortState.getValue();
            W.q remotePortWeight = s.l0_2.a();
            z.V_2 remotePortKeyboard = new z.V_2(0, 3, 123);
            D0.J_2 remotePortStyle = H.J0_2.p(composer).k;
            y.d_2 remotePortShape = y.e_2.a(smallSpacing);
            H.N2_2 remotePortColors = rememberTextFieldStyle(composer);
            composer.X(-1880367725);
            Object remotePortChangeHolder = composer.M();
            K.b0_2 remotePortRef;
            if (remotePortChangeHolder == empty) {
                remotePortChangeHolder = new StateValueSetter(0, remotePortRef = remotePortState);
                composer.h0(remotePortChangeHolder);
            } else {
                remotePortRef = remotePortState;
            }
            m3.c_2 onRemotePortChange = (m3.c_2) remotePortChangeHolder;
            composer.q(false);
            H.D1_2.a(remotePort, onRemotePortChange, remotePortWeight, false, false, remotePortStyle,
                    SettingsSingletons.remotePortLabel, SettingsSingletons.remotePortPlaceholder, null, null, null,
                    null, null, false, null, remotePortKeyboard, null, true, 0, 0, null, remotePortShape,
                    remotePortColors, composer, 14155824, 12779520, 0, 1933080);
            composer.q(true);
            s.c_2.b(composer, androidx.compose.foundation.layout.c_2.d(base, 8));
            float tinySpacing = 4;
            W.q transcriptRowModifier = androidx.compose.foundation.layout.b_2.k(fill, 0.0F, tinySpacing, 1);
            s.k0_2 transcriptRowPolicy = s.j0_2.b(start, W.b_2.n, composer, 48);
            int transcriptRowKey = composer.P;
            K.m0_2 transcriptRowLocals = composer.m();
            W.q transcriptRowMaterialized = W.a_2.d(composer, transcriptRowModifier);
            composer.b0();
            if (composer.O) {
                composer.l(factory);
            } else {
                composer.k0();
            }
            K.d_2.W(composer, transcriptRowPolicy, setPolicy);
            K.d_2.W(composer, transcriptRowLocals, setLocals);
            if (composer.O || !n3.j_2.a(composer.M(), transcriptRowKey)) {
                j.n_2.k(transcriptRowKey, composer, transcriptRowKey, setKey);
            }
            K.d_2.W(composer, transcriptRowMaterialized, setModifier);
            W.q transcriptWeight = s.l0_2.a();
            s.w_2 transcriptColumnPolicy = s.u_2.a(top, startAlignment, composer, 0);
            int transcriptColumnKey = composer.P;
            K.m0_2 transcriptColumnLocals = composer.m();
            W.q transcriptColumnMaterialized = W.a_2.d(composer, transcriptWeight);
            composer.b0();
            if (composer.O) {
                composer.l(factory);
            } else {
                composer.k0();
            }
            K.d_2.W(composer, transcriptColumnPolicy, setPolicy);
            K.d_2.W(composer, transcriptColumnLocals, setLocals);
            if (composer.O || !n3.j_2.a(composer.M(), transcriptColumnKey)) {
                j.n_2.k(transcriptColumnKey, composer, transcriptColumnKey, setKey);
            }
            K.d_2.W(composer, transcriptColumnMaterialized, setModifier);
            H.T2_2.b("keep transcript", null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null,
                    H.J0_2.p(composer).k, composer, 6, 0, 65534);
            D0.J_2 transcriptHintStyle = H.J0_2.p(composer).o;
            H.T2_2.b("keeps the conversation on this device between runs", null, H.J0_2.m(composer).s, 0L, null,
                    null, null, 0L, null, null, 0L, 0, false, 0, 0, null, transcriptHintStyle, composer, 6, 0,
                    65530);
            composer.q(true);
            boolean keepTranscript = (Boolean) keepTranscriptState.getValue();
            composer.X(-1880327733);
            Object transcriptChangeHolder = composer.M();
            K.b0_2 keepTranscriptRef;
            if (transcriptChangeHolder == empty) {
                transcriptChangeHolder = new StateValueSetter(1, keepTranscriptRef = keepTranscriptState);
                composer.h0(transcriptChangeHolder);
            } else {
                keepTranscriptRef = keepTranscriptState;
            }
            m3.c_2 onKeepTranscriptChange = (m3.c_2) transcriptChangeHolder;
            composer.q(false);
            long checkedThumb = H.J0_2.m(composer).b;
            long checkedTrack = H.J0_2.m(composer).a;
            long uncheckedTrack = H.J0_2.m(composer).r;
            androidx.compose.material3.a_2.a(keepTranscript, onKeepTranscriptChange, null, null, false,
                    H.J0_2.l(checkedThumb, checkedTrack,
                            ((MeltadorAccents) composer.k(AppThemeLocals.colors)).line, uncheckedTrack,
                            H.J0_2.m(composer).A, composer),
                    null, composer, 48);
            composer.q(true);
            s.c_2.b(composer, androidx.compose.foundation.layout.c_2.d(base, mediumSpacing));
            H.K2_2.a(fill, y.e_2.a(smallSpacing), H.J0_2.m(composer).r, H.J0_2.m(composer).q, 0.0F, 0.0F,
                    n2.a_2.a(1, H.J0_2.m(composer).A), S.f_2.b(-856992251, new PeerStatusLambda(state, 1), composer),
                    composer, 12582918, 48);
            composer.X(-1735883773);
            List peers = state.peerDevices;
            // The peer section and its heading appear only when state.peerDevices is non-empty.
            if (!peers.isEmpty()) {
                s.c_2.b(composer, androidx.compose.foundation.layout.c_2.d(base, wideSpacing));
                D0.J_2 peersTitleStyle = H.J0_2.p(composer).i;
                H.T2_2.b("peer devices", null, H.J0_2.m(composer).s, 0L, null, null, null, 0L, null, null, 0L, 0,
                        false, 0, 0, null, peersTitleStyle, composer, 6, 0, 65530);
                s.c_2.b(composer, androidx.compose.foundation.layout.c_2.d(base, tinySpacing));
                for (PeerDevice device : (List<PeerDevice>) peers) {
                    composer.X(-1880277069);
                    // The pick handler is rebuilt when onDismiss changed (67108864 is its
                    // "changed" bit) or the controller changed. It receives controller, onDismiss
                    // and the local port state.
                    int pickInvalid = ((dirty1 & 0xe000000) == 67108864 ? 1 : 0)
                            | ((dirty1 & 0xe) != 4 && ((dirty1 & 8) == 0 || !composer.h(controller)) ? 0 : 1);
                    Object pickHolder = composer.M();
                    K.b0_2 pickedPortRef;
                    if (pickInvalid == 0 && pickHolder != empty) {
                        pickedPortRef = portRef;
                    } else {
                        pickHolder = new app.chat2.DispatchLambda(controller, onDismiss, pickedPortRef = portRef, 10);
                        composer.h0(pickHolder);
                    }
                    m3.c_2 onPick = (m3.c_2) pickHolder;
                    composer.q(false);
                    showPeerDeviceRow(device, onPick, composer, 0);
                    portRef = pickedPortRef;
                }
            }
            composer.q(false);
            s.c_2.b(composer, androidx.compose.foundation.layout.c_2.d(base, wideSpacing));
            // dirty1 >> 3 & 0xe hands cloudController's bit pair to showUpdateSection.
            showUpdateSection(cloudController, composer, dirty1 >> 3 & 0xe);
            s.c_2.b(composer, androidx.compose.foundation.layout.c_2.d(base, 24));
            composer.X(-1735860976);
            int controllerBits = dirty1 & 0xe;
            // The save action is rebuilt on the same controller or onDismiss change and captures
            // all five field states.
            int saveInvalid = (controllerBits != 4 && ((dirty1 & 8) == 0 || !composer.h(controller)) ? 0 : 1)
                    | ((dirty1 & 0xe000000) == 67108864 ? 1 : 0);
            Object saveHolder = composer.M();
            if (saveInvalid != 0 || saveHolder == empty) {
                SettingsSaveAction save = new SettingsSaveAction(controller, onDismiss, nameState, peerState, portRef,
                        remotePortRef, keepTranscriptRef, 1);
                composer.h0(save);
                saveHolder = save;
            }
            m3.a_2 onSave = (m3.a_2) saveHolder;
            composer.q(false);
            W.q buttonFill = androidx.compose.foundation.layout.c_2.a;
            H.J0_2.b(onSave, buttonFill, false, null, null, null, null, null, null, SettingsSingletons.saveLabel,
                    composer, 805306416, 508);
            s.c_2.b(composer, androidx.compose.foundation.layout.c_2.d(base, tinySpacing));
            s.k0_2 actionsRowPolicy = s.j0_2.b(s.k_2.f, topAlignment, composer, 6);
            int actionsRowKey = composer.P;
            K.m0_2 actionsRowLocals = composer.m();
            W.q actionsRowMaterialized = W.a_2.d(composer, buttonFill);
            u0.k_2.c.getClass();
            u0.i_2 actionsFactory = u0.j_2.b;
            composer.b0();
            if (composer.O) {
                composer.l(actionsFactory);
            } else {
                composer.k0();
            }
            K.d_2.W(composer, actionsRowPolicy, u0.j_2.f);
            K.d_2.W(composer, actionsRowLocals, u0.j_2.e);
            u0.h_2 actionsSetKey = u0.j_2.g;
            if (composer.O || !n3.j_2.a(composer.M(), actionsRowKey)) {
                j.n_2.k(actionsRowKey, composer, actionsRowKey, actionsSetKey);
            }
            K.d_2.W(composer, actionsRowMaterialized, u0.j_2.d);
            composer.X(-1880248364);
            // Both extra actions wrap controller in DebugAction with selectors 1 and 2, and each
            // is rebuilt only when controller changes.
            int primaryInvalid = controllerBits != 4 && ((dirty1 & 8) == 0 || !composer.h(controller)) ? 0 : 1;
            Object primaryHolder = composer.M();
            if (primaryInvalid != 0 || primaryHolder == empty) {
                primaryHolder = new DebugAction(controller, 1);
                composer.h0(primaryHolder);
            }
            m3.a_2 onPrimaryAction = (m3.a_2) primaryHolder;
            composer.q(false);
            H.J0_2.i(onPrimaryAction, null, false, null, null, null, null, null, null,
                    SettingsSingletons.primaryActionLabel, composer, 805306368, 510);
            composer.X(-1880245299);
            int secondaryInvalid = controllerBits != 4 && ((dirty1 & 8) == 0 || !composer.h(controller)) ? 0 : 1;
            Object secondaryHolder = composer.M();
            if (secondaryInvalid != 0 || secondaryHolder == empty) {
                secondaryHolder = new DebugAction(controller, 2);
                composer.h0(secondaryHolder);
            }
            m3.a_2 onSecondaryAction = (m3.a_2) secondaryHolder;
            composer.q(false);
            H.J0_2.i(onSecondaryAction, null, false, null, null, null, null, null, null,
                    SettingsSingletons.secondaryActionLabel, composer, 805306368, 510);
            composer.q(true);
            composer.q(true);
        }
        K.r0 restartScope = composer.u();
        if (restartScope != null) {
            restartScope.d = new ItemRowContent(controller, cloudController, state, initialName, initialPeer,
                    initialPort, initialRemotePort, initialKeepTranscript, onDismiss, changed);
        }
    }

    /**
     * Shows a version line and the install-permission status. It then shows either a download
     * progress bar or an update status line with a check button, plus a prompt dialog while
     * promptState holds a value.
     */
    public static final void showUpdateSection(ChatController controller, K.p_2 composer, int changed) {
        composer.Z(1631705895);
        int dirty;
        if ((changed & 6) == 0) {
            dirty = (((changed & 8) == 0 ? composer.f(controller) : composer.h(controller)) ? 4 : 2) | changed;
        } else {
            dirty = changed;
        }
        if ((dirty & 3) == 2 && composer.D()) {
            composer.R();
        } else {
            K.V0_2 cloudState = K.d_2.x(controller.state, composer, 0);
            Object scopeHolder = composer.M();
            K.V_2 empty = K.l_2.a;
            if (scopeHolder == empty) {
                kotlinx.coroutines.CoroutineScope createdScope = K.d_2.B(composer);
                K.y_2 holder = new K.y_2(createdScope);
                composer.h0(holder);
                scopeHolder = holder;
            }
            kotlinx.coroutines.CoroutineScope scope = ((K.y_2) scopeHolder).d;
            Context context = (Context) composer.k(AndroidCompositionLocals_androidKt.getLocalContext());
            composer.X(1988585006);
            Object checkingHolder = composer.M();
            K.V_2 policy = K.V_2.i;
            if (checkingHolder == empty) {
                checkingHolder = K.d_2.O(Boolean.FALSE, policy);
                composer.h0(checkingHolder);
            }
            K.b0_2 checking = (K.b0_2) checkingHolder;
            Object promptHolder = ComposerGroups.nextGroup(composer, false, 1988586881);
            if (promptHolder == empty) {
                promptHolder = K.d_2.O(null, policy);
                composer.h0(promptHolder);
            }
            K.b0_2 promptState = (K.b0_2) promptHolder;
            composer.q(false);
            int controllerBits = dirty & 0xe;
            // controllerBits forwards the controller's pair, so rememberInstallPermission can skip
            // its own comparison.
            InstallPermissionState permission = rememberInstallPermission(controller, composer, controllerBits);
            AppUpdateInfo update = ((CloudState) cloudState.getValue()).updateAvailable;
            TransferState download = ((CloudState) cloudState.getValue()).updateDownload;
            showSectionHeader(t1.i_2.c(2131558784, composer), composer, 0);
            String versionText = t1.i_2.d(2131558755, new Object[]{readVersionName(context)}, composer);
            D0.J_2 versionStyle = H.J0_2.p(composer).o;
            long versionColor = H.J0_2.m(composer).s;
            W.n_2 base = W.n_2.a;
            H.T2_2.b(versionText, androidx.compose.foundation.layout.b_2.m(base, 0.0F, 0.0F, 0.0F, 4, 7),
                    versionColor, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, versionStyle,
                    composer, 48, 0, 65528);
            boolean trueValue;
            // When installs are not allowed, a row shows the denied text and a button wired to
            // permission.request.
            if (permission.granted) {
                composer.X(1517224762);
                String grantedText = t1.i_2.c(2131558724, composer);
                D0.J_2 grantedStyle = H.J0_2.p(composer).o;
                long grantedColor = H.J0_2.m(composer).s;
                W.q grantedModifier = androidx.compose.foundation.layout.b_2.m(base, 0.0F, 0.0F, 0.0F, 6, 7);
                trueValue = true;
                H.T2_2.b(grantedText, grantedModifier, grantedColor, 0L, null, null, null, 0L, null, null, 0L, 0,
                        false, 0, 0, null, grantedStyle, composer, 48, 0, 65528);
                composer.q(false);
            } else {
                trueValue = true;
                composer.X(1517527136);
                W.q rowModifier = androidx.compose.foundation.layout.b_2.m(androidx.compose.foundation.layout.c_2.a,
                        0.0F, 0.0F, 0.0F, 6, 7);
                W.h_2 centerVertically = W.b_2.n;
                s.k0_2 rowPolicy = s.j0_2.b(s.k_2.a, centerVertically, composer, 48);
                int rowKey = composer.P;
                K.m0_2 rowLocals = composer.m();
                W.q rowMaterialized = W.a_2.d(composer, rowModifier);
                u0.k_2.c.getClass();
                u0.i_2 factory = u0.j_2.b;
                composer.b0();
                if (composer.O) {
                    composer.l(factory);
                } else {
                    composer.k0();
                }
                K.d_2.W(composer, rowPolicy, u0.j_2.f);
                K.d_2.W(composer, rowLocals, u0.j_2.e);
                u0.h_2 setKey = u0.j_2.g;
                if (composer.O || !n3.j_2.a(composer.M(), rowKey)) {
                    j.n_2.k(rowKey, composer, rowKey, setKey);
                }
                K.d_2.W(composer, rowMaterialized, u0.j_2.d);
                String deniedText = t1.i_2.c(2131558723, composer);
                D0.J_2 deniedStyle = H.J0_2.p(composer).o;
                long deniedColor = H.J0_2.m(composer).s;
                H.T2_2.b(deniedText, s.l0_2.a(), deniedColor, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0,
                        0, null, deniedStyle, composer, 0, 0, 65528);
                s.c_2.b(composer, androidx.compose.foundation.layout.c_2.m(base, 8));
                y.d_2 buttonShape = H.J0_2.o(composer).b;
                S.a_2 grantLabel = UpdateSingletons.grantPermissionLabel;
                H.J0_2.h(permission.request, null, false, buttonShape, null, null, null, null, null, grantLabel,
                        composer, 805306368, 502);
                composer.q(true);
                composer.q(false);
            }
            // A TransferProgress download replaces the check button with a progress bar; any other
            // download value shows the status line and the button.
            if (download instanceof TransferProgress) {
                composer.X(1518305236);
                TransferProgress progress = (TransferProgress) download;
                long total = progress.total;
                float fraction;
                // A non-positive total gives 0 instead of dividing by zero. Otherwise done / total
                // is computed in double and passed with 0 and 1 to c4.l_2.w, so 30 of 120 gives
                // 0.25.
                if (total > 0L) {
                    fraction = c4.l_2.w((float) ((double) progress.done / total), 0.0F, 1.0F);
                } else {
                    fraction = 0.0F;
                }
                composer.X(1988646968);
                boolean fractionChanged = composer.c(fraction);
                Object progressHolder = composer.M();
                // The progress lambda is rebuilt when the fraction changes and returns the
                // captured value.
                if (fractionChanged || progressHolder == empty) {
                    float captured = fraction;
                    progressHolder = (m3.a_2) () -> Float.valueOf(captured);
                    composer.h0(progressHolder);
                }
                m3.a_2 progressValue = (m3.a_2) progressHolder;
                composer.q(false);
                H.N1_2.b(progressValue,
                        androidx.compose.foundation.layout.b_2.k(androidx.compose.foundation.layout.c_2.a, 0.0F, 8, 1),
                        0L, 0L, 0, 0.0F, null, composer, 48, 124);
                composer.q(false);
            } else {
                composer.X(1518653149);
                composer.X(1988651859);
                String availableText;
                if (update == null) {
                    availableText = null;
                } else {
                    availableText = t1.i_2.d(2131558783, new Object[]{update.versionName}, composer);
                }
                composer.q(false);
                composer.X(1988651676);
                // With an update, the text includes update.versionName; without one, a fixed
                // resource string is shown.
                String statusText = availableText == null ? t1.i_2.c(2131558786, composer) : availableText;
                composer.q(false);
                D0.J_2 statusStyle = H.J0_2.p(composer).l;
                long statusColor = H.J0_2.m(composer).s;
                H.T2_2.b(statusText, androidx.compose.foundation.layout.b_2.m(base, 0.0F, 0.0F, 0.0F, 8, 7),
                        statusColor, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, statusStyle,
                        composer, 48, 0, 65528);
                // The check button is disabled while checking holds true.
                boolean buttonEnabled = !(Boolean) checking.getValue();
                y.d_2 buttonShape = H.J0_2.o(composer).b;
                W.q fill = androidx.compose.foundation.layout.c_2.a;
                composer.X(1988663990);
                // The check action is rebuilt when update, permission or scope differs or the
                // controller changed; trueValue is simply true here.
                boolean invalid = composer.f(update) | composer.f(permission) | composer.h(scope)
                        | (controllerBits != 4 && ((dirty & 8) == 0 || !composer.h(controller)) ? false : trueValue);
                Object checkHolder = composer.M();
                if (invalid || checkHolder == empty) {
                    UpdateCheckAction checkAction = new UpdateCheckAction(update, permission, scope, checking,
                            controller, promptState);
                    composer.h0(checkAction);
                    checkHolder = checkAction;
                }
                m3.a_2 onCheck = (m3.a_2) checkHolder;
                composer.q(false);
                H.J0_2.h(onCheck, fill, buttonEnabled, buttonShape, null, null, null, null, null,
                        S.f_2.b(186500730, new ComposeContentLambda(update, 1), composer), composer, 805306416, 496);
                composer.q(false);
            }
            UpdatePrompt prompt = (UpdatePrompt) promptState.getValue();
            // The dialog is shown while promptState is non-null. An UpdateReadyPrompt also gets a
            // dismiss button built from ControllerSlot(controller, 7, promptState).
            if (prompt != null) {
                composer.X(1988720862);
                K.b0_2 promptRef;
                S.a_2 dismissButton;
                if (prompt instanceof UpdateReadyPrompt) {
                    dismissButton = S.f_2.b(-417494149, new ControllerSlot(controller, 7, promptRef = promptState),
                            composer);
                } else {
                    promptRef = promptState;
                    dismissButton = null;
                }
                Object dismissHolder = ComposerGroups.nextGroup(composer, false, 1627464641);
                if (dismissHolder == empty) {
                    // The dismiss handler is created once and receives promptState.
                    dismissHolder = new StateSetterAction(23, promptRef);
                    composer.h0(dismissHolder);
                }
                m3.a_2 onPromptDismiss = (m3.a_2) dismissHolder;
                composer.q(false);
                H.J0_2.a(onPromptDismiss,
                        S.f_2.b(28634232, new DialogAction(prompt, permission, promptRef, 5), composer), null,
                        dismissButton, null, S.f_2.b(-751078788, new UpdatePromptText(prompt, 6), composer), null,
                        null, 0L, 0L, 0L, 0L, 0.0F, null, composer, 196662, 0, 16340);
            }
        }
        K.r0 restartScope = composer.u();
        if (restartScope != null) {
            restartScope.d = new ScreenCallbacks(changed, 9, controller);
        }
    }

    /**
     * One page of the image viewer. It picks a bitmap to show, using the decoded full image if
     * there is one and a cached thumbnail otherwise, and computes the drawing bounds from the
     * image and container sizes. It then wires zoom, pan, swipe, key and accessibility handling
     * around a canvas, with header and toolbar chrome that can fade out.
     */
    public static final void showImageViewerPage(PendingId item, Z2.j_2 header, boolean hasPrevious,
            boolean hasNext, m3.c_2 resolveMedia, String contentDescription, m3.c_2 onNavigate, m3.a_2 onDismiss,
            K.p_2 composer, int changed) {
        composer.Z(413879012);
        int dirty;
        if ((changed & 6) == 0) {
            dirty = (composer.f(item) ? 4 : 2) | changed;
        } else {
            dirty = changed;
        }
        if ((changed & 0x30) == 0) {
            dirty |= composer.f(header) ? 32 : 16;
        }
        if ((changed & 0x180) == 0) {
            dirty |= composer.g(hasPrevious) ? 256 : 128;
        }
        if ((changed & 0xc00) == 0) {
            dirty |= composer.g(hasNext) ? 2048 : 1024;
        }
        if ((changed & 0x6000) == 0) {
            dirty |= composer.h(resolveMedia) ? 16384 : 8192;
        }
        if ((0x30000 & changed) == 0) {
            dirty |= composer.f(contentDescription) ? 131072 : 65536;
        }
        if ((changed & 0x180000) == 0) {
            dirty |= composer.h(onNavigate) ? 1048576 : 524288;
        }
        if ((changed & 0xc00000) == 0) {
            dirty |= composer.h(onDismiss) ? 8388608 : 4194304;
        }
        if ((dirty & 0x492493) == 4793490 && composer.D()) {
            composer.R();
        } else {
            Context context = (Context) composer.k(AndroidCompositionLocals_androidKt.getLocalContext());
            P0.b_2 density = (P0.b_2) composer.k(v0.j0_2.f);
            Object scopeHolder = composer.M();
            K.V_2 empty = K.l_2.a;
            if (scopeHolder == empty) {
                kotlinx.coroutines.CoroutineScope createdScope = K.d_2.B(composer);
                K.y_2 holder = new K.y_2(createdScope);
                composer.h0(holder);
                scopeHolder = holder;
            }
            kotlinx.coroutines.CoroutineScope scope = ((K.y_2) scopeHolder).d;
            K.b0_2 resolveState = K.d_2.S(resolveMedia, composer);
            K.b0_2 navigateState = K.d_2.S(onNavigate, composer);
            K.b0_2 dismissState = K.d_2.S(onDismiss, composer);
            K.b0_2 previousState = K.d_2.S(hasPrevious, composer);
            K.b0_2 nextState = K.d_2.S(hasNext, composer);
            composer.X(-393588279);
            Object fullImageHolder = composer.M();
            // The full-image state starts from SingletonHolder's cached result only when lastKey
            // equals "full:" plus the item id; that check is made while holding the holder's
            // monitor. Otherwise it starts null until LoadSessionJob sets it.
            if (fullImageHolder == empty) {
                SingletonHolder cache = SingletonHolder.INSTANCE;
                String cacheKey = item.id;
                float defaultScale = InlineImages.MAX_SIZE_DP;
                String wanted = "full:".concat(cacheKey);
                BitmapResult cached;
                synchronized (cache) {
                    cached = SingletonHolder.cachedResult;
                    if (cached == null || !n3.j_2.a(SingletonHolder.lastKey, wanted)) {
                        cached = null;
                    }
                }
                fullImageHolder = K.d_2.O(cached, K.V_2.i);
                composer.h0(fullImageHolder);
            }
            K.b0_2 fullImage = (K.b0_2) fullImageHolder;
            Object failedHolder = ComposerGroups.nextGroup(composer, false, -393585591);
            if (failedHolder == empty) {
                failedHolder = K.d_2.O(Boolean.FALSE, K.V_2.i);
                composer.h0(failedHolder);
            }
            K.b0_2 loadFailed = (K.b0_2) failedHolder;
            Object thumbnailHolder = ComposerGroups.nextGroup(composer, false, -393583953);
            // The thumbnail is the first BitmapCache entry whose key passes v3.t_2.n against id +
            // "@". It is read once while holding the cache's monitor and is not looked up again on
            // later runs.
            if (thumbnailHolder == empty) {
                BitmapCache cache = BitmapCache.INSTANCE;
                String cacheKey = item.id;
                Bitmap found;
                synchronized (cache) {
                    String prefix = cacheKey.concat("@");
                    Set entries = BitmapCache.entries.entrySet();
                    Iterator iterator = ((Iterable) entries).iterator();
                    Object match;
                    Object key;
                    do {
                        if (!iterator.hasNext()) {
                            match = null;
                            break;
                        }
                        Object next;
                        match = next = iterator.next();
                        key = ((Map.Entry) next).getKey();
                    } while (!v3.t_2.n((String) key, prefix, false));
                    Map.Entry entry = (Map.Entry) match;
                    if (entry != null) {
                        found = (Bitmap) entry.getValue();
                    } else {
                        found = null;
                    }
                }
                composer.h0(found);
                thumbnailHolder = found;
            }
            Bitmap thumbnail = (Bitmap) thumbnailHolder;
            composer.q(false);
            Z2.z_2 unit = Z2.z_2.a;
            composer.X(-393581578);
            boolean loadInvalid = composer.f(resolveState) | (dirty & 0xe) == 4;
            Object loadHolder = composer.M();
            K.b0_2 resolveRef;
            // The load job is rebuilt when the resolve state differs or the item changes, but
            // K.d_2.f receives the constant unit as its key.
            if (!loadInvalid && loadHolder != empty) {
                resolveRef = resolveState;
            } else {
                LoadSessionJob loadEffect = new LoadSessionJob(fullImage, item, resolveRef = resolveState,
                        loadFailed, null);
                composer.h0(loadEffect);
                loadHolder = loadEffect;
            }
            m3.e_2 loader = (m3.e_2) loadHolder;
            composer.q(false);
            K.d_2.f(composer, unit, loader);
            BitmapResult decoded = (BitmapResult) fullImage.getValue();
            composer.X(-393570727);
            boolean decodedChanged = composer.f(decoded);
            Object fullBitmapHolder = composer.M();
            if (decodedChanged || fullBitmapHolder == empty) {
                if (decoded != null) {
                    Bitmap decodedBitmap = decoded.bitmap;
                    fullBitmapHolder = new d0.e_2(decodedBitmap);
                } else {
                    fullBitmapHolder = null;
                }
                composer.h0(fullBitmapHolder);
            }
            d0.e_2 shownBitmap = (d0.e_2) fullBitmapHolder;
            composer.q(false);
            composer.X(-393568399);
            boolean thumbnailChanged = composer.f(thumbnail);
            Object thumbBitmapHolder = composer.M();
            if (thumbnailChanged || thumbBitmapHolder == empty) {
                d0.e_2 wrapped;
                if (thumbnail != null) {
                    wrapped = new d0.e_2(thumbnail);
                } else {
                    wrapped = null;
                }
                composer.h0(wrapped);
                thumbBitmapHolder = wrapped;
            }
            d0.e_2 thumbBitmap = (d0.e_2) thumbBitmapHolder;
            composer.q(false);
            // Until the full image is decoded, the thumbnail is drawn instead, so the page has
            // something to show at once when a thumbnail is cached.
            if (shownBitmap == null) {
                shownBitmap = thumbBitmap;
            }
            composer.X(-393564304);
            Object sizeHolder = composer.M();
            if (sizeHolder == empty) {
                sizeHolder = K.d_2.O(new P0.j_2(0L), K.V_2.i);
                composer.h0(sizeHolder);
            }
            K.b0_2 containerSize = (K.b0_2) sizeHolder;
            composer.q(false);
            int imageWidth;
            // Width comes from the decoded image, else from item.page.width when positive, else
            // from the thumbnail, else 0; height follows the same order.
            if (decoded != null) {
                imageWidth = decoded.width;
            } else {
                int knownWidth = item.page.width;
                Integer positiveWidth = knownWidth;
                if (knownWidth <= 0) {
                    positiveWidth = null;
                }
                if (positiveWidth != null) {
                    imageWidth = positiveWidth;
                } else {
                    Integer thumbnailWidth;
                    if (thumbnail != null) {
                        thumbnailWidth = thumbnail.getWidth();
                    } else {
                        thumbnailWidth = null;
                    }
                    if (thumbnailWidth != null) {
                        imageWidth = thumbnailWidth;
                    } else {
                        imageWidth = 0;
                    }
                }
            }
            int imageHeight;
            if (decoded != null) {
                imageHeight = decoded.height;
            } else {
                int knownHeight = item.page.height;
                Integer positiveHeight = knownHeight;
                if (knownHeight <= 0) {
                    positiveHeight = null;
                }
                if (positiveHeight != null) {
                    imageHeight = positiveHeight;
                } else {
                    Integer thumbnailHeight;
                    if (thumbnail != null) {
                        thumbnailHeight = thumbnail.getHeight();
                    } else {
                        thumbnailHeight = null;
                    }
                    if (thumbnailHeight != null) {
                        imageHeight = thumbnailHeight;
                    } else {
                        imageHeight = 0;
                    }
                }
            }
            // The container size is packed into one long, with the width in the high 32 bits and
            // the height in the low 32. For example, 1080 × 1920 is 0x0000043800000780.
            long packedSize = ((P0.j_2) containerSize.getValue()).a;
            float densityValue = density.c();
            composer.X(-393555539);
            boolean dimensionsChanged = composer.d(imageWidth) | composer.d(imageHeight);
            boolean boundsInvalid = composer.e(packedSize) | dimensionsChanged | composer.c(densityValue);
            Object boundsHolder = composer.M();
            if (boundsInvalid || boundsHolder == empty) {
                float widthValue = imageWidth;
                // The image dimensions are multiplied by density.c() before going into Viewport,
                // together with the unpacked container width and height.
                boundsHolder = new Viewport(density.c() * widthValue, density.c() * imageHeight,
                        (int) (((P0.j_2) containerSize.getValue()).a >> 32),
                        (int) (((P0.j_2) containerSize.getValue()).a & 0xffffffffL));
                composer.h0(boundsHolder);
            }
            Viewport bounds = (Viewport) boundsHolder;
            composer.q(false);
            K.b0_2 boundsState = K.d_2.S(bounds, composer);
            composer.X(-393540523);
            Object poseHolder = composer.M();
            // poseState starts null. The drawing and gesture code receive it along with dragX,
            // dragY and the Viewport state.
            if (poseHolder == empty) {
                poseHolder = K.d_2.O(null, K.V_2.i);
                composer.h0(poseHolder);
            }
            K.b0_2 poseState = (K.b0_2) poseHolder;
            Object dragXHolder = ComposerGroups.nextGroup(composer, false, -393538453);
            if (dragXHolder == empty) {
                dragXHolder = K.d_2.M(0.0F);
                composer.h0(dragXHolder);
            }
            K.e0_2 dragX = (K.e0_2) dragXHolder;
            Object dragYHolder = ComposerGroups.nextGroup(composer, false, -393536693);
            if (dragYHolder == empty) {
                dragYHolder = K.d_2.M(0.0F);
                composer.h0(dragYHolder);
            }
            K.e0_2 dragY = (K.e0_2) dragYHolder;
            Object pulseHolder = ComposerGroups.nextGroup(composer, false, -393534965);
            if (pulseHolder == empty) {
                pulseHolder = K.d_2.M(0.0F);
                composer.h0(pulseHolder);
            }
            K.e0_2 pulse = (K.e0_2) pulseHolder;
            Object pulseEffectHolder = ComposerGroups.nextGroup(composer, false, -393532940);
            // FadeInAnimationJob is created once with pulse and passed to K.d_2.f keyed on unit.
            if (pulseEffectHolder == empty) {
                pulseEffectHolder = new FadeInAnimationJob(pulse, null);
                composer.h0(pulseEffectHolder);
            }
            m3.e_2 pulseEffect = (m3.e_2) pulseEffectHolder;
            composer.q(false);
            K.d_2.f(composer, unit, pulseEffect);
            composer.X(-393528760);
            Object chromeHolder = composer.M();
            if (chromeHolder == empty) {
                // Chrome starts visible. TimedFlagReset receives the touch-exploration flag and
                // the chrome state and is passed to K.d_2.f keyed on the interaction count.
                chromeHolder = K.d_2.O(Boolean.TRUE, K.V_2.i);
                composer.h0(chromeHolder);
            }
            K.b0_2 chromeVisible = (K.b0_2) chromeHolder;
            Object interactionHolder = ComposerGroups.nextGroup(composer, false, -393527128);
            if (interactionHolder == empty) {
                interactionHolder = K.d_2.N(0);
                composer.h0(interactionHolder);
            }
            K.f0_2 interactions = (K.f0_2) interactionHolder;
            Object touchExplorationHolder = ComposerGroups.nextGroup(composer, false, -393520395);
            if (touchExplorationHolder == empty) {
                // Touch exploration is sampled once, when the slot is filled. A screen reader
                // turned on while the page is open does not change the value held here.
                Object systemService = context.getSystemService("accessibility");
                AccessibilityManager manager;
                if (systemService instanceof AccessibilityManager) {
                    manager = (AccessibilityManager) systemService;
                } else {
                    manager = null;
                }
                touchExplorationHolder = manager != null && manager.isTouchExplorationEnabled();
                composer.h0(touchExplorationHolder);
            }
            boolean touchExploration = (Boolean) touchExplorationHolder;
            composer.q(false);
            Integer interactionCount = interactions.h();
            composer.X(-393514983);
            Object autoHideHolder = composer.M();
            if (autoHideHolder == empty) {
                autoHideHolder = new TimedFlagReset(touchExploration, chromeVisible, null);
                composer.h0(autoHideHolder);
            }
            m3.e_2 autoHide = (m3.e_2) autoHideHolder;
            composer.q(false);
            K.d_2.f(composer, interactionCount, autoHide);
            composer.X(-393509931);
            Object interactHolder = composer.M();
            if (interactHolder == empty) {
                // onInteract wraps the interactions counter. The key handler, the gesture handler
                // and the toolbar buttons all receive it.
                interactHolder = new app.ui.ActionRunner(interactions, 7);
                composer.h0(interactHolder);
            }
            m3.a_2 onInteract = (m3.a_2) interactHolder;
            Object gestureJobHolder = ComposerGroups.nextGroup(composer, false, -393508050);
            if (gestureJobHolder == empty) {
                gestureJobHolder = K.d_2.O(null, K.V_2.i);
                composer.h0(gestureJobHolder);
            }
            K.b0_2 gestureJob = (K.b0_2) gestureJobHolder;
            Object zoomingHolder = ComposerGroups.nextGroup(composer, false, -393506167);
            if (zoomingHolder == empty) {
                zoomingHolder = K.d_2.O(Boolean.FALSE, K.V_2.i);
                composer.h0(zoomingHolder);
            }
            K.b0_2 zooming = (K.b0_2) zoomingHolder;
            composer.q(false);
            // The thresholds are converted with density.M: 64 for swipe distance, 600 for swipe
            // velocity, 400 for the dismiss drag and 32 for the edge size. The same 32 also sizes
            // the loading indicator.
            float swipeDistance = density.M(64);
            float swipeVelocity = density.M(600);
            K.V0_2 chromeState = chromeVisible;
            float dismissDistance = density.M(400);
            float indicatorSize = 32;
            float edgeSize = density.M(indicatorSize);
            String toolbarPrimaryLabel = t1.i_2.c(2131558875, composer);
            String toolbarSecondaryLabel = t1.i_2.c(2131558869, composer);
            String nextLabel = t1.i_2.c(2131558872, composer);
            String previousLabel = t1.i_2.c(2131558874, composer);
            composer.X(-393414780);
            Object focusHolder = composer.M();
            if (focusHolder == empty) {
                focusHolder = new b0.o_2();
                composer.h0(focusHolder);
            }
            b0.o_2 focusRequester = (b0.o_2) focusHolder;
            Object focusEffectHolder = ComposerGroups.nextGroup(composer, false, -393413009);
            if (focusEffectHolder == empty) {
                focusEffectHolder = new RequestFocusEffect(focusRequester, null);
                composer.h0(focusEffectHolder);
            }
            m3.e_2 focusEffect = (m3.e_2) focusEffectHolder;
            composer.q(false);
            K.d_2.f(composer, unit, focusEffect);
            W.n_2 base = W.n_2.a;
            W.q fillMaxSize = androidx.compose.foundation.layout.c_2.c;
            composer.X(-393408781);
            Object sizeChangeHolder = composer.M();
            if (sizeChangeHolder == empty) {
                // containerSize is handed to StateUpdater(25, …) for the size-change modifier, and
                // the Viewport above is computed from it.
                sizeChangeHolder = new StateUpdater(25, containerSize);
                composer.h0(sizeChangeHolder);
            }
            m3.c_2 onSizeChanged = (m3.c_2) sizeChangeHolder;
            composer.q(false);
            W.q sized = androidx.compose.ui.layout.a_2.e(fillMaxSize, onSizeChanged);
            composer.X(-393404514);
            boolean dismissDistanceChanged = composer.c(dismissDistance);
            Object fadeHolder = composer.M();
            if (dismissDistanceChanged || fadeHolder == empty) {
                fadeHolder = new FadeBehindDrawer(dismissDistance, dragY);
                composer.h0(fadeHolder);
            }
            m3.c_2 onDrawFade = (m3.c_2) fadeHolder;
            composer.q(false);
            W.q faded = androidx.compose.ui.draw.a_2.a(sized, onDrawFade);
            composer.X(-393400656);
            // The semantics block is rebuilt when contentDescription, hasNext or hasPrevious
            // changed, or when a label or the navigate state differs.
            boolean semanticsInvalid = (0x70000 & dirty) == 131072 | (dirty & 0x1c00) == 2048
                    | composer.f(nextLabel) | composer.f(navigateState) | (dirty & 0x380) == 256
                    | composer.f(previousLabel);
            Object semanticsHolder = composer.M();
            if (semanticsInvalid || semanticsHolder == empty) {
                semanticsHolder = new SemanticsLabelApplier(contentDescription, hasNext, nextLabel, hasPrevious,
                        previousLabel, navigateState);
                composer.h0(semanticsHolder);
            }
            m3.c_2 semantics = (m3.c_2) semanticsHolder;
            composer.q(false);
            W.q focusable = androidx.compose.foundation.d_2.a(androidx.compose.ui.focus.a_2.a(
                    androidx.compose.ui.platform.a_2.a(B0.l_2.a(faded, false, semantics), "image_viewer"),
                    focusRequester), true, null);
            composer.X(-393383644);
            // Key handling reads previous, next, navigate and dismiss through their wrapped
            // states, and is rebuilt when one of those state objects differs.
            boolean keysInvalid = composer.f(previousState) | composer.f(navigateState) | composer.f(nextState)
                    | composer.f(dismissState);
            Object keysHolder = composer.M();
            if (keysInvalid || keysHolder == empty) {
                keysHolder = new KeyNavHandler(onInteract, previousState, navigateState, nextState, dismissState);
                composer.h0(keysHolder);
            }
            m3.c_2 onKey = (m3.c_2) keysHolder;
            composer.q(false);
            W.q withKeys = androidx.compose.ui.input.key.a_2.b(focusable, onKey);
            composer.X(-393354100);
            // The gesture handler is rebuilt when any state or value it captures differs,
            // including the scope and the three density-based thresholds.
            boolean gesturesInvalid = composer.f(boundsState) | composer.f(nextState) | composer.f(previousState)
                    | composer.c(edgeSize) | composer.h(scope) | composer.f(dismissState) | composer.c(swipeDistance)
                    | composer.c(swipeVelocity) | composer.f(navigateState);
            Object gesturesHolder = composer.M();
            if (gesturesInvalid || gesturesHolder == empty) {
                gesturesHolder = new ViewerGestureHandler(edgeSize, onInteract, swipeDistance, swipeVelocity,
                        gestureJob, boundsState, dragX, dragY, poseState, nextState, previousState, scope,
                        dismissState, navigateState, zooming, null);
                composer.h0(gesturesHolder);
            }
            m3.e_2 gestures = (m3.e_2) gesturesHolder;
            composer.q(false);
            W.q withGestures = o0.w_2.a(withKeys, unit, gestures);
            W.i_2 center = W.b_2.d;
            s0.F boxPolicy = s.o_2.e(center, false);
            int boxKey = composer.P;
            K.m0_2 boxLocals = composer.m();
            W.q boxMaterialized = W.a_2.d(composer, withGestures);
            u0.k_2.c.getClass();
            u0.i_2 factory = u0.j_2.b;
            composer.b0();
            if (composer.O) {
                composer.l(factory);
            } else {
                composer.k0();
            }
            u0.h_2 setPolicy = u0.j_2.f;
            K.d_2.W(composer, boxPolicy, setPolicy);
            u0.h_2 setLocals = u0.j_2.e;
            K.d_2.W(composer, boxLocals, setLocals);
            u0.h_2 setKey = u0.j_2.g;
            if (composer.O || !n3.j_2.a(composer.M(), boxKey)) {
                j.n_2.k(boxKey, composer, boxKey, setKey);
            }
            u0.h_2 setModifier = u0.j_2.d;
            K.d_2.W(composer, boxMaterialized, setModifier);
            androidx.compose.foundation.layout.a_2 boxScope = androidx.compose.foundation.layout.a_2.a;
            composer.X(-1467424899);
            boolean drawInvalid = composer.h(shownBitmap) | composer.f(bounds);
            Object drawHolder = composer.M();
            if (drawInvalid || drawHolder == empty) {
                // The image is drawn by ActionLambda from the shown bitmap, the bounds, the pose,
                // both drag offsets and pulse. It is rebuilt when the bitmap or bounds change,
                // while pose and drags arrive as states.
                drawHolder = new ActionLambda(shownBitmap, bounds, poseState, dragX, dragY, pulse);
                composer.h0(drawHolder);
            }
            m3.c_2 onDrawImage = (m3.c_2) drawHolder;
            composer.q(false);
            p3.a_2.a(fillMaxSize, onDrawImage, composer, 6);
            composer.X(-1467399452);
            // Without any bitmap, the page shows a broken-image icon once loadFailed is true and a
            // progress indicator before that.
            if (shownBitmap == null) {
                if ((Boolean) loadFailed.getValue()) {
                    composer.X(1755292152);
                    i0.f_2 brokenIcon = K1.f_2.x();
                    String failedLabel = t1.i_2.c(2131558871, composer);
                    long iconTint = d0.s_2.b(0.7F, d0.s_2.c);
                    H.x0_2.a(brokenIcon, failedLabel,
                            androidx.compose.foundation.layout.c_2.i(boxScope.b(base, W.b_2.h), 48), iconTint,
                            composer, 3072, 0);
                    composer.q(false);
                } else {
                    composer.X(1755617311);
                    H.N1_2.a(androidx.compose.foundation.layout.c_2.i(boxScope.b(base, W.b_2.h), indicatorSize),
                            d0.s_2.b(0.8F, d0.s_2.c), 2, 0L, 0, composer, 432, 24);
                    composer.q(false);
                }
            }
            composer.q(false);
            WeakHashMap insetsCache = s.t0_2.v;
            s.o0_2 systemBars = s.b_2.e(composer).k;
            // The overlay box takes the system-bar sides selected by 0x10 | s.c_2.g, plus padding
            // 12.
            int sides = 0x10 | s.c_2.g;
            W.q overlayModifier = androidx.compose.foundation.layout.b_2.i(
                    s.v0_2.a(fillMaxSize, new s.b0_2(systemBars, sides)), 12);
            s0.F overlayPolicy = s.o_2.e(center, false);
            int overlayKey = composer.P;
            K.m0_2 overlayLocals = composer.m();
            W.q overlayMaterialized = W.a_2.d(composer, overlayModifier);
            composer.b0();
            if (composer.O) {
                composer.l(factory);
            } else {
                composer.k0();
            }
            K.d_2.W(composer, overlayPolicy, setPolicy);
            K.d_2.W(composer, overlayLocals, setLocals);
            if (composer.O || !n3.j_2.a(composer.M(), overlayKey)) {
                j.n_2.k(overlayKey, composer, overlayKey, setKey);
            }
            K.d_2.W(composer, overlayMaterialized, setModifier);
            composer.X(1121659729);
            // The header is optional, but the toolbar with ImageViewerButtons is composed on every
            // run. Both fade in and out with chromeState, using a duration of 150.
            if (header != null) {
                androidx.compose.animation.a_2.c((Boolean) chromeState.getValue(), boxScope.b(base, W.b_2.e),
                        l.p_2.a(m.f_2.p(150, 0, null, 6), 2), l.p_2.b(m.f_2.p(150, 0, null, 6), 2), null,
                        S.f_2.b(774724101, new ComposeContentLambda(header, 0), composer), composer, 200064, 16);
            }
            composer.q(false);
            androidx.compose.animation.a_2.c((Boolean) chromeState.getValue(), boxScope.b(base, W.b_2.f),
                    l.p_2.a(m.f_2.p(150, 0, null, 6), 2), l.p_2.b(m.f_2.p(150, 0, null, 6), 2), null,
                    S.f_2.b(-606001408, new ImageViewerButtons(scope, context, resolveRef, item, dismissState, onInteract,
                            toolbarPrimaryLabel, toolbarSecondaryLabel), composer),
                    composer, 200064, 16);
            composer.q(true);
            composer.q(true);
        }
        K.r0 restartScope = composer.u();
        if (restartScope != null) {
            restartScope.d = new ControlsComposable(item, header, hasPrevious, hasNext, resolveMedia,
                    contentDescription, onNavigate, onDismiss, changed);
        }
    }

    /**
     * Resolves the current pose against the bounds with Viewport.resolvePose and starts
     * AnimateClearJob from it towards target. The job already in jobState is cancelled first, and
     * the new one takes its place.
     */
    public static final void animateToPose(kotlinx.coroutines.CoroutineScope scope, K.b0_2 boundsState, K.b0_2 poseState, K.b0_2 jobState,
            ViewerPose target) {
        Viewport bounds = (Viewport) boundsState.getValue();
        ViewerPose clamped = bounds.resolvePose((ViewerPose) poseState.getValue());
        kotlinx.coroutines.Job job = (kotlinx.coroutines.Job) jobState.getValue();
        if (job != null) {
            job.cancel(null);
        }
        jobState.setValue(y3.C_2.v(scope, null, null, new AnimateClearJob(target, bounds, clamped, poseState, null),
                3));
    }

    /**
     * Selectable preview tile for one background pattern, with its label below. The border is 2
     * thick in color a when selected and 1 thick in color A otherwise, and the label color
     * switches between a and s. The padding stays 2 in both cases, so only the border width
     * changes.
     */
    public static final void showStyleItem(BackgroundPattern pattern, int labelRes, boolean selected, W.q modifier,
            m3.a_2 onClick, K.p_2 composer, int changed) {
        composer.Z(1362595699);
        int dirty;
        if ((changed & 6) == 0) {
            dirty = (composer.f(pattern) ? 4 : 2) | changed;
        } else {
            dirty = changed;
        }
        if ((changed & 0x30) == 0) {
            dirty |= composer.d(labelRes) ? 32 : 16;
        }
        if ((changed & 0x180) == 0) {
            dirty |= composer.g(selected) ? 256 : 128;
        }
        if ((changed & 0xc00) == 0) {
            dirty |= composer.f(modifier) ? 2048 : 1024;
        }
        if ((changed & 0x6000) == 0) {
            dirty |= composer.h(onClick) ? 16384 : 8192;
        }
        if ((dirty & 0x2493) == 9362 && composer.D()) {
            composer.R();
        } else {
            DepthStyle style = (DepthStyle) composer.k(ThemeKt.depthStyleLocal);
            B0.g_2 role = new B0.g_2(3);
            W.q selectable = W.a_2.b(modifier, new x.a_2(selected, true, role, onClick));
            float thickness = 2;
            W.q padded = androidx.compose.foundation.layout.b_2.i(selectable, thickness);
            W.g_2 centerHorizontally = W.b_2.q;
            s.w_2 columnPolicy = s.u_2.a(s.k_2.c, centerHorizontally, composer, 48);
            int columnKey = composer.P;
            K.m0_2 columnLocals = composer.m();
            W.q columnMaterialized = W.a_2.d(composer, padded);
            u0.k_2.c.getClass();
            u0.i_2 factory = u0.j_2.b;
            composer.b0();
            if (composer.O) {
                composer.l(factory);
            } else {
                composer.k0();
            }
            K.d_2.W(composer, columnPolicy, u0.j_2.f);
            K.d_2.W(composer, columnLocals, u0.j_2.e);
            u0.h_2 setKey = u0.j_2.g;
            if (composer.O || !n3.j_2.a(composer.M(), columnKey)) {
                j.n_2.k(columnKey, composer, columnKey, setKey);
            }
            K.d_2.W(composer, columnMaterialized, u0.j_2.d);
            W.n_2 base = W.n_2.a;
            W.q fill = androidx.compose.foundation.layout.c_2.a;
            List gradient = style.card.shadows;
            y.d_2 shape = PatternPreview.shape;
            // ShadowUtils.drawLightRim applies the card shadows from the depth style to the
            // preview using the pattern's shape.
            W.q preview = ShadowUtils.drawLightRim(fill, gradient, shape, false);
            if (!selected) {
                thickness = 1;
            }
            long borderColor;
            if (selected) {
                composer.X(-2137640270);
                borderColor = ((H.Z_2) composer.k(H.b0_2.a)).a;
            } else {
                composer.X(-2137639022);
                borderColor = ((H.Z_2) composer.k(H.b0_2.a)).A;
            }
            composer.q(false);
            PatternPreview.show(pattern, m0.c_2.E(preview, thickness, borderColor, shape), composer, dirty & 0xe);
            s.c_2.b(composer, androidx.compose.foundation.layout.c_2.d(base, 6));
            String label = t1.i_2.c(labelRes, composer);
            D0.J_2 labelStyle = ((H.b3_2) composer.k(H.c3_2.a)).o;
            long labelColor;
            if (selected) {
                composer.X(-2137629646);
                labelColor = ((H.Z_2) composer.k(H.b0_2.a)).a;
            } else {
                composer.X(-2137628389);
                labelColor = ((H.Z_2) composer.k(H.b0_2.a)).s;
            }
            composer.q(false);
            H.T2_2.b(label, null, labelColor, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null,
                    labelStyle, composer, 0, 0, 65530);
            composer.q(true);
        }
        K.r0 restartScope = composer.u();
        if (restartScope != null) {
            restartScope.d = new StyleItemRestart(pattern, labelRes, selected, modifier, onClick, changed, 3);
        }
    }

    /**
     * changed 0 lets showSectionLabel compare the text itself.
     */
    public static final void showSectionLabelDefault(String text, K.p_2 composer) {
        showSectionLabel(text, composer, 0);
    }

    /**
     * Passes changed through unchanged, so the caller's bit pairs apply to showCard directly.
     */
    public static final void showCardDelegate(String label, S.a_2 content, K.p_2 composer, int changed) {
        showCard(label, content, composer, changed);
    }
}
