// Stand-in: obfuscated name for com.google.android.datatransport.runtime.time.UptimeClock.
package e2;

import com.google.android.datatransport.runtime.time.UptimeClock;

public class g_2 extends UptimeClock {
}
