// Stand-in: obfuscated name for androidx.compose.ui.text.input.OffsetMapping (c = originalToTransformed, d = transformedToOriginal).
package J0;

import androidx.compose.ui.text.input.OffsetMapping;

public interface s_2 extends OffsetMapping {
    default int c(int offset) {
        return originalToTransformed(offset);
    }

    default int d(int offset) {
        return transformedToOriginal(offset);
    }
}
