// Stand-in: obfuscated name for androidx.compose.material3.TextFieldColors (holds the real one).
package H;

public final class N2_2 extends material.FieldColors {
    public final androidx.compose.material3.TextFieldColors colors;

    public N2_2(androidx.compose.material3.TextFieldColors colors) {
        this.colors = colors;
    }

    @Override
    public Object real() {
        return colors;
    }
}
