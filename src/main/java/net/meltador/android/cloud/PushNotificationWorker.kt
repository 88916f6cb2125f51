/*
 * Handles a push by waking the chat service for one peer and message, then waiting until that
 * message's delivery row reaches a final status. The input must carry peer, messageId and scope,
 * or the job fails for good. The scope must equal the hash of the signed-in session, so a push for
 * another account is dropped as a success. After the launch, the status is read once a second, up
 * to 30 times, inside a cancellable transaction.
 */
package net.meltador.android.cloud

import android.content.Context
import android.content.Intent
import android.os.CancellationSignal
import androidx.work.CoroutineWorker
import androidx.work.ListenableWorker.Result
import androidx.work.WorkerParameters
import app.chat2.CloudSessionStore
import app.common.AppHelpers
import query.SqlQuery
import app.service.ServiceLauncher
import app.support.executeInTransactionCancellable
import app.sync.DaoCallable
import app.sync.SqlCipherHook
import app.sync.DatabaseKeyPolicy
import kotlinx.coroutines.delay
import net.meltador.android.ChatService
import net.meltador.android.data.MeltadorDatabase

class PushNotificationWorker(
    context: Context,
    params: WorkerParameters
) : CoroutineWorker(context, params) {
    override suspend fun doWork(): Result {
        // Missing input would be just as missing on a retry, so failure is returned.
        val peer = inputData.getString("peer") ?: return Result.failure()
        val messageId = inputData.getString("messageId") ?: return Result.failure()
        val expectedAccountKey = inputData.getString("scope")
            ?: return Result.failure()
        val context = applicationContext
        if (DatabaseKeyPolicy.needsEncryptionMigration(context)) return Result.retry()
        runCatching { SqlCipherHook.DEFAULT.loadDeviceKey(context) }.getOrElse {
            return Result.retry()
        }
        val session = CloudSessionStore(context, 0).loadSession() ?: return Result.success()
        // A mismatch means the push targets an account not signed in here, and returning success
        // stops WorkManager from retrying it.
        if (AppHelpers.hashSessionKey(session) != expectedAccountKey) return Result.success()
        val intent = Intent(context, ChatService::class.java)
            .setAction("net.meltador.android.action.WAKE")
            .putExtra("peer", peer)
            .putExtra("messageId", messageId)
            .putExtra("accountScope", expectedAccountKey)
        try {
            ServiceLauncher.start(context, intent)
        } catch (error: Exception) {
            return Result.retry()
        }
        // The query binds buildSessionKey's value, not the hashed scope that was compared above.
        val accountKey = AppHelpers.buildSessionKey(session)
        val syncStateDao = SqlCipherHook.DEFAULT.getDatabase(context).syncStateDao()
        repeat(30) {
            val query = SqlQuery.acquire(
                3,
                "SELECT status FROM notification_deliveries\n           WHERE accountKey = ? AND peer = ? AND messageId = ?"
            )
            query.bindString(1, accountKey)
            query.bindString(2, peer)
            query.bindString(3, messageId)
            val signal = CancellationSignal()
            // A null result, like any status other than 2 or 3, keeps the loop polling.
            val terminal = executeInTransactionCancellable(
                syncStateDao.database,
                signal,
                DaoCallable(syncStateDao, 9, query)
            ) as Int?
            // Delivery status 2 or 3 ends the wait
            if (terminal == 2 || terminal == 3) {
                return Result.success()
            }
            delay(1_000)
        }
        // About 30 seconds without a final status ends in a retry.
        return Result.retry()
    }
}
