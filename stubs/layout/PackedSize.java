// Stand-in: invented name for a boxed androidx.compose.ui.unit.IntSize (packedValue: width high 32 bits, height low).
package layout;

public final class PackedSize implements ui.Real.Held {
    public final long packedValue;

    public PackedSize(long packedValue) { this.packedValue = packedValue; }

    @Override public Object real() { return ui.Real.call(androidx.compose.ui.unit.IntSize.class, "box-impl", packedValue); }
}
