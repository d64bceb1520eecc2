/*
 * Waits 200 ms per group index before calling prepareAndShow, so index 0 shows at once and index 3
 * after 600 ms.
 */
package ua.com.garralor.common.tutorial.view

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.delay

import ua.com.garralor.common.tutorial.TutorialStepGroup

internal class TutorialViewShowShowClosure2x1x1(
    private val index: Int,
    private val view: TutorialView,
    private val group: TutorialStepGroup
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        // staggers the groups by their index
        delay(index * 200L)
        view.prepareAndShow(group)
    }
}
