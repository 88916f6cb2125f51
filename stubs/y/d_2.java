// Stand-in: obfuscated name for androidx.compose.foundation.shape.RoundedCornerShape (a real shape seen through ui.Real).
package y;

public interface d_2 extends d0.O_2 {
}
