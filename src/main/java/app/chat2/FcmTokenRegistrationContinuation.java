/*
 * Carries resumption state for FcmTokenRegistrationWorker.doWork: each resume records the result,
 * sets the sign bit of labelBits and calls doWork again with this same object.
 */
package app.chat2;

import net.meltador.android.cloud.FcmTokenRegistrationWorker;

public final class FcmTokenRegistrationContinuation extends f3.c_2 {
    public Object result;
    public int labelBits;
    public final FcmTokenRegistrationWorker worker;

    public FcmTokenRegistrationContinuation(FcmTokenRegistrationWorker worker, f3.c_2 completion) {
        super(completion);
        this.worker = worker;
    }

    @Override
    public final Object k(Object result) {
        this.result = result;
        this.labelBits |= Integer.MIN_VALUE;
        return this.worker.doWork(this);
    }
}
