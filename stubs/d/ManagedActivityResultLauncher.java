// Stand-in: invented name for androidx.activity.compose.ManagedActivityResultLauncher (see d.f_2).
package d;

import androidx.activity.result.ActivityResultLauncher;

public final class ManagedActivityResultLauncher extends f_2 {
    public ManagedActivityResultLauncher(ActivityResultLauncher l) { super(l); }
}
