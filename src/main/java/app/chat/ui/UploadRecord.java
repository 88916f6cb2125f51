/*
 * Each label is built once at class load from a ComposableStubs text entry and a fixed key passed
 * to lambda. The tab labels pass 3 as the first argument and the field labels pass 2.
 */
package app.chat.ui;

/** The sign-in form's composable labels (SettingsScreenContent): the two mode tabs and the field labels. */
public final class UploadRecord {
    public static final S.a_2 loginTabActive = ComposableStubs.text(3, R.string.log_in).lambda(-1216021453);
    /**
     * The inactive tab labels are the same objects as the active ones, so both tab states show the
     * same content.
     */
    public static final S.a_2 loginTabInactive = loginTabActive;
    public static final S.a_2 registerTabActive = ComposableStubs.text(3, R.string.session_register).lambda(1129311740);
    public static final S.a_2 registerTabInactive = registerTabActive;
    public static final S.a_2 loginFieldLabel = ComposableStubs.text(2, R.string.field_login).lambda(-1707453285);
    public static final S.a_2 nameFieldLabel = ComposableStubs.text(2, R.string.field_name).lambda(1469581884);
    public static final S.a_2 passwordFieldLabel = ComposableStubs.text(2, R.string.field_password).lambda(-648381091);
    public static final S.a_2 extraPasswordFieldLabel = ComposableStubs.text(2, R.string.field_extra_password).lambda(-1345137762);

    private UploadRecord() {}
}
