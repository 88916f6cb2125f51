// Stand-in: obfuscated name for androidx.work.impl.ExecutionListener (e = onExecuted).
package C1;

import androidx.work.impl.ExecutionListener;
import androidx.work.impl.model.WorkGenerationalId;

public interface c_2 extends ExecutionListener {
    default void e(Object id, boolean needsReschedule) { onExecuted((WorkGenerationalId) ui.Real.of(id), needsReschedule); }

    static c_2 of(ExecutionListener l) { return l instanceof c_2 c ? c : l::onExecuted; }
}
