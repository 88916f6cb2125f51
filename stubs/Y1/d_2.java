// Stand-in: obfuscated name for datatransport's jobscheduling.JobInfoScheduler (type only; the real library builds its own).
package Y1;

import android.content.Context;

public class d_2 {
    private final Context context;
    private final Z1.d_2 eventStore;
    private final b_2 config;

    public d_2(Context context, Z1.d_2 eventStore, b_2 config) {
        this.context = context;
        this.eventStore = eventStore;
        this.config = config;
    }
}
