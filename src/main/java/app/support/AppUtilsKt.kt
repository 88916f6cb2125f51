/*
 * Gathers top-level helpers used across the app: Room query and write execution, reconciliation of
 * cached messages against the database, small set and list utilities, cached Compose vector icons,
 * semantics and text-selection helpers, call-signal JSON, media type parsing, push work scheduling
 * and a component dependency check. The data helpers build on each other. refreshMessageStatuses
 * reads through executeCancellable and writes through executeInTransaction, and both first check
 * whether the calling thread already holds a transaction. The only shared state is the set of
 * top-level icon caches, each filled on its first read and returned unchanged afterwards.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE", "EXPOSED_PARAMETER_TYPE")
@file:JvmName("AppUtilsKt")

package app.support

import android.app.LocaleManager
import android.content.Context
import android.database.Cursor
import android.net.Uri
import android.os.Build
import android.os.CancellationSignal
import android.util.Log
import androidx.compose.foundation.MutatePriority
import androidx.compose.foundation.gestures.Orientation
import androidx.compose.foundation.gestures.ScrollableState
import androidx.compose.foundation.text.detectDownAndDragGesturesWithObserver
import androidx.compose.foundation.text.selection.OffsetProvider
import androidx.compose.foundation.text.selection.SelectionHandle
import androidx.compose.foundation.text.selection.TextFieldSelectionManager
import androidx.compose.foundation.text.selection.visibleBounds
import androidx.compose.material3.LocalContentColor
import androidx.compose.material3.LocalTextStyle
import androidx.compose.runtime.Composable
import androidx.compose.runtime.CompositionLocalProvider
import androidx.compose.runtime.collection.MutableVector
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.geometry.RoundRect
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.PathFillType
import androidx.compose.ui.graphics.SolidColor
import androidx.compose.ui.graphics.StrokeCap
import androidx.compose.ui.graphics.StrokeJoin
import androidx.compose.ui.graphics.vector.ImageVector
import androidx.compose.ui.graphics.vector.path
import androidx.compose.ui.input.pointer.pointerInput
import androidx.compose.ui.node.DelegatingNode
import androidx.compose.ui.node.LayoutNode
import androidx.compose.ui.node.SemanticsModifierNode
import androidx.compose.ui.node.pop
import androidx.compose.ui.semantics.SemanticsNode
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.style.ResolvedTextDirection
import androidx.compose.ui.unit.Constraints
import androidx.compose.ui.unit.Density
import androidx.compose.ui.unit.DpSize
import androidx.compose.ui.unit.dp
import androidx.room.InvalidationTracker
import androidx.room.RoomDatabase
import androidx.room.RoomSQLiteQuery
import androidx.room.TransactionElement
import androidx.room.getQueryDispatcher
import androidx.room.util.appendPlaceholders
import androidx.work.BackoffPolicy
import androidx.work.Constraints as WorkConstraints
import androidx.work.ExistingWorkPolicy
import androidx.work.NetworkType
import androidx.work.OneTimeWorkRequestBuilder
import androidx.work.OutOfQuotaPolicy
import androidx.work.WorkManager
import androidx.work.workDataOf
import app.call.Answer
import app.call.CallEvent
import app.call.End
import app.call.IceCandidates
import app.call.Offer
import app.call.Ring
import app.call.Taken
import app.chat.LanguageChoice
import app.chat.SettingsStore
import app.sync.DaoQueryCallable
import app.sync.DaoWriteCallable
import app.sync.DeliveryRow
import app.sync.MessageDao
import app.sync.MessageEntity
import app.transfer.PeerAddresses.normalizeAddress
import java.io.FileInputStream
import java.io.IOException
import java.io.InputStream
import java.io.OutputStream
import java.net.NetworkInterface
import java.nio.MappedByteBuffer
import java.nio.channels.FileChannel
import java.util.Collections
import java.util.Enumeration
import java.util.Locale
import java.util.concurrent.Callable
import java.util.concurrent.TimeUnit
import kotlin.coroutines.coroutineContext
import kotlin.coroutines.resume
import kotlin.coroutines.resumeWithException
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.DelicateCoroutinesApi
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.asCoroutineDispatcher
import kotlinx.coroutines.channels.Channel
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.launch
import kotlinx.coroutines.suspendCancellableCoroutine
import kotlinx.coroutines.withContext
import kotlinx.serialization.descriptors.ClassSerialDescriptorBuilder
import kotlinx.serialization.descriptors.SerialDescriptor
import kotlinx.serialization.descriptors.SerialDescriptorImpl
import kotlinx.serialization.descriptors.SerialKind
import kotlinx.serialization.descriptors.StructureKind
import kotlinx.serialization.json.JsonArray
import kotlinx.serialization.json.JsonObject
import kotlinx.serialization.json.buildJsonObject
import kotlinx.serialization.json.put
import net.meltador.android.cloud.PushNotificationWorker
import net.meltador.android.cloud.MeltadorFirebaseMessagingService
import net.meltador.android.data.MeltadorDatabase_Impl
import okhttp3.MediaType
import okio.Buffer

/**
 * The returned set is an immutable singleton, so code that casts it to a mutable set and adds to
 * it gets an exception rather than a copy.
 */
fun <T> setOf(element: T): Set<T> = Collections.singleton(element)

/**
 * Picks the cheapest set for the size. Zero elements give the shared empty set, one gives a
 * singleton and more give a LinkedHashSet that keeps first-seen order. For example, setOf(1, 2, 1)
 * yields [1, 2] with size 2.
 */
fun <T> setOf(vararg elements: T): Set<T> {
    return when (elements.size) {
        0 -> emptySet()
        // Resolves to the single-element overload above, because a non-vararg match is preferred
        // over the vararg one.
        1 -> setOf(elements[0])
        else -> {
            // The capacity is sized from the element count up front, so adding every element never
            // triggers a rehash; duplicates only leave some slack.
            val set = LinkedHashSet<T>(mapCapacity(elements.size))
            for (element in elements) {
                set.add(element)
            }
            set
        }
    }
}

