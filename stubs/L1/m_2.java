// Stand-in: obfuscated name for androidx.work.impl.utils.StopWorkRunnable (hands on to it).
package L1;

import androidx.work.impl.Processor;
import androidx.work.impl.StartStopToken;
import androidx.work.impl.utils.StopWorkRunnable;

public final class m_2 implements Runnable {
    private final StopWorkRunnable r;

    public m_2(C1.h_2 processor, C1.n_2 token, boolean stopInForeground, int reason) {
        r = new StopWorkRunnable((Processor) processor.real(), (StartStopToken) token.real(), stopInForeground, reason);
    }

    @Override public void run() { r.run(); }
}
