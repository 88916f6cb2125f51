// Stand-in: invented name for androidx.compose.ui.layout.ContentScale.
package measure;

public interface ImageScale extends androidx.compose.ui.layout.ContentScale {
}
