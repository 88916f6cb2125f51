// Stand-in: obfuscated-package name for the cache of Icons.AutoMirrored.Filled.ArrowBack (a).
package m0;

public final class ArrowBackKt {
    public static i0.ImageVector a;

    private ArrowBackKt() {}
}
