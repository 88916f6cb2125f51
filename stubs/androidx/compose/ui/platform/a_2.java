// Stand-in: obfuscated name for TestTagKt (a = testTag).
package androidx.compose.ui.platform;

public final class a_2 {
    private a_2() {}

    public static W.q a(androidx.compose.ui.Modifier m, String tag) { return W.q.of(TestTagKt.testTag(m, tag)); }
}
