// Stand-in: obfuscated name for androidx.compose.ui.window.PopupPositionProvider as the code implements it (a = calculatePosition).
package S0;

import androidx.compose.ui.unit.IntRect;
import androidx.compose.ui.unit.LayoutDirection;
import androidx.compose.ui.window.PopupPositionProvider;
import java.lang.reflect.Proxy;

public interface w_2 {
    long a(P0.i_2 anchorBounds, long windowSize, P0.k_2 layoutDirection, long popupContentSize);

    /** This provider as a real one. */
    static PopupPositionProvider real(w_2 p) {
        return (PopupPositionProvider) Proxy.newProxyInstance(PopupPositionProvider.class.getClassLoader(), new Class<?>[] {PopupPositionProvider.class},
                (proxy, m, args) -> switch (m.getName()) {
                    case "calculatePosition-llwVHH4" -> p.a(new P0.i_2((IntRect) args[0]), (Long) args[1], P0.k_2.of((LayoutDirection) args[2]), (Long) args[3]);
                    case "equals" -> proxy == args[0];
                    case "hashCode" -> p.hashCode();
                    default -> p.toString();
                });
    }
}
