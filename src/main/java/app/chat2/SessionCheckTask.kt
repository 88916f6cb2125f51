package app.chat2

private class SessionCheckTask(private val session: AccountManager, private val chatId: String) {
    suspend fun run() {
        // Nothing happens without a current account.
        val accountId = session.accountFlow.value ?: return
        val existing = session.messageStore.database
            .chatStateDao()
            .find(accountId.storageKey(), chatId)
        // A missing state row counts as not seeded, so a peer sync is queued.
        if (existing?.historySeeded != true) {
            val engine = session.syncEngine
            engine.queuePeerSync(engine.stateStore.currentAccount, chatId)
        }
    }
}
