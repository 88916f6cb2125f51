// Stand-in: R8 lambda group (Function0, a = invoke) of merged library lambdas; kind 10 is InputMethodManagerImpl's lazy InputMethodManager of its owner's view (the owner's field first); kind -1 (a0.d_2.g) is CacheDrawScope's graphicsContextProvider seen as d0.y_2; no other kind's body is known.
package B;

public final class y_2 implements m3.a_2 {
    private final Object owner;
    private final int kind;

    public y_2(Object owner, int kind) {
        this.owner = owner;
        this.kind = kind;
    }

    @Override
    public Object a() {
        if (kind == -1) return ui.Real.as(d0.y_2.class, ((androidx.compose.ui.draw.CacheDrawScope) owner).getGraphicsContextProvider$ui_release().invoke());
        if (kind != 10) throw new UnsupportedOperationException("B.y_2 kind " + kind);
        return ((android.view.View) ui.Real.get(owner, "first")).getContext().getSystemService(android.content.Context.INPUT_METHOD_SERVICE);
    }
}
