// Stand-in: R8 outline helpers with no library twin (a three-part join; one string resource inside its own replace group).
package shared;

public final class Outlines {
    private Outlines() {}

    public static String join(String a, String sep, String b) { return a + sep + b; }

    public static String groupedString(K.Composer group, int key, int resId, K.Composer composer, boolean node) {
        group.X(key);
        String s = t1.StringResources_androidKt.c(resId, composer);
        group.q(node);
        return s;
    }
}
