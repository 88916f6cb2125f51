package app.sync

/** Adds or removes a single value under one key of the message's reaction map;
    the other values under that key are kept, and a key left empty is removed. */
private class FolderFlagUpdate(
    private val store: MessageStore,
    private val accountKey: String,
    private val folder: String,
    private val key: String,
    private val keyName: String,
    private val enable: Boolean,
    private val value: String
) {
    suspend fun sync() {
        // No stored message means nothing is written.
        val message = store.database.messageDao().loadMessage(accountKey, folder, key) ?: return
        val map = MessageJson.parseReactions(message.reactionsJson).toMutableMap()
        val current = map[keyName].orEmpty().toMutableList()
        if (enable) {
            // Enabling a value already present adds no duplicate.
            if (value !in current) current.add(value)
        } else {
            // Removes one occurrence; removing an absent value changes nothing.
            current.remove(value)
        }
        if (current.isEmpty()) map.remove(keyName) else map[keyName] = current
        // The whole map is re-encoded, so other keys are written back unchanged.
        store.database.messageDao().updateReactionsJson(
            reactionsJson = MessageJson.encodeReactionMap(map),
            accountKey = accountKey,
            peer = folder,
            messageId = key
        )
    }
}
