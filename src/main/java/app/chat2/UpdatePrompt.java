package app.chat2;

/** A message the update section shows in a dialog after a manual check. */
public class UpdatePrompt {
    public final String message;

    public UpdatePrompt(String message) {
        this.message = message;
    }
}
