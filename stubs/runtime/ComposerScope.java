// Stand-in: K.r0 (androidx.compose.runtime.RecomposeScopeImpl) under an invented name; block or updateBlock goes to the real updateScope.
package runtime;

import androidx.compose.runtime.ScopeUpdateScope;

public class ComposerScope extends K.r0 {
    public Object block;
    public Object updateBlock;

    public ComposerScope(ScopeUpdateScope real) { super(real); }

    @Override
    protected Object block() { return block != null ? block : updateBlock != null ? updateBlock : d; }
}
