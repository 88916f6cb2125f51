package app.common;

import app.chat2.CloudSession;
import app.chat2.CloudUser;

/** Small shared helpers: range clamps, Compose key and size values, the emoji font provider and user naming. */
public final class ConnectionStrings {
    private ConnectionStrings() {}

    /** The presence dot shown before the online/offline label. */
    public static String onlineIndicator(boolean online) {
        return c4.l_2.Y(online);
    }

    public static String formatStatus(boolean online) {
        return c4.l_2.Y(online);
    }

    public static int clamp(int value, int min, int max) {
        return kotlin.ranges.RangesKt.coerceIn(value, min, max);
    }

    public static int coerceIn(int value, int min, int max) {
        return kotlin.ranges.RangesKt.coerceIn(value, min, max);
    }

    public static float coerceIn(float value, float min, float max) {
        return kotlin.ranges.RangesKt.coerceIn(value, min, max);
    }

    public static kotlin.coroutines.CoroutineContext plus(kotlin.coroutines.CoroutineContext a,
            kotlin.coroutines.CoroutineContext b) {
        return a.plus(b);
    }

    /** The Compose key of an Android key code. */
    public static long mapKeyCode(int nativeKeyCode) {
        return c4.l_2.e(nativeKeyCode);
    }

    /** A packed IntSize. */
    public static long size(int width, int height) {
        return c4.l_2.d(width, height);
    }

    /** The downloadable emoji font config, or null when the device has no provider. */
    public static k1.n_2 findFontProvider(android.content.Context context) {
        androidx.emoji2.text.FontRequestEmojiCompatConfig config = androidx.emoji2.text.DefaultEmojiCompatConfig.create(context);
        return config == null ? null : new k1.n_2(config);
    }

    /** The alias when it is not blank, else the name. */
    public static String displayName(CloudUser user) {
        String alias = user.alias;
        return alias != null && !kotlin.text.StringsKt.isBlank(alias) ? alias : user.name;
    }

    public static String buildSessionKey(CloudSession session) {
        return AppHelpers.buildSessionKey(session);
    }
}
