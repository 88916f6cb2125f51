// Stand-in: obfuscated name for datatransport's jobscheduling.Uploader (type only; the real library builds its own).
package Y1;

public class j_2 {
}
