package app.chat;

/** Sound themes for the chat effects. */
public enum SoundTheme {
    /**
     * For effect sounds Custom plays Classic; only previews use the file.
     */
    Classic, Soft, Terminal,
    /** A user-chosen sound file. */
    Custom
}
