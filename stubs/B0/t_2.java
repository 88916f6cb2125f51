// Stand-in: obfuscated name for androidx.compose.ui.semantics.SemanticsPropertiesAndroid (a = TestTagsAsResourceId).
package B0;

public final class t_2 {
    public static final w_2 a = new w_2(androidx.compose.ui.semantics.SemanticsPropertiesAndroid.INSTANCE.getTestTagsAsResourceId());

    private t_2() {}
}
