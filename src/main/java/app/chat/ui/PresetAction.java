/*
 * Runs a prerequisite action and then hands a preset value to target.g, chosen by kind. Kinds 0, 5
 * and 6 and the default parse "15m", "1h", "evening" and "tomorrow" through
 * MessageComposables.parseScheduleTime. Kinds 1 and 3 pass false, and kinds 2 and 4 pass true.
 */
package app.chat.ui;

import m3.a_2;
import m3.c_2;
import Z2.z_2;

public final class PresetAction implements a_2 {
    public final a_2 prerequisite;
    public final c_2 target;
    public final int kind;

    public PresetAction(a_2 prerequisite, c_2 target, int kind) {
        this.kind = kind;
        this.prerequisite = prerequisite;
        this.target = target;
    }

    @Override
    public Object a() {
        switch (kind) {
            case 0:
                a_2 prep0 = this.prerequisite;
                prep0.a();
                this.target.g(MessageComposables.parseScheduleTime("15m"));
                break;
            case 1:
                a_2 prep1 = this.prerequisite;
                prep1.a();
                this.target.g(Boolean.valueOf(false));
                break;
            case 2:
                a_2 prep2 = this.prerequisite;
                prep2.a();
                this.target.g(Boolean.valueOf(true));
                break;
            case 3:
                a_2 prep3 = this.prerequisite;
                prep3.a();
                this.target.g(Boolean.valueOf(false));
                break;
            case 4:
                a_2 prep4 = this.prerequisite;
                prep4.a();
                this.target.g(Boolean.valueOf(true));
                break;
            case 5:
                a_2 prep5 = this.prerequisite;
                prep5.a();
                this.target.g(MessageComposables.parseScheduleTime("1h"));
                break;
            case 6:
                a_2 prep6 = this.prerequisite;
                prep6.a();
                this.target.g(MessageComposables.parseScheduleTime("evening"));
                break;
            default:
                a_2 prep7 = this.prerequisite;
                prep7.a();
                this.target.g(MessageComposables.parseScheduleTime("tomorrow"));
                break;
        }
        return z_2.a;
    }

}
