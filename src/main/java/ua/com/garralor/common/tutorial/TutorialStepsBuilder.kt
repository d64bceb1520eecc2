/*
 * Collects tutorial steps in call order. Each step call stores its key and hooks, plus a getView
 * lambda that later builds the view with a fresh TutorialStepBuilder using the shared below and
 * paddings.
 */
package ua.com.garralor.common.tutorial

import androidx.datastore.preferences.core.Preferences

class TutorialStepsBuilder(
    private val below: Boolean,
    private val paddings: TutorialPaddings,
){

    private val steps: MutableList<TutorialStep> = mutableListOf()

    /**
     * Returns the backing list itself, so steps added later also show up in a list obtained
     * earlier.
     */
    fun get(): List<TutorialStep> = steps

    fun step(
        key: Preferences.Key<Boolean>? = null,
        before: suspend () -> Unit = {},
        after: suspend () -> Unit = {},
        block: suspend TutorialStepBuilder.() -> Unit
    ) {
        steps += TutorialStep(
            key = key,
            before = before,
            after = after,
            getView = {
                val builder = TutorialStepBuilder(
                    key = key,
                    below = below,
                    paddings = paddings,
                )
                builder.block()
                builder.build()
            },
        )
    }
}
