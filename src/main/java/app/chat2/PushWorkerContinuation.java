/*
 * Resume state for PushNotificationWorker.doWork: on resumption it keeps the incoming value in
 * result, sets the top bit of label and calls doWork again, passing itself.
 */
package app.chat2;

import app.push.PushState;
import kotlin.coroutines.jvm.internal.ContinuationImpl;
import net.meltador.android.cloud.PushNotificationWorker;

public final class PushWorkerContinuation extends ContinuationImpl {
    public String L$0;
    public String L$1;
    public String L$2;
    public PushState L$3;
    public int I$0;
    public int I$1;
    public Object result;
    public int label;
    public final PushNotificationWorker this$0;

    public PushWorkerContinuation(PushNotificationWorker pushNotificationWorker, ContinuationImpl continuation) {
        super(continuation);
        this.this$0 = pushNotificationWorker;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // Integer.MIN_VALUE sets only the sign bit and leaves the lower bits of label unchanged.
        this.label |= Integer.MIN_VALUE;
        return this.this$0.doWork(this);
    }
}
