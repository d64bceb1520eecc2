package ua.com.garralor.common.client

import kotlinx.coroutines.channels.ActorScope
import kotlinx.coroutines.channels.consumeEach
import kotlinx.coroutines.isActive

// Runs each queued event while the actor is still active
internal class CommonViewModelEventChannelClosure2x2 : suspend (ActorScope<suspend () -> Unit>) -> Unit {
    /**
     * Events run one at a time in arrival order; once the actor is no longer active, remaining
     * events are drained without running.
     */
    override suspend fun invoke(scope: ActorScope<suspend () -> Unit>) {
        scope.channel.consumeEach { if (scope.isActive) it() }
    }
}
