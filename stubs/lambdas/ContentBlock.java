// Stand-in: a composable lambda type under another name (render = invoke(p1, composer, changed), show = invoke(composer, changed)); S.a_2 is one.
package lambdas;

public interface ContentBlock extends kotlin.jvm.functions.Function2<Object, Object, Object>, kotlin.jvm.functions.Function3<Object, Object, Object, Object> {
    default Object render(Object p1, Object composer, int changed) { return invoke(p1, composer, changed); }

    default Object show(Object composer, int changed) { return invoke(composer, changed); }
}
