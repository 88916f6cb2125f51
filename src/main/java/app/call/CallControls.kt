/*
 * Draws the call screen from a CallUiState and routes button taps to the callbacks passed in.
 * CallControls lays out name, status line and, for an active call, media warnings, then chooses
 * the buttons by call state; a LaunchedEffect keyed on the active call drives the counter that
 * statusText formats. Each button goes through the private four-argument ControlButton, which
 * fills in white content and 72 dp, into the public one, which draws it through
 * controlButtonBridge.
 */
package app.call

import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.Call
import androidx.compose.material.icons.filled.CallEnd
import androidx.compose.material.icons.filled.Mic
import androidx.compose.material.icons.filled.MicOff
import androidx.compose.material.icons.filled.PhoneInTalk
import androidx.compose.material.icons.automirrored.filled.VolumeUp
import androidx.compose.material3.LocalContentColor
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.runtime.CompositionLocalProvider
import androidx.compose.runtime.currentComposer
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.vector.ImageVector
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import app.chat.ui.restartable
import net.meltador.android.R

/**
 * Decline and hang up use Red, answer uses Green, and mute and speaker use Gray.
 */
private val Red = Color(0xFFD32F2F)
private val Green = Color(0xFF2E7D32)
private val Gray = Color(0xFF616161)

/**
 * The call screen: who, how the call stands, media warnings and the buttons that fit the state.
 * An incoming call that rings offers decline and answer; a live call mute, hang up and speaker.
 */
@Composable
fun CallControls(
    state: CallUiState,
    onAnswer: () -> Unit,
    onDecline: () -> Unit,
    onHangup: () -> Unit,
    onMute: () -> Unit,
    onSpeaker: () -> Unit,
) {
    val call = state.call
    // remember keeps the counter across recompositions; DurationTicker is handed it, and
    // statusText reads its value as seconds.
    val elapsed = remember { mutableStateOf(0L) }
    if (call is ActiveCall) {
        // Keyed on call, so a new ActiveCall value cancels the running ticker and starts another,
        // and leaving the active state removes the effect and cancels it.
        LaunchedEffect(call) { DurationTicker(call, elapsed).run() }
    }
    Column(
        Modifier.fillMaxSize().padding(24.dp),
        horizontalAlignment = Alignment.CenterHorizontally,
        verticalArrangement = Arrangement.SpaceBetween,
    ) {
        Column(horizontalAlignment = Alignment.CenterHorizontally) {
            Spacer(Modifier.height(48.dp))
            Text(state.peerName, style = MaterialTheme.typography.headlineMedium)
            Text(statusText(call, elapsed.value), style = MaterialTheme.typography.bodyLarge)
            val media = state.media
            // Warnings appear only while the call is active and media is non-null.
            if (call is ActiveCall && media != null) {
                if (media.inboundSilent) Text(stringResource(R.string.call_no_audio, state.peerName), color = MaterialTheme.colorScheme.error)
                if (media.micSilent) Text(stringResource(R.string.call_mic_silent), color = MaterialTheme.colorScheme.error)
            }
        }
        Row(Modifier.fillMaxWidth().padding(bottom = 32.dp), horizontalArrangement = Arrangement.SpaceEvenly) {
            // Branch order matters: an incoming ringing call gets decline and answer; an outgoing
            // ringing call, OutgoingCall, ConnectingCall, ActiveCall and any other state fall to
            // else; ended and idle calls show no buttons.
            when {
                call is RingingCall && call.isIncoming -> {
                    ControlButton(vector(Icons.Filled.CallEnd), stringResource(R.string.call_decline), Red.packed(), onDecline)
                    ControlButton(vector(Icons.Filled.Call), stringResource(R.string.call_answer), Green.packed(), onAnswer)
                }
                call is EndedCall || call is Idle -> {}
                else -> {
                    // The icon shows the current state and the label the action, so while muted
                    // the button shows MicOff with the unmute text.
                    ControlButton(vector(if (state.muted) Icons.Filled.MicOff else Icons.Filled.Mic), stringResource(if (state.muted) R.string.call_unmute else R.string.call_mute), Gray.packed(), onMute)
                    ControlButton(vector(Icons.Filled.CallEnd), stringResource(R.string.call_hang_up), Red.packed(), onHangup)
                    // On speaker the label offers the earpiece, otherwise the speaker; the same
                    // onSpeaker callback is used in both directions.
                    val speaker = state.route == AudioRoute.Speaker
                    ControlButton(vector(if (speaker) Icons.AutoMirrored.Filled.VolumeUp else Icons.Filled.PhoneInTalk), stringResource(if (speaker) R.string.call_earpiece else R.string.call_speaker), Gray.packed(), onSpeaker)
                }
            }
        }
    }
}

