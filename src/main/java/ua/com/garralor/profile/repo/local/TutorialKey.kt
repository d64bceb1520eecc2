/*
 * Holds a boolean preference key that LocalStorage includes in its SharedPreferences migration.
 */
package ua.com.garralor.profile.repo.local

import androidx.datastore.preferences.core.Preferences
import androidx.datastore.preferences.core.booleanPreferencesKey as booleanKey

internal object TutorialKey {
    val baseProfileInfo: Preferences.Key<Boolean> = booleanKey("key_base_profile_info_tutorial_shown")
}
