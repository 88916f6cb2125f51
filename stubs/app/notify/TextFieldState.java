// Stand-in: invented name for androidx.work.impl.model.WorkSpec (id, generation; holds the real one).
package app.notify;

import androidx.work.impl.model.WorkSpec;

public final class TextFieldState implements ui.Real.Held {
    private final WorkSpec spec;
    public final String id;
    public final int generation;

    public TextFieldState(WorkSpec spec) {
        this.spec = spec;
        id = spec.id;
        generation = spec.getGeneration();
    }

    @Override public Object real() { return spec; }
}
