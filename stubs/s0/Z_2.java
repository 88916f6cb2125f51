// Stand-in: obfuscated name for androidx.compose.ui.layout.SubcomposeMeasureScope (n0 subcompose, W toSp).
package s0;

import androidx.compose.ui.layout.SubcomposeMeasureScope;
import java.util.ArrayList;
import java.util.List;
import ui.Real;

public interface Z_2 extends SubcomposeMeasureScope, H_2 {
    @SuppressWarnings({"unchecked", "rawtypes"})
    default List n0(Object slotId, kotlin.jvm.functions.Function2 content) {
        List out = new ArrayList();
        for (Object m : ((SubcomposeMeasureScope) Real.of(this)).subcompose(slotId, content)) out.add(Real.view(m));
        return out;
    }

    default long W(int px) { return (Long) Real.on(Real.of(this), "toSp-kPz2Gy4", px); }
}
