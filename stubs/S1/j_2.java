// Stand-in: obfuscated name for com.google.android.datatransport.runtime.TransportContext (a = backend name).
package S1;

import com.google.android.datatransport.Priority;
import com.google.android.datatransport.runtime.TransportContext;

public class j_2 extends TransportContext {
    public final String a;
    private final byte[] b;
    private final Priority c;

    /**
     * There are no null checks here, while the library's builder rejects a null backend name or
     * priority.
     */
    public j_2(String backendName, byte[] extras, Priority priority) {
        a = backendName;
        b = extras;
        c = priority;
    }

    @Override
    public String getBackendName() {
        return a;
    }

    @Override
    public byte[] getExtras() {
        return b;
    }

    @Override
    public Priority getPriority() {
        return c;
    }
}
