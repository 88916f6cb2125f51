// Stand-in: invented name for WindowInsetsControllerCompat.Impl26 (the real compat picks its own impl).
package insets;

public final class LegacyInsetsController extends InsetsController {
    public LegacyInsetsController(android.view.Window window) { super(window); }
}
