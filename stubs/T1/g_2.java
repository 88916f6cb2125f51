// Stand-in: obfuscated name for com.google.android.datatransport.runtime.backends.TransportBackend (of = the real one seen as a Q1.d_2).
package T1;

import com.google.android.datatransport.runtime.EventInternal;
import com.google.android.datatransport.runtime.backends.BackendRequest;
import com.google.android.datatransport.runtime.backends.BackendResponse;
import com.google.android.datatransport.runtime.backends.TransportBackend;

public interface g_2 extends TransportBackend {
    static g_2 of(TransportBackend b) {
        return b == null ? null : new Q1.d_2() {
            @Override public EventInternal decorate(EventInternal e) { return b.decorate(e); }
            @Override public BackendResponse send(BackendRequest r) { return b.send(r); }
        };
    }
}
