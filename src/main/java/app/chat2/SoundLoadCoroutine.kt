package app.chat2

import kotlin.coroutines.Continuation
import kotlinx.coroutines.CoroutineScope
import app.chat.SoundEffects
import app.chat.SoundTheme
import app.chat.AppPreferences
import app.sync.MessageCodecs
import app.sync.MessageEntity
import java.util.concurrent.CancellationException

suspend fun soundLoadCoroutine(engine: ChatSyncEngine, key: String, snapshot: ItemSnapshot, isRetry: Boolean, force: Boolean) {
    val api = engine.api
    val peerId = snapshot.peerId
    val messageId = snapshot.messageId
    val item = MessageEntity(
        key,
        peerId,
        messageId,
        snapshot.body,
        snapshot.timestamp,
        snapshot.opId ?: peerId,
        isRetry,
        2,
        snapshot.type,
        snapshot.image?.dataUrl,
        snapshot.image?.width,
        snapshot.image?.height,
        snapshot.audio?.dataUrl,
        snapshot.audio?.durationSec,
        null,
        snapshot.replyTo?.let { MessageCodecs.encodeReplyTo(it.messageId, it.senderId, it.preview, it.kind) },
        snapshot.sender?.let { MessageCodecs.encodeSender(it.id, it.name) },
        null,
        null,
        null,
        null,
        MessageCodecs.encodeButtons(snapshot.buttons)
    )
    // Cancellation is rethrown; any other failure counts as not saved.
    val cached = try { api.cacheMessageMedia(item) } catch (error: CancellationException) { throw error } catch (_: Exception) { null }
    val saved = if (cached == null) {
        false
    } else {
        val now = api.clock()
        // The last flag is true only for a first, unforced delivery.
        api.runSafely { api.messageSetSync(key, peerId, cached, now, !isRetry && !force) }
    }
    // A failed cache or save skips refresh, acks and sound.
    if (!saved) {
        engine.stopTracking()
        return
    }
    engine.refreshConversation(key, peerId, messageId, force)
    if (!isRetry) {
        engine.enqueueAck(peerId, messageId, false)
        // A forced message for the selected peer gets a second ack.
        if (force && engine.isActive && engine.selectedPeer == snapshot.peerId) engine.enqueueAck(peerId, messageId, true)
    }
    // Sound only for first deliveries into the open conversation.
    if (!isRetry && engine.messageCache.host.currentPeerId.value == peerId) {
        // 0 when no sound is registered for the current key.
        var soundId = SoundEffects.sounds[SoundEffects.currentSoundKey()]?.soundId ?: 0
        // A custom sound file is loaded into the pool once and reused while its path stays the same
        if (AppPreferences.soundTheme.value == SoundTheme.Custom) {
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
