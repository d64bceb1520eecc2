/*
 * Holds the preferences key for the logout tutorial flag, built by tutorialKey.
 */
package ua.com.garralor.auth.repo

import androidx.datastore.preferences.core.Preferences
import ua.com.garralor.common.tutorial.tutorialKey

internal object TutorialKey {
    val Logout: Preferences.Key<Boolean> = tutorialKey("lots")
}
