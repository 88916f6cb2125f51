// Stand-in: obfuscated name for com.google.android.datatransport.runtime.scheduling.jobscheduling.SchedulerConfig.
package Y1;

import com.google.android.datatransport.runtime.scheduling.jobscheduling.SchedulerConfig;

public abstract class b_2 extends SchedulerConfig {
}