/**
 * The cast to Iterable<DeliveryRow> is unchecked, so the row type has to match what
 * DaoQueryCallable produces for this statement.
 */
@Suppress("UNCHECKED_CAST")
suspend fun MessageDao.refreshMessageStatuses(
    accountKey: String,
    peer: String,
    messages: List<MessageEntity>,
): Set<String> {
    // Returns early so that an empty IN () clause is never built or sent.
    if (messages.isEmpty()) {
        return emptySet()
    }
    val ids = messages.map { it.messageId }
    val builder = StringBuilder()
    builder.append("SELECT id, delivery, deletedAt, buttonsJson FROM messages")
    builder.append("\n           WHERE accountKey = ? AND peer = ? AND id IN (")
    // Writes one placeholder per id; for three ids the clause ends as IN (?,?,?).
    appendPlaceholders(builder, ids.size)
    builder.append(")")
    // The count ids.size + 2 matches the two fixed parameters bound below plus one per id.
    val statement = r1.v_2.a(ids.size + 2, builder.toString())
    statement.bindString(1, accountKey)
    statement.bindString(2, peer)
    // Ids bind from index 3 because indexes 1 and 2 hold accountKey and peer; SQLite parameters
    // are 1-based.
    var index = 3
    for (id in ids) {
        statement.bindString(index, id)
        index += 1
    }
    // If ids repeat among the rows, associateBy keeps the last row for each id.
    val latest = (executeCancellable(db, CancellationSignal(), DaoQueryCallable(this, statement, 4)) as Iterable<DeliveryRow>)
        .associateBy { it.messageId }
    // A linked set keeps the missing ids in input order and collapses duplicates.
    val missing = linkedSetOf<String>()
    // There are three outcomes per local message. If no row is found, it is recorded as missing
    // and kept unchanged. If the row has deletedAt set, the message is dropped. Otherwise the
    // message is kept with merged fields.
    val corrected = messages.mapNotNull { local ->
        val current = latest[local.messageId] ?: run {
            missing.add(local.messageId)
            return@mapNotNull local
        }
        if (current.deletedAt != null) {
            null
        } else {
            // A local buttonsJson wins; the stored value fills in only when the local one is null.
            val buttonsJson = local.buttonsJson ?: current.buttonsJson
            val status = current.delivery
            // Delivery only moves forward, and a stored value of 5 is never copied. For example,
            // local 1 with stored 3 becomes 3, while local 3 with stored 2 stays 3.
            if (status != 5 && status > local.delivery) {
                local.copy(delivery = status, buttonsJson = buttonsJson)
            } else {
                local.copy(buttonsJson = buttonsJson)
            }
        }
    }
    // Skips the write entirely when every message was deleted or the input produced nothing to
    // store.
    if (corrected.isNotEmpty()) {
        db.executeInTransaction(DaoWriteCallable(this, 8, corrected))
    }
    // The caller receives only the ids that have no row in the database; the corrected messages
    // themselves are not returned.
    return missing
}

// Copy of the set without the first element equal to value.
fun <T> Set<T>.withoutElement(value: T): LinkedHashSet<T> {
    // The flag stops matching after the first hit, so at most one element is left out and the rest
    // keep their iteration order.
    var removed = false
    return filterTo(LinkedHashSet(mapCapacity(size))) { element ->
        if (!removed && element == value) {
            removed = true
            false
        } else {
            true
        }
    }
}

/**
 * Maps the whole content from offset 0 to the current size. A FileChannel mapping stays valid
 * after its channel and descriptor are closed by use, so the returned buffer can outlive this
 * call.
 */
fun Context.mapUriReadOnly(uri: Uri): MappedByteBuffer? = try {
    contentResolver.openFileDescriptor(uri, "r", null).use { descriptor ->
        descriptor ?: return null
        FileInputStream(descriptor.fileDescriptor).use { stream ->
            val channel = stream.channel
            channel.map(FileChannel.MapMode.READ_ONLY, 0L, channel.size())
        }
    }
} catch (_: IOException) {
    // FileNotFoundException is an IOException, so a missing or unreadable uri also returns null.
    // Other exception types still propagate.
    null
}

// Collects this device's addresses in 100.64.0.0/10 and under the fd7a:115c:a1e0: IPv6 prefix.
fun getLocalIpAddresses(): ArrayList<String> {
    // The list comes back empty when interfaces cannot be listed, and it is never null.
    val out = ArrayList<String>()
    val interfaces: Enumeration<NetworkInterface> = (try {
        NetworkInterface.getNetworkInterfaces()
    } catch (e: Exception) {
        null
    }) ?: return out
    while (interfaces.hasMoreElements()) {
        val addrs = interfaces.nextElement().inetAddresses
        while (addrs.hasMoreElements()) {
            val address = addrs.nextElement()
            // Addresses are normalized before matching, so the prefix test below sees the form
            // that normalizeAddress produces.
            val host = normalizeAddress(address.hostAddress)
            // A colon marks IPv6. The prefix is compared in lower case, so upper-case hex digits
            // in an address still match.
            if (host.contains(':')) {
                if (host.lowercase(Locale.ROOT).startsWith("fd7a:115c:a1e0:")) out.add(host)
            } else {
                val parts = host.split('.')
                if (parts.size == 4) {
                    val first = parts[0].toIntOrNull()
                    if (first != null) {
                        val second = parts[1].toIntOrNull()
                        if (second != null && first == 100 && second in 64..127) out.add(host)
                    }
                }
            }
        }
    }
    return out
}

suspend fun ScrollableState.scrollByValue(value: Float): Float {
    // The local variable carries the amount out of the scroll block, because scroll returns
    // nothing from that block.
    var consumed = 0f
    // Runs at default priority, so a scroll running at higher priority is not interrupted; the
    // result is the distance actually consumed, which may be less than value at an edge.
    scroll(MutatePriority.Default) {
        consumed = scrollBy(value)
    }
    return consumed
}

var _attachFile: ImageVector? = null

/**
 * Builds the icon on its first read and caches it in _attachFile; every later read returns the
 * same instance.
 */
