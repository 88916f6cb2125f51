// Stand-in: obfuscated name for Firebase's DelegatingScheduledExecutorService (package-private there; d = the delegate executor).
package D2;

public final class f_2 {
    public final java.util.concurrent.ExecutorService d;

    public f_2(java.util.concurrent.ExecutorService d) { this.d = d; }
}
