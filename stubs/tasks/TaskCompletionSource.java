// Stand-in: invented name for com.google.android.gms.tasks.TaskCompletionSource.
package tasks;

public class TaskCompletionSource<T> extends com.google.android.gms.tasks.TaskCompletionSource<T> {
}
