/*
 * Runs as an Android service that builds the settings store, notification channels and both
 * engines in onCreate. It then turns start intents into call, wake and watchdog actions.
 * Visibility changes and call changes either cancel the single pending idle job or replace it with
 * a wind-down coroutine. After demote, the stopped flag makes the next wakeCloud reconnect the
 * cloud socket. Push wakes raise activePushWork and finish through ServiceCallback kind 1.
 * Peer-to-peer events come back through kind 0 and become notifications. Every notification goes
 * through notify, which ignores a missing posting permission.
 */
package net.meltador.android

import android.app.Notification
import android.app.NotificationChannel
import android.app.NotificationManager
import android.app.PendingIntent
import android.app.Service
import android.content.Intent
import android.content.pm.ServiceInfo
import android.os.IBinder
import androidx.core.app.NotificationCompat
import androidx.core.app.NotificationManagerCompat
import androidx.core.app.ServiceCompat
import app.chat.ChatBinder
import app.chat.ChatState
import app.chat.FileArrivedEvent
import app.chat.IncomingEvent
import app.chat.LinkState
import app.chat.PushWorkCompletion
import app.chat.ServiceCallback
import app.chat.ServiceEvent
import app.chat.SettingsStore
import app.chat.SyncEngine
import app.chat.WakeEvent
import app.chat.idleCloudShutdown
import app.chat.idleShutdown
import app.chat.longIdleShutdown
import app.chat.observeCloudStateCoroutine
import app.chat.startSyncCoroutine
import app.chat2.ChatController
import app.chat2.CloudEvents
import app.chat2.CloudState
import app.chat2.CloudUnreadNotification
import app.chat2.ConnectionState
import app.sync.MessageStatusTask
import app.transfer.ServiceRunnable
import kotlinx.coroutines.CancellationException
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.cancel
import kotlinx.coroutines.launch
import watchdog.WatchdogAlarm

/**
 * The foreground service that owns both engines: the cloud ChatController and the peer-to-peer
 * SyncEngine. Bound clients get a ChatBinder. It stays in the foreground while "run in background"
 * is on, a push or call is being handled, or a call runs; otherwise it winds down a few seconds
 * after the last activity hides (IdleShutdown, IdleCloudShutdown, LongIdleShutdown).
 */
class ChatService : Service(), CloudEvents {
    /**
     * Both engines are set in onCreate and used until onDestroy. The call test assigns cloud
     * directly on a service whose onCreate never ran.
     */
    lateinit var cloud: ChatController
    lateinit var engine: SyncEngine

    /** Push wakes still being fetched; PushWorkCompletion counts them down. */
    @JvmField var activePushWork = 0
    @JvmField @Volatile var activityVisible = false

    /**
     * SupervisorJob keeps one failed child coroutine from cancelling the others. Main.immediate
     * runs a launch at once when the caller is already on the main thread.
     */
    private val scope = CoroutineScope(SupervisorJob() + Dispatchers.Main.immediate)
    private lateinit var settings: SettingsStore
    private lateinit var notifications: NotificationManagerCompat
    /**
     * Built on the first bind rather than in onCreate.
     */
    private val binder by lazy { ChatBinder(this) }
    /**
     * While this is empty, statusNotification shows the generic "service running" text.
     */
    private var status = ""
    private var foreground = false
    /**
     * demote sets this and wakeCloud clears it, so exactly one reconnect follows each wind-down.
     */
    private var stopped = false
    private var inCall = false
    /**
     * Holds at most one pending wind-down; scheduleIdle cancels the old job before it stores a new
     * one.
     */
    private var idleJob: Job? = null

    override fun onCreate() {
        super.onCreate()
        settings = SettingsStore(this)
        notifications = NotificationManagerCompat.from(this)
        createChannels()
        // Every start path but the visible activity's uses startForegroundService.
        if (backgroundEnabled()) goForeground()
        // Kind 0 routes engine events to forwardNotify.
        engine = SyncEngine(this, ServiceCallback(this, 0))
        cloud = ChatController(this, scope, settings, this)
        // Both collectors run on the main-thread scope and end when onDestroy cancels it.
        scope.launch { startSyncCoroutine(this@ChatService) }
        scope.launch { observeCloudStateCoroutine(this@ChatService) }
        engine.restart()
        // The periodic watchdog is armed only when background running is enabled.
        if (backgroundEnabled()) WatchdogAlarm.scheduleWatchdog(this)
    }

    override fun onBind(intent: Intent?): IBinder = binder

