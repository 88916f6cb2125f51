package app.chat.ui;

/** Button texts (composable RowScope bodies): the P2P settings buttons (wrapped by PreviewLambdas) and dialog buttons. */
public final class ButtonLabels implements m3.f_2 {
    public static final ButtonLabels saveButton = new ButtonLabels(R.string.p2p_save);
    public static final ButtonLabels clearTranscriptButton = new ButtonLabels(R.string.p2p_clear_transcript);
    public static final ButtonLabels sendLogoButton = new ButtonLabels(R.string.p2p_send_logo);
    public static final ButtonLabels copy = new ButtonLabels(R.string.chat_context_copy);
    public static final ButtonLabels share = new ButtonLabels(R.string.widget_msg_share);
    public static final ButtonLabels close = new ButtonLabels(R.string.update_panel_close);
    public static final ButtonLabels openSettings = new ButtonLabels(R.string.button_open_settings);
    public static final ButtonLabels allow = new ButtonLabels(R.string.button_allow);
    public static final ButtonLabels install = new ButtonLabels(R.string.button_install);
    public static final ButtonLabels later = new ButtonLabels(R.string.button_later);
    public static final ButtonLabels ok = new ButtonLabels(R.string.button_ok);
    /** No text: the body of MessageMetaContent's "message-meta" placeholder, which only reserves room. */
    public static final ButtonLabels shared = new ButtonLabels("");
    /** ComposableCache's OutlinedButton and Button bodies (MultiPartComposable: copy, share). */
    public static final ButtonLabels outlinedButtonText = copy;
    public static final ButtonLabels buttonText = share;
    /** SettingsComposables' Button and OutlinedButton bodies (the "Direct link" card; read nowhere). */
    public static final ButtonLabels buttonPreview = new ButtonLabels(R.string.uplink_title), outlinedButtonPreview = new ButtonLabels(R.string.uplink_subtitle);
    /** PreviewLambdas2's update-panel button bodies (read nowhere). */
    public static final ButtonLabels fourthButton = new ButtonLabels(R.string.update_available), fifthButton = install, sixthButton = new ButtonLabels(R.string.update_panel_close);

    public final String text;
    public final int res;
    /** This label as a composable lambda. */
    public final S.a_2 content;

    private ButtonLabels(String text) {
        this(text, 0);
    }

    private ButtonLabels(int res) {
        this("", res);
    }

    private ButtonLabels(String text, int res) {
        this.text = text;
        this.res = res;
        this.content = new S.a_2(text.hashCode() + res, this, false);
    }

    @Override
    public Object d(Object scope, Object composerArg, Object changedArg) {
        K.p_2 composer = (K.p_2) composerArg;
        if (text.isEmpty() && res == 0) {
            return Z2.z_2.a;
        }
        if ((((Number) changedArg).intValue() & 17) != 16 || !composer.D()) {
            H.T2_2.b(res != 0 ? t1.i_2.c(res, composer) : text, null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer, 0, 0, 131070);
        } else {
            composer.R();
        }
        return Z2.z_2.a;
    }
}
