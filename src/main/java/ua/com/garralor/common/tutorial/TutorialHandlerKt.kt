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
            // The builder is created per call, so steps are rebuilt from fresh data each time
            // getStepGroups runs.
            it.block(data)
            it.get()
        }
    }
)

/**
 * Variant without preparatory data; the block receives Unit.
 */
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