    override fun onStartCommand(start: Intent?, flags: Int, startId: Int): Int {
        // A sticky restart by the system delivers a null intent, which is handled here like an
        // intent with no action.
        val intent = start ?: Intent()
        val action = intent.action
        // Any explicit action enters the foreground, because those starts use
        // startForegroundService. An action-less start does so only when background running is on.
        if (action != null || backgroundEnabled()) goForeground()
        when (action) {
            ACTION_WAKE -> onWake(intent.getStringExtra("peer"), intent.getStringExtra("messageId"), intent.getStringExtra("accountScope"))
            ACTION_CALL_WAKE -> {
                wakeCloud()
                // A call gets time to ring before the service may wind down.
                scheduleIdle { longIdleShutdown(it) }
            }
            ACTION_WATCHDOG -> wakeCloud()
            ACTION_ANSWER -> {
                cloud.startAudio()
                val open = Intent(this, net.meltador.android.call.CallActivity::class.java)
                    .addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
                    .putExtra("callId", intent.getStringExtra("callId"))
                    .putExtra("peer", intent.getStringExtra("peer"))
                // runCatching swallows a refused activity start, so answering still goes ahead in
                // the background.
                runCatching { startActivity(open) }
            }
            ACTION_DECLINE -> cloud.declineCall()
            ACTION_HANGUP -> cloud.hangUp()
            else -> if (!activityVisible) scheduleIdle { idleShutdown(it) }
        }
        // START_STICKY asks the system to recreate the service after a kill, and that restart
        // arrives here with a null intent.
        return if (backgroundEnabled()) START_STICKY else START_NOT_STICKY
    }

    override fun onDestroy() {
        // The idle job is cancelled before the scope so no wind-down coroutine runs during
        // teardown.
        idleJob?.cancel()
        scope.cancel()
        cloud.release()
        engine.syncClient?.let {
            // The ServiceRunnable is submitted before the client's scheduler is shut down.
            it.submit(ServiceRunnable(it, 0))
            it.scheduler.shutdown()
            it.dispatch.shutdownNow()
        }
        engine.scheduler.shutdownNow()
        // The transcript executor gets shutdown rather than shutdownNow, unlike the schedulers
        // above.
        engine.transcriptExecutor.shutdown()
        super.onDestroy()
    }

    fun backgroundEnabled(): Boolean = settings.isBackgroundService()

    /** Leaves the foreground and the started state; a bound activity keeps the service alive. */
    fun demote() {
        // stopForeground is called only if goForeground succeeded, and the notification is removed
        // with it.
        if (foreground) ServiceCompat.stopForeground(this, ServiceCompat.STOP_FOREGROUND_REMOVE)
        foreground = false
        // Marks the wind-down so the next wakeCloud reconnects.
        stopped = true
        stopSelf()
    }

    /** ChatBinder.setVisible reports here last, after both engines have switched. */
    fun onActivityVisibility(visible: Boolean) {
        activityVisible = visible
        // Becoming visible cancels any pending wind-down and reconnects if the service was
        // demoted. Hiding schedules a wind-down only when neither background running nor a call
        // keeps the service up.
        if (visible) {
            idleJob?.cancel()
            wakeCloud()
        } else if (!backgroundEnabled() && !inCall) {
            scheduleIdle { idleCloudShutdown(it) }
        }
    }

    /** Called with true while a call is set up or running, false once it is idle again. */
    fun setCallMicrophone(active: Boolean) {
        // inCall also blocks the wind-down that onActivityVisibility(false) would otherwise
        // schedule.
        inCall = active
        if (active) {
            idleJob?.cancel()
            goForeground()
        } else if (!activityVisible && !backgroundEnabled()) {
            scheduleIdle { idleShutdown(it) }
        }
    }

    fun notifyStatus(text: String) {
        status = text
        // Outside the foreground the text is only stored, and the next statusNotification uses it.
        if (foreground) notify(null, NOTIFY_STATUS, statusNotification())
    }

    fun statusLine(state: CloudState, chat: ChatState): String {
        val parts = ArrayList<String>()
        if (state.session != null) {
            val link = when (state.link) {
                ConnectionState.Online -> R.string.text_status_online
                ConnectionState.Connecting -> R.string.text_status_connecting
                ConnectionState.SignedOut -> R.string.text_status_signed_out
                else -> R.string.text_status_offline
            }
            parts.add("@" + state.session.user.login + ": " + getString(link))
        }
        if (!chat.peerHost.isNullOrBlank()) {
            val link = when (chat.link) {
                LinkState.Online -> R.string.text_status_online
                LinkState.Reaching -> R.string.text_status_connecting
                else -> R.string.text_status_offline
            }
            parts.add((chat.peerName ?: chat.peerHost) + ": " + getString(link))
        }
        return parts.joinToString(" · ")
    }

