package ua.com.garralor.welvinix.service

import kotlinx.coroutines.channels.ActorScope
import kotlinx.coroutines.channels.consumeEach

// Actor body: runs each queued event one after another until the channel closes
internal class RouteServiceEventChannelClosure : suspend (ActorScope<suspend () -> Unit>) -> Unit {
    override suspend fun invoke(scope: ActorScope<suspend () -> Unit>) {
        // Events run strictly in queue order; a later event starts only after the previous one
        // returns, and an exception thrown by one ends the loop.
        scope.channel.consumeEach { event -> event() }
    }
}
