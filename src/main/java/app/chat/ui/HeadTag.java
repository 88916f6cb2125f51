/*
 * A W.p_2 subclass whose toString returns "<Head>" when kind is 1 and the superclass text for any
 * other kind.
 */
package app.chat.ui;

public final class HeadTag extends W.p_2 {
    public final int kind;

    public HeadTag(int n) {
        this.kind = n;
    }

    @Override
    public String toString() {
        switch (this.kind) {
            default: {
                return super.toString();
            }
            case 1: 
        }
        return "<Head>";
    }
}
