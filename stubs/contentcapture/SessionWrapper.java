// Stand-in: invented name for androidx.core.view.contentcapture.ContentCaptureSessionCompat (holds the real one).
package contentcapture;

import androidx.core.view.contentcapture.ContentCaptureSessionCompat;

public final class SessionWrapper implements ui.Real.Held {
    private final ContentCaptureSessionCompat s;

    public SessionWrapper(android.view.contentcapture.ContentCaptureSession session, android.view.View view) {
        s = ContentCaptureSessionCompat.toContentCaptureSessionCompat(session, view);
    }

    @Override public Object real() { return s; }
}
