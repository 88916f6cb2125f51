/*
 * Provides nine shared composable bodies, none of which take arguments, that draw fixed texts for
 * peer connection fields. They are a title and a subtitle from string resources, literal labels
 * for display name, peer address, peer port and listen port, the value 4747 shown twice, and a
 * fallback icon. Each instance holds only its variant, so every rendering choice lives in the
 * switch in e. The static block creates each instance once, and the numbered aliases that follow
 * point at the same objects, so an alias and its original are equal by reference.
 */
package app.chat.ui;

public final class FieldLabelContent implements m3.e_2 {
    public static final FieldLabelContent defaultListenPortLabel;
    public static final FieldLabelContent defaultPortLabel;
    public static final FieldLabelContent displayNameLabel;
    public static final FieldLabelContent fallbackLabel;
    public static final FieldLabelContent listenPortLabel;
    public static final FieldLabelContent peerAddressLabel;
    public static final FieldLabelContent peerPortLabel;
    public static final FieldLabelContent subtitle;
    public static final FieldLabelContent title;
    /**
     * Picks what e draws: values 0 to 7 draw a text, and any other value draws the icon after the
     * switch.
     */
    public final int variant;

    static {
        title = new FieldLabelContent(0);
        subtitle = new FieldLabelContent(1);
        displayNameLabel = new FieldLabelContent(2);
        peerAddressLabel = new FieldLabelContent(3);
        peerPortLabel = new FieldLabelContent(4);
        defaultPortLabel = new FieldLabelContent(5);
        listenPortLabel = new FieldLabelContent(6);
        defaultListenPortLabel = new FieldLabelContent(7);
        fallbackLabel = new FieldLabelContent(8);
    }

    // The names the composable-singleton holders (PreviewLambdas, PreviewLambdas2) use, in source order.
    public static final FieldLabelContent firstLabel = displayNameLabel;
    public static final FieldLabelContent secondLabel = peerAddressLabel;
    public static final FieldLabelContent thirdLabel = peerPortLabel;
    public static final FieldLabelContent fourthLabel = defaultPortLabel;
    public static final FieldLabelContent fifthLabel = listenPortLabel;
    public static final FieldLabelContent sixthLabel = defaultListenPortLabel;
    public static final FieldLabelContent seventhLabel = fallbackLabel;

    /**
     * The constructor is public, so other instances can be created; an instance with a variant of
     * 8 or above behaves like fallbackLabel.
     */
    public FieldLabelContent(int variant) {
        this.variant = variant;
    }

    @Override
    public final Object e(Object composerArg, Object changedArg) {
        switch (this.variant) {
            case 0: {
                K.p_2 composer = (K.p_2) composerArg;
                // The text is drawn only when the low two bits of the changed mask differ from 2
                // or composer.D() is false. A mask of 2 with D() true goes to composer.R() and
                // draws nothing; a mask of 0 or 1 always draws.
                if ((((Number) changedArg).intValue() & 3) != 2 || !composer.D()) {
                    // Cases 0 and 1 fetch their text with t1.i_2.c and a resource id; cases 2 to 7
                    // pass literal strings instead.
                    H.T2_2.b(t1.i_2.c(2131558793, composer), null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer, 0, 0, 131070);
                } else {
                    composer.R();
                }
                return Z2.z_2.a;
            }
            case 1: {
                K.p_2 composer = (K.p_2) composerArg;
                if ((((Number) changedArg).intValue() & 3) != 2 || !composer.D()) {
                    H.T2_2.b(t1.i_2.c(2131558791, composer), null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer, 0, 0, 131070);
                } else {
                    composer.R();
                }
                return Z2.z_2.a;
            }
            case 2: {
                K.p_2 composer = (K.p_2) composerArg;
                if ((((Number) changedArg).intValue() & 3) != 2 || !composer.D()) {
                    // Cases 2, 3, 4 and 6 pass 6 in this argument slot, while cases 0, 1, 5 and 7
                    // pass 0.
                    H.T2_2.b("display name", null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer, 6, 0, 131070);
                } else {
                    composer.R();
                }
                return Z2.z_2.a;
            }
            case 3: {
                K.p_2 composer = (K.p_2) composerArg;
                if ((((Number) changedArg).intValue() & 3) != 2 || !composer.D()) {
                    H.T2_2.b("peer — MagicDNS name or 100.x address", null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer, 6, 0, 131070);
                } else {
                    composer.R();
                }
                return Z2.z_2.a;
            }
            case 4: {
                K.p_2 composer = (K.p_2) composerArg;
                if ((((Number) changedArg).intValue() & 3) != 2 || !composer.D()) {
                    H.T2_2.b("peer port", null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer, 6, 0, 131070);
                } else {
                    composer.R();
                }
                return Z2.z_2.a;
            }
            case 5: {
                K.p_2 composer = (K.p_2) composerArg;
                if ((((Number) changedArg).intValue() & 3) != 2 || !composer.D()) {
                    // Cases 5 and 7 draw the same literal 4747 and differ only in the field that
                    // names them: defaultPortLabel or defaultListenPortLabel.
                    H.T2_2.b("4747", null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer, 0, 0, 131070);
                } else {
                    composer.R();
                }
                return Z2.z_2.a;
            }
            case 6: {
                K.p_2 composer = (K.p_2) composerArg;
                if ((((Number) changedArg).intValue() & 3) != 2 || !composer.D()) {
                    H.T2_2.b("listen port", null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer, 6, 0, 131070);
                } else {
                    composer.R();
                }
                return Z2.z_2.a;
            }
            case 7: {
                K.p_2 composer = (K.p_2) composerArg;
                if ((((Number) changedArg).intValue() & 3) != 2 || !composer.D()) {
                    H.T2_2.b("4747", null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer, 0, 0, 131070);
                } else {
                    composer.R();
                }
                return Z2.z_2.a;
            }
        }
        // This point is reached for variant 8, fallbackLabel, and for any value outside 0 to 7. It
        // draws the icon from c4.l_2.K() instead of a text, with a resource string as the second
        // argument.
        K.p_2 composer = (K.p_2) composerArg;
        if ((((Number) changedArg).intValue() & 3) != 2 || !composer.D()) {
            H.x0_2.a(c4.l_2.K(), t1.i_2.c(2131558787, composer), null, 0L, composer, 0, 12);
        } else {
            composer.R();
        }
        return Z2.z_2.a;
    }
}
