// Stand-in: invented name for androidx.core.view.ViewCompat.setImportantForContentCapture (hands on to it).
package contentcapture;

public final class ViewImportance {
    private ViewImportance() {}

    public static void setImportant(android.view.View view, int mode) { androidx.core.view.ViewCompat.setImportantForContentCapture(view, mode); }
}
