/*
 * Runs one tutorial step when invoked with a coroutine scope. It advances the dots counter, calls
 * scrollTo on the step's view and waits if that returns a value. It then collects the view's
 * on-screen rectangle from a timed flow into a TutorialViewShowClosure2x1x3 built for this step.
 */
package ua.com.garralor.common.tutorial.view

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.distinctUntilChanged
import kotlinx.coroutines.flow.map

import ua.com.garralor.common.extension.getRectOnScreen
import ua.com.garralor.common.tutorial.TutorialStepView
import ua.com.garralor.common.tutorial.scrollTo
import ua.com.garralor.common.util.coroutines.flowInterval

internal class TutorialViewShowClosure2x1(
    private val tutorialView: TutorialView,
    private val step: TutorialStepView
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        tutorialView.binding.dots.current++
        val stepNumber = tutorialView.binding.dots.current
        val delayMillis = step.view.scrollTo()
        if (delayMillis != null) {
            // waits in proportion to the scrolled distance, converted to dp
            val delayDp = with(tutorialView.density) { delayMillis.toInt().toDp() }
            delay(delayDp.value.toLong())
        }
        flowInterval(500L, 0L)
            .map { step.view.getRectOnScreen() }
            .distinctUntilChanged()
            .collect(
                TutorialViewShowClosure2x1x3(
                    tutorialView,
                    step,
                    stepNumber,
                    scope
                )
            )
    }
}