val AttachFileIcon: ImageVector
    get() {
        if (_attachFile != null) {
            return _attachFile!!
        }
        _attachFile = ImageVector.Builder(
            name = "Filled.AttachFile",
            defaultWidth = 24.0.dp,
            defaultHeight = 24.0.dp,
            viewportWidth = 24.0f,
            viewportHeight = 24.0f
        ).apply {
            path(
                fill = SolidColor(Color(0xFF000000)),
                strokeLineWidth = 1.0f,
                strokeLineCap = StrokeCap.Butt,
                strokeLineJoin = StrokeJoin.Bevel,
                strokeLineMiter = 1.0f,
                pathFillType = PathFillType.NonZero,
            ) {
                moveTo(16.5f, 6.0f)
                verticalLineToRelative(11.5f)
                curveToRelative(0.0f, 2.21f, -1.79f, 4.0f, -4.0f, 4.0f)
                reflectiveCurveToRelative(-4.0f, -1.79f, -4.0f, -4.0f)
                verticalLineTo(5.0f)
                curveToRelative(0.0f, -1.38f, 1.12f, -2.5f, 2.5f, -2.5f)
                reflectiveCurveToRelative(2.5f, 1.12f, 2.5f, 2.5f)
                verticalLineToRelative(10.5f)
                curveToRelative(0.0f, 0.55f, -0.45f, 1.0f, -1.0f, 1.0f)
                reflectiveCurveToRelative(-1.0f, -0.45f, -1.0f, -1.0f)
                verticalLineTo(6.0f)
                horizontalLineTo(10.0f)
                verticalLineToRelative(9.5f)
                curveToRelative(0.0f, 1.38f, 1.12f, 2.5f, 2.5f, 2.5f)
                reflectiveCurveToRelative(2.5f, -1.12f, 2.5f, -2.5f)
                verticalLineTo(5.0f)
                curveToRelative(0.0f, -2.21f, -1.79f, -4.0f, -4.0f, -4.0f)
                reflectiveCurveTo(7.0f, 2.79f, 7.0f, 5.0f)
                verticalLineToRelative(12.5f)
                curveToRelative(0.0f, 3.04f, 2.46f, 5.5f, 5.5f, 5.5f)
                reflectiveCurveToRelative(5.5f, -2.46f, 5.5f, -5.5f)
                verticalLineTo(6.0f)
                horizontalLineToRelative(-1.5f)
                close()
            }
        }.build()
        return _attachFile!!
    }

/**
 * Returns false before layout, when the text field has no coordinates yet.
 */
fun isHandleInVisibleBounds(manager: TextFieldSelectionManager, isStartHandle: Boolean): Boolean {
    val coordinates = manager.state?.layoutCoordinates ?: return false
    val bounds = coordinates.visibleBounds()
    val position = manager.getHandlePosition(isStartHandle)
    // Edges are inclusive, so a handle lying exactly on the right or bottom edge of the visible
    // area still counts as visible.
    return bounds.left <= position.x && position.x <= bounds.right &&
        bounds.top <= position.y && position.y <= bounds.bottom
}

/**
 * All seven other radius components are compared against topLeftCornerRadius.x, so true means
 * every corner is circular with the same radius. Uniform 8 by 8 corners pass, while 8 by 4
 * elliptical corners fail.
 */
fun RoundRect.hasEqualCorners(): Boolean {
    return topLeftCornerRadius.x == topLeftCornerRadius.y &&
            topLeftCornerRadius.x == topRightCornerRadius.x &&
            topLeftCornerRadius.x == topRightCornerRadius.y &&
            topLeftCornerRadius.x == bottomRightCornerRadius.x &&
            topLeftCornerRadius.x == bottomRightCornerRadius.y &&
            topLeftCornerRadius.x == bottomLeftCornerRadius.x &&
            topLeftCornerRadius.x == bottomLeftCornerRadius.y
}

/**
 * Copies into a set sized for one extra element; if the element is already present, the size and
 * position stay as they were.
 */
fun <T> Set<T>.plusElement(element: T): LinkedHashSet<T> {
    val set = LinkedHashSet<T>(mapCapacity(size + 1))
    set.addAll(this)
    set.add(element)
    return set
}

var _extra: ImageVector? = null

private var callReceivedIcon: ImageVector? = null

/**
 * Built on first read and cached in callReceivedIcon. autoMirror makes Compose flip the icon in
 * right-to-left layouts.
 */
val CallReceivedIcon: ImageVector
    get() {
        if (callReceivedIcon != null) {
            return callReceivedIcon!!
        }
        callReceivedIcon = ImageVector.Builder(
            name = "AutoMirrored.Filled.CallReceived",
            defaultWidth = 24.0.dp,
            defaultHeight = 24.0.dp,
            viewportWidth = 24.0f,
            viewportHeight = 24.0f,
            autoMirror = true,
        ).apply {
            path(
                fill = SolidColor(Color(0xFF000000)),
                strokeLineWidth = 1.0f,
                strokeLineCap = StrokeCap.Butt,
                strokeLineJoin = StrokeJoin.Bevel,
                strokeLineMiter = 1.0f,
                pathFillType = PathFillType.NonZero,
            ) {
                moveTo(20.0f, 5.41f)
                lineTo(18.59f, 4.0f)
                lineTo(7.0f, 15.59f)
                verticalLineTo(9.0f)
                horizontalLineTo(5.0f)
                verticalLineToRelative(10.0f)
                horizontalLineToRelative(10.0f)
                verticalLineToRelative(-2.0f)
                horizontalLineTo(8.41f)
                close()
            }
        }.build()
        return callReceivedIcon!!
    }

/**
 * Every event carries callId, and the key "t" names the event kind. Ring and Taken carry nothing
 * more.
 */
