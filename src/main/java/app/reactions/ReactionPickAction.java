package app.reactions;

import java.util.Collection;
import java.util.Map;

/**
 * An emoji picked in the full picker opened from the reactions popup: the reaction is added, or
 * removed when the own login already reacted with it, and the popup closes.
 */
public final class ReactionPickAction implements m3.c_2 {
    private final m3.e_2 onReact;
    private final Map reactions;
    private final String selfLogin;
    private final m3.a_2 onDismiss;

    public ReactionPickAction(m3.e_2 onReact, Map reactions, String selfLogin, m3.a_2 onDismiss) {
        this.onReact = onReact;
        this.reactions = reactions;
        this.selfLogin = selfLogin;
        this.onDismiss = onDismiss;
    }

    @Override
    public Object g(Object emoji) {
        Object users = reactions.get(emoji);
        boolean add = !(users instanceof Collection && ((Collection) users).contains(selfLogin));
        onReact.e(emoji, add);
        onDismiss.a();
        return Z2.z_2.a;
    }
}
