// Stand-in: obfuscated name for Compose's NestedScrollNode (p_3 isAttached, i onPostFling, q0 onPreFling; type only: the real library builds its own).
package n0

abstract class f_2 {
    @JvmField var p_3: Boolean = false

    abstract suspend fun i(consumed: Long, available: Long): Any

    abstract suspend fun q0(available: Long): Any
}
