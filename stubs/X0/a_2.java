// Stand-in: obfuscated name for androidx.core.content.pm.PackageInfoCompat (b = getLongVersionCode).
package X0;

public final class a_2 {
    private a_2() {}

    public static long b(android.content.pm.PackageInfo info) { return androidx.core.content.pm.PackageInfoCompat.getLongVersionCode(info); }
}
