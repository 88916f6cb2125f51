// Stand-in: invented name for okhttp3.TlsVersion.forJavaName and Modifier.scrollingContainer (hands on to them).
package shared;

public final class Room {
    private Room() {}

    public static androidx.compose.ui.Modifier scrollableModifier(androidx.compose.ui.Modifier modifier, t.v_2 state, gestures.Orientation orientation,
            boolean enabled, boolean reverseScrolling, androidx.compose.foundation.gestures.FlingBehavior flingBehavior,
            androidx.compose.foundation.interaction.MutableInteractionSource interactionSource, androidx.compose.runtime.Composer c) {
        return androidx.compose.foundation.ScrollingContainerKt.scrollingContainer(modifier, (androidx.compose.foundation.gestures.ScrollableState) state.real(),
                orientation.real(), enabled, reverseScrolling, flingBehavior, interactionSource, null, c instanceof K.p_2 p ? p.real : c, 0, 64);
    }

    public static okhttp3.TlsVersion tlsVersionFor(String javaName) { return okhttp3.TlsVersion.Companion.forJavaName(javaName); }
}
