/*
 * Adapts a Kotlin no-argument function to Runnable. run wraps the stored function in a method
 * reference and calls it once. Every value of kind, including values outside 0 to 4, leads to that
 * same single call.
 */
package app.chat;

public final class ActionRunnable implements Runnable {
    public final int kind;
    public final kotlin.jvm.functions.Function0 action;

    public ActionRunnable(kotlin.jvm.functions.Function0 action, int kind) {
        this.kind = kind;
        this.action = action;
    }
    @Override
    public final void run() {
        int i = this.kind;
        m3.a_2 block = this.action::invoke;
        switch (i) {
            case 0:
                block.a();
                return;
            case 1:
                block.a();
                return;
            case 2:
                block.a();
                return;
            case 3:
                block.a();
                return;
            case 4:
                block.a();
                return;
            default:
                block.a();
                return;
        }
    }
}
