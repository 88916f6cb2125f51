/*
 * Reports a failure for one id through ChatController.reportFailure, using a localized string
 * formatted with the cause's message. e creates a copy bound to the given continuation through i,
 * runs k on it immediately and returns Z2.z_2.a.
 */
package app.chat2;

import android.content.Context;

public final class ErrorReportJob extends f3.i_2 implements m3.e_2 {
    public final ChatController this$0;
    public final String $id;
    public final Throwable $cause;

    public ErrorReportJob(ChatController chatController, String str, Throwable th, kotlin.coroutines.Continuation fVar) {
        super(2, fVar);
        this.this$0 = chatController;
        this.$id = str;
        this.$cause = th;
    }

    @Override
    public final Object e(Object obj, Object obj2) {
        kotlinx.coroutines.CoroutineScope scope = (kotlinx.coroutines.CoroutineScope) obj;
        ErrorReportJob job = (ErrorReportJob) i((kotlin.coroutines.Continuation) obj2, scope);
        Z2.z_2 unit = Z2.z_2.a;
        job.k(unit);
        return unit;
    }

    @Override
    public final kotlin.coroutines.Continuation i(kotlin.coroutines.Continuation fVar, Object obj) {
        // Each copy keeps the same controller, id and cause, so running it reports the same
        // failure.
        return new ErrorReportJob(this.this$0, this.$id, this.$cause, fVar);
    }

    @Override
    public final Object k(Object obj) {
        Z2.a_2.e(obj);
        ChatController chatController = this.this$0;
        Context context = chatController.context;
        String message = this.$cause.getMessage();
        // A null cause message is formatted as an empty string, so the string argument is never
        // null.
        String string = context.getString(2131558602, message == null ? "" : message);
        n3.j_2.d(string, "getString(...)");
        chatController.reportFailure(this.$id, string);
        return Z2.z_2.a;
    }
}
