/*
 * Coroutine body that hands the POST_NOTIFICATIONS permission string to the stored launcher when
 * the W0.e_2.a check on the context returns nonzero. invoke builds a fresh instance through i and
 * runs k with Unit. Unlike the full-screen prompt, it keeps no stored flag, so every run checks
 * again.
 */
package app.chat;

import android.content.Context;

import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.CoroutineScope;

public final class NotificationPermissionRequest extends f3.i_2 implements Function2<Object, Object, Object> {

    public final Context context;

    public final d.f_2 launcher;

    public NotificationPermissionRequest(Context context, d.f_2 launcher, Continuation completion) {
        super(2, completion);
        this.context = context;
        this.launcher = launcher;
    }

    @Override
    public final Object invoke(Object p1, Object p2) {
        CoroutineScope scope = (CoroutineScope) p1;
        NotificationPermissionRequest request = (NotificationPermissionRequest) i((Continuation) p2, scope);
        Unit result = Unit.INSTANCE;
        request.k(result);
        return result;
    }

    @Override
    public final Continuation i(Continuation completion, Object value) {
        return new NotificationPermissionRequest(context, launcher, completion);
    }

    @Override
    public final Object k(Object resumeValue) {
        ResultKt.throwOnFailure(resumeValue);
        // Any nonzero result triggers the request, not just one particular value; a zero result
        // makes k do nothing.
        if (W0.e_2.a(this.context, "android.permission.POST_NOTIFICATIONS") != 0) {
            launcher.a("android.permission.POST_NOTIFICATIONS");
        }
        return Unit.INSTANCE;
    }
}
