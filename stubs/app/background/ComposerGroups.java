// Stand-in: R8 outline (end a group, start a replace group, read the remembered value), as B1.s_2.d.
package app.background;

public final class ComposerGroups {
    public static Object nextGroup(K.p_2 composer, boolean node, int key) {
        return B1.s_2.d(composer, node, key);
    }
}
