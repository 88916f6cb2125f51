// Stand-in: invented name for androidx.work.impl.ExecutionListener (applyRange = onExecuted).
package app.background;

import androidx.work.impl.ExecutionListener;
import androidx.work.impl.model.WorkGenerationalId;

public interface Palette extends ExecutionListener {
    default void applyRange(Object id, boolean needsReschedule) { onExecuted((WorkGenerationalId) ui.Real.of(id), needsReschedule); }

    static Palette of(ExecutionListener l) { return l instanceof Palette p ? p : l::onExecuted; }
}
