package app.chat2;

/** A message the update section shows in a dialog after a manual check: a string resource and its arguments. */
public class UpdatePrompt {
    public final int message;
    public final Object[] args;

    public UpdatePrompt(int message, Object... args) {
        this.message = message;
        this.args = args;
    }
}
