/*
 * Builds a tree of tutorial step groups, which ends in a StepGroup from build. Nested groups start
 * with the enclosing builder's key and insets. step builds its content right away, while lazyStep
 * defers building until the lazy step is resolved.
 */
package ua.com.garralor.common.tutorial

import kotlinx.coroutines.flow.Flow

@TutorialMarker
class StepGroupBuilder(
    parent: StepGroupBuilder?,
) {
    /**
     * Copied from the parent once, when the builder is constructed, so later changes to the
     * parent's key don't reach this group.
     */
    var key: TutorialKey? = parent?.key

    /**
     * Flows that must all emit true before the group is shown; the screens' configure blocks add
     * to it.
     */
    val requireFlows: MutableList<Flow<Boolean>> = mutableListOf()

    var stepInsets: Insets? = parent?.stepInsets

    var before: suspend () -> Unit = {}

    var after: suspend () -> Unit = {}

    private val steps = mutableListOf<SealedStep>()

    suspend fun group(
        block: suspend StepGroupBuilder.() -> Unit,
    ) {
        steps
            .add(
                StepGroupBuilder(this)
                    .apply { block() }
                    .build(),
            )
    }

    suspend fun step(
        before: suspend () -> Unit = {},
        after: suspend () -> Unit = {},
        block: suspend StepBuilder.() -> Unit,
    ) {
        val builder = StepBuilder(stepInsets).apply { block() }
        // A null build drops the step entirely, so nothing is added to steps.
        val step = builder.build() ?: return
        // The step is already built, so the lambda just returns it.
        steps += LazyStep(builder.key, builder.requireFlows, before, after) { step }
    }

    fun lazyStep(
        key: TutorialKey? = null,
        requireFlow: Flow<Boolean>? = null,
        before: suspend () -> Unit = {},
        after: suspend () -> Unit = {},
        block: suspend BaseStepBuilder.() -> Unit,
    ) {
        // The step is built only when the lazy step is resolved
        steps += LazyStep(key, listOfNotNull(requireFlow), before, after) {
            // stepInsets is read when the lambda runs, so it sees later changes to this builder's
            // insets.
            BaseStepBuilder(stepInsets).apply { block() }.build()
        }
    }

    fun build() =
        StepGroup(
            key = key,
            requireFlows = requireFlows,
            before = before,
            after = after,
            steps = steps
        )
}
