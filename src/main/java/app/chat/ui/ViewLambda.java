/*
 * Repeats one of two MessageComposables calls with a stored long argument: kind 0 calls
 * typingDots, and any other kind calls dateLabel.
 */
package app.chat.ui;

public final class ViewLambda implements m3.e_2 {
    public final int kind;
    public final long argument;
    public final int changedBits;

    public ViewLambda(long argument, int changedBits, int kind) {
        this.kind = kind;
        this.argument = argument;
        this.changedBits = changedBits;
    }

    @Override
    public final Object e(Object p0, Object p1) {
        int kind = this.kind;
        K.p_2 composer = (K.p_2) p0;
        ((Number) p1).intValue();
        // Both branches pass changedBits | 1 through K.d_2.a0, and p1's value is unused.
        switch (kind) {
            case 0:
                MessageComposables.typingDots(this.argument, composer, K.d_2.a0(this.changedBits | 1));
                break;
            default:
                MessageComposables.dateLabel(this.argument, composer, K.d_2.a0(this.changedBits | 1));
                break;
        }
        return Z2.z_2.a;
    }
}
