/*
 * Combines two actions into one that runs first and then second. Every kind branch makes the same
 * two calls, so kind does not change the result.
 */
package app.chat.ui;

import m3.a_2;
import Z2.z_2;

public final class PairAction implements a_2 {
    public final a_2 first;
    public final a_2 second;
    public final int kind;

    public PairAction(a_2 first, a_2 second, int kind) {
        this.kind = kind;
        this.first = first;
        this.second = second;
    }

    @Override
    public Object a() {
        switch (kind) {
            case 0:
                a_2 action0 = this.first;
                action0.a();
                a_2 action1 = this.second;
                action1.a();
                return z_2.a;
            case 1:
                a_2 action2 = this.first;
                action2.a();
                a_2 action3 = this.second;
                action3.a();
                return z_2.a;
            case 2:
                a_2 action4 = this.first;
                action4.a();
                a_2 action5 = this.second;
                action5.a();
                return z_2.a;
            case 3:
                a_2 action6 = this.first;
                action6.a();
                a_2 action7 = this.second;
                action7.a();
                return z_2.a;
            default:
                a_2 action8 = this.first;
                action8.a();
                a_2 action9 = this.second;
                action9.a();
                return z_2.a;
        }
    }

}
