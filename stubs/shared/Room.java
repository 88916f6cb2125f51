// Stand-in: invented name for okhttp3.TlsVersion.forJavaName (hands on to it).
package shared;

public final class Room {
    private Room() {}

    public static okhttp3.TlsVersion tlsVersionFor(String javaName) { return okhttp3.TlsVersion.Companion.forJavaName(javaName); }
}
