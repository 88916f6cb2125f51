// Stand-in: obfuscated name for androidx.compose.runtime.RecomposeScopeImpl as returned by endRestartGroup; the block in d goes to the real updateScope.
package K;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ScopeUpdateScope;
import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public class r0 implements ScopeUpdateScope {
    public final ScopeUpdateScope real;
    public Object d;

    public r0(ScopeUpdateScope real) {
        this.real = real;
        real.updateScope((c, changed) -> {
            Object block = block();
            if (block != null) ((Function2) block).invoke(p_2.of(c), changed);
            return Unit.INSTANCE;
        });
    }

    /** The block the code assigned. */
    protected Object block() { return d; }

    @Override
    public void updateScope(Function2<? super Composer, ? super Integer, Unit> block) { real.updateScope(block); }
}