fun toCallSignalJson(event: CallEvent): JsonObject = buildJsonObject {
    put("callId", event.callId)
    when (event) {
        is Offer -> {
            put("t", "call-offer")
            put("sdp", event.sdp)
            put("media", event.media)
            put("ts", event.timestamp)
            // restart is written only when true, so a reader must treat an absent key as false.
            if (event.restart) {
                put("restart", true)
            }
        }
        is Ring -> put("t", "call-ring")
        is Answer -> {
            put("t", "call-answer")
            put("sdp", event.sdp)
        }
        is IceCandidates -> {
            put("t", "call-ice")
            // Each candidate becomes its own object; sdpMid and sdpMLineIndex are omitted when
            // null rather than written as JSON null.
            val candidates = ArrayList<JsonObject>()
            for (candidate in event.candidates) {
                candidates.add(buildJsonObject {
                    put("candidate", candidate.candidate)
                    candidate.sdpMid?.let { put("sdpMid", it) }
                    candidate.sdpMLineIndex?.let { put("sdpMLineIndex", it) }
                })
            }
            put("candidates", JsonArray(candidates))
        }
        is End -> {
            put("t", "call-end")
            // The reason goes out as its wireName, not as the enum name.
            put("reason", event.reason.wireName)
        }
        is Taken -> put("t", "call-taken")
    }
}

// XORs every readable byte behind the cursor with the repeating key.
fun toggleMask(cursor: Buffer.UnsafeCursor, key: ByteArray) {
    // keyIndex survives across segments, so the key continues where it left off at each buffer
    // segment boundary rather than restarting.
    var keyIndex = 0
    val keyLength = key.size
    do {
        val buffer = cursor.data
        var i = cursor.start
        val end = cursor.end
        // A null data array means the cursor is not on a segment, so only the seek below runs.
        if (buffer != null) {
            while (i < end) {
                // Wrapping before each use keeps the index in range. With a 4-byte key, byte 5
                // uses key[0] again.
                keyIndex %= keyLength
                // XOR undoes itself, so running this twice with the same key restores the original
                // bytes.
                buffer[i] = (buffer[i].toInt() xor key[keyIndex].toInt()).toByte()
                i++
                keyIndex++
            }
        }
        check(cursor.offset != cursor.buffer!!.size) { "no more bytes" }
        val offset = cursor.offset
    } while (cursor.seek(if (offset == -1L) 0L else offset + (cursor.end - cursor.start)) != -1)
}

/**
 * Valid indexes run from 0 to size - 1; for a 3-element list, index 3 throws.
 */
fun checkIndex(index: Int, list: List<*>) {
    val size = list.size
    if (index < 0 || index >= size) {
        throw IndexOutOfBoundsException("Index $index is out of bounds. The list has $size elements.")
    }
}

/**
 * toIndex is exclusive, so toIndex equal to size is allowed. Order is checked first, so (5, 2)
 * throws IllegalArgumentException even when both indexes are out of range.
 */
fun checkRangeBounds(list: List<*>, fromIndex: Int, toIndex: Int) {
    val size = list.size
    if (fromIndex > toIndex) {
        throw IllegalArgumentException("Indices are out of order. fromIndex ($fromIndex) is greater than toIndex ($toIndex).")
    }
    if (fromIndex < 0) {
        throw IndexOutOfBoundsException("fromIndex ($fromIndex) is less than 0.")
    }
    if (toIndex > size) {
        throw IndexOutOfBoundsException("toIndex ($toIndex) is more than than the list size ($size)")
    }
}

fun buildOrEmpty(builder: b3.h_2): b3.h_2 {
    val backing = builder.d
    backing.b()
    return if (backing.l <= 0) b3.h_2.e else builder
}

/**
 * Runs builder once on a fresh ClassSerialDescriptorBuilder; the element count is read from the
 * names it registered.
 */
fun buildSerialDescriptor(
    serialName: String,
    kind: SerialKind,
    vararg typeParameters: SerialDescriptor,
    builder: ClassSerialDescriptorBuilder.() -> Unit
): SerialDescriptor {
    // Whitespace-only names count as blank and are rejected along with empty ones.
    if (serialName.isBlank()) {
        throw IllegalArgumentException("Blank serial names are prohibited")
    }

    if (kind == StructureKind.CLASS) {
        throw IllegalArgumentException("For StructureKind.CLASS please use 'buildClassSerialDescriptor' instead")
    }

    val descriptor = ClassSerialDescriptorBuilder(serialName)
    descriptor.builder()

    return SerialDescriptorImpl(
        serialName,
        kind,
        descriptor.elementNames.size,
        typeParameters.toList(),
        descriptor
    )
}

/**
 * Compose uses Int.MAX_VALUE for an unbounded maximum. Only the scroll axis is checked, so an
 * infinite cross-axis size passes.
 */
fun checkScrollConstraints(constraints: Constraints, orientation: Orientation) {
    if (orientation == Orientation.Vertical) {
        if (constraints.maxHeight == Int.MAX_VALUE) {
            throw IllegalStateException(
                "Vertically scrollable component was measured with an infinity maximum height " +
                    "constraints, which is disallowed. One of the common reasons is nesting layouts " +
                    "like LazyColumn and Column(Modifier.verticalScroll()). " +
                    "If you want to add a header before the list of items please add a header as a " +
                    "separate item() before the main items() inside the LazyColumn scope. " +
                    "There are could be other reasons for this to happen: your ComposeView " +
                    "was added into a LinearLayout with some weight, you applied " +
                    "Modifier.wrapContentSize(unbounded = true) or wrote a custom layout. " +
                    "Please try to remove the source of infinite constraints in the hierarchy above the " +
                    "scrolling container."
            )
        }
    } else {
        if (constraints.maxWidth == Int.MAX_VALUE) {
            throw IllegalStateException(
                "Horizontally scrollable component was measured with an infinity maximum width " +
                    "constraints, which is disallowed. One of the common reasons is nesting layouts " +
                    "like LazyRow and Row(Modifier.horizontalScroll()). " +
                    "If you want to add a header before the list of items please add a header as a " +
                    "separate item() before the main items() inside the LazyRow scope. " +
                    "There are could be other reasons for this to happen: your ComposeView " +
                    "was added into a LinearLayout with some weight, you applied " +
                    "Modifier.wrapContentSize(unbounded = true) or wrote a custom layout. " +
                    "Please try to remove the source of infinite constraints in the hierarchy above the " +
                    "scrolling container."
            )
        }
    }
}

