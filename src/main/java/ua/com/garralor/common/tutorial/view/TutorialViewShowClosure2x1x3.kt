package ua.com.garralor.common.tutorial.view

import android.graphics.Rect
import androidx.compose.ui.unit.dp
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.cancel
import kotlinx.coroutines.flow.FlowCollector
import ua.com.garralor.common.extension.getOffsetOnScreen
import ua.com.garralor.common.tutorial.TutorialStepView

/**
 * Moves the highlight onto the step view's latest screen rect (widened by the step's paddings)
 * and places the text above or below it; stops once a later step has taken the overlay.
 */
internal class TutorialViewShowClosure2x1x3(
    private val tutorialView: TutorialView,
    private val step: TutorialStepView,
    private val stepNumber: Int,
    private val scope: CoroutineScope,
) : FlowCollector<Rect> {

    private var animated = false

    override suspend fun emit(value: Rect) {
        val binding = tutorialView.binding
        if (binding.dots.current != stepNumber) {
            scope.cancel()
            return
        }
        val origin = binding.tutorialHighlighter.getOffsetOnScreen()
        val area = with(tutorialView.density) {
            val paddings = step.paddings
            androidx.compose.ui.geometry.Rect(
                left = value.left - origin.x - (paddings?.left ?: 0.dp).toPx(),
                top = value.top - origin.y - (paddings?.top ?: 0.dp).toPx(),
                right = value.right - origin.x + (paddings?.right ?: 0.dp).toPx(),
                bottom = value.bottom - origin.y + (paddings?.bottom ?: 0.dp).toPx(),
            )
        }
        binding.tutorialHighlighter.setHighlightedArea(area, animated, step.points)
        animated = true
        val textHeight = binding.stepTitle.height + binding.stepDesc.height
        val guide = if (step.below) area.bottom + HIGHLIGHT_MARGIN else area.top - HIGHLIGHT_MARGIN - textHeight
        binding.tutorialTextGuideline.setGuidelineBegin(guide.toInt().coerceAtLeast(0))
    }
}
