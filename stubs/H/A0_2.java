// Stand-in: obfuscated name for androidx.compose.material3.MenuDefaults: b = DropdownMenuItemContentPadding.
package H;

import androidx.compose.foundation.layout.PaddingValues;
import androidx.compose.material3.MenuDefaults;

public final class A0_2 {
    public static final PaddingValues b = MenuDefaults.INSTANCE.getDropdownMenuItemContentPadding();

    private A0_2() {}
}
