/*
 * Holds shared composable lambdas for settings screens as static fields. The four fields declared
 * without initializers are built in the static block from ButtonLabels and FieldLabelContent
 * singletons. The others reuse entries from PreviewLambdas2, ButtonLabels and ComposableStubs, so
 * pairs such as rowActionContent and secondaryUpdateContent refer to the same object.
 */
package app.chat.ui;

public abstract class SettingsComposables {
    public static final S.a_2 defaultPortLambda;
    public static final S.a_2 listenPortLambda;
    public static final S.a_2 peerCardLambda;
    public static final S.a_2 peerPortLambda;
    /**
     * Field initializers and the static block run in source order, so these fields are set before
     * the four lambdas built in the static block.
     */
    public static final S.a_2 rowActionContent = PreviewLambdas2.seventhLabel, secondaryUpdateContent = rowActionContent;
    public static final S.a_2 updateActionContent = ButtonLabels.install.content, confirmButtonContent = ButtonLabels.allow.content;
    public static final S.a_2 inputButtonContent = ComposableStubs.text(3, R.string.action_save).lambda(2569629);
    public static final S.a_2 clearText = ComposableStubs.text(3, R.string.action_clear).lambda(65193517), inputExtraButtonContent = clearText;

    static {
        ButtonLabels buttonPreview = ButtonLabels.buttonPreview;
        peerCardLambda = new S.a_2(1857423329, buttonPreview, false);
        ButtonLabels outlinedButtonPreview = ButtonLabels.outlinedButtonPreview;
        peerPortLambda = new S.a_2(-337805537, outlinedButtonPreview, false);
        FieldLabelContent title = FieldLabelContent.title;
        defaultPortLambda = new S.a_2(-137491270, title, false);
        FieldLabelContent subtitle = FieldLabelContent.subtitle;
        listenPortLambda = new S.a_2(912377945, subtitle, false);
    }
}
