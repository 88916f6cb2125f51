// Stand-in: R8 lambda group of the call feature flags (kinds 5, 6); each flag is on.
package L3;

import kotlin.jvm.functions.Function0;

public final class m_2 implements Function0<Boolean> {
    public m_2(int kind) {
    }

    @Override
    public Boolean invoke() {
        return Boolean.TRUE;
    }
}