/**
 * read returns -1 at the end of the stream. For example, 10,000 bytes with a 4,096-byte buffer are
 * read as 4,096, 4,096 and 1,808 bytes, and the function returns 10,000. Neither stream is closed
 * or flushed.
 */
fun InputStream.copyStream(out: OutputStream, bufferSize: Int): Long {
    var copied = 0L
    val buffer = ByteArray(bufferSize)
    var bytes = read(buffer)
    while (bytes >= 0) {
        out.write(buffer, 0, bytes)
        copied += bytes
        bytes = read(buffer)
    }
    return copied
}

// Runs the query once and again whenever one of the tables is invalidated.
fun <R> createObservableFlow(
    database: MeltadorDatabase_Impl,
    tableNames: Array<String>,
    callable: Callable<R>
): Flow<R> {
    // The observer registration lives inside the flow body, so each collector gets its own
    // observer for as long as it collects.
    return flow {
        // A conflated channel merges a burst of invalidations into one pending signal, so five
        // quick writes cause at most one extra query while one is running.
        val invalidations = Channel<Unit>(Channel.CONFLATED)
        val observer = object : InvalidationTracker.Observer(tableNames) {
            override fun onInvalidated(tables: Set<String>) {
                invalidations.trySend(Unit)
            }
        }
        // The signal is queued before registering, so the first result is emitted without waiting
        // for any table to change.
        invalidations.trySend(Unit)
        database.invalidationTracker.addObserver(observer)
        try {
            for (invalidation in invalidations) {
                // The query runs on the database's query executor, while emit returns to the
                // collector's context.
                emit(withContext(database.queryExecutor.asCoroutineDispatcher()) { callable.call() })
            }
        } finally {
            // Removes the observer on cancellation or error as well, so a collector that stops
            // leaves no observer behind.
            database.invalidationTracker.removeObserver(observer)
        }
    }
}

fun Context.getAppLocale(): LanguageChoice {
    // Before Android 13 the choice comes from the app's own settings; from Android 13 on it comes
    // from the per-app locale that LocaleManager holds.
    if (Build.VERSION.SDK_INT < Build.VERSION_CODES.TIRAMISU) {
        return SettingsStore(this).getLanguage()
    }
    val manager = getSystemService(LocaleManager::class.java) ?: return LanguageChoice.System
    // An empty locale list gives null here, which maps to System below.
    val locale = manager.applicationLocales.takeUnless { it.isEmpty }?.get(0)
    // Only the language is compared, so a locale such as ru-RU maps to Ru and any other language
    // falls back to System.
    return when (locale?.language) {
        "ru" -> LanguageChoice.Ru
        "en" -> LanguageChoice.En
        else -> LanguageChoice.System
    }
}

fun MeltadorFirebaseMessagingService.enqueuePushWorker(peer: String, messageId: String, scope: String) {
    val worker = OneTimeWorkRequestBuilder<PushNotificationWorker>()
    // The worker reads the peer, messageId and scope keys from its input data.
    worker.setInputData(workDataOf(
        "peer" to peer,
        "messageId" to messageId,
        "scope" to scope,
    ))
    worker.setConstraints(
        WorkConstraints.Builder()
            .setRequiredNetworkType(NetworkType.CONNECTED)
            .build()
    )
    // When expedited quota is used up, the request runs as ordinary work instead of failing.
    worker.setExpedited(OutOfQuotaPolicy.RUN_AS_NON_EXPEDITED_WORK_REQUEST)
    // WorkManager raises any backoff below its minimum of 10 seconds, so the 1-second value is
    // clamped.
    worker.setBackoffCriteria(BackoffPolicy.EXPONENTIAL, 1, TimeUnit.SECONDS)
    // The unique name combines scope, peer and messageId. KEEP makes a repeat push for the same
    // message a no-op while earlier work for that name is still pending.
    WorkManager.getInstance(this)
        .enqueueUniqueWork(
            "meltador-push-$scope-$peer-$messageId",
            ExistingWorkPolicy.KEEP,
            worker.build(),
        )
}

/**
 * Builds a graph with one node per definition, links nodes through what they need, and throws if
 * the links cannot all be released in order.
 */
fun validateComponentGraph(
    components: ArrayList<C2.b_2>,
) {
    val componentCount = components.size
    val providerNodes = HashMap<C2.j_2, HashSet<C2.i_2>>(componentCount)
    for (definition in components) {
        // One node per definition is shared by every interface the definition lists, so it can sit
        // in several provider sets.
        val node = C2.i_2(definition)
        for (interfaceType in definition.b) {
            // When definition.e is 0, a second provider for the same key is rejected. Other
            // definitions can share a key with any number of providers.
            val isValue = definition.e == 0
            val provider = C2.j_2(interfaceType, !isValue)
            val providedInterfaces = providerNodes.getOrPut(provider) { HashSet() }
            if (providedInterfaces.isNotEmpty() && isValue) {
                throw IllegalArgumentException("Multiple components provide $interfaceType.")
            }
            providedInterfaces += node
        }
    }

    // Only dependencies whose c is 0 add edges; other dependencies, and keys that no definition
    // provides, are skipped.
    for (providedInterfaces in providerNodes.values) {
        for (node in providedInterfaces) {
            for (dependency in node.a.c) {
                if (dependency.c != 0) continue
                val provider = C2.j_2(dependency.a, dependency.b == 2)
                val providers = providerNodes[provider] ?: continue
                for (providerNode in providers) {
                    // The node's b collects its providers, and each provider's c collects the
                    // nodes that depend on it.
                    node.b.add(providerNode)
                    providerNode.c.add(node)
                }
            }
        }
    }

    // Collected into a set because a node listed under several keys must be counted once.
    val allNodes = HashSet<C2.i_2>()
    for (nodes in providerNodes.values) {
        allNodes += nodes
    }

    // This is Kahn's order run from the dependents' side. It starts from nodes that nothing
    // depends on, then releases their providers one by one.
    var activeCount = 0
    val initializable = HashSet<C2.i_2>()
    for (node in allNodes) {
        if (node.c.isEmpty()) {
            initializable += node
        }
    }
    while (initializable.isNotEmpty()) {
        val current = initializable.first().also { initializable -= it }
        activeCount += 1
        for (dependent in current.b) {
            // Once a provider has no remaining dependents, it joins the queue.
            dependent.c.remove(current)
            if (dependent.c.isEmpty()) {
                initializable += dependent
            }
        }
    }

    // Any node still holding dependents was never released, which means a cycle. The message lists
    // nodes that both depend and are depended upon, which can include nodes beyond the cycle
    // itself.
    if (activeCount != components.size) {
        val dependencyCycle = allNodes
            .filter { it.c.isNotEmpty() && it.b.isNotEmpty() }
            .map { it.a }
            .toTypedArray()
        throw C2.l_2("Dependency cycle detected: " + dependencyCycle.contentToString())
    }
}

