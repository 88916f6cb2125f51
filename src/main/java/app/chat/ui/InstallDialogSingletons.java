package app.chat.ui;

/** Title and message of the dialog that asks for the install-packages permission. */
public final class InstallDialogSingletons {
    public static final S.a_2 title = new S.a_2(-1271803520, new DialogText(R.string.update_install_title), false);
    public static final S.a_2 text = new S.a_2(1606442943, new DialogText(R.string.update_install_message), false);

    private InstallDialogSingletons() {}
}
