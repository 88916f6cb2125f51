// Stand-in: invented name for the exception ConstraintTrackingWorker fails its future with when constraints are unmet.
package app.outcome;

public final class WorkStoppedException extends java.util.concurrent.CancellationException {}
