/*
 * Function object that ignores its argument and returns a new TransferProgress from the stored
 * start and end on every call.
 */
package app.chat2;

import app.chat.TransferProgress;
import m3.Function1;

public final class TimeRangeFunction implements Function1 {
    public final long end;
    public final long start;

    public TimeRangeFunction(long start, long end) {
        this.start = start;
        this.end = end;
    }

    @Override
    public final Object invoke(Object obj) {
        return new TransferProgress(this.start, this.end);
    }
}
