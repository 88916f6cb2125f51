/*
 * Turns a transfer result into the TransferState that replaces the current one, as a one-argument
 * function. Kind 0 gives a TransferProgress built from the result's received and size counts. Any
 * other kind gives TransferFailed with the result's reason.
 */
package app.chat2;

import app.chat.TransferFailed;
import app.chat.TransferProgress;
import app.chat.TransferState;
import app.transfer.FailedStatus;
import app.transfer.ProgressStatus;
import app.transfer.TransferResult;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;

public final class StateMapper implements Function1 {
    public final int kind;

    public final TransferResult result;

    public StateMapper(TransferResult result, int kind) {
        this.kind = kind;
        this.result = result;
    }

    @Override
    public final Object invoke(Object arg) {
        int kind = this.kind;
        TransferState transferState = (TransferState) arg;
        switch (kind) {
            case 0:
                Intrinsics.checkNotNullParameter(transferState, "it");
                // Kind 0 needs the result to be a ProgressStatus, and every other kind needs a
                // FailedStatus. Any mismatch fails the cast when invoked.
                ProgressStatus progressStatus = (ProgressStatus) this.result;
                return new TransferProgress(progressStatus.received, progressStatus.size);
            default:
                // The incoming state is only null-checked, and the new state depends on the result
                // alone.
                Intrinsics.checkNotNullParameter(transferState, "it");
                return new TransferFailed(((FailedStatus) this.result).reason);
        }
    }
}
