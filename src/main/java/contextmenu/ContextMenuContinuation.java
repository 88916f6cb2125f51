/*
 * Continuation frame for the suspending m0.c_2.z call: it stores the value it resumes with and a
 * direction slot, then re-enters that function with itself.
 */
package contextmenu;

import o0.A_2;

public final class ContextMenuContinuation extends f3.c_2 {
    public A_2 direction;
    public Object result;
    public int label;

    public ContextMenuContinuation(kotlin.coroutines.Continuation completion) {
        super(completion);
    }

    @Override
    public final Object k(Object obj) {
        this.result = obj;
        // Setting the sign bit of label marks the frame as resumed, which is the usual Kotlin
        // coroutine convention for telling a resumption apart from a first call.
        this.label |= Integer.MIN_VALUE;
        return m0.c_2.z((A_2) null, this);
    }
}
