// Stand-in: obfuscated name for datatransport's EventStore interface (type only).
package Z1;

public interface d_2 {
}
