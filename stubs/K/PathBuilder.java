// Stand-in: androidx.compose.ui.graphics.vector.PathBuilder under a readable name in K (same as K.U0_2).
package K;

public class PathBuilder extends runtime.PathBuilder {
    public PathBuilder(int kind) { super(kind); }
}
