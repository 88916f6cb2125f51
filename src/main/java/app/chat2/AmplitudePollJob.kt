/*
 * Polls the recorder every 50 ms while recording, publishing its peak amplitude and the elapsed
 * whole seconds to the controller, and stops the recording once ten minutes have passed.
 */
package app.chat2

import android.media.MediaRecorder
import android.os.SystemClock
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.update

@Suppress("RCA_MISMATCHED_BLOCKING_CALL")
class AmplitudePollJob(private val viewModel: ChatController, private val recorder: MediaRecorder) {
    suspend operator fun invoke() {
        delay(50L)
        while (true) {
            val r = SystemClock.elapsedRealtime()
            // Integer division truncates, so 1999 ms since recordingStartedAt gives 1 second.
            val seconds = r.minus(viewModel.recordingStartedAt).div(1000).toInt()
            // Recording is stopped automatically after ten minutes.
            if (seconds >= 600) {
                viewModel.stopRecording(true)
                return
            }
            val amplitude = recorder.getMaxAmplitude()
            viewModel.recordingSecondsFlow.value = amplitude
            // State is copied only when the second count changes, so most 50 ms ticks leave
            // uiState untouched.
            viewModel.uiState.update { state ->
                if (state.recordingSeconds != seconds) state.copy(recordingSeconds = seconds) else state
            }
            delay(50L)
        }
    }
}
