package app.chat;

/** The user's chosen colour mode. */
public enum ThemeMode {
    /**
     * Ordinals follow this order, with Auto as 0.
     */
    Auto, Light, Dark
}
