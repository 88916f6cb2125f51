package app.sync

/** The store's time source, in epoch milliseconds. */
fun interface Clock {
    fun now(): Long

    operator fun invoke(): Long = now()
}
