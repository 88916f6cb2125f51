package app.chat.ui

/** What one back press did (P2pViewModel.onToggleRequested). */
sealed interface BackPressResult

object BackPressHandled : BackPressResult

object BackPressHint : BackPressResult

object BackPressExit : BackPressResult

/** Closes what is open on top when back is pressed. */
fun interface CloseAction {
    fun a()
}
