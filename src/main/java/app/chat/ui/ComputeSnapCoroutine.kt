package app.chat.ui

private suspend fun computeSnapCoroutine(scope: o0.C_2, owner: EditorState) {
    // Both sizes are scaled once here, before the press handling starts.
    val tolerance = SnapDimensions.tolerance * scope.c()
    val edgeOffset = SnapDimensions.edgeOffset * scope.c()
    val nearestSnap: suspend o0.A_2.() -> Unit = { nearestSnapCoroutine(this, owner, tolerance, edgeOffset) }
    p3.a_2.j(scope, nearestSnap)
}
