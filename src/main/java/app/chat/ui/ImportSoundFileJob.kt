/*
 * Imports a user-picked sound by copying the Uri to a cache file off the main thread, then storing
 * its path, switching the sound pack to Custom and playing a preview.
 */
package app.chat.ui

import android.content.Context
import android.net.Uri
import app.chat.AppPreferences
import app.chat.SettingsStore
import app.chat.SoundEffects
import app.chat.SoundTheme
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

private suspend fun importSoundFileJob(
    settings: SettingsStore,
    context: Context,
    selectedUri: Uri
) {
    // The copy runs on Dispatchers.IO, and a null path ends the job before any setting changes.
    val path = withContext(Dispatchers.IO, CopyUriToCacheJob(context, selectedUri, null) as suspend kotlinx.coroutines.CoroutineScope.() -> String?) ?: return
    settings.prefs.edit().putString("soundFile", path).apply()
    // The path is also published through AppPreferences.lastError.
    AppPreferences.lastError.value = path
    settings.setSoundPack(SoundTheme.Custom)
    SoundEffects.INSTANCE.playPreview(context)
}

class ImportSoundFileJob(
    private val settings: SettingsStore,
    private val context: Context,
    private val selectedUri: Uri,
    completion: kotlin.coroutines.Continuation<*>?,
) : SuspendJob() {
    override suspend fun run(receiver: Any?) = importSoundFileJob(settings, context, selectedUri)
}
