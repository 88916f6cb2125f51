// Stand-in: obfuscated name for androidx.compose.foundation.layout.RowScopeInstance (a = the instance).
package s;

public interface m0_2 extends l0_2 {
    m0_2 a = ui.Real.as(m0_2.class, androidx.compose.foundation.layout.RowScopeInstance.INSTANCE);
}
