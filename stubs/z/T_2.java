// Stand-in: obfuscated name for InlineTextContentKt (n = appendInlineContent on the D0.c_2 builder).
package z;

public final class T_2 {
    private T_2() {}

    public static void n(D0.c_2 builder, String id, String alternateText) {
        int i = builder.h("androidx.compose.foundation.text.inlineContent", id);
        builder.a.append(alternateText);
        builder.f(i);
    }
}
