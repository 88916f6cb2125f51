/*
 * Static composable lambda holders for field labels and buttons. Each is built once at class load
 * from shared content objects and a fixed integer key, so callers reuse the same instances across
 * compositions.
 */
package app.chat.ui;

public abstract class PreviewLambdas {
    public static final S.a_2 firstLabel = new S.a_2(-586998396, FieldLabelContent.firstLabel, false);

    public static final S.a_2 secondLabel = new S.a_2(1506245179, FieldLabelContent.secondLabel, false);

    public static final S.a_2 thirdLabel = new S.a_2(-1933869464, FieldLabelContent.thirdLabel, false);

    public static final S.a_2 fourthLabel = new S.a_2(-732728121, FieldLabelContent.fourthLabel, false);

    public static final S.a_2 fifthLabel = new S.a_2(848311007, FieldLabelContent.fifthLabel, false);

    public static final S.a_2 sixthLabel = new S.a_2(-201060994, FieldLabelContent.sixthLabel, false);

    /**
     * The three button entries follow the same pattern, using ButtonLabels content.
     */
    public static final S.a_2 saveButton = new S.a_2(-1596613542, ButtonLabels.saveButton, false);

    public static final S.a_2 clearTranscriptButton = new S.a_2(1295002499, ButtonLabels.clearTranscriptButton, false);

    public static final S.a_2 sendLogoButton = new S.a_2(1694261626, ButtonLabels.sendLogoButton, false);
}
