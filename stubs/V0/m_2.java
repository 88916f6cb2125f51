// Stand-in: obfuscated name for androidx.core.app.NotificationCompat.Builder (fields applied on a() = build).
package V0;

import android.app.Notification;
import android.app.PendingIntent;
import android.content.Context;
import androidx.core.app.NotificationCompat;
import java.util.ArrayList;

public final class m_2 {
    public final NotificationCompat.Builder r;
    public final Notification w = new Notification();
    public final ArrayList<P_2> c = new ArrayList<>();
    public CharSequence e;
    public PendingIntent g;
    public PendingIntent h;
    public String p;
    public boolean x;
    private int flags;
    private r_2 style;

    public m_2(Context context, String channelId) { r = new NotificationCompat.Builder(context, channelId); }

    public static CharSequence b(CharSequence text) {
        return text != null && text.length() > 5120 ? text.subSequence(0, 5120) : text;
    }

    public final void c(int flag, boolean on) { flags = on ? flags | flag : flags & ~flag; }

    public final void d(r_2 style) { this.style = style; }

    /**
     * Only w's icon and the ongoing and high-priority bits from c reach the result; the library's
     * builder applies every flag that was set.
     */
    public final Notification a() {
        r.setSmallIcon(w.icon).setContentTitle(e).setContentIntent(g).setCategory(p).setSilent(x);
        if (h != null) r.setFullScreenIntent(h, (flags & Notification.FLAG_HIGH_PRIORITY) != 0);
        r.setOngoing((flags & Notification.FLAG_ONGOING_EVENT) != 0);
        for (P_2 person : c) r.addPerson(person.r());
        if (style != null) r.setStyle(style.s());
        return r.build();
    }
}
