package app.chat.ui;

/** Title and message of the dialog that asks for the install-packages permission. */
public final class InstallDialogSingletons {
    public static final S.a_2 title = new S.a_2(-1271803520, new DialogText("Allow installing updates"), false);
    public static final S.a_2 text = new S.a_2(1606442943, new DialogText(
            "To install updates, allow this app to install unknown apps in the system settings."), false);

    private InstallDialogSingletons() {}
}
