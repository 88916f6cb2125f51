// Stand-in: obfuscated name for androidx.compose.foundation.lazy.layout.LazyLayoutItemContentFactory (b = getContentType; holds the real one).
package v;

import androidx.compose.foundation.lazy.layout.LazyLayoutItemContentFactory;

public final class K_2 implements ui.Real.Held {
    private final LazyLayoutItemContentFactory f;

    public K_2(LazyLayoutItemContentFactory f) { this.f = f; }

    public Object b(Object slotId) { return f.getContentType(slotId); }

    @Override public Object real() { return f; }
}
