package app.chat.ui

private suspend fun initLocationCoroutine(scope: o0.C_2, callback: Function1<*, *>) {
    val dateFormatter = GestureOrigin(callback, scope)
    // The value read here is discarded.
    p.F.a
    val source = p.A_2.g
    val dest = C3.D_2(p.e_2.g, 9)
    val applyDateFormat = D.b0_2(p.A_2.f, 4)
    p3.a_2.j(scope, p.B_2(p.A_2.h, null, dest, dateFormatter, source, applyDateFormat, null))
}
