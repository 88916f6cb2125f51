/*
 * Further static composable lambda holders for buttons and a label, created once at class load and
 * shared by reference.
 */
package app.chat.ui;

public abstract class PreviewLambdas2 {
    public static final S.a_2 fourthButton = new S.a_2(140414829, ButtonLabels.fourthButton, false);

    public static final S.a_2 seventhLabel = new S.a_2(-2113895208, FieldLabelContent.seventhLabel, false);

    public static final S.a_2 fifthButton = new S.a_2(-1567866928, ButtonLabels.fifthButton, false);

    public static final S.a_2 sixthButton = new S.a_2(-305390055, ButtonLabels.sixthButton, false);

    /** The update sheet's buttons: install when an update is available, otherwise close. */
    public static final S.a_2 connectedButtonContent = ButtonLabels.install.content;

    /**
     * Built from a text helper with the close string resource, then wrapped under its own fixed
     * key.
     */
    public static final S.a_2 unavailableButtonContent = ComposableStubs.text(3, R.string.update_panel_close).lambda(-1905371470);
}
