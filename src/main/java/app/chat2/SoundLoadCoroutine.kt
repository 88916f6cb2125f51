package app.chat2

import kotlin.coroutines.Continuation
import kotlinx.coroutines.CoroutineScope
import app.chat.SoundEffects
import app.chat.SoundTheme
import app.chat.LoadedSounds
import app.sync.MessageSetSync
import java.util.concurrent.CancellationException

suspend fun soundLoadCoroutine(engine: ChatSyncEngine, key: String, snapshot: ItemSnapshot, isRetry: Boolean, force: Boolean) {
    // isRetry: the message is this account's own (seeded read); force: its chat is open and visible.
    val peerId = snapshot.peerId
    val messageId = snapshot.messageId
    val item = CloudMessage(
        messageId,
        peerId,
        snapshot.body,
        snapshot.timestamp,
        snapshot.opId ?: peerId,
        isRetry,
        if (isRetry) MessageStatus.Accepted else MessageStatus.Delivered,
        false,
        null,
        snapshot.image,
        snapshot.audio,
        emptyMap<String, Any>(),
        snapshot.replyTo,
        snapshot.sender,
        null,
        null,
        null,
        snapshot.buttons,
    )
    // Cancellation is rethrown; any other failure counts as not saved.
    val saved = try {
        // Stored as one message that becomes the chat list's preview; a first delivery outside the open chat counts unread.
        val store = engine.store
        store.runSafely(MessageSetSync(store, key, peerId, store.cacheMessageMedia(item.toEntity(key)), store.clock(), !isRetry && !force, 0))
    } catch (error: CancellationException) { throw error } catch (_: Exception) { false }
    // A failed save skips refresh, acks and sound.
    if (!saved) {
        engine.reportStoreFailure()
        return
    }
    engine.chats.appendMessage(item, peerId)
    if (!isRetry) {
        engine.enqueueAck(peerId, messageId, false)
        // A message for the open chat of an active app gets a read ack too; any other is announced.
        if (force && engine.isActive) {
            engine.enqueueAck(peerId, messageId, true)
        } else {
            val name = engine.chats.displayNameFor(peerId) ?: snapshot.opId ?: peerId
            engine.chats.preferences.dispatch(CloudUnreadNotification(key, peerId, messageId, name, snapshot.body, snapshot.timestamp, false))
        }
    }
    // Sound only for first deliveries into the open conversation.
    if (!isRetry && force) {
        // 0 when no sound is registered for the current key.
        var soundId = (SoundEffects.themeSounds[SoundEffects.currentTheme()] as LoadedSounds?)?.soundId ?: 0
        // A custom sound file is loaded into the pool once and reused while its path stays the same
        if (SoundEffects.currentTheme() == SoundTheme.Custom) {
            val pool = SoundEffects.soundPool
            if (pool != null) {
                val file = SoundEffects.customSoundFile()
                if (file != null) {
                    val path = file.path
                    if (path != null) {
                        val cachedId = SoundEffects.customSoundId
                        // Reload when the path changed or the last load failed.
                        if (path != SoundEffects.customSoundPath || cachedId == 0) {
                            val previousId = SoundEffects.customSoundId
                            if (previousId != 0) {
                                runCatching { pool.unload(previousId) }
                            }
                            SoundEffects.customSoundPath = path
                            // A failed load stores 0, so the next message retries.
                            val loadedId = runCatching { pool.load(path, 1) }.getOrDefault(0)
                            SoundEffects.customSoundId = loadedId
                            if (loadedId != 0) {
                                soundId = loadedId
                            }
                        } else {
                            soundId = cachedId
                        }
                    }
                }
            }
        }
        SoundEffects.playSound(soundId, 0.9f)
    }
}

/** Stores and announces one incoming message; launched by ChatEventHandler. */
class SoundLoadCoroutine(private val engine: ChatSyncEngine, private val key: String, private val message: IncomingMessage, private val mine: Boolean, private val chatOpen: Boolean, completion: Continuation<*>?) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) = soundLoadCoroutine(engine, key, message, mine, chatOpen)
}
