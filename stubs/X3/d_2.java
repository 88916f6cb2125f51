// Stand-in: obfuscated name for okhttp3.internal.concurrent.TaskRunner (h = INSTANCE, LOGGER = its logger).
package X3;

import java.util.logging.Logger;
import okhttp3.internal.concurrent.TaskRunner;

public final class d_2 {
    public static final TaskRunner h = TaskRunner.INSTANCE;
    public static final Logger LOGGER = TaskRunner.Companion.getLogger();
}
