// Stand-in: obfuscated name for com.google.android.gms.tasks.TaskCompletionSource (a = setResult, b = setException).
package x2;

import com.google.android.gms.tasks.TaskCompletionSource;

public class h_2<T> extends TaskCompletionSource<T> {
    public final void a(T result) { setResult(result); }

    public final void b(Exception error) { setException(error); }
}
