package app.chat.ui

import androidx.compose.foundation.BorderStroke
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.widthIn
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.Pause
import androidx.compose.material.icons.filled.PlayArrow
import androidx.compose.material.icons.filled.Refresh
import androidx.compose.material3.CircularProgressIndicator
import androidx.compose.material3.Icon
import androidx.compose.material3.IconButton
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Surface
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.staticCompositionLocalOf
import androidx.compose.ui.Modifier
import androidx.compose.ui.Alignment
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.semantics.clearAndSetSemantics
import androidx.compose.ui.semantics.contentDescription
import androidx.compose.ui.semantics.onClick
import androidx.compose.ui.semantics.stateDescription
import androidx.compose.ui.unit.dp
import app.chat2.CloudMessage
import app.chat2.CloudVoice
import app.chat2.MediaCache
import app.chat2.PlaybackState
import app.voice.playbackMessageId
import kotlinx.coroutines.flow.MutableStateFlow
import java.text.SimpleDateFormat
import java.util.Locale

/** Composables for chat message content. */
object MessageComposables {
    val timeFormat = SimpleDateFormat("HH:mm", Locale.getDefault())
    val dateFormat = SimpleDateFormat("d MMMM", Locale.getDefault())
    val contentLocal = staticCompositionLocalOf<VoicePlaybackContext?> { null }
    val avatarSize = 36f
    val bubblePadding = 8f
    val accentColor = ChatTheme.AccentGold
    val iconSize = 18f
    val defaultShape = RoundedCornerShape(4.0f, 14.0f, 14.0f, 14.0f)
    val bubbleElevation = 0.dp

