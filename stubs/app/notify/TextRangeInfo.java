// Stand-in: invented name for androidx.work.impl.model.WorkGenerationalId (id = workSpecId; holds the real one).
package app.notify;

import androidx.work.impl.model.WorkGenerationalId;

public final class TextRangeInfo implements ui.Real.Held {
    public final String id;
    public final int generation;

    public TextRangeInfo(String id, int generation) {
        this.id = id;
        this.generation = generation;
    }

    @Override public Object real() { return new WorkGenerationalId(id, generation); }
}
