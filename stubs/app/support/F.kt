// Stand-in: members R8 merged here: kotlin.collections.SetsKt (C minus, F plus, H/I setOf), Room CoroutinesRoom/CursorUtil (k, p, q, u), OkHttp toMediaType (r), icons Filled.Delete (v), Filled.AttachFile (s), Filled.Mic (w).
package app.support

import android.database.Cursor
import android.os.CancellationSignal
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.AttachFile
import androidx.compose.material.icons.filled.Delete
import androidx.compose.material.icons.filled.Mic
import androidx.room.CoroutinesRoom
import androidx.room.RoomDatabase
import androidx.room.util.getColumnIndexOrThrow
import java.util.concurrent.Callable
import kotlinx.coroutines.flow.Flow
import okhttp3.MediaType
import okhttp3.MediaType.Companion.toMediaType

object F {
    @JvmStatic fun C(set: Set<Any?>, element: Any?): Set<Any?> = set - element

    @JvmStatic fun F(set: Set<Any?>, element: Any?): Set<Any?> = set + element

    @JvmStatic fun H(element: Any?): Set<Any?> = setOf(element)

    @JvmStatic fun <T> I(elements: Array<out T>): Set<T> = setOf(*elements)

    /**
     * The inTransaction flag is fixed here: k and p pass false and q passes true, so only q has
     * Room wrap the callable in a transaction, whereas CoroutinesRoom takes that flag from its
     * caller.
     */
    @JvmStatic fun <R> k(db: RoomDatabase, tables: Array<String>, callable: Callable<R>): Flow<R> =
        CoroutinesRoom.createFlow(db, false, tables, callable)

    @JvmStatic suspend fun <R> p(db: RoomDatabase, signal: CancellationSignal?, callable: Callable<R>): R =
        CoroutinesRoom.execute(db, false, signal, callable)

    @JvmStatic suspend fun <R> q(db: RoomDatabase, callable: Callable<R>): R = CoroutinesRoom.execute(db, true, callable)

    @JvmStatic fun v(): i0.f_2 = i0.f_2(Icons.Filled.Delete)

    @JvmStatic fun s(): i0.f_2 = i0.f_2(Icons.Filled.AttachFile)

    @JvmStatic fun w(): i0.f_2 = i0.f_2(Icons.Filled.Mic)

    @JvmStatic fun r(mediaType: String): MediaType = mediaType.toMediaType()

    @JvmStatic fun u(cursor: Cursor, name: String): Int = getColumnIndexOrThrow(cursor, name)
}
