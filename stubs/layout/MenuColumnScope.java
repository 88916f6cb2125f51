// Stand-in: invented name for androidx.compose.foundation.layout.ColumnScope (same as s.x_2).
package layout;

public interface MenuColumnScope extends s.x_2 {
}
