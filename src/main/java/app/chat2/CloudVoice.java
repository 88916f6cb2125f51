/*
 * Immutable value pairing a voice note's data URL with its length in seconds; equality, hash and
 * text form all come from just these two fields.
 */
package app.chat2;

import n3.Intrinsics;

public final class CloudVoice {
    public final String dataUrl;
    public final int durationSec;

    public CloudVoice(String dataUrl, int durationSec) {
        Intrinsics.checkNotNullParameter(dataUrl, "dataUrl");
        this.dataUrl = dataUrl;
        this.durationSec = durationSec;
    }

    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof CloudVoice)) {
            return false;
        }
        CloudVoice cloudVoice = (CloudVoice) obj;
        return Intrinsics.areEqual(this.dataUrl, cloudVoice.dataUrl) && this.durationSec == cloudVoice.durationSec;
    }

    /**
     * Folds the URL hash times 31 with the duration, so two voices with the same URL hash alike
     * apart from seconds, for example 5 and 6 seconds differ by exactly 1.
     */
    public final int hashCode() {
        return Integer.hashCode(this.durationSec) + (this.dataUrl.hashCode() * 31);
    }

    public final String toString() {
        return "CloudVoice(dataUrl=" + this.dataUrl + ", durationSec=" + this.durationSec + ")";
    }
}
