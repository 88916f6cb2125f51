package app.chat2

import android.app.PendingIntent
import android.content.BroadcastReceiver
import android.content.Context
import android.content.IntentFilter
import android.content.pm.PackageInstaller
import android.graphics.BitmapFactory
import android.util.Base64
import android.content.Intent
import android.media.MediaRecorder
import android.net.Uri
import android.os.SystemClock
import android.widget.Toast
import androidx.work.Constraints
import androidx.work.ExistingWorkPolicy
import androidx.work.NetworkType
import androidx.work.OneTimeWorkRequest
import androidx.work.WorkManager
import app.background.Closeables
import app.call.CallEndReason
import app.call.CallManager
import app.call.CallUiState
import app.call.ConnectingCall
import app.call.End
import app.call.OutgoingCall
import app.call.RingingCall
import app.call.callIdOf
import app.chat.SettingsStore
import app.chat.TransferComplete
import app.chat.TransferFailed
import app.chat.TransferProgress
import app.chat.TransferState
import app.chat.ViewModelAction
import app.chat.ui.SlashCommandLambda
import app.common.AppHelpers
import app.notify.SharedResourceHelper
import app.sync.Clock
import app.sync.LegacyHistoryImporter
import app.sync.MediaStore2
import app.sync.MessageEntity
import app.sync.MessageJson
import app.sync.MessagePayload
import app.sync.MessageStore
import app.sync.MessageSetSync
import app.sync.PendingOperationEntity
import app.sync.SqlCipherHook
import app.sync.delete
import app.sync.deleteMessageIn
import app.sync.find
import app.sync.upsert
import app.support.toCallSignalJson
import app.update.AppUpdater
import java.io.File
import java.util.UUID
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.SharingStarted
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.sync.Mutex
import kotlinx.coroutines.sync.withLock
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.flow.stateIn
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import kotlinx.serialization.json.Json
import net.HttpClientProvider
import net.meltador.android.R
import net.meltador.android.cloud.CloudOutboxWorker
import functions.BoolCallback
import okhttp3.OkHttpClient

/** What the owning service does for the cloud controller: post or clear unread notifications, raise a wake alert. */
interface CloudEvents {
    fun dispatch(notification: CloudUnreadNotification)
    fun clearNotifications(peer: String)
    fun deliverMessage(peer: String, label: String)
}

/**
 * The cloud chat controller: owns the session, the sync engine, the socket client, the call manager,
 * the outbox and the update check, and publishes the state the screens collect. Many callers know its
 * flows under several names; those names are the same objects.
 */
