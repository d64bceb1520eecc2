/*
 * Storage that reports every tutorial as already shown and records nothing.
 */
package ua.com.garralor.common.tutorial

import androidx.datastore.preferences.core.Preferences

object ShownTutorialStorage : TutorialStorage {

    override suspend fun markAsShown(key: Preferences.Key<Boolean>) {
        // no-op
    }

    override suspend fun isShown(key: Preferences.Key<Boolean>) = true

}
