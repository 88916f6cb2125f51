// Stand-in: invented name for androidx.compose.ui.layout.LayoutCoordinates (toWindow = localToWindow; holds the real one).
package layout;

import androidx.compose.ui.layout.LayoutCoordinates;

public final class ReadBuffer implements ui.Real.Held {
    final LayoutCoordinates c;

    public ReadBuffer(LayoutCoordinates c) { this.c = c; }

    public long toWindow(long local) { return (Long) ui.Real.on(c, "localToWindow-MK-Hz9U", local); }

    @Override public Object real() { return c; }
}
