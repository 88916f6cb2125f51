// Stand-in: invented name for androidx.compose.ui.input.pointer.PointerEventPass values (main = Main).
package pointer;

public final class PointerPasses {
    public static final PointerPass main = new PointerPass(androidx.compose.ui.input.pointer.PointerEventPass.Main);

    private PointerPasses() {}
}
