// Stand-in: obfuscated name for androidx.compose.ui.text.LinkAnnotation (holds the real one).
package D0;

public abstract class l_2 extends text.LinkAnnotation {
    final androidx.compose.ui.text.LinkAnnotation link;

    l_2(androidx.compose.ui.text.LinkAnnotation link) {
        this.link = link;
    }

    @Override
    public Object real() {
        return link;
    }
}
