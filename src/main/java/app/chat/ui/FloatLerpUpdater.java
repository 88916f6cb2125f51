/*
 * Maps a progress fraction onto the range from start to end and writes the result into the given
 * animatable holder each time e is called.
 */
package app.chat.ui;

public final class FloatLerpUpdater implements m3.e_2 {
    public final float end;
    public final K.e0_2 animatable;
    public final float start;

    public FloatLerpUpdater(float start, float end, K.e0_2 animatable) {
        this.start = start;
        this.end = end;
        this.animatable = animatable;
    }

    @Override
    public final Object e(Object value, Object extra) {
        float floatValue = (Float) value;
        float end = this.end;
        float start = this.start;
        // Linear interpolation: start 0, end 10 and a value of 0.25 give (10 - 0) * 0.25 + 0 =
        // 2.5. Values outside 0 to 1 go past either end.
        this.animatable.i((((end - start) * floatValue) + start));
        return Z2.z_2.a;
    }
}