class ChatController(
    @JvmField val context: Context,
    service: CoroutineScope,
    @JvmField val settings: SettingsStore,
    events: CloudEvents,
) {
    /** The service's scope; a job that fails is logged, and a database error lets the link recover (CloudExceptionHandler). */
    @JvmField val scope = CoroutineScope(service.coroutineContext + CloudExceptionHandler(this))
    @JvmField val appContext: Context = context.applicationContext ?: context
    @JvmField val preferences = events
    @JvmField val listener = events

    @JvmField val storage = CloudSessionStore(appContext, 0)
    @JvmField val accountStore = storage
    @JvmField val sessionStore = storage

    private val http = OkHttpClient()
    @JvmField val api = HistoryClient(http)
    @JvmField val cloudClient = api
    private val updater = AppUpdater(http, Json { ignoreUnknownKeys = true })

    @JvmField val database = SqlCipherHook.DEFAULT.getDatabase(appContext)
    private val media = MediaStore2(File(appContext.filesDir, "cloud-media"), SqlCipherHook.DEFAULT.loadDeviceKey(appContext))
    @JvmField val messageStore = MessageStore(database, media, Clock { System.currentTimeMillis() })
    @JvmField val mediaStore = LegacyHistoryImporter(appContext, messageStore)
    @JvmField val cloudFiles = MessageBatch(File(appContext.cacheDir, "incoming"))

    @JvmField val accountFlow = MutableStateFlow(storage.loadSession())
    @JvmField val session = accountFlow
    @JvmField val account = accountFlow
    @JvmField val sessionToken = accountFlow
    @JvmField val syncAccount = accountFlow
    @JvmField val userProfile = MutableStateFlow<CloudUser?>(null)

    @JvmField val state = MutableStateFlow(emptyState(accountFlow.value))
    @JvmField val chatState = state
    @JvmField val chatStateFlow = state
    @JvmField val cloudState = state
    @JvmField val contactsState = state
    @JvmField val uiStateFlow = MutableStateFlow(ChatUiState(server = accountFlow.value?.server ?: storage.prefs.getString("server", null) ?: "https://chat.example"))
    @JvmField val uiState = uiStateFlow

    /** Bot actions offered per peer. */
    @JvmField val typing = MutableStateFlow<Map<String, List<CloudBotAction>>>(emptyMap())
    @JvmField val pendingByChat = typing
    @JvmField val outboxFlow = MutableStateFlow<Map<String, List<Any>>>(emptyMap())
    @JvmField val membersByChat = MutableStateFlow<Map<String, List<CloudUser>>>(emptyMap())
    @JvmField val pageSizeFlow = MutableStateFlow(200)
    /** The page size under the name loadOlder (ComposeFocusAction 4) grows it by. */
    @JvmField val recordSecondsFlow = pageSizeFlow

    @JvmField val activePeer = MutableStateFlow<String?>(null)
    @JvmField val activeChatId = activePeer
    @JvmField val currentChatId = activePeer
    @JvmField val chatIdFlow = activePeer
    /** The open chat's login (Java callers' name). */
    @JvmField val loginFlow = activePeer
    @JvmField val inputText = MutableStateFlow("")
    @JvmField val attachments = MutableStateFlow<List<CloudAttachment>>(emptyList())
    @JvmField val filter = MutableStateFlow("")

    /** Microphone level while recording. */
    @JvmField val recordingSecondsFlow = MutableStateFlow(0)
    @JvmField val recordingSeconds = recordingSecondsFlow
    @JvmField var recordingStartedAt = 0L
    private var recorder: MediaRecorder? = null
    private var recordingFile: File? = null
    private var recordingPeer: String? = null
    /** Voice notes whose encode job is still running. */
    private val encodingFiles: MutableSet<File> = java.util.concurrent.ConcurrentHashMap.newKeySet()
    private var amplitudeJob: Job? = null

    /** True while an activity is visible (ChatBinder sets it). */
    @JvmField @Volatile var paused = false
    @JvmField @Volatile var released = false
    @JvmField @Volatile var syncing = false
    @JvmField var pendingPing: PendingPing? = null
    private var typingSentAt = 0L
    private var typingStop: Job? = null

    @JvmField val connectionState = RateLimiter(scope)
    @JvmField val socket = ChatEventHandler(http, m3.c_2 { it }, m3.a_2 { accountFlow.value })
    @JvmField val pushRegistry = socket
    @JvmField val syncEngine = ChatSyncEngine(messageStore, api, socket, scope, connectionState, this, SendThrottle(), { accountFlow.value != null }, { paused })
    @JvmField val transfers = ChatEventHandler2(this)
    @JvmField val workScheduler = SharedResourceHelper(appContext, transfers)
    @JvmField val calls = CallManager(appContext, scope, app.call.CallActionLambda(this, 1), ViewModelAction(this, 2), ValueFetchContinuation(this), ChatViewLambda(this, 0), ChatViewLambda(this, 1), ViewModelAction(this, 1))
    @JvmField val callController = calls
    // Calls can be placed from here on: the open chat's top bar shows its call row (CompactActionBar) only while this is set.
    init { app.call.CallFlags.active = true }
    @JvmField val callManager = calls

    private fun emptyState(s: CloudSession?) = CloudState(s?.server ?: "", s, if (s == null) ConnectionState.SignedOut else ConnectionState.Offline, emptyList<CloudUser>(), false, null, null, emptyList<CloudMessage>(), 0L, "", false, null, null, emptySet<String>(), emptySet<String>(), emptyList<CloudBotAction>(), null, null, null, null, 0, 0, emptyList<Any>(), null, false, false, null, null, emptySet<String>(), null, false)

    /** Runs one of the REST request lambdas (HistoryClient calls) on the IO dispatcher. */
    @Suppress("UNCHECKED_CAST")
    private suspend fun <T> io(request: Any): T = withContext(Dispatchers.IO, request as suspend CoroutineScope.() -> T)

    private fun accountKey(): String? = accountFlow.value?.let { AppHelpers.buildSessionKey(it) }

    private fun resume(s: CloudSession) {
        // The engine has the session before the first suspension: a push that started the service is handled in the same turn.
        syncEngine.start(s)
        scope.launch { runCatching { mediaStore.importLegacyHistory(AppHelpers.buildSessionKey(s)) }; refreshProfile() }
    }

    // ---- session ----

    /** Signs in (or registers) on [server] through [connect]; the result lands in accountFlow and uiStateFlow. */
    fun connectServer(server: String, connect: suspend (String) -> ConnectResult) {
        uiStateFlow.update { it.copy(server = server, authBusy = true, error = null) }
        scope.launch { loginContinuation(server, connect) }
    }

    /** Keeps the signed-in session: saved, and the engine pointed at it. */
    fun cacheSession(s: CloudSession) {
        storage.saveSession(s)
        accountFlow.value = s
        state.update { CloudState.copy(it, s.server, s, null, null, false, null, null, null, 0L, null, false, null, null, null, null, it.botActions, null, null, null, null, 0, 0, null, null, false, false, null, null, null, null, false, Int.MAX_VALUE - 3) }
    }

    /** Rereads the own profile from the session and checks for an app update. */
    fun refreshProfile() {
        userProfile.value = accountFlow.value?.user as? CloudUser
        scope.launch { checkForUpdate(false) }
    }

    /** The socket is ready again: a sign-in error no longer applies and the own profile is reread. */
    fun refresh() {
        userProfile.value = accountFlow.value?.user as? CloudUser
        uiStateFlow.update { if (it.error == null) it else it.copy(error = null) }
    }

    /** Reconnects the socket now, starting the engine if it has no session yet. */
    fun connect() {
        val s = accountFlow.value ?: return
        if (syncEngine.session == null) syncEngine.start(s) else syncEngine.reconnectNow()
    }

    /** The status row's connect (ComposeFocusAction 5): reconnects while offline, else syncs again (ConnectionStatusSync). */
    fun resumeSession() {
        scope.launch(block = ConnectionStatusSync(this, null) as suspend CoroutineScope.() -> Unit)
    }

    /** Signs out: the engine stops, the session and its notifications go, local data stays. */
    fun logout() {
        val key = accountKey()
        val s = accountFlow.value
        val push = settings.fcmToken
        if (s != null && push != null) scope.launch { runCatching { io<Unit>(UnregisterPushJob(api, s, null, push)) } }
        syncEngine.disconnect()
        syncEngine.reset()
        storage.prefs.edit().clear().apply()
        accountFlow.value = null
        userProfile.value = null
        activePeer.value = null
        typing.value = emptyMap()
        state.value = emptyState(null)
        uiStateFlow.update { ChatUiState(server = it.server) }
        if (key != null) WorkManager.getInstance(appContext).cancelUniqueWork("meltador-outbox")
    }

    fun signOut() = logout()

    /** Signs out and deletes this account's messages, drafts and media. */
    fun wipeAccount() {
        val s = accountFlow.value
        logout()
        if (s != null) scope.launch(Dispatchers.IO) { refreshCoroutine(this@ChatController, s) }
    }

    /**
     * The service is going down to the background without a user: sends still waiting for the server go back to the
     * queue and the open chat's peer hears that typing stopped (shutdownCoroutine), then the socket closes; the session stays.
     */
    fun stop() {
        activePeer.value?.let { peer -> scope.launch(start = kotlinx.coroutines.CoroutineStart.UNDISPATCHED) { shutdownCoroutine(syncEngine, peer) } }
        syncEngine.disconnect()
    }

    /** The service is destroyed: recording, typing, the socket and any call end. */
    fun release() {
        released = true
        stopRecording(false)
        typingStop?.cancel()
        syncEngine.disconnect()
        calls.reset()
    }

    // ---- chats ----

    /** Opens the chat with [login] (notification tap, roster row, /peer). */
    fun selectAccount(login: String) {
        activePeer.value = login
        syncEngine.setActivePeer(login)
        syncEngine.chatVisible = paused
        preferences.clearNotifications(login)
    }

    suspend fun openChat(login: String) {
        selectAccount(login)
        syncEngine.markRead(login)
    }

    /** A notification or share asked for the chat with [login]. */
    fun connectPeer(login: String) = selectAccount(login)


    /** The open chat was left or its peer was blocked. */
    fun closeConversation() {
        activePeer.value = null
        syncEngine.setActivePeer(null)
    }

    fun closeConversation(peer: String) {
        if (activePeer.value == peer) closeConversation()
    }

    /** The chat with [peer] was read (here or on another device): its notifications go. */
    fun markConversationRead(peer: String) {
        preferences.clearNotifications(peer)
    }

    fun markRead(user: CloudUser, messages: List<*>) {
        if (messages.any { it is CloudMessage && !it.mine }) syncEngine.markRead(user.login)
    }

    /** Read receipts for messages the screen has shown. */
    fun queueReadReceipts(ids: List<String>) {
        val peer = activePeer.value ?: return
        if (ids.isNotEmpty()) syncEngine.markRead(peer, false, ArrayList(ids))
    }

    fun displayNameFor(login: String): String? {
        val user = state.value.users.firstOrNull { (it as CloudUser).login == login } as CloudUser? ?: return null
        return user.alias?.takeIf { it.isNotBlank() } ?: user.name
    }

    /** A data: URL or file reference for a stored media reference ("media://..."), or the input unchanged. */
    fun resolveMedia(ref: String): String = media.read(ref) ?: ref

    // ---- sending ----

    /** Send button: a "/command" runs, other text goes to the open chat; [done] hears whether it was taken. */
    fun send(text: String, reply: CloudReply?, done: Function1<Boolean, Unit>) {
        val callback = done as? BoolCallback ?: object : BoolCallback {
            override fun invoke(p1: Any?): Any? = done(p1 as Boolean)
        }
        SlashCommandLambda(3, 0, ChatController::class.java, this, "send", "send(Ljava/lang/String;Lnet/meltador/android/cloud/CloudReply;Lkotlin/jvm/functions/Function1;)V").invoke(text, reply, callback)
    }

    /** Runs [block] on the live socket; false when there is none. */
    fun send(block: Function1<Any, Any?>): Boolean {
        val connection: Any = syncEngine.connection ?: return false
        return block(connection) == true
    }

    fun sendFrame(block: Function1<Any, Any?>) = send(block)
    fun fetchHistory(block: Function1<Any, Any?>) = send(block)
    fun withSignalClient(block: Function1<Any, Any?>) = send(block)

    /** Stores queued messages one at a time, in the order they were sent, so the outbox reads them in that order. */
    private val sendOrder = Mutex()

    /** Queues a message to [path] (default: the open chat) and starts the outbox; false when nothing was queued. */
    suspend fun sendMessage(text: String, reply: CloudReply? = null, voice: CloudVoice? = null, image: CloudImage? = null, path: String? = null, forward: CloudForward? = null): Boolean {
        val s = accountFlow.value ?: return false
        val peer = path ?: activePeer.value ?: return false
        if (text.isBlank() && voice == null && image == null) return false
        val key = AppHelpers.buildSessionKey(s)
        val id = UUID.randomUUID().toString()
        val now = System.currentTimeMillis()
        val payload = MessageStore.serializeMessage(MessagePayload(text, now, s.user.name, image?.dataUrl, image?.width, image?.height, voice?.dataUrl, voice?.durationSec, reply?.id, reply?.from, reply?.text, reply?.media, forward?.login, forward?.name))
        sendOrder.withLock { withContext(Dispatchers.IO) {
            val db = database
            // Stored as the chat list's preview too.
            messageStore.runSafely(MessageSetSync(messageStore, key, peer, MessageEntity(key, peer, id, text, now, s.user.name, true, MessageStatus.Queued.ordinal, "msg", image?.dataUrl, image?.width, image?.height, voice?.dataUrl, voice?.durationSec, null, reply?.let { MessageJson.encodeReplyTo(it.id, it.from, it.text, it.media) }, null, null, null, null, null), now, false, 0))
            db.pendingOpDao().upsert(PendingOperationEntity("message:$id", key, peer, "message", id, payload, 0, now, null, 0, null, 0L, now))
        } }
        syncEngine.drainOutbox()
        enqueueOutbox()
        return true
    }

    /** Blocks [login] on the server (the user menu's block row, SubmitRequestJob); the roster update shows it. */
    suspend fun resendMessage(login: String) {
        val s = accountFlow.value ?: return
        try {
            io<Any?>(BlockUserRequest(api, s, null, login))
        } catch (e: CloudException) {
            showNotice(login, e.code)
        }
    }

    /** Delivers what is waiting for [login]: its history is fetched and the outbox runs. */
    suspend fun deliverMessage(login: String) {
        syncEngine.fetchPeer(connectionState.generation, login)
        syncEngine.drainOutbox()
    }

    /** A selection toolbar action on the open chat's messages [ids]. */
    fun performAction(action: String, ids: List<String>) {
        when (action) {
            "delete" -> deleteMessages(ids, false)
            "deleteAll", "delete_all", "deleteForAll" -> deleteMessages(ids, true)
            "read" -> queueReadReceipts(ids)
            "retry" -> ids.forEach { retryFailed("message:$it") }
        }
    }

    /** Opens the file picker ([pick]) when a file can go to [user] now (online, or this account), else says why not. */
    fun onAttachRequested(ctx: Context, user: CloudUser, pick: () -> Unit) {
        if (user.online || user.login == accountFlow.value?.user?.login) pick() else addNote(user.login, ctx.getString(2131558601))
    }

    fun retryFailed(opId: String) {
        scope.launch(Dispatchers.IO) {
            PendingMessageFlusher(syncEngine, opId).run()
            enqueueOutbox()
        }
    }

    fun applyPayload(value: String) {
        scope.launch { sendMessage(value) }
    }

    /** Accepts the invite [value] (a bot button or a pasted code); the new friend shows in the ui state. */
    fun submitInvite(value: String) {
        scope.launch { uploadMessage(accountFlow.value, value) }
    }

    /** Accepts invite [code] on [session]'s server; the new friend (or the failure) shows in the ui state. */
    suspend fun uploadMessage(session: CloudSession?, code: String?): CloudUser? {
        val s = session ?: accountFlow.value ?: return null
        if (code.isNullOrBlank()) return null
        return try {
            val friend = io<CloudUser>(AcceptInvite(api, s, null, code.trim()))
            uiStateFlow.update { it.copy(lastAcceptedFriend = friend, inviteCode = null, error = null) }
            friend
        } catch (e: CloudException) {
            uiStateFlow.update { it.copy(error = CloudFailure(e.code, e.message, null, 4)) }
            null
        }
    }

    /** Uploads the aliases kept on this device before aliases lived on the server (once). */
    suspend fun migrateAliases(session: CloudSession, contacts: List<CloudUser>) {
        syncing = true
        try {
            val failure = migrateContactAliases(settings, contacts, SaveAlias { login, alias -> cacheClearCoroutine(this, session, login, alias) })
            if (failure != null) uiStateFlow.update { it.copy(error = failure) }
        } finally {
            syncing = false
        }
    }

    /** Typing indicator: "start" at most every 3 s while keys come, "stop" after 5 s without one. */
    fun keystroke() {
        if (app.chat.AppPreferences.syncEnabled.value != true) return
        val peer = activePeer.value ?: return
        val now = SystemClock.elapsedRealtime()
        if (now - typingSentAt > 3000L) {
            typingSentAt = now
            send { (it as? SignalClient)?.sendTyping(peer, "start"); true }
        }
        typingStop?.cancel()
        typingStop = scope.launch {
            delay(5000L)
            typingSentAt = 0L
            send { (it as? SignalClient)?.sendTyping(peer, "stop"); true }
        }
    }

    fun deleteMessages(ids: List<String>, everyone: Boolean) {
        val s = accountFlow.value ?: return
        val peer = activePeer.value ?: return
        val key = AppHelpers.buildSessionKey(s)
        scope.launch(Dispatchers.IO) {
            val now = System.currentTimeMillis()
            database.messageDao().deleteMessageIn(key, peer, ids.toSet(), now)
            for (id in ids) {
                database.pendingOpDao().upsert(PendingOperationEntity("delete:$id:${UUID.randomUUID()}", key, peer, "delete", id, if (everyone) "{\"scope\":\"all\"}" else "{\"scope\":\"self\"}", 0, now, null, 0, null, 0L, now))
            }
            syncEngine.drainOutbox()
            enqueueOutbox()
        }
    }

    /** Removes [login] from the contacts on the server and its chat here; false on failure. */
    suspend fun deletePeer(login: String): Boolean {
        val s = accountFlow.value ?: return false
        return try {
            io<Any?>(RemoveContactRequest(api, s, null, login))
            withContext(Dispatchers.IO) { app.sync.UpdateCallable(database.conversationDao(), AppHelpers.buildSessionKey(s), login, 0).call() }
            if (activePeer.value == login) closeConversation()
            true
        } catch (e: CloudException) {
            showNotice(login, e.code)
            false
        }
    }

    suspend fun unblockUser(login: String) {
        val s = accountFlow.value ?: return
        try {
            io<Any?>(UnblockPeerJob(api, s, null, login))
        } catch (e: CloudException) {
            showNotice(login, e.code)
        }
    }

    /** Finds [name] on the server (friend request); the answer shows in the ui state. */
    suspend fun resolveContact(name: String) {
        val s = accountFlow.value ?: return
        try {
            val result = io<Any?>(SendFriendRequest(api, s, null, name))
            uiStateFlow.update { if (result is Friends) it.copy(lastAcceptedFriend = result.friend) else it.copy(friendRequestSent = name) }
        } catch (e: CloudException) {
            uiStateFlow.update { it.copy(error = CloudFailure(e.code, e.message, null, 4)) }
        }
    }

    /** Creates an invite link with [code] (blank: a new one) and shows it. */
    fun createInvite(code: String) {
        val s = accountFlow.value ?: return
        scope.launch {
            try {
                val invite = io<String>(InviteRequest(api, s, null, code))
                uiStateFlow.update { it.copy(inviteCode = invite) }
            } catch (e: CloudException) {
                uiStateFlow.update { it.copy(error = CloudFailure(e.code, e.message, null, 4)) }
            }
        }
    }

    // ---- drafts ----

    suspend fun loadDraft(login: String): CloudDraft? {
        val key = accountKey() ?: return null
        val row = withContext(Dispatchers.IO) { database.draftDao().find(key, login) } ?: return null
        val reply = MessageJson.parseRawObject(row.replyJson)?.let { MessageJson.parseReplyTo(it) }?.let { CloudReply(it.id, it.from, it.text, it.media) }
        return CloudDraft(row.text, reply, row.editingId)
    }

    /** Saves the open chat's draft. */
    fun saveDraft(text: String, draft: CloudDraft) {
        val peer = activePeer.value ?: return
        fetchPeerInfo(peer, CloudDraft(text, draft.replyTo, draft.editingId))
    }

    /** Saves the chat screen's draft for [login]: text, the message being edited and the reply target. */
    fun saveDraft(login: String, text: String, editing: Any?, reply: Any?) {
        val replyTo = reply as? CloudReply ?: (reply as? CloudMessage)?.let { CloudReply(it.id, it.author, it.text, null) }
        fetchPeerInfo(login, CloudDraft(text, replyTo, (editing as? CloudMessage)?.id ?: editing as? String))
    }

    /** Saves [draft] for [login]; an empty draft is deleted. */
    fun fetchPeerInfo(login: String, draft: CloudDraft) {
        val key = accountKey() ?: return
        scope.launch(Dispatchers.IO) {
            val dao = database.draftDao()
            if (draft.text.isBlank() && draft.replyTo == null && draft.editingId == null) dao.delete(key, login)
            else dao.upsert(app.sync.DraftEntity(System.currentTimeMillis(), key, login, draft.text, draft.replyTo?.let { MessageJson.encodeReplyTo(it.id, it.from, it.text, it.media) }, draft.editingId))
        }
    }

    /** Sends the picture at [uri] with caption [text] to the open chat; [asFile] sends it as a file and the caption as a message. */
    fun sendImage(uri: Uri, text: String, asFile: Boolean) {
        val peer = activePeer.value ?: return
        if (!asFile) return sendImageTo(peer, uri, text)
        sendFile(appContext, uri)
        if (text.isNotEmpty()) scope.launch { sendMessage(text, path = peer) }
    }

    fun sendAttachments(user: CloudUser, uris: List<Uri>) {
        for (uri in uris) sendImageTo(user.login, uri, "")
    }

    private fun sendImageTo(peer: String, uri: Uri, text: String) {
        scope.launch {
            val image = withContext(Dispatchers.IO) { runCatching { readImage(uri) }.getOrNull() }
            if (image == null) showNotice(peer, appContext.getString(2131558596)) else sendMessage(text, image = image, path = peer)
        }
    }

    private fun readImage(uri: Uri): CloudImage? {
        val bytes = appContext.contentResolver.openInputStream(uri)?.use { it.readBytes() } ?: return null
        val bounds = BitmapFactory.Options().apply { inJustDecodeBounds = true }
        BitmapFactory.decodeByteArray(bytes, 0, bytes.size, bounds)
        if (bounds.outWidth <= 0 || bounds.outHeight <= 0) return null
        return CloudImage("data:" + (bounds.outMimeType ?: "image/jpeg") + ";base64," + Base64.encodeToString(bytes, Base64.NO_WRAP), bounds.outWidth, bounds.outHeight)
    }

    /** Sends the preview's picture as a file (its File tick) to the open chat's online peer, as the file pick (DispatchLambda 5) sends other files. */
    fun sendFile(ctx: Context, uri: Uri) {
        val peer = activePeer.value ?: return
        val s = accountFlow.value ?: return
        val connection = syncEngine.connection
        if (connection == null || syncEngine.activePeer != peer) { addNote(peer, appContext.getString(2131558583)); return }
        val user = state.value.users.firstOrNull { (it as CloudUser).login == peer } as CloudUser?
        if (peer != s.user.login && (user == null || !user.online)) { addNote(peer, appContext.getString(2131558601)); return }
        scope.launch { io<Any?>(ContentUriCopier(this@ChatController, uri, connection, peer, s.user, null)) }
    }

    /** Adds [user] as a contact (a friend request) under the alias [name] (the profile sheet, AddContactDialog). */
    fun addContact(user: CloudUser, name: String) {
        accountFlow.value ?: return
        scope.launch {
            resolveContact(user.login)
            // The alias is saved as UserSheet's save saves it (SelectionCallback 1).
            app.chat.ui.SelectionCallback(this@ChatController, user, 1).g(name)
        }
    }

    // ---- notes ----

    /** A local line in [peer]'s chat (not sent). */
    fun addNote(peer: String?, text: String) {
        peer ?: return
        appendMessage(CloudMessage("note-" + UUID.randomUUID(), peer, text, System.currentTimeMillis(), "", false, MessageStatus.Read, true, null, null, null, emptyMap<String, Any>(), null, null, null, null, null, emptyList<Any>()), peer)
    }

    fun showNotice(peer: String, text: String) {
        if (activePeer.value == peer) addNote(peer, text) else Toast.makeText(appContext, text, Toast.LENGTH_SHORT).show()
    }

    /** A failure of work for [peer] (a file or media job) shows as a note in its chat. */
    fun reportFailure(peer: String, text: String) = addNote(peer, text)

    /** Shows [message] in the open chat of [peer] (local rows: notes, outgoing files). */
    fun appendMessage(message: CloudMessage, peer: String) {
        // Notes and file rows live only with the chat's local rows, which ChatStateLambda adds to the list from the database (listed once).
        if (message.system || message.attachment != null) outboxFlow.update { it + (peer to (it[peer].orEmpty() + message)) }
        else state.update { s -> if (s.selectedPeer != peer && activePeer.value != peer) s else CloudState.copy(s, null, null, null, null, false, null, null, s.messages + message, 0L, null, false, null, null, null, null, s.botActions, null, null, null, null, 0, 0, null, null, false, false, null, null, null, null, false, Int.MAX_VALUE - 128) }
    }

    /** Runs [block] on the live socket (mark unread's PeerActionLambda 0), as send does. */
    fun dispatch(block: Function1<Any, Any?>) = send(block)

    // ---- ping ----

    /** Ends a /ping that is waiting for its pong. */
    fun cancelPoll() {
        pendingPing?.timeoutJob?.cancel(null)
        pendingPing = null
    }

    // ---- calls ----

    fun startCall(login: String) {
        val callId = UUID.randomUUID().toString()
        calls.setState(OutgoingCall(System.currentTimeMillis(), callId, login))
        calls.startCall(callId, login, true)
    }

    /** Answers the ringing call. */
    fun startAudio() {
        val call = (calls.stateFlow.value as CallUiState).call as? RingingCall ?: return
        calls.setState(ConnectingCall(call.callId, call.peer, true))
        // The account's other devices stop ringing (MessageBatch takes call-taken from the own login).
        state.value.session?.user?.login?.let { calls.sink.send(it, toCallSignalJson(app.call.Taken(call.callId))) }
        calls.audioRouter.prepare()
        calls.offerReady = true
        calls.applyRemoteOffer()
    }

    private fun endCall(reason: CallEndReason) {
        val call = (calls.stateFlow.value as CallUiState).call
        val callId = callIdOf(call) ?: return
        val peer = CallManager.peerOf(call)
        if (peer != null) calls.sink.send(peer, toCallSignalJson(End(callId, reason)))
        calls.setState(Closeables.withReason(call, callId, reason))
        calls.reset()
    }

    fun declineCall() = endCall(CallEndReason.Declined)
    fun hangUp() = endCall(CallEndReason.Hangup)
    fun hangupCall() = hangUp()

    // ---- voice notes ----

    /** Starts recording a voice note for the open chat (stops itself after 10 minutes). */
    fun startRecording() {
        if (recorder != null) return
        val peer = activePeer.value ?: return
        // Recordings a stopped process left behind go first (VoiceFileFilter: voice-*.m4a).
        appContext.cacheDir.listFiles(VoiceFileFilter())?.forEach { if (it !in encodingFiles) it.delete() }
        val file = File(appContext.cacheDir, "voice-${System.currentTimeMillis()}.m4a")
        val r = MediaRecorder()
        try {
            r.setAudioSource(MediaRecorder.AudioSource.MIC)
            r.setOutputFormat(MediaRecorder.OutputFormat.MPEG_4)
            r.setAudioEncoder(MediaRecorder.AudioEncoder.AAC)
            r.setAudioEncodingBitRate(32000)
            r.setAudioSamplingRate(16000)
            r.setMaxDuration(600000)
            r.setOutputFile(file.path)
            r.setOnInfoListener(RecorderInfoListener(this))
            r.prepare()
            r.start()
        } catch (e: Exception) {
            r.release()
            file.delete()
            showNotice(peer, e.message ?: appContext.getString(R.string.voice_record_failed))
            return
        }
        recorder = r
        recordingFile = file
        recordingPeer = peer
        recordingStartedAt = SystemClock.elapsedRealtime()
        uiStateFlow.update { it.copy(recordingSeconds = 0) }
        amplitudeJob = scope.launch { AmplitudePollJob(this@ChatController, r)() }
    }

    /** Stops recording; with [send] the note (at least one second long) goes to the chat it was started in. */
    fun stopRecording(send: Boolean = true) {
        val r = recorder ?: return
        recorder = null
        amplitudeJob?.cancel()
        val file = recordingFile
        val peer = recordingPeer
        val seconds = ((SystemClock.elapsedRealtime() - recordingStartedAt) / 1000L).toInt()
        val ok = runCatching { r.stop() }.isSuccess
        r.release()
        recordingSecondsFlow.value = 0
        uiStateFlow.update { it.copy(recordingSeconds = null) }
        if (file == null || peer == null) return
        if (send && ok && seconds >= 1) {
            encodingFiles.add(file)
            scope.launch(Dispatchers.IO) { try { EncodeAudioFileJob(file, this@ChatController, seconds, peer)() } finally { encodingFiles.remove(file) } }
        } else file.delete()
    }

    // ---- update ----

    /** Looks for a newer app version on the server; [manual] also reports "none". */
    suspend fun checkForUpdate(manual: Boolean) {
        val s = accountFlow.value ?: return
        val info = io<AppUpdateInfo?>(UpdateCheckCoroutine(s.server, updater, null))
        val current = appContext.packageManager.getPackageInfo(appContext.packageName, 0).longVersionCode
        if (info != null && info.versionCode > current) uiStateFlow.update { it.copy(updateAvailable = info) }
        else if (manual) withContext(Dispatchers.Main) { Toast.makeText(appContext, R.string.update_none, Toast.LENGTH_SHORT).show() }
    }

    /** Downloads the offered APK (its progress into updateDownload through ChatViewLambda 2) and hands it to the installer. */
    fun installUpdate() {
        val info = uiStateFlow.value.updateAvailable ?: return
        if (uiStateFlow.value.updateDownload is TransferProgress) return
        val download = ChatViewLambda(this, 2)
        download.invoke(TransferProgress(0L, 0L))
        scope.launch {
            try {
                val apk = io<File>(ApkDownloader(appContext, HttpClientProvider(http), info, ProgressReporter { p -> download.invoke(TransferProgress(p.done, p.total)) }, null))
                download.invoke(TransferComplete(apk.path))
                withContext(Dispatchers.IO) { install(apk) }
            } catch (e: Exception) {
                download.invoke(TransferFailed(e.message ?: appContext.getString(R.string.update_save_failed)))
            }
        }
    }

    /** Hands [apk] to the package installer; the system asks the user to confirm. */
    private fun install(apk: File) {
        val installer = appContext.packageManager.packageInstaller
        val id = installer.createSession(PackageInstaller.SessionParams(PackageInstaller.SessionParams.MODE_FULL_INSTALL))
        installer.openSession(id).use { session ->
            session.openWrite("update.apk", 0, apk.length()).use { out -> apk.inputStream().use { it.copyTo(out) }; session.fsync(out) }
            val action = appContext.packageName + ".UPDATE_STATUS"
            appContext.registerReceiver(object : BroadcastReceiver() {
                override fun onReceive(c: Context, intent: Intent) {
                    if (intent.getIntExtra(PackageInstaller.EXTRA_STATUS, 1) == PackageInstaller.STATUS_PENDING_USER_ACTION) {
                        @Suppress("DEPRECATION") val confirm = intent.getParcelableExtra<Intent>(Intent.EXTRA_INTENT) ?: return
                        c.startActivity(confirm.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK))
                    } else {
                        c.unregisterReceiver(this)
                    }
                }
            }, IntentFilter(action), Context.RECEIVER_NOT_EXPORTED)
            val pending = PendingIntent.getBroadcast(appContext, id, Intent(action).setPackage(appContext.packageName), PendingIntent.FLAG_MUTABLE or PendingIntent.FLAG_UPDATE_CURRENT)
            session.commit(pending.intentSender)
        }
    }

    fun dismissUpdate() {
        uiStateFlow.update { it.copy(updateAvailable = null, updateDownload = null) }
    }

    // ---- outbox ----

    /** Runs the outbox worker once the network is there (one pending run at a time). */
    fun enqueueOutbox() {
        val request = OneTimeWorkRequest.Builder(CloudOutboxWorker::class.java)
            .setConstraints(Constraints.Builder().setRequiredNetworkType(NetworkType.CONNECTED).build()).build()
        WorkManager.getInstance(appContext).enqueueUniqueWork("meltador-outbox", ExistingWorkPolicy.KEEP, request)
    }

    /** Applies [change] to the transfer state of the file [key] shown in the open chat. */
    fun updateTransfer(key: String, change: Function1<TransferState, TransferState>) {
        val apply = { m: Any ->
            m as CloudMessage
            val a = m.attachment
            if (a == null || a.attachmentId != key || a.transfer == null) m
            else CloudMessage(m.id, m.peer, m.text, m.ts, m.author, m.mine, m.delivery, m.system, CloudAttachment(a.attachmentId, a.name, a.size, change(a.transfer)), m.image, m.voice, m.reactions, m.replyTo, m.forwardedFrom, m.call, m.editedAt, m.deletedAt, m.buttons)
        }
        outboxFlow.update { all -> all.mapValues { (_, rows) -> rows.map(apply) } }
        state.update { s ->
            val messages = s.messages.map(apply)
            CloudState.copy(s, null, null, null, null, false, null, null, messages, 0L, null, false, null, null, null, null, s.botActions, null, null, null, null, 0, 0, null, null, false, false, null, null, null, null, false, Int.MAX_VALUE - 128)
        }
    }

    // Last, so that every field is set before the observers run.
    init {
        scope.launch { ObserveStateJob(this@ChatController)() }
        scope.launch { ObserveStateJob2(this@ChatController)(this) }
        scope.launch { RecorderStartJob(this@ChatController)() }
        accountFlow.value?.let { resume(it) }
    }

    companion object {
        @JvmStatic
        fun updateTransfer(controller: ChatController, key: String, change: Function1<TransferState, TransferState>) = controller.updateTransfer(key, change)

        /** The outbox run: sends what is queued for [session] (the worker's body). */
        @JvmStatic
        suspend fun uploadOutbox(controller: ChatController, session: CloudSession?, peer: String?): Boolean {
            val s = session ?: controller.accountFlow.value ?: return false
            if (controller.syncEngine.session == null) controller.syncEngine.start(s)
            if (peer != null) controller.syncEngine.fetchPeer(controller.connectionState.generation, peer)
            controller.syncEngine.drainOutbox()
            return true
        }
    }
}
