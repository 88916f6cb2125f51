/*
 * Sends the stored push token to the history server for the current cloud session. With no session
 * or no token there is nothing to register, so the job ends as a success. Any exception from the
 * network call makes WorkManager retry.
 */
package net.meltador.android.cloud

import android.content.Context
import androidx.work.CoroutineWorker
import androidx.work.ListenableWorker.Result
import androidx.work.WorkerParameters
import app.chat.SettingsStore
import app.chat2.CloudSessionStore
import app.chat2.HistoryClient
import app.net.HttpEngine
import app.net.HttpTransport
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

class FcmTokenRegistrationWorker(
    context: Context,
    params: WorkerParameters
) : CoroutineWorker(context, params) {
    override suspend fun doWork(): Result {
        val context = applicationContext
        val session = CloudSessionStore(context, 0).loadSession()
            ?: return Result.success()
        val token = SettingsStore(context)
            .fcmToken
            ?: return Result.success()
        return try {
            val historyClient = HistoryClient(HttpTransport(HttpEngine()))
            // The HTTP call runs on the IO dispatcher, off the worker's default dispatcher.
            withContext(Dispatchers.IO) {
                historyClient.registerPushToken(session, token)
            }
            Result.success()
        } catch (error: Exception) {
            Result.retry()
        }
    }
}