    @Composable
    fun VoiceMessage(messageId: String, voice: CloudVoice, isMine: Boolean, onAction: () -> Unit) {
        val context = LocalContext.current
        val playback = contentLocal.current
        val accountKey = playback?.accountKey
        val peer = playback?.peer
        // The account and peer are part of the key so the same message id in another account or
        // chat does not reuse a waveform.
        val cacheKey = remember(accountKey, peer, messageId) {
            (playback?.accountKey ?: "") + "|" + (playback?.peer ?: "") + "|" + messageId
        }
        val storedLevels = remember(cacheKey) {
            // MediaCache is shared across messages, so it is read and written only under its own
            // lock. This read runs again only when the key changes.
            mutableStateOf(synchronized(MediaCache) { MediaCache.levels[cacheKey] })
        }
        // Deterministic placeholder bars seeded from the message id (FNV-1a hash, then 64-bit mixing).
        val placeholderLevels = remember(messageId) {
            var hash = -7046029254386353131L
            for (index in 0 until messageId.length) {
                hash = 1099511628211L * (hash xor messageId[index].code.toLong())
            }
            // There are always 36 placeholder bars, whatever the clip length.
            val bars = FloatArray(36)
            for (index in 0 until 36) {
                val mixed = (hash xor (hash ushr 33)) * -49064778989728563L
                val mixedAgain = (mixed xor (mixed ushr 33)) * -4265267296055464877L
                hash = mixedAgain xor (mixedAgain ushr 33)
                // Each bar uses the low 16 bits of the mixed hash, scaled into 0.2..0.8, so
                // placeholders never look silent or clipped. For example, 0 gives 0.2 and 0xffff
                // gives 0.8.
                bars[index] = (hash and 0xffffL).toInt() / 65535.0f * 0.6f + 0.2f
            }
            bars
        }
        val levels = storedLevels.value ?: placeholderLevels
        val dataUrl = voice.dataUrl
        LaunchedEffect(cacheKey, dataUrl) {
            // Decoding is skipped once levels are cached. If there is no player or loadWaveform
            // returns null, the placeholder bars stay.
            if (storedLevels.value == null) {
                val computed = playback?.player?.loadWaveform(voice.dataUrl) ?: return@LaunchedEffect
                synchronized(MediaCache) { MediaCache.levels[cacheKey] = computed }
                storedLevels.value = computed
            }
        }
        // These fallback flows let collectAsState be called the same way whether or not a player
        // is present.
        val fallbackState = remember { MutableStateFlow<PlaybackState>(PlaybackState.Idle) }
        val fallbackSpeed = remember { MutableStateFlow(1.0f) }
        val speed = (playback?.player?.speed ?: fallbackSpeed).collectAsState()
        val showSpeedMenu = remember { mutableStateOf(false) }
        val state = (playback?.player?.state ?: fallbackState).collectAsState().value
        // The player is shared by all messages, so its state applies only when it refers to this
        // message. Every other bubble shows as idle with the stored duration.
        val current = if (playbackMessageId(state) == messageId) state else null
        val isPlaying = current is PlaybackState.Playing
        val isLoading = current is PlaybackState.Loading
        val isError = current is PlaybackState.Error
        val positionMs = when (current) {
            is PlaybackState.Playing -> current.positionMs
            is PlaybackState.Paused -> current.positionMs
            else -> 0
        }
        // Without live state, the duration comes from the message metadata in whole seconds.
        val durationMs = when (current) {
            is PlaybackState.Playing -> current.durationMs
            is PlaybackState.Paused -> current.durationMs
            else -> voice.durationSec * 1000
        }
        // The zero check avoids division by zero. For example, 3000 ms of 12000 ms gives 0.25,
        // which is bar 9 of 36.
        val fraction = if (durationMs > 0) (positionMs.toFloat() / durationMs).coerceIn(0.0f, 1.0f) else 0.0f
        // Capping at levels.size lets a finished clip fill every bar.
        val progressIndex = (levels.size * fraction).toInt().coerceIn(0, levels.size)
        val errorText = stringResource(2131558807)
        val playLabel = stringResource(2131558806)
        val pauseLabel = stringResource(2131558804)
        val playingStatus = stringResource(2131558809)
        val pausedStatus = stringResource(2131558805)
        val voiceMessageLabel = stringResource(2131558600)
        val playingStateLabel = stringResource(2131558812)
        val pausedStateLabel = stringResource(2131558813)
        val elapsed = formatDuration(positionMs / 1000)
        val totalSeconds = durationMs / 1000
        // A negative duration is shown as 0.
        val total = formatDuration(if (totalSeconds < 0) 0 else totalSeconds)
        val description = stringResource(2131558808, if (isPlaying) playingStatus else pausedStatus, elapsed, total)
        Row(
            modifier = Modifier.padding(vertical = 2.dp).widthIn(min = 190.dp).clearAndSetSemantics {
                contentDescription = if (isError) "$voiceMessageLabel, $errorText" else "$voiceMessageLabel, $description"
                stateDescription = if (isPlaying) playingStateLabel else pausedStateLabel
                onClick(label = if (isPlaying) pauseLabel else playLabel) {
                    if (isPlaying) playback?.player?.pause() else attachDataUrl(playback, messageId, voice)
                    true
                }
            },
            verticalAlignment = Alignment.CenterVertically
        ) {
            // In the error state the same button retries through play. It is disabled while
            // loading so taps cannot queue.
            IconButton(
                onClick = {
                    if (isPlaying && !isError) playback?.player?.pause() else attachDataUrl(playback, messageId, voice)
                },
                enabled = !isLoading
            ) {
                when {
                    isLoading -> CircularProgressIndicator()
                    isError -> Icon(imageVector = Icons.Default.Refresh, contentDescription = null)
                    isPlaying -> Icon(imageVector = Icons.Default.Pause, contentDescription = null)
                    else -> Icon(imageVector = Icons.Default.PlayArrow, contentDescription = null)
                }
            }
            Column(modifier = Modifier.weight(1f)) {
                drawWaveform(
                    levels,
                    if (isError) 0 else progressIndex,
                    !isError,
                    { seekFraction: Float -> playback?.player?.seekTo(messageId, (seekFraction * durationMs).toInt()) },
                    onAction
                )
                Text(
                    text = if (isError) errorText else "$elapsed / $total",
                    color = when {
                        isError -> MaterialTheme.colorScheme.error
                        isMine -> MaterialTheme.colorScheme.onSurface
                        else -> MaterialTheme.colorScheme.onSurfaceVariant
                    },
                    style = MaterialTheme.typography.labelSmall
                )
            }
            // The speed control appears only while this message has live, non-error player state.
            if (current != null && !isError) {
                Box {
                    Text(
                        text = formatMultiplier(speed.value),
                        modifier = Modifier.padding(start = 4.dp)
                            .clickable(onClickLabel = stringResource(2131558814)) { showSpeedMenu.value = true },
                        color = MaterialTheme.colorScheme.primary,
                        style = MaterialTheme.typography.labelSmall
                    )
                    SpeedMenu(showSpeedMenu.value, { showSpeedMenu.value = false }) {
                        SpeedOptions(playback, showSpeedMenu)
                    }
                }
            }
        }
    }

    @Composable
    fun MessageList(messages: List<CloudMessage>, onDownloadAttachment: (CloudMessage) -> Unit) {
        // An empty list renders nothing, not even the bordered surface.
        if (messages.isEmpty()) {
            return
        }
        val style = LocalChatStyle.current
        Surface(
            modifier = Modifier.fillMaxWidth().padding(horizontal = bubbleElevation)
                .glassSurface(MaterialTheme.shapes.small, MaterialTheme.colorScheme.surface, style.glassAlpha),
            shape = MaterialTheme.shapes.small,
            color = Color.Transparent,
            contentColor = MaterialTheme.colorScheme.onSurface,
            border = BorderStroke(1.dp, MaterialTheme.colorScheme.primary)
        ) {
            Column {
                messages.forEach { message ->
                    Text(
                        text = message.toString(),
                        modifier = Modifier.fillMaxWidth().clickable { onDownloadAttachment(message) }
                    )
                }
            }
        }
    }

    /**
     * This does nothing when no player is provided.
     */
    fun attachDataUrl(playback: VoicePlaybackContext?, messageId: String, voice: CloudVoice) {
        playback?.player?.play(messageId, voice.dataUrl)
    }
}
