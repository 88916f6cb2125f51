// Stand-in: obfuscated name for androidx.compose.foundation.IndicationNodeFactory (a = create).
package n;

import androidx.compose.foundation.IndicationNodeFactory;
import androidx.compose.foundation.interaction.InteractionSource;
import androidx.compose.ui.node.DelegatableNode;

public interface f0_2 extends IndicationNodeFactory {
    u0.m_2 a(r.l_2 interactionSource);

    @Override
    default DelegatableNode create(InteractionSource interactionSource) {
        return a(ui.Real.as(r.l_2.class, interactionSource));
    }
}
