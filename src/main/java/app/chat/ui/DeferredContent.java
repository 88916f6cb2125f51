/*
 * Recomposition callback that reruns MessageComposables.iconLabelRow with the icon, label, size,
 * enabled flag, click handler and defaults mask captured at construction. The composer arrives as
 * the first argument. The second must be an Integer, but its value is never used. Both variant
 * branches make the same call.
 */
package app.chat.ui;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;
import runtime.ChangedFlags;
import runtime.Composer;
import vector.ImageVector;

public final class DeferredContent implements Function2 {
    /**
     * Selects the switch branch in invoke; any value other than 0 takes the default branch.
     */
    public final int variant;
    public final ImageVector icon;
    public final String label;
    public final float size;
    public final boolean enabled;
    public final Function0 onClick;
    public final int changed;
    public final int defaults;

    public DeferredContent(ImageVector icon, String label, float size, boolean enabled, Function0 onClick, int changed, int defaults, int variant) {
        this.variant = variant;
        this.icon = icon;
        this.label = label;
        this.size = size;
        this.enabled = enabled;
        this.onClick = onClick;
        this.changed = changed;
        this.defaults = defaults;
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object obj, Object obj2) {
        switch (this.variant) {
            case 0:
                Composer composer = (Composer) obj;
                ((Integer) obj2).getClass();
                // Bit 1 is set on the stored changed flags before ChangedFlags.updateChangedFlags
                // sees them, so a stored 6 is passed on as 7; defaults goes through unchanged.
                MessageComposables.iconLabelRow(this.icon, this.label, this.size, this.enabled, this.onClick, composer, ChangedFlags.updateChangedFlags(this.changed | 1), this.defaults);
                return Unit.INSTANCE;
            default:
                Composer composer2 = (Composer) obj;
                ((Integer) obj2).getClass();
                MessageComposables.iconLabelRow(this.icon, this.label, this.size, this.enabled, this.onClick, composer2, ChangedFlags.updateChangedFlags(this.changed | 1), this.defaults);
                return Unit.INSTANCE;
        }
    }
}
