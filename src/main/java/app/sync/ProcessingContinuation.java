/*
 * Saves state across suspensions of C1.w_2.h. k records the resumed value in result, sets label's
 * sign bit, and re-enters C1.w_2.h passing null and zero for every argument except this object.
 */
package app.sync;

import java.util.ArrayList;
import java.util.Iterator;

public final class ProcessingContinuation extends f3.c_2 {
    public PendingOpDao session;
    public long timestamp;
    public long deadline;
    public int label;
    public PendingOperationEntity entry;
    public Iterator iterator;
    public ArrayList items;
    public String peer;
    public Object result;

    public ProcessingContinuation(kotlin.coroutines.Continuation continuation) {
        super(continuation);
    }

    @Override
    public final Object k(Object result) {
        this.result = result;
        // The sign bit marks a resumed call before re-entering the suspend function.
        this.label |= Integer.MIN_VALUE;
        return C1.w_2.h(null, null, null, 0L, 0L, 0, this);
    }
}
