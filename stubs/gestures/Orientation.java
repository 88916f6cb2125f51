// Stand-in: invented name for androidx.compose.foundation.gestures.Orientation.
package gestures;

public enum Orientation {
    Vertical, Horizontal;

    public androidx.compose.foundation.gestures.Orientation real() { return androidx.compose.foundation.gestures.Orientation.valueOf(name()); }
}
