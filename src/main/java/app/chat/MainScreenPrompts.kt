/*
 * Each prompt composable remembers an activity-result launcher and starts its prompt job once when
 * it enters composition, passing the context and launcher; the launchers ignore their results.
 * LoadingScreen centres a progress spinner over the whole area.
 */
@file:JvmName("MainScreenPrompts")

package app.chat

import androidx.activity.compose.rememberLauncherForActivityResult
import androidx.activity.result.contract.ActivityResultContracts
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.material3.CircularProgressIndicator
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalContext
import kotlinx.coroutines.CoroutineScope

/** The main screen's one-time prompts (MainScreenContent runs all three) and its loading screen. */
@Suppress("UNCHECKED_CAST")
private suspend fun CoroutineScope.runPrompt(job: Any) = (job as suspend CoroutineScope.() -> Any?)(this)

@Composable
fun NotificationPrompt() {
    val context = LocalContext.current
    val launcher = rememberLauncherForActivityResult(ActivityResultContracts.RequestPermission()) {}
    // LaunchedEffect(Unit) is not restarted by recomposition, so the job runs once each time the
    // prompt enters composition.
    LaunchedEffect(Unit) { runPrompt(NotificationPermissionRequest(context, d.f_2(launcher), null)) }
}

@Composable
fun FullScreenPrompt() {
    val context = LocalContext.current
    val launcher = rememberLauncherForActivityResult(ActivityResultContracts.StartActivityForResult()) {}
    LaunchedEffect(Unit) { runPrompt(FullScreenPermissionPrompt(context, d.f_2(launcher), null)) }
}

@Composable
fun BatteryPrompt() {
    val context = LocalContext.current
    // The value made here from true is remembered across recompositions and handed to the battery
    // job with the launcher.
    val enabled = remember { K.d_2.O(true, K.V_2.i) }
    val launcher = rememberLauncherForActivityResult(ActivityResultContracts.StartActivityForResult()) {}
    LaunchedEffect(Unit) { runPrompt(BatteryOptimizationPrompt(context, enabled, d.f_2(launcher), null)) }
}

@Composable
fun LoadingScreen() {
    Box(Modifier.fillMaxSize(), contentAlignment = Alignment.Center) { CircularProgressIndicator() }
}
