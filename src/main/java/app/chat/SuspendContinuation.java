/*
 * A continuation for StateMapper.collect: when resumed through k, it keeps the resumed value and a
 * set sign bit in its own fields and calls collect again with itself.
 */
package app.chat;

public final class SuspendContinuation extends f3.c_2 {
    public Object result;
    public int state;
    public final StateMapper owner;

    public SuspendContinuation(StateMapper stateMapper, kotlin.coroutines.Continuation continuation) {
        super(continuation);
        this.owner = stateMapper;
    }

    @Override
    public final Object k(Object obj) {
        this.result = obj;
        // Integer.MIN_VALUE sets only the sign bit, so the other bits of state are left as they
        // were.
        this.state |= Integer.MIN_VALUE;
        return this.owner.collect(null, this);
    }
}
