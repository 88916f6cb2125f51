package app.chat.ui;

/** The P2P settings dialog's texts under the names showChatSettings uses (held by PreviewLambdas). */
public final class SettingsSingletons {
    public static final S.a_2 nameLabel = PreviewLambdas.firstLabel;
    public static final S.a_2 peerLabel = PreviewLambdas.secondLabel;
    public static final S.a_2 portLabel = PreviewLambdas.thirdLabel;
    public static final S.a_2 portPlaceholder = PreviewLambdas.fourthLabel;
    public static final S.a_2 remotePortLabel = PreviewLambdas.fifthLabel;
    public static final S.a_2 remotePortPlaceholder = PreviewLambdas.sixthLabel;
    public static final S.a_2 saveLabel = PreviewLambdas.saveButton;
    public static final S.a_2 primaryActionLabel = PreviewLambdas.clearTranscriptButton;
    public static final S.a_2 secondaryActionLabel = PreviewLambdas.sendLogoButton;

    private SettingsSingletons() {}
}
