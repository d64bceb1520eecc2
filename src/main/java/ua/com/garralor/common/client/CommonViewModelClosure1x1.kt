/*
 * A coroutine block that asks the given CommonViewModel to prepare its data and never uses the
 * passed scope.
 */
package ua.com.garralor.common.client

import kotlinx.coroutines.CoroutineScope

internal class CommonViewModelClosure1x1(private val model: CommonViewModel) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        model.prepareData()
    }
}
