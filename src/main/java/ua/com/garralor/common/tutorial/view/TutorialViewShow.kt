/*
 * Shows a handler's tutorial groups on a TutorialView, skipping steps and groups whose keys are
 * already marked shown; each remaining step waits for layout, then runs before, show and after in
 * order under withLock.
 */
package ua.com.garralor.common.tutorial.view

import kotlinx.coroutines.coroutineScope
import kotlinx.coroutines.launch
import ua.com.garralor.common.extension.awaitLayout
import ua.com.garralor.common.tutorial.TutorialHandler
import ua.com.garralor.common.tutorial.TutorialStep
import ua.com.garralor.common.tutorial.TutorialStepGroup

internal suspend fun TutorialView.prepareAndShow(group: TutorialStepGroup) {

    // Steps whose view is null are dropped here, so withLock gets the count of steps actually
    // shown.
    group.getSteps()
        .dropShown(group)
        .mapNotNull { step ->
            step.getView()?.let { stepView ->
                stepView.view.awaitLayout()
                step to stepView
            }
        }
        .takeIf(List<*>::isNotEmpty)
        ?.let { stepsWithView ->
            withLock(stepsWithView.size) {
                stepsWithView.forEach { (step, stepView) ->
                    step.before()

                    show(stepView = stepView)

                    with(group) {
                        step.key?.let { markAsShown(it) }
                    }
                    step.after()
                }

                // The group key is marked only when at least one step was shown, but group.after
                // below runs either way.
                group.markAsShown(group.key)
            }
        }

    group.after()
}

suspend fun TutorialView.show(handler: TutorialHandler) {
    val groups = handler.getStepGroups().dropShown()
    // Every group runs in its own coroutine; this returns once all of them are done.
    coroutineScope {
        groups.forEachIndexed { index, group ->
            launch(block = TutorialViewShowShowClosure2x1x1(index, this@show, group))
        }
    }
    handler.after()
}

private suspend fun List<TutorialStep>.dropShown(
    group: TutorialStepGroup
) = filter {
    // A step with no key is always kept, because nothing can record it as shown.
    it.key?.let { group.isShown(it).not() } ?: true
}

private suspend fun List<TutorialStepGroup>.dropShown() = filter {
    it.isShown(it.key).not()
}
