/*
 * Holds three untyped slots whose meaning depends on which constructor filled them and on kind.
 * One form keeps a root node, using second as a stack and third as the current node, moved by
 * down, up and clear. The fling methods forward velocities to the parent of the node in first. get
 * builds an object from the providers stored in the slots.
 */
package app.sync

import android.content.Context
import android.net.Uri
import android.os.Build
import android.view.View
import net.meltador.android.data.MeltadorDatabase_Impl

class ProviderHolder : U1.b_2 {
  val kind: Int
  var third: Any? = null
  var second: Any? = null
  var first: Any? = null

  constructor(first: Any?, second: Any?, third: Any?, kind: Int) {
    this.kind = kind
    this.first = first
    this.second = second
    this.third = third
  }

  constructor(database: MeltadorDatabase_Impl) {
    kind = 0
    first = database
    second = DaoUpdateStatement(database, 0)
    third = K1.e_2(app.notify.RoomTableAdapter(database, 18), app.notify.RoomUpdateAdapter(database, 8))
  }

  constructor(kind: Int) {
    this.kind = kind
    when (kind) {
      7 -> {}
      8 -> second = B.y_2(this, 27)
      else -> third = e2.g_2()
    }
  }

  constructor(view: View) {
    kind = 1
    first = view
    // LazyThreadSafetyMode.NONE means no locking, so first access must not race across threads.
    second = lazy(LazyThreadSafetyMode.NONE, B.y_2(this, 10))
    val controller = W2.c_2()
    // On API 30 and above the controller wraps an f1.n_2 bound to the view. Older versions use
    // W2.c_2(view).
    if (Build.VERSION.SDK_INT >= 30) {
      val impl = f1.n_2(view)
      impl.c = view
      controller.a = impl
    } else {
      controller.a = W2.c_2(view)
    }
    third = controller
  }

  constructor(token: String, extra: String?, uri: Uri?) {
    kind = 3
    first = uri
    second = token
    third = extra
  }

  constructor(root: u0.D_2) {
    kind = 9
    first = root
    second = ArrayList<Any?>()
    third = root
  }

  /**
   * Empties the stack, makes the root current again, then calls M on the root.
   */
  fun clear() {
    (second as ArrayList<*>).clear()
    third = first as u0.D_2
    (first as u0.D_2).M()
  }

  suspend fun dispatchPostFling(consumed: Long, available: Long): Any {
    val node = first as n0.f_2?
    val parent = if (node != null && node.p_3) u0.f_2.k(node) as n0.f_2? else null
    // Velocity is 0 when first is null, its p_3 is false, or no parent is found.
    val velocity = if (parent == null) {
      0L
    } else {
      (parent.i(consumed, available) as P0.o_2).a
    }
    return P0.o_2(velocity)
  }

  suspend fun dispatchPreFling(available: Long): Any {
    val node = first as n0.f_2?
    var parent: n0.f_2? = null
    if (node != null && node.p_3) {
      parent = u0.f_2.k(node) as n0.f_2?
    }
    val velocity = if (parent == null) {
      0L
    } else {
      (parent.q0(available) as P0.o_2).a
    }
    return P0.o_2(velocity)
  }

  /**
   * Pushes the current node and makes node current. From root R, down(A) then down(B) leaves stack
   * [R, A] with B current, and up then restores A.
   */
  fun down(node: Any?) {
    @Suppress("UNCHECKED_CAST")
    (second as ArrayList<Any?>).add(third)
    third = node
  }

  fun current(): Any? = third

  fun notifyOwner() {
    val owner = (first as u0.D_2).l
    owner?.v()
  }

  fun up() {
    val stack = second as ArrayList<*>
    // An empty stack is reported through K.d_2.Z before the pop.
    if (stack.isEmpty()) {
      K.d_2.Z("empty stack")
    }
    third = stack.removeAt(stack.size - 1)
  }

  override fun get(): Any {
    // Kind 4 builds S1.p_2 from two fresh clocks and three providers. Every other kind builds
    // Y1.d_2 from a context and two providers.
    return when (kind) {
      4 -> {
        val wallClock = h2.f_2()
        val uptimeClock = e2.g_2()
        val scheduler = (first as C2.w_2).get() as X1.b_2
        val uploader = (second as C1.x_2).get() as Y1.j_2
        val initializer = (third as U2.s_2).get() as Y1.k_2
        S1.p_2(wallClock, uptimeClock, scheduler, uploader, initializer)
      }
      else -> {
        val context = (first as O.e_2).d as Context
        val store = (second as Y2.a_2).get() as Z1.d_2
        val config = (third as L2.e_2).get() as Y1.b_2
        Y1.d_2(context, store, config)
      }
    }
  }
}
