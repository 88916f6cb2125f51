// Stand-in: obfuscated name for datatransport's jobscheduling.WorkInitializer (type only; the real library builds its own).
package Y1;

public class k_2 {
}
