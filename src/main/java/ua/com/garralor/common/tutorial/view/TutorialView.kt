package ua.com.garralor.common.tutorial.view

import android.graphics.Rect
import android.view.View
import android.view.ViewGroup
import android.view.Window
import androidx.compose.ui.unit.Density
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.graphics.component1
import androidx.core.graphics.component2
import androidx.core.view.isVisible
import kotlinx.coroutines.CancellableContinuation
import kotlinx.coroutines.coroutineScope
import kotlinx.coroutines.launch
import kotlinx.coroutines.suspendCancellableCoroutine
import kotlinx.coroutines.sync.Mutex
import kotlinx.coroutines.sync.withLock
import ua.com.garralor.common.databinding.CommonTutorialBinding
import ua.com.garralor.common.extension.getInflater
import ua.com.garralor.common.extension.getLocationOnScreen
import ua.com.garralor.common.extension.setTextOrHide
import ua.com.garralor.common.tutorial.Insets
import ua.com.garralor.common.tutorial.TutorialStepView
import kotlin.coroutines.resume

/**
 * The overlay drawn over a window while a tutorial runs: it dims the window except the current
 * step's view, shows the step's text, and waits for "next"; "skip all" calls onSkipAll and ends
 * the whole tutorial.
 */
class TutorialView(private val window: Window, private val onSkipAll: () -> Unit) {

    private val container: ConstraintLayout by lazy(LazyThreadSafetyMode.NONE) {
        ConstraintLayout(window.context).apply {
            // Swallows touches so the screen under the overlay is not used mid-tutorial.
            isClickable = true
        }
    }

    val binding: CommonTutorialBinding by lazy(LazyThreadSafetyMode.NONE) {
        CommonTutorialBinding.inflate(window.context.getInflater(), container).also {
            it.skipAllBtn.setOnClickListener { skipAll() }
        }
    }

    val density: Density get() = Density(window.context)

    val visible: Boolean get() = container.parent != null && container.isVisible

    private val mutex = Mutex()
    private var waitingStep: CancellableContinuation<Unit>? = null

    /**
     * Groups take turns: each holds the overlay for its stepsCount steps, and the overlay is
     * removed once the group is done or cancelled.
     */
    internal suspend fun withLock(stepsCount: Int, block: suspend () -> Unit) = mutex.withLock {
        binding.dots.total = stepsCount
        binding.dots.current = 0
        (window.decorView as ViewGroup).addView(
            container,
            ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT)
        )
        try {
            block()
        } finally {
            (window.decorView as ViewGroup).removeView(container)
        }
    }

    /**
     * Shows one step and returns when "next" is pressed; the highlight follows the view meanwhile.
     */
    internal suspend fun show(stepView: TutorialStepView) = coroutineScope {
        binding.stepTitle.setTextOrHide(stepView.title)
        binding.stepDesc.setTextOrHide(
            (listOfNotNull(stepView.desc) + stepView.points.map { "${it.titleChar} \u2014 ${it.desc}" })
                .joinToString("\n")
        )
        val following = launch(block = TutorialViewShowClosure2x1(this@TutorialView, stepView))
        suspendCancellableCoroutine<Unit> { continuation ->
            waitingStep = continuation
            binding.nextStepBtn.setOnClickListener {
                binding.nextStepBtn.setOnClickListener(null)
                waitingStep = null
                continuation.resume(Unit)
            }
        }
        following.cancel()
    }

    private fun skipAll() {
        onSkipAll()
        waitingStep?.cancel()
        waitingStep = null
    }
}

/**
 * Returns the screen box from the first view's top-left to the last view's bottom-right, widened
 * by the optional insets; an empty list throws on first().
 */
internal fun getRectOnScreen(views: List<View>, inset: Insets?): Rect {
    return views.first().getLocationOnScreen().let { (x, y) ->
        val rect = Rect(x - (inset?.left ?: 0), y - (inset?.top ?: 0), -1, -1)

        val right = inset?.right ?: 0
        val bottom = inset?.bottom ?: 0

        // With several views the box assumes the last one sits lowest and furthest right.
        if (views.size > 1) {
            views.last().let {
                val (x1, y1) = it.getLocationOnScreen()
                rect.right = x1 + it.width + right
                rect.bottom = y1 + it.height + bottom
            }
        } else {
            rect.right = x + views[0].width + right
            rect.bottom = y + views[0].height + bottom
        }

        return rect
    }

}
