// Stand-in: invented name for com.google.firebase.installations.time.SystemClock (hands on to it).
package h2;

import com.google.firebase.installations.time.Clock;
import com.google.firebase.installations.time.SystemClock;

public final class AppContext implements Clock {
    public static AppContext instance;

    @Override
    public long currentTimeMillis() {
        return SystemClock.getInstance().currentTimeMillis();
    }
}
