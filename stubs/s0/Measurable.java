// Stand-in: invented name for androidx.compose.ui.layout.Measurable (same as s0.E).
package s0;

public interface Measurable extends E {
}
