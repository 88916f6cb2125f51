package app.chat2

import androidx.room.RoomDatabase
import app.common.AppHelpers
import app.support.executeInTransaction
import app.sync.ConversationDao_Impl
import app.sync.MessageStore
import app.sync.PendingOpDao
import app.sync.PendingOperationEntity
import app.sync.findConversation
import app.sync.pendingOpDao
import app.sync.upsert
import java.util.concurrent.Callable
import kotlin.coroutines.Continuation
import kotlinx.coroutines.CoroutineScope
import net.meltador.android.data.MeltadorDatabase

// Store and engine calls the chat2 jobs make under their own names.

suspend fun MessageStore.runInTransaction(block: suspend () -> Unit): Boolean = runSafely(block)

suspend fun MessageStore.upsertPendingOperation(op: PendingOperationEntity) = database.pendingOpDao.upsert(op)

suspend fun <R> executeInTransaction(db: RoomDatabase, callable: Callable<R>): R = db.executeInTransaction(callable)

/** Marks the peer's incoming messages read now and queues their receipts. */
fun ChatSyncEngine.requestSync(peer: String, shouldDoHealthCheck: Boolean) = markRead(peer, shouldDoHealthCheck)

/** Sends what the outbox holds (the read op just queued). */
fun ChatSyncEngine.refreshState() = drainOutbox()

/** The invite request as a block for withContext: a new invite link, or the one for [login]. */
@Suppress("UNCHECKED_CAST")
fun CloudRequestTask(client: HistoryClient, session: CloudSession, completion: Continuation<*>?, login: String?) =
    InviteRequest(client, session, completion, login) as suspend CoroutineScope.() -> String

typealias ChatError = CloudFailure

/** Posts a sign-in body to [path] under the server's API (blocking; run it on the IO dispatcher). */
fun HistoryClient.post(server: String, path: String, body: kotlinx.serialization.json.JsonObject): ConnectResult =
    LoginRequest(server, path, body, this, null).k(Unit) as ConnectResult

fun MeltadorDatabase.pendingDao(): PendingOpDao = pendingOpDao()

/** A pending op under the outbox jobs' argument names (same order as the entity). */
@Suppress("FunctionName", "LongParameterList")
fun PendingOperationEntity(
    id: String, chatId: String, peer: String, type: String, messageId: String?, payloadJson: String, attempts: Int, nextAttemptAt: Long,
    lastError: String?, errorKind: Int, leaseOwner: String?, leaseUntil: Long, createdAt: Long,
) = app.sync.PendingOperationEntity(id, chatId, peer, type, messageId, payloadJson, attempts, nextAttemptAt, lastError, errorKind, leaseOwner, leaseUntil, createdAt)

fun MeltadorDatabase.chatStateDao(): ConversationDao_Impl = conversationDao()

suspend fun ConversationDao_Impl.find(accountKey: String, peer: String) = findConversation(accountKey, peer)

fun CloudSession.storageKey(): String = AppHelpers.buildSessionKey(this)

/** The alias request (FetchAliasJob) as a block: gives [login] the alias [alias] on the server and returns the stored alias. */
@Suppress("UNCHECKED_CAST")
fun IceStateJob(session: CloudSession, api: HistoryClient, login: String, alias: String) =
    FetchAliasJob(session, api, login, alias, null) as suspend CoroutineScope.() -> String?

/** Runs the alias request of [IceStateJob] in this scope. */
suspend fun CoroutineScope.iceStateJob(session: CloudSession, api: HistoryClient, login: String, alias: String) = IceStateJob(session, api, login, alias)(this)
