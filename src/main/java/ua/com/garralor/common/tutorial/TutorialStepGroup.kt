package ua.com.garralor.common.tutorial

import androidx.datastore.preferences.core.Preferences

/**
 * Steps shown together under one key; once all of them were shown the key is stored and the group
 * is not shown again.
 */
class TutorialStepGroup(
    val key: Preferences.Key<Boolean>,
    private val storage: TutorialStorage,
    val after: suspend () -> Unit,
    private val buildSteps: suspend () -> List<TutorialStep>,
) {
    suspend fun getSteps(): List<TutorialStep> = buildSteps()

    suspend fun isShown(key: Preferences.Key<Boolean>) = storage.isShown(key)

    suspend fun markAsShown(key: Preferences.Key<Boolean>) = storage.markAsShown(key)
}
