// Stand-in: obfuscated name for androidx.compose.ui.graphics.ShaderBrush (b = createShader(size)); at(size) gives the real brush for a draw of that size.
package d0;

public abstract class M_2 extends o_2 {
    public abstract android.graphics.Shader b(long size);

    public androidx.compose.ui.graphics.Brush at(long size) { return androidx.compose.ui.graphics.BrushKt.ShaderBrush(b(size)); }

    @Override public Object real() { throw new UnsupportedOperationException("ShaderBrush needs a size: use at(size)"); }
}