/**
 * Clipping before background and clickable makes both the fill and the press indication round
 * within the size by size box.
 */
private val controlButtonBridge: @Composable (i0.f_2, String, Color, () -> Unit, Modifier, Color, Float) -> Unit =
    { icon, contentDescription, color, onClick, modifier, contentColor, size ->
        Box(modifier.size(size.dp).clip(CircleShape).background(color).clickable(onClick = onClick), contentAlignment = Alignment.Center) {
            // Content inside that reads LocalContentColor gets contentColor, white for every
            // call-screen button.
            CompositionLocalProvider(LocalContentColor provides contentColor) {
                ScaledContent(icon, contentDescription, size, 1).invoke(K.p_2.of(currentComposer), 0)
            }
        }
    }

/** A round button of [size] dp in [color] (packed Color) showing [icon] (ScaledContent) in [contentColor]; RecomposeBlock restarts it. */
fun ControlButton(icon: i0.f_2, contentDescription: String, color: Long, onClick: () -> Unit, modifier: Modifier, contentColor: Long,
    size: Float, composer: Composer, changed: Int, defaults: Int) =
    K.p_2.of(composer).restartable(-1454720385, {
        // The restart block wraps onClick in an m3.Function0 when it is not one already and passes
        // the other arguments on unchanged.
        RecomposeBlock(icon, contentDescription, color, onClick as? m3.Function0 ?: object : m3.Function0 { override fun invoke() = onClick() },
            W.q.of(modifier), contentColor, size, changed, defaults)
    }) {
        // Colours travel as packed Long and are rebuilt here with Color(toULong()), the reverse of
        // packed.
        ui.Real.apply(controlButtonBridge, icon, contentDescription, Color(color.toULong()), onClick, modifier, Color(contentColor.toULong()), size, composer, 0)
    }

/**
 * Every button on the call screen is 72 dp with white content and the default Modifier.
 */
@Composable
private fun ControlButton(icon: i0.f_2, contentDescription: String, color: Long, onClick: () -> Unit) =
    ControlButton(icon, contentDescription, color, onClick, Modifier, Color.White.packed(), 72f, currentComposer, 0, 0)

private fun vector(image: ImageVector) = i0.f_2(image)

/**
 * Reinterprets the colour's ULong value as a Long with the same bits, so Color(toULong()) restores
 * it exactly.
 */
private fun Color.packed() = value.toLong()

/**
 * For an active call, 125 seconds shows 2:05 and minutes keep counting past an hour, so 3725 shows
 * 62:05; Idle and any other state give an empty string.
 */
@Composable
private fun statusText(call: CallState, seconds: Long): String = when (call) {
    is OutgoingCall -> stringResource(R.string.call_calling)
    is RingingCall -> stringResource(if (call.isIncoming) R.string.call_status_incoming else R.string.call_ringing)
    is ConnectingCall -> stringResource(R.string.chat_state_connecting)
    is ActiveCall -> "%d:%02d".format(seconds / 60, seconds % 60)
    is EndedCall -> stringResource(R.string.call_ended)
    else -> ""
}
