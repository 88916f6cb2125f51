// Stand-in: K.p_2 (the wrapper of androidx.compose.runtime.Composer) under an invented name with readable members.
package runtime;

import androidx.compose.runtime.ScopeUpdateScope;

public class Composer extends K.p_2 {
    public boolean inserting;
    public int compoundKeyHash;
    /**
     * skipping and defaultsInvalid are copies taken from the wrapped composer at the last sync(),
     * so they can differ from its current state until sync() runs again, unlike the Compose
     * Composer, whose skipping and defaultsInvalid are read live on each access.
     */
    public boolean skipping;
    public boolean defaultsInvalid;

    protected Composer(androidx.compose.runtime.Composer real) { super(real); }

    @Override
    protected void sync() {
        super.sync();
        inserting = O;
        compoundKeyHash = P;
        skipping = real.getSkipping();
        defaultsInvalid = real.getDefaultsInvalid();
    }

    @Override
    protected K.r0 scope(ScopeUpdateScope s) { return new ComposerScope(s); }

    @Override
    public ComposerScope endRestartGroup() { return (ComposerScope) u(); }

    public void endGroup(boolean node) { q(node); }
    public void endReplaceGroup(boolean node) { q(node); }
    public boolean skipping() { return D(); }
    public boolean defaultsInvalid() { return B(); }
    public void end(boolean node) { q(node); }
    public K.m0_2 currentCompositionLocalMap() { return m(); }
    public K.m0_2 currentLocals() { return m(); }
    public K.m0_2 currentLocalMap() { return m(); }
    public boolean changedBoolean(boolean v) { return g(v); }
    public boolean changedInt(int v) { return d(v); }
    public boolean changedFlag(boolean v) { return g(v); }
    public boolean isSkipping() { return D(); }
    public Object consume(Object local) { return k(local); }
}
