/*
 * A Unit ChannelFlow wrapper that calls trigger once on construction by default.
 */
package ua.com.garralor.common.util.coroutines

class TriggerFlow(
    initialize: Boolean = true
) : ChannelFlow<Unit> by ChannelFlow() {

    init {
        if(initialize) trigger()
    }
}
