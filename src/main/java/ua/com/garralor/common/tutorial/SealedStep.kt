/*
 * Models tutorial steps as a tree where groups hold child steps and lazy steps count as one.
 * Counting skips subtrees whose key is already shown, and preparation runs once per step, yielding
 * true once all required flows agree and false on timeout.
 */
package ua.com.garralor.common.tutorial

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Deferred
import kotlinx.coroutines.async
import kotlinx.coroutines.withTimeoutOrNull
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.flow.firstOrNull

sealed class SealedStep {

    abstract val key: TutorialKey?

    abstract val before: suspend () -> Unit
    abstract val after: suspend () -> Unit

    abstract val requireFlows: List<Flow<Boolean>>
    private var prepareRequiredDeferred: Deferred<Boolean>? = null

    fun getTotalStepsCount(isShown: (TutorialKey) -> Boolean): Int {
        return when {
            // A shown key drops its whole subtree, so a group of three lazy steps with one shown
            // counts 2.
            key?.let(isShown) == true -> 0
            this is LazyStep -> 1
            this is StepGroup -> steps.sumOf { it.getTotalStepsCount(isShown) }
            else -> throw NoWhenBranchMatchedException()
        }
    }

    fun CoroutineScope.prepareRequiredAsync(): Deferred<Boolean> {
        // Later calls return this cached Deferred, even when called from another scope.
        prepareRequiredDeferred?.let { return it }
        val self = this@SealedStep
        if (self is StepGroup) {
            // Children start preparing first, and each caches its own Deferred.
            for (step in self.steps) with(step) { prepareRequiredAsync() }
        }
        return async {
            // With no requirements, the step is ready at once.
            if (requireFlows.isEmpty()) true
            else {
                // Waits up to two seconds for every required flow to report true at once
                val result = withTimeoutOrNull(2000L) {
                    val awaitFlow = combine(requireFlows) { it.all { isTrue -> isTrue } }
                    awaitFlow.firstOrNull { it }
                }
                // A null result means the timeout hit, so preparation reports false.
                result != null
            }
        }.also { prepareRequiredDeferred = it }
    }
}