    /** A stored cloud message nobody has seen: notified unless muted or switched off, then marked done. */
    fun onCloudUnread(n: CloudUnreadNotification) {
        val prefs = settings.prefs
        // The !! is only a type assertion here, because the default set is non-null. Muting is
        // checked per peer id.
        val muted = prefs.getStringSet("mutedContacts", emptySet())!!.contains(n.peer)
        // Own messages are never shown, and cloud notifications default to on.
        val show = !n.mine && !muted && prefs.getBoolean("cloudNotifications", true)
        if (show) {
            val builder = messageBuilder(n.author, n.text, n.peer).setWhen(n.ts)
            if (!prefs.getBoolean("cloudSounds", true)) builder.setSilent(true)
            // Tagging by peer gives each chat one cloud notification slot. A newer message
            // replaces it, and clearCloudNotifications can cancel it.
            notify(n.peer, NOTIFY_CLOUD, builder.build())
        }
        // 2 = shown, 3 = suppressed: PushNotificationWorker waits for either.
        scope.launch(Dispatchers.IO) {
            // Runs on IO, and runCatching drops a database failure so it cannot crash the scope.
            runCatching { MessageStatusTask(cloud.database.syncStateDao(), if (show) 2 else 3, System.currentTimeMillis(), n.accountKey, n.peer, n.messageId).call() }
        }
    }

    /** Clears the cloud notifications of one chat, or of all chats for null. */
    fun clearCloudNotifications(peer: String?) {
        // Given a peer, only that chat's tag is cancelled. Given null, every active notification
        // with the cloud id is cancelled whatever its tag, while the status and peer-to-peer ones
        // stay.
        if (peer != null) {
            notifications.cancel(peer, NOTIFY_CLOUD)
            return
        }
        for (posted in notifications.activeNotifications) {
            if (posted.id == NOTIFY_CLOUD) notifications.cancel(posted.tag, NOTIFY_CLOUD)
        }
    }

    override fun dispatch(notification: CloudUnreadNotification) = onCloudUnread(notification)

    override fun clearNotifications(peer: String) = clearCloudNotifications(peer)

    /** A contact nudged us. */
    override fun deliverMessage(peer: String, label: String) {
        // Uses the same tag and id as that chat's cloud messages, so the nudge replaces any
        // message notification already shown for it.
        if (!activityVisible) notify(peer, NOTIFY_CLOUD, messageBuilder(label, getString(R.string.chat_cmd_wake_received, label), peer).build())
    }

    private fun onWake(peer: String?, messageId: String?, accountScope: String?) {
        wakeCloud()
        // If any of the three extras is missing, no single message can be fetched.
        if (peer == null || messageId == null || accountScope == null) {
            // A reply reminder: the reconnect brings it.
            if (!activityVisible) scheduleIdle { idleShutdown(it) }
            return
        }
        // Cancelling the idle job and raising the counter keeps the service up until this fetch
        // reports back.
        idleJob?.cancel()
        activePushWork++
        scope.launch {
            val stored = try {
                cloud.syncEngine.onPushMessage(peer, messageId, accountScope)
            } catch (e: CancellationException) {
                throw e
            } catch (e: Exception) {
                false
            }
            // Kind 1 routes to forwardFinishPush with the stored result.
            ServiceCallback(this@ChatService, 1).invoke(stored)
        }
    }

    /** Opens the cloud socket again after a wind-down. */
    private fun wakeCloud() {
        // Does nothing unless demote has run since the last wake.
        if (!stopped) return
        stopped = false
        cloud.connect()
    }

    private fun scheduleIdle(block: suspend (ChatService) -> Unit) {
        idleJob?.cancel()
        idleJob = scope.launch { block(this@ChatService) }
    }

    private fun goForeground() {
        try {
            // foreground becomes true only if this call returns. A refused start leaves it false,
            // so demote and notifyStatus skip the notification.
            ServiceCompat.startForeground(this, NOTIFY_STATUS, statusNotification(), ServiceInfo.FOREGROUND_SERVICE_TYPE_REMOTE_MESSAGING)
            foreground = true
        } catch (e: Exception) {
            // Android 12+ refuses a start from the background without an exemption.
        }
    }

    private fun createChannels() {
        val manager = getSystemService(NotificationManager::class.java) ?: return
        // The service channel is minimal importance so the ongoing status stays unobtrusive.
        // Message notifications go to the high-importance channel.
        manager.createNotificationChannel(NotificationChannel(CHANNEL_SERVICE, getString(R.string.notif_channel_service), NotificationManager.IMPORTANCE_MIN))
        manager.createNotificationChannel(NotificationChannel(CHANNEL_MESSAGES, getString(R.string.notif_channel_messages), NotificationManager.IMPORTANCE_HIGH))
    }

