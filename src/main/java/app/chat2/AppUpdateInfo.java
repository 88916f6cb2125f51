/*
 * Holds one update offer read from the server manifest: a version code and name, the download url,
 * and an optional lowercase SHA-256 text. Two offers with the same four values are equal and hash
 * alike.
 */
package app.chat2;

import app.common.StringUtils;
import kotlin.jvm.internal.Intrinsics;

public final class AppUpdateInfo {
    public final long versionCode;
    public final String versionName;
    public final String url;
    /**
     * Null when the manifest gave no usable hash; equals accepts that, and hashCode adds 0 for it.
     */
    public final String sha256;

    public AppUpdateInfo(long j2, String str, String str2, String str3) {
        this.versionCode = j2;
        this.versionName = str;
        this.url = str2;
        this.sha256 = str3;
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof AppUpdateInfo)) {
            return false;
        }
        AppUpdateInfo info = (AppUpdateInfo) other;
        return this.versionCode == info.versionCode && Intrinsics.areEqual(this.versionName, info.versionName) && Intrinsics.areEqual(this.url, info.url) && Intrinsics.areEqual(this.sha256, info.sha256);
    }

    @Override
    public final int hashCode() {
        // Folds versionCode, then versionName, then url, multiplying by 31 at each step; the order
        // matters, since swapping name and url yields a different hash.
        int iCombine2 = StringUtils.combine(this.url, StringUtils.combine(this.versionName, Long.hashCode(this.versionCode) * 31, 31), 31);
        String str = this.sha256;
        return iCombine2 + (str == null ? 0 : str.hashCode());
    }

    @Override
    public final String toString() {
        return StringUtils.appendClosing(new StringBuilder("AppUpdateInfo(versionCode=").append(this.versionCode).append(", versionName=").append(this.versionName)
                .append(", url=").append(this.url).append(", sha256="), this.sha256, ")");
    }
}
