// Stand-in: invented name for a keyed listener registry (listeners: key -> list).
package registry;

import java.util.HashMap;
import java.util.Map;

public final class ListenerRegistry {
    public final Map listeners = new HashMap();
}
