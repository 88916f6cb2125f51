// Stand-in: invented name for the material-icons getter AutoMirrored.Filled.CallReceived (hands on to it).
package app.support;

import androidx.compose.material.icons.Icons;
import androidx.compose.ui.graphics.vector.ImageVector;

public final class CallIcons {
    public static final ImageVector CallReceivedIcon = androidx.compose.material.icons.automirrored.filled.CallReceivedKt.getCallReceived(Icons.AutoMirrored.Filled.INSTANCE);

    private CallIcons() {}
}
