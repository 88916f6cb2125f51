// Stand-in: obfuscated name for datatransport's CctTransportBackend (package-private there; a = decorate).
package Q1;

public interface d_2 extends T1.g_2 {
    default com.google.android.datatransport.runtime.EventInternal a(com.google.android.datatransport.runtime.EventInternal event) { return decorate(event); }
}
