/*
 * Starts the chat service from a background job and then waits for the cloud outbox to drain. It
 * retries while the database key is not ready, then reads the pending-operation count for the
 * current cloud session before starting the service. The service is started in the foreground if
 * the background-service setting is on. If there was pending work, the count is polled once a
 * second for up to 30 seconds, and the job retries if it never falls.
 */
package net.meltador.android.cloud

import android.content.Context
import android.content.Intent
import androidx.work.CoroutineWorker
import androidx.work.ListenableWorker.Result
import androidx.work.WorkerParameters
import app.chat.SettingsStore
import app.chat2.CloudSessionStore
import app.common.AppHelpers
import app.sync.SqlCipherHook
import app.sync.DatabaseKeyPolicy
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.first
import net.meltador.android.ChatService
import net.meltador.android.data.MeltadorDatabase

class CloudOutboxWorker(
    context: Context,
    params: WorkerParameters
) : CoroutineWorker(context, params) {
    override suspend fun doWork(): Result {
        val context = applicationContext
        // Retry instead of opening the database while the key migration is outstanding or the
        // device key cannot be loaded.
        if (DatabaseKeyPolicy.needsEncryptionMigration(context)) return Result.retry()
        runCatching { SqlCipherHook.DEFAULT.loadDeviceKey(context) }.getOrElse {
            return Result.retry()
        }
        val sessionKey = CloudSessionStore(context, 0).loadSession()?.let { AppHelpers.buildSessionKey(it) }
        val pendingOpDao = sessionKey?.let {
            SqlCipherHook.DEFAULT.getDatabase(context).pendingOpDao()
        }
        // The baseline is read before the service starts, so a later drop shows that the service
        // sent something; with no session it stays 0.
        val baselinePendingCount = if (sessionKey != null && pendingOpDao != null) {
            pendingOpDao.countPendingOps(sessionKey).first()
        } else {
            0
        }
        val serviceIntent = Intent(context, ChatService::class.java)
        try {
            if (SettingsStore(context).isBackgroundService) {
                context.startForegroundService(serviceIntent)
            } else {
                context.startService(serviceIntent)
            }
        } catch (error: Exception) {
            return Result.retry()
        }
        // No session or an empty outbox means starting the service was all the work.
        if (sessionKey == null || pendingOpDao == null || baselinePendingCount == 0) return Result.success()
        // Succeed as soon as the pending count drops below the starting count
        repeat(30) {
            delay(1_000)
            if (pendingOpDao.countPendingOps(sessionKey).first() < baselinePendingCount) {
                return Result.success()
            }
        }
        // After about 30 seconds with no progress, WorkManager is asked to run the job again.
        return Result.retry()
    }
}
