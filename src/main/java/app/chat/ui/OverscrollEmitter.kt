/*
 * Turns a drag offset into a damped display offset and snaps the row to it.
 */
package app.chat.ui

class OverscrollEmitter(
    private val emitter: OffsetAnimatable,
    private val scaleFactor: Float,
    private val rawOffset: Float,
    private val limit: Float,
) {
    suspend fun emit() {
        // Up to limit the offset passes through unchanged. Beyond it, growth is damped, and the
        // last denominator equals rawOffset. For limit 100 and rawOffset 200 this gives 100 +
        // 0.35·100·100/200 = 117.5, which is then multiplied by scaleFactor.
        val consumed =
            if (limit <= 0f || rawOffset <= 0f) 0f
            else if (rawOffset <= limit) rawOffset
            else limit + 0.35f * limit * (rawOffset - limit) / (rawOffset - limit + limit)
        emitter.emit(consumed * scaleFactor)
    }
}
