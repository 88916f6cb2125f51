// Stand-in: obfuscated name for datatransport's WorkScheduler interface (type only).
package X1;

public interface b_2 {
}
