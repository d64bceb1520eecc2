/*
 * Builds TutorialHandler instances. In the generic form, before() runs each time step groups are
 * requested, and its result is passed to block on a fresh TutorialStepGroupsBuilder. The Unit form
 * delegates with an empty before. StepGroupTutorialHandler builds one StepGroup, returns no groups
 * when it has no key, and flattens it into TutorialSteps.
 */
package ua.com.garralor.common.tutorial

inline fun <D : Any> TutorialHandler(
    crossinline getStorage: () -> TutorialStorage,
    noinline before: suspend () -> D,
    noinline after: suspend () -> Unit = {},
    crossinline block: TutorialStepGroupsBuilder.(D) -> Unit
) = TutorialHandler(
    after = after,
    getStepGroups = {
        val data = before()
        TutorialStepGroupsBuilder(getStorage()).let {
            it.block(data)
            // Returns the groups that block added to this builder.
            it.get()
        }
    }
)

inline fun TutorialHandler(
    crossinline getStorage: () -> TutorialStorage,
    noinline after: suspend () -> Unit = {},
    crossinline block: TutorialStepGroupsBuilder.(Unit) -> Unit
) = TutorialHandler(
    before = {},
    after = after,
    getStorage = getStorage,
    block = block
)

/**
 * The older step-group form: [configure] fills a [StepGroupBuilder] (its key, the flows to wait
 * for, steps and lazy steps); the group is shown once, its key marked in [storage], and
 * [onAfterTutorial] runs after it.
 */
fun StepGroupTutorialHandler(
    storage: () -> TutorialStorage,
    configure: suspend StepGroupBuilder.() -> Unit,
    onAfterTutorial: suspend () -> Unit = {},
) = TutorialHandler(
    after = onAfterTutorial,
    getStepGroups = {
        val group = StepGroupBuilder(null).apply { configure() }.build()
        val key = group.key ?: return@TutorialHandler emptyList()
        listOf(TutorialStepGroup(tutorialKey(key.value), storage(), group.after) { group.toTutorialSteps() })
    },
)

/**
 * Flattens nested groups depth-first; each LazyStep becomes one step whose view lambda runs later.
 */
private fun SealedStep.toTutorialSteps(): List<TutorialStep> = when (this) {
    is StepGroup -> steps.flatMap { it.toTutorialSteps() }
    is LazyStep -> listOf(
        TutorialStep(key?.let { tutorialKey(it.value) }, before, after) { get()?.toTutorialStepView() }
    )
}

/**
 * Only the first view anchors the step; a Step with no views gives null.
 */
private fun Step.toTutorialStepView(): TutorialStepView? = views.firstOrNull()?.let { view ->
    TutorialStepView(
        view, title, desc,
        pois.map { TutorialStepView.Point(it.view, it.gravity, it.titleChar, it.desc, it.onHorizontalBorder) },
        below, null,
    )
}
