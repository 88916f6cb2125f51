/*
 * Springs a row's swipe offset back to zero; a damping ratio below 1 allows a slight overshoot.
 */
package app.chat.ui

import androidx.compose.animation.core.spring

class SpringResetAnimator(
    private val animatable: OffsetAnimatable,
) {
    suspend fun reset() {
        animatable.animateTo(
            0f,
            spring(dampingRatio = 0.75f, stiffness = 1_500f),
        )
    }
}