@OptIn(DelicateCoroutinesApi::class)
suspend fun <R> executeCancellable(
    db: RoomDatabase,
    signal: CancellationSignal,
    callable: Callable<R>,
): R {
    // Inside an open transaction the callable runs inline on the current thread, because hopping
    // to another thread could not see or join that transaction.
    if (db.isOpenInternal && db.openHelper.writableDatabase.inTransaction()) {
        return callable.call()
    }
    // Prefers the dispatcher of a surrounding Room transaction coroutine; otherwise it uses the
    // database's query dispatcher.
    val dispatcher = coroutineContext[TransactionElement]?.transactionDispatcher ?: db.getQueryDispatcher()
    return suspendCancellableCoroutine { continuation ->
        val job = GlobalScope.launch(dispatcher) {
            try {
                continuation.resume(callable.call())
            } catch (exception: Throwable) {
                continuation.resumeWithException(exception)
            }
        }
        // Cancelling the caller cancels the signal, which a query using it can observe, and also
        // cancels the launched job.
        continuation.invokeOnCancellation {
            signal.cancel()
            job.cancel()
        }
    }
}

suspend fun <R> RoomDatabase.executeInTransaction(callable: Callable<R>): R {
    // Inside an open transaction the callable runs inline, as in executeCancellable.
    if (isOpenInternal && openHelper.writableDatabase.inTransaction()) {
        return callable.call()
    }
    // The fallback dispatcher wraps transactionExecutor and is cached in backingFieldMap under
    // "TransactionDispatcher", so it is created at most once per database. This function opens no
    // transaction itself; it only chooses the thread.
    val transactionDispatcher =
        coroutineContext[TransactionElement]?.transactionDispatcher
            ?: backingFieldMap.getOrPut(
                "TransactionDispatcher",
            ) {
                transactionExecutor.asCoroutineDispatcher()
            } as CoroutineDispatcher

    return withContext(transactionDispatcher) { callable.call() }
}

/** OkHttp's own media-type patterns, which it keeps private (as its constructor, below). */
private fun okHttpPattern(name: String): java.util.regex.Pattern =
    MediaType::class.java.getDeclaredField(name).apply { isAccessible = true }.get(null) as java.util.regex.Pattern

fun parseMediaType(value: String): MediaType {
    // lookingAt anchors the match at the start without requiring the whole string to match;
    // parameters are parsed from where it ends.
    val typeMatcher = okHttpPattern("TYPE_SUBTYPE").matcher(value)
    if (!typeMatcher.lookingAt()) {
        throw IllegalArgumentException("No subtype found for: \"$value\"")
    }

    // Type and subtype are lowercased with Locale.US, so "Text/HTML" becomes text and html.
    // Parameter names keep their case.
    val type = typeMatcher.group(1).lowercase(Locale.US)
    val subtype = typeMatcher.group(2).lowercase(Locale.US)

    val parameterNamesAndValues = ArrayList<String?>()
    val parameterMatcher = okHttpPattern("PARAMETER").matcher(value)
    var s = typeMatcher.end()
    // Each pass matches one parameter at s and moves past it. Any unmatched text throws, so
    // trailing garbage is not silently ignored.
    while (s < value.length) {
        parameterMatcher.region(s, value.length)

        if (!parameterMatcher.lookingAt()) {
            throw IllegalArgumentException(
                "Parameter is not formatted correctly: \"${value.substring(s)}\" for: \"$value\""
            )
        }

        val name = parameterMatcher.group(1)
        // A match without a name carries no parameter, such as a bare separator, and is skipped.
        if (name == null) {
            s = parameterMatcher.end()
            continue
        }

        val token = parameterMatcher.group(2)
        // group 3 holds the value when no plain token matched. A single-quoted token longer than
        // two characters loses its quotes, so 'abc' becomes abc while '' stays as written.
        val parameterValue = when {
            token == null -> parameterMatcher.group(3)
            token.startsWith("'") && token.endsWith("'") && token.length > 2 -> token.substring(1, token.length - 1)
            else -> token
        }
        // Names and values alternate in one flat list. For example, "text/plain; charset=UTF-8"
        // gives type text, subtype plain and the list [charset, UTF-8].
        parameterNamesAndValues += name
        parameterNamesAndValues += parameterValue

        s = parameterMatcher.end()
    }

    // Invokes MediaType's private constructor with the original string, both parts and the flat
    // parameter list.
    return MediaType::class.java.getDeclaredConstructor(String::class.java, String::class.java, String::class.java, Array<String>::class.java)
        .apply { isAccessible = true }.newInstance(value, type, subtype, parameterNamesAndValues.toTypedArray())
}

private var deleteIcon: ImageVector? = null

/**
 * Built on first read and cached in deleteIcon; two subpaths are closed separately in the same
 * path.
 */
