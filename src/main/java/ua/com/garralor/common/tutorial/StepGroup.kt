/*
 * Defines a composite tutorial step holding ordered child steps with its own key, requirement
 * flows and hooks.
 */
package ua.com.garralor.common.tutorial

import kotlinx.coroutines.flow.Flow

/**
 * Data-class equality also compares the hook lambdas, which usually match only when they are the
 * same instances.
 */
data class StepGroup(
    override val key: TutorialKey?,
    override val requireFlows: List<Flow<Boolean>>,
    override val before: suspend () -> Unit,
    override val after: suspend () -> Unit,
    val steps: List<SealedStep>,
) : SealedStep()
