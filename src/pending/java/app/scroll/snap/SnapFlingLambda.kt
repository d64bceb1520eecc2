/*
 * Adapts one of two snap-fling animation callbacks into a one-argument function over an
 * AnimationScope. The velocity, the shared offset reference, the scroll scope and the callback are
 * captured once and forwarded together with the scope passed to each invoke.
 */
package app.scroll.snap

import androidx.compose.animation.core.AnimationScope
import androidx.compose.foundation.gestures.ScrollScope
import androidx.compose.foundation.gestures.snapping.SnapFlingBehaviorKt
import kotlin.jvm.internal.Ref

/**
 * offsetRef is a shared FloatRef, so whatever value the called function writes into it is seen by
 * the code that built this object.
 */
class SnapFlingLambda(
    val velocity: Float,
    val offsetRef: Ref.FloatRef,
    val scope: ScrollScope,
    val callback: Function1<*, *>,
    val kind: Int
) : Function1<AnimationScope<*, *>, Any> {
    override fun invoke(anim: AnimationScope<*, *>): Any {
        // kind picks which of the two animation callbacks runs
        return when (kind) {
            // Only kind 0 takes this branch; every other value, negatives included, goes to the
            // else branch.
            0 -> SnapFlingBehaviorKt.b(velocity, offsetRef, scope, callback, anim)
            else -> SnapFlingBehaviorKt.a(velocity, offsetRef, scope, callback, anim)
        }
    }
}
