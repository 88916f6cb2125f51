// Stand-in: invented name for androidx.compose.foundation.contextmenu.ContextMenuState.Status (sealed there, so a twin base).
package contextmenu;

public abstract class ContextMenuState {}
