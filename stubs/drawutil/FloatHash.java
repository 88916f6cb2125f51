// Stand-in: R8 outline of withTransform's end: restore the canvas, then the saved size.
package drawutil;

public final class FloatHash {
    private FloatHash() {}

    public static void restore(drawing.DrawState state, long size) {
        state.canvas().k();
        state.restoreSize(size);
    }
}