    private fun statusNotification(): Notification =
        NotificationCompat.Builder(this, CHANNEL_SERVICE)
            .setSmallIcon(R.drawable.ic_notification)
            .setContentTitle(getString(R.string.app_name))
            .setContentText(status.ifEmpty { getString(R.string.notif_service_running) })
            .setContentIntent(openIntent(null))
            .setOngoing(true)
            .setSilent(true)
            .setShowWhen(false)
            .build()

    private fun messageBuilder(title: String, text: String, peer: String?): NotificationCompat.Builder =
        NotificationCompat.Builder(this, CHANNEL_MESSAGES)
            .setSmallIcon(R.drawable.ic_notification)
            .setContentTitle(title)
            .setContentText(text)
            .setCategory(NotificationCompat.CATEGORY_MESSAGE)
            .setContentIntent(openIntent(peer))
            .setAutoCancel(true)

    private fun openIntent(peer: String?): PendingIntent {
        val intent = Intent(this, MainActivity::class.java).addFlags(Intent.FLAG_ACTIVITY_NEW_TASK or Intent.FLAG_ACTIVITY_SINGLE_TOP)
        if (peer != null) intent.putExtra(MainActivity.EXTRA_OPEN_PEER, peer)
        // The request code is the peer's hash, so each chat gets its own PendingIntent, and
        // FLAG_UPDATE_CURRENT refreshes its extras. A null peer uses 0, the code the status
        // notification uses.
        return PendingIntent.getActivity(this, peer?.hashCode() ?: 0, intent, PendingIntent.FLAG_UPDATE_CURRENT or PendingIntent.FLAG_IMMUTABLE)
    }

    /** Posting needs POST_NOTIFICATIONS on Android 13+; without it nothing shows. */
    private fun notify(tag: String?, id: Int, notification: Notification) {
        try {
            notifications.notify(tag, id, notification)
        } catch (e: SecurityException) {
        }
    }

    private fun onServiceEvent(event: ServiceEvent) {
        // All peer-to-peer events share one tag and id, so each new event replaces the previous
        // notification. A missing author falls back to the engine's peer label.
        when (event) {
            is IncomingEvent -> notify(TAG_PEER, NOTIFY_PEER, messageBuilder(event.author ?: engine.peerLabel(), event.text ?: "", null).build())
            is FileArrivedEvent -> notify(TAG_PEER, NOTIFY_PEER, messageBuilder(engine.peerLabel(), getString(R.string.notif_file_received, event.name), null).build())
            is WakeEvent -> notify(TAG_PEER, NOTIFY_PEER, messageBuilder(engine.peerLabel(), getString(R.string.chat_cmd_wake_received, engine.peerLabel()), null).build())
        }
    }

    companion object {
        const val ACTION_WAKE = "net.meltador.android.action.WAKE"
        const val ACTION_CALL_WAKE = "net.meltador.android.action.CALL_WAKE"
        const val ACTION_WATCHDOG = "net.meltador.android.action.WATCHDOG"
        const val ACTION_ANSWER = "net.meltador.android.call.ACTION_ANSWER"
        const val ACTION_DECLINE = "net.meltador.android.call.ACTION_DECLINE"
        const val ACTION_HANGUP = "net.meltador.android.call.ACTION_HANGUP"
        private const val CHANNEL_SERVICE = "service"
        private const val CHANNEL_MESSAGES = "messages"
        /**
         * The status id doubles as the foreground notification id.
         */
        private const val NOTIFY_STATUS = 9001
        private const val NOTIFY_CLOUD = 9002
        private const val NOTIFY_PEER = 9003
        private const val TAG_PEER = "p2p"

        /** ServiceCallback kind 0: a P2P event for the user. */
        @JvmStatic
        fun forwardNotify(service: ChatService, event: ServiceEvent): Any {
            // Hops onto the main-thread scope before any notification is posted.
            service.scope.launch { service.onServiceEvent(event) }
            return Unit
        }

        /** ServiceCallback kind 1: one push wake is done, stored or not. */
        @JvmStatic
        @Suppress("UNCHECKED_CAST")
        fun forwardFinishPush(service: ChatService, stored: Boolean): Any {
            // PushWorkCompletion is passed as the coroutine body. It receives the service but not
            // the stored flag.
            service.scope.launch(block = PushWorkCompletion(service, null) as suspend CoroutineScope.() -> Unit)
            return Unit
        }
    }
}
