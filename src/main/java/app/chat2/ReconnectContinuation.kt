/*
 * Reconnecting only runs checkForUpdate, passing false.
 */
package app.chat2

private suspend fun ChatController.reconnect() {
        checkForUpdate(false)
}
