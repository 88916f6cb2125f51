// Waveform levels of voice messages by account, peer and message id; read and written under synchronized(MediaCache).
package app.chat2

object MediaCache {
    @JvmField val levels = HashMap<String, FloatArray>()
}
