/*
 * Defers building a tutorial step until its requirements hold, then waits for its views to lay out
 * before handing it over.
 */
package ua.com.garralor.common.tutorial

import kotlinx.coroutines.coroutineScope
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.withTimeoutOrNull

data class LazyStep(
    override val key: TutorialKey?, override val requireFlows: List<Flow<Boolean>>,
    override val before: suspend () -> Unit, override val after: suspend () -> Unit,
    private val build: suspend () -> Step?,
) : SealedStep() {
    suspend fun get(): Step? = coroutineScope {
        if (!prepareRequiredAsync().await()) null
        else withTimeoutOrNull(1000) {
            build()?.apply {
                viewsLayoutFlow.first()
            }
        }
    }
}
