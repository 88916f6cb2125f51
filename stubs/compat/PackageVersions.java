// Stand-in: invented name for androidx.core.content.pm.PackageInfoCompat (versionCode = getLongVersionCode).
package compat;

import android.content.pm.PackageInfo;
import androidx.core.content.pm.PackageInfoCompat;

public final class PackageVersions {
    public static long versionCode(PackageInfo info) { return PackageInfoCompat.getLongVersionCode(info); }
}
