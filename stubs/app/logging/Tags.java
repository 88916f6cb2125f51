// Stand-in: invented name for ConstraintTrackingWorker's log tag (androidx.work.Logger.tagWithPrefix).
package app.logging;

public final class Tags {
    public static final String TAG = androidx.work.Logger.tagWithPrefix("ConstraintTrkngWrkr");

    private Tags() {}
}
