// Stand-in: invented name for the holder of Compose's AutoSaver (SaverKt.autoSaver()).
package flows;

import androidx.compose.runtime.saveable.SaverKt;

public final class FlowDefaults {
    public static final ConfigurableFlow DEFAULT = new ConfigurableFlow(SaverKt.autoSaver());
}
