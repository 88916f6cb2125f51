// Stand-in: invented name for View.getContentCaptureSession as ViewCompat reaches it (null below API 29).
package contentcapture;

public final class ContentCaptureAccess {
    private ContentCaptureAccess() {}

    public static android.view.contentcapture.ContentCaptureSession getSession(android.view.View view) {
        return android.os.Build.VERSION.SDK_INT >= 29 ? view.getContentCaptureSession() : null;
    }
}
