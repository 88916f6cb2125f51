// Stand-in: obfuscated name for okhttp3.internal.platform.Platform (a = Platform.get(); g = getStackTraceForCloseable("response.body().close()")).
package c4;

public final class n_2 {
    public static final n_2 a = new n_2();

    public Object g() { return okhttp3.internal.platform.Platform.Companion.get().getStackTraceForCloseable("response.body().close()"); }
}
