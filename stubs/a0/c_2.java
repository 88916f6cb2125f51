// Stand-in: obfuscated name for CacheDrawScope.record's inner lambda (GraphicsLayer.record block): runs the block on the layer's DrawScope seen as u0.F.
package a0;

public final class c_2 implements kotlin.jvm.functions.Function1<Object, Object> {
    private final m3.c_2 block;

    public c_2(d_2 scope, Object density, P0.k_2 layoutDirection, long size, m3.c_2 block) { this.block = block; }

    @Override
    public Object invoke(Object drawScope) {
        block.g(new u0.F(drawScope));
        return kotlin.Unit.INSTANCE;
    }
}
