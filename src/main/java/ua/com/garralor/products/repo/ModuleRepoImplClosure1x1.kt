/*
 * Sends an EXPIRED request to updateActor and suspends until the actor accepts it.
 */
package ua.com.garralor.products.repo

import kotlinx.coroutines.CoroutineScope

internal class ModuleRepoImplClosure1x1(private val impl: ModuleRepoImpl) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) =
        impl.updateActor.send(UpdateStatus.EXPIRED)
}
