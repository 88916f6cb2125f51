/*
 * Each title is an S.a_2 built once, with a fixed key, around a DialogText of a string resource.
 */
package app.chat.ui;

/** Titles of the diagnostics and copyable-text dialogs. */
public final class DialogSingletons {
    public static final S.a_2 diagnosticsTitle = new S.a_2(-1390012146, new DialogText(R.string.settings_diagnostics), false);
    public static final S.a_2 textDialogTitle = new S.a_2(1130459232, new DialogText(R.string.dialog_text_title), false);

    private DialogSingletons() {}
}
