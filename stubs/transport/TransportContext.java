// Stand-in: invented name for datatransport's AutoValue_TransportContext (backend name, extras, priority).
package transport;

import com.google.android.datatransport.Priority;

public final class TransportContext extends S1.j_2 {
    public TransportContext(String backendName, byte[] extras, Priority priority) {
        super(backendName, extras, priority);
    }
}
