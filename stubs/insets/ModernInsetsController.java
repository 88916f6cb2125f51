// Stand-in: invented name for WindowInsetsControllerCompat.Impl30 (the real compat picks its own impl).
package insets;

public final class ModernInsetsController extends InsetsController {
    public ModernInsetsController(android.view.Window window) { super(window); }
}
