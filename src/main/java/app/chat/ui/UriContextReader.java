/*
 * Runs ComposeScreensKt.copyImageToCache as a coroutine body: e builds a fresh instance for the
 * given continuation through i and runs k on it with Z2.z_2.a, and k returns that call's result.
 */
package app.chat.ui;

import android.content.Context;
import android.net.Uri;

// Suspend lambda that calls copyUriToCache with the application context and the uri

public final class UriContextReader extends f3.i_2 implements m3.e_2 {
    public final Context context;
    public final android.net.Uri uri;

    public UriContextReader(Context context, android.net.Uri uri, kotlin.coroutines.Continuation completion) {
        super(2, completion);
        this.context = context;
        this.uri = uri;
    }

    @Override
    public Object e(Object arg0, Object arg1) {
        kotlinx.coroutines.CoroutineScope scope = (kotlinx.coroutines.CoroutineScope) arg0;
        kotlin.coroutines.Continuation continuation = (kotlin.coroutines.Continuation) arg1;
        UriContextReader reader = (UriContextReader) i(continuation, scope);
        return reader.k(Z2.z_2.a);
    }

    @Override
    public kotlin.coroutines.Continuation i(kotlin.coroutines.Continuation completion, Object arg1) {
        // The scope argument is ignored; only context, uri and the new completion carry over.
        return new UriContextReader(context, uri, completion);
    }

    @Override
    public Object k(Object arg0) {
        Z2.a_2.e(arg0);
        // The application context, not the captured context, is what goes to copyImageToCache.
        Context appContext = context.getApplicationContext();
        n3.j_2.d(appContext, "getApplicationContext(...)");
        return ComposeScreensKt.copyImageToCache(appContext, uri);
    }
}
