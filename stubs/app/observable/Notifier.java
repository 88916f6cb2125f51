// Stand-in: invented name for androidx.work.impl.constraints.trackers.ConstraintTracker (value = its current state).
package app.observable;

public final class Notifier {
    public volatile Object value;
}