val DeleteIcon: ImageVector
    get() {
        if (deleteIcon != null) {
            return deleteIcon!!
        }
        deleteIcon = ImageVector.Builder(
            name = "Filled.Delete",
            defaultWidth = 24.0.dp,
            defaultHeight = 24.0.dp,
            viewportWidth = 24.0f,
            viewportHeight = 24.0f,
        ).apply {
            path(
                fill = SolidColor(Color(0xFF000000)),
                strokeLineWidth = 1.0f,
                strokeLineCap = StrokeCap.Butt,
                strokeLineJoin = StrokeJoin.Bevel,
                strokeLineMiter = 1.0f,
                pathFillType = PathFillType.NonZero,
            ) {
                moveTo(6.0f, 19.0f)
                curveToRelative(0.0f, 1.1f, 0.9f, 2.0f, 2.0f, 2.0f)
                horizontalLineToRelative(8.0f)
                curveToRelative(1.1f, 0.0f, 2.0f, -0.9f, 2.0f, -2.0f)
                verticalLineTo(7.0f)
                horizontalLineTo(6.0f)
                verticalLineToRelative(12.0f)
                close()
                moveTo(19.0f, 4.0f)
                horizontalLineToRelative(-3.5f)
                lineToRelative(-1.0f, -1.0f)
                horizontalLineToRelative(-5.0f)
                lineToRelative(-1.0f, 1.0f)
                horizontalLineTo(5.0f)
                verticalLineToRelative(2.0f)
                horizontalLineToRelative(14.0f)
                verticalLineTo(4.0f)
                close()
            }
        }.build()
        return deleteIcon!!
    }

fun isSameInt(first: Int, second: Int): Boolean = first == second

/**
 * Built on first read and cached in _mic, which is declared below; top-level properties can be
 * read here regardless of where they appear.
 */
val micIcon: ImageVector
    get() {
        if (_mic != null) {
            return _mic!!
        }
        _mic = ImageVector.Builder(
            name = "Filled.Mic",
            defaultWidth = 24.0.dp,
            defaultHeight = 24.0.dp,
            viewportWidth = 24.0f,
            viewportHeight = 24.0f,
        ).apply {
            path(
                fill = SolidColor(Color(0xFF000000)),
                strokeLineWidth = 1.0f,
                strokeLineCap = StrokeCap.Butt,
                strokeLineJoin = StrokeJoin.Bevel,
                strokeLineMiter = 1.0f,
                pathFillType = PathFillType.NonZero,
            ) {
                moveTo(12.0f, 14.0f)
                curveToRelative(1.66f, 0.0f, 2.99f, -1.34f, 2.99f, -3.0f)
                lineTo(15.0f, 5.0f)
                curveToRelative(0.0f, -1.66f, -1.34f, -3.0f, -3.0f, -3.0f)
                reflectiveCurveTo(9.0f, 3.34f, 9.0f, 5.0f)
                verticalLineToRelative(6.0f)
                curveToRelative(0.0f, 1.66f, 1.34f, 3.0f, 3.0f, 3.0f)
                close()
                moveTo(17.3f, 11.0f)
                curveToRelative(0.0f, 3.0f, -2.54f, 5.1f, -5.3f, 5.1f)
                reflectiveCurveTo(6.7f, 14.0f, 6.7f, 11.0f)
                lineTo(5.0f, 11.0f)
                curveToRelative(0.0f, 3.41f, 2.72f, 6.23f, 6.0f, 6.72f)
                lineTo(11.0f, 21.0f)
                horizontalLineToRelative(2.0f)
                verticalLineToRelative(-3.28f)
                curveToRelative(3.28f, -0.48f, 6.0f, -3.3f, 6.0f, -6.72f)
                horizontalLineToRelative(-1.7f)
                close()
            }
        }.build()
        return _mic!!
    }

var _mic: ImageVector? = null

// Kind bit 8 marks semantics nodes in the modifier node chain.
fun createSemanticsNode(layoutNode: LayoutNode, mergingEnabled: Boolean): SemanticsNode {
    // Searches the modifier chain from the head for the first SemanticsModifierNode, using kind
    // bit 8 and the aggregate child bits to skip work.
    val first = layoutNode.nodes.head
    var found: Modifier.Node? = null
    // The aggregate set covers this node and everything after it, so a clear bit means there is
    // nothing to find and the search is skipped.
    if (first.aggregateChildKindSet and 8 != 0) {
        var head: Modifier.Node? = first
        search@ while (head != null) {
            if (head.kindSet and 8 != 0) {
                var node: Modifier.Node? = head
                var stack: MutableVector<Modifier.Node>? = null
                while (node != null) {
                    if (node is SemanticsModifierNode) {
                        found = node
                        break@search
                    }
                    // A delegating node is searched through its delegates. A single matching
                    // delegate is followed directly without any allocation; when there are more,
                    // the current node and each further delegate are pushed on a stack.
                    if (node.kindSet and 8 != 0 && node is DelegatingNode) {
                        var delegate = node.delegate
                        var count = 0
                        while (delegate != null) {
                            if (delegate.kindSet and 8 != 0) {
                                count++
                                if (count == 1) {
                                    node = delegate
                                } else {
                                    if (stack == null) {
                                        // The stack is allocated only when a node has two or more
                                        // matching delegates.
                                        stack = MutableVector(arrayOfNulls<Modifier.Node>(16), 0)
                                    }
                                    if (node != null) {
                                        stack.add(node)
                                        node = null
                                    }
                                    stack.add(delegate)
                                }
                            }
                            delegate = delegate.child
                        }
                        if (count == 1) {
                            // With exactly one match, node already points at it, so the inner loop
                            // continues from there.
                            continue
                        }
                    }
                    // Takes the next pending node; once none is pending, the walk for this head
                    // ends and the search moves on along the chain.
                    node = stack.pop()
                }
            }
            // Stops when no later node in the chain carries bit 8.
            if (head.aggregateChildKindSet and 8 == 0) {
                break
            }
            head = head.child
        }
    }
    // The layout node must hold a semantics modifier and collapsed semantics; either being absent
    // ends in a null-pointer exception here.
    val semanticsNode = (found!! as SemanticsModifierNode).node
    return SemanticsNode(semanticsNode, mergingEnabled, layoutNode, layoutNode.collapsedSemantics!!)
}

