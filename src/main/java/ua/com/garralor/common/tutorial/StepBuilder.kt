/*
 * Builder scope that collects a step's optional key and the flows that must all be true.
 */
package ua.com.garralor.common.tutorial

import kotlinx.coroutines.flow.Flow

@TutorialMarker
class StepBuilder(insets: Insets?) : BaseStepBuilder(insets) {
    var key: TutorialKey? = null
    val requireFlows: MutableList<Flow<Boolean>> = mutableListOf()
}
