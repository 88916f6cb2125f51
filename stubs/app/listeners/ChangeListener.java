// Stand-in: invented name for androidx.work.impl.constraints.ConstraintListener (onChanged = onConstraintChanged).
package app.listeners;

public interface ChangeListener<T> extends androidx.work.impl.constraints.ConstraintListener<T> {
    void onChanged(T value);

    @Override default void onConstraintChanged(T value) { onChanged(value); }
}