// Finds the first semantics node in the chain that merges its descendants.
fun findMergingSemanticsNode(layoutNode: LayoutNode): SemanticsModifierNode? {
    val first = layoutNode.nodes.head
    var found: Modifier.Node? = null
    if (first.aggregateChildKindSet and 8 != 0) {
        var head: Modifier.Node? = first
        search@ while (head != null) {
            if (head.kindSet and 8 != 0) {
                var node: Modifier.Node? = head
                var stack: MutableVector<Modifier.Node>? = null
                while (node != null) {
                    // A semantics node that does not merge is skipped, and because of the else-if
                    // its own delegates are not searched.
                    if (node is SemanticsModifierNode) {
                        if (node.shouldMergeDescendantSemantics) {
                            found = node
                            break@search
                        }
                    } else if (node.kindSet and 8 != 0 && node is DelegatingNode) {
                        var delegate = node.delegate
                        var count = 0
                        while (delegate != null) {
                            if (delegate.kindSet and 8 != 0) {
                                count++
                                if (count == 1) {
                                    node = delegate
                                } else {
                                    if (stack == null) {
                                        stack = MutableVector(arrayOfNulls<Modifier.Node>(16), 0)
                                    }
                                    if (node != null) {
                                        stack.add(node)
                                        node = null
                                    }
                                    stack.add(delegate)
                                }
                            }
                            delegate = delegate.child
                        }
                        if (count == 1) {
                            continue
                        }
                    }
                    node = stack.pop()
                }
            }
            if (head.aggregateChildKindSet and 8 == 0) {
                break
            }
            head = head.child
        }
    }
    // Returns null when no merging semantics node exists, including when the chain has no node
    // with bit 8 at all.
    return found as SemanticsModifierNode?
}

@Composable
fun TextFieldSelectionHandle(
    isStartHandle: Boolean,
    direction: ResolvedTextDirection,
    manager: TextFieldSelectionManager,
) {
    // The observer is rebuilt only when the handle side or the manager changes; otherwise drag
    // state survives recomposition.
    val observer = remember(isStartHandle, manager) {
        manager.handleDragObserver(isStartHandle)
    }
    // Position is read through the provider at layout time, so handle moves do not force this
    // function to recompose.
    val offsetProvider = remember(manager, isStartHandle) {
        OffsetProvider { manager.getHandlePosition(isStartHandle) }
    }
    // A reversed selection means the start handle sits after the end handle, and the handle draws
    // crossed.
    val handlesCrossed = manager.value.selection.reversed
    SelectionHandle(
        offsetProvider = offsetProvider,
        isStartHandle = isStartHandle,
        direction = direction,
        handlesCrossed = handlesCrossed,
        minTouchTargetSize = DpSize.Zero,
        modifier = Modifier.pointerInput(observer) {
            detectDownAndDragGesturesWithObserver(observer)
        },
    )
}

/**
 * Density and font scale are both 1, so 1.dp and 1.sp each equal one pixel.
 */
fun unitDensity(): Density = Density(1.0f, 1.0f)

@Composable
fun ProvideContentStyle(color: Color, style: TextStyle, content: @Composable () -> Unit) {
    // Merging keeps the fields that style leaves unspecified from the current text style, while
    // the color replaces the current content color outright.
    val mergedStyle = LocalTextStyle.current.merge(style)
    CompositionLocalProvider(
        LocalContentColor provides color,
        LocalTextStyle provides mergedStyle,
        content = content,
    )
}

fun getColumnIndexOrThrow(c: Cursor, name: String): Int {
    // Tries the plain name first, then the backtick-quoted form, so `id` is found when a query
    // aliased the column that way.
    var index = c.getColumnIndex(name)
    if (index < 0) {
        index = c.getColumnIndex("`$name`")
        if (index < 0) {
            index = -1
        }
    }
    if (index >= 0) {
        return index
    }
    // The error message lists the available columns; if even that listing fails, the failure is
    // logged and "unknown" is used instead.
    val availableColumns = try {
        c.columnNames.joinToString()
    } catch (e: Exception) {
        Log.d("RoomCursorUtil", "Cannot collect column names for debug purposes", e)
        "unknown"
    }
    throw IllegalArgumentException("column '$name' does not exist. Available columns: $availableColumns")
}

// Maps a single window insets type bit to its index.
fun insetsTypeIndex(type: Int): Int {
    // Accepts exactly one bit from 1 to 256 and returns its bit position, so 8 gives 3. Combined
    // masks such as 3 throw.
    return when (type) {
        1 -> 0
        2 -> 1
        4 -> 2
        8 -> 3
        16 -> 4
        32 -> 5
        64 -> 6
        128 -> 7
        256 -> 8
        else -> throw IllegalArgumentException("type needs to be >= FIRST and <= LAST, type=$type")
    }
}

/** executeCancellable under the name PushNotificationWorker and SyncCoordinator call it by. */
suspend fun <R> executeInTransactionCancellable(db: RoomDatabase, signal: CancellationSignal, callable: Callable<R>): R =
    executeCancellable(db, signal, callable)

/**
 * Lets delivery rows and message entities be keyed by the same property name in
 * refreshMessageStatuses.
 */
val DeliveryRow.messageId: String get() = id

/**
 * Rebuilds the entity with every other field unchanged. Arguments are passed by position, so this
 * must follow the MessageEntity constructor order whenever that order changes.
 */
fun MessageEntity.copy(delivery: Int = this.delivery, buttonsJson: String? = this.buttonsJson) = MessageEntity(
    accountKey, peer, messageId, text, timestamp, author, mine, delivery, system, kind, imageDataUrl, imageWidth, imageHeight, voiceDataUrl,
    voiceDurationSec, reactionsJson, replyJson, forwardJson, editedAt, deletedAt, serverSeq, callOutcome, callDurationSec, buttonsJson,
)

/**
 * Delegates to the standard copyTo, which returns the byte count and closes neither stream.
 */
fun copy(input: java.io.InputStream, out: java.io.OutputStream, bufferSize: Int): Long = input.copyTo(out, bufferSize)
