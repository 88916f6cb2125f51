// Stand-in: obfuscated name for androidx.core.app.NotificationCompat.CallStyle (type 1 incoming, 2 ongoing).
package V0;

import android.app.PendingIntent;
import androidx.core.app.NotificationCompat;

public final class r_2 {
    private final int type;
    private final P_2 person;
    private final PendingIntent hangUp, decline, answer;

    public r_2(int type, P_2 person, PendingIntent hangUp, PendingIntent decline, PendingIntent answer) {
        this.type = type;
        this.person = person;
        this.hangUp = hangUp;
        this.decline = decline;
        this.answer = answer;
    }

    /**
     * Any type but 1 gives an ongoing call, so the library's type 3, screening, is never built.
     */
    public final NotificationCompat.CallStyle s() {
        return type == 1 ? NotificationCompat.CallStyle.forIncomingCall(person.r(), decline, answer)
                : NotificationCompat.CallStyle.forOngoingCall(person.r(), hangUp);
    }
}
