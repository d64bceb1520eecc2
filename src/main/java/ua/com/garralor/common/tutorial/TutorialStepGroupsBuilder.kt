package ua.com.garralor.common.tutorial

import androidx.datastore.preferences.core.Preferences

class TutorialStepGroupsBuilder(private val storage: TutorialStorage) {

    private val groups = mutableListOf<TutorialStepGroup>()

    fun get(): List<TutorialStepGroup> = groups

    /**
     * beforeExecution runs when the group is about to be shown (after the groups before it), and
     * its result is handed to steps.
     */
    fun <D> group(
        key: Preferences.Key<Boolean>,
        below: Boolean = false,
        paddings: TutorialPaddings = TutorialPaddings(),
        beforeExecution: suspend () -> D,
        after: suspend () -> Unit = {},
        steps: suspend TutorialStepsBuilder.(D) -> Unit,
    ) {
        groups += TutorialStepGroup(key, storage, after) {
            val data = beforeExecution()
            TutorialStepsBuilder(below, paddings).apply { steps(data) }.get()
        }
    }

    fun group(
        key: Preferences.Key<Boolean>,
        below: Boolean = false,
        paddings: TutorialPaddings = TutorialPaddings(),
        after: suspend () -> Unit = {},
        steps: suspend TutorialStepsBuilder.(Unit) -> Unit,
    ) = group(key, below, paddings, {}, after, steps)
}
