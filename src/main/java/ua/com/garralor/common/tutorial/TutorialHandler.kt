package ua.com.garralor.common.tutorial

/**
 * Stores information about steps related to specific screen
 */
class TutorialHandler(
    val after: suspend () -> Unit,
    val getStepGroups: suspend () -> List<TutorialStepGroup>
)
