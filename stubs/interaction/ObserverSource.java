// Stand-in: invented name for androidx.compose.foundation.interaction.InteractionSource.
package interaction;

public interface ObserverSource extends androidx.compose.foundation.interaction.InteractionSource {
}
