// Stand-in: R8 outline helpers (hash, toString, Compose group and two-entry JsonObjectBuilder fragments) with no library twin.
package B1;

import androidx.compose.runtime.Composer;
import androidx.work.WorkInfo;
import kotlinx.serialization.json.JsonElementBuildersKt;
import kotlinx.serialization.json.JsonObjectBuilder;

public final class s_2 {
    public static int b(Object value, int hash, int factor) { return (hash + value.hashCode()) * factor; }

    public static String m(StringBuilder sb, Object value, String tail) { return sb.append(value).append(tail).toString(); }

    public static String k(StringBuilder sb, int value, char tail) { return sb.append(value).append(tail).toString(); }

    public static String s(String a, String b) { return a + b; }

    public static String i(String a, String b) { return a + b; }

    public static String j(String a, String b, String c) { return a + b + c; }

    public static String t(String a, String b, String c) { return a + b + c; }

    public static String w(int state) { return state == 0 ? "null" : WorkInfo.State.values()[state - 1].name(); }

    public static Object d(K.p_2 composer, boolean node, int key) {
        composer.q(node);
        composer.X(key);
        return composer.M();
    }

    public static String g(K.p_2 composer, int key, int id, Composer composer2, boolean node) {
        composer.X(key);
        String s = t1.i_2.c(id, composer2);
        composer.q(node);
        return s;
    }

    public static JsonObjectBuilder c(String k1, String v1, String k2, String v2) {
        JsonObjectBuilder b = new JsonObjectBuilder();
        JsonElementBuildersKt.put(b, k1, v1);
        JsonElementBuildersKt.put(b, k2, v2);
        return b;
    }
}
