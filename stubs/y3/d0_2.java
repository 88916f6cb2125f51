// Stand-in: obfuscated receiver of a Throwable callback reference (a = the call); library class not identified.
package y3;

public interface d0_2 {
    void a(Throwable cause);
}
