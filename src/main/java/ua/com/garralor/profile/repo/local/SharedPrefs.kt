/*
 * Keeps profile-module settings in a private preferences file named ProfileSharedPreferences: a
 * global tutorial switch and the time adult status was confirmed. Reads and writes go through the
 * setValue and get helpers of SharedPreferencesStorage. Building an instance removes the user info
 * entry, so that entry never survives a construction. The public key constants name per-screen
 * tutorial entries that this class itself never reads.
 */
package ua.com.garralor.profile.repo.local

import android.content.Context
import android.content.SharedPreferences
import androidx.core.content.edit
import kotlinx.coroutines.flow.Flow
import ua.com.garralor.common.sdk.datasource.local.preferences.SharedPreferencesStorage
import ua.com.garralor.common.sdk.datasource.local.preferences.getBooleanFlow

private const val KEY_USER_INFO = "key_user_info"

private const val KEY_IS_ALL_TUTORIALS_NEEDED = "key_is_all_tutorials_needed"
private const val KEY_ADULT_CONFIRMED_TIME = "key_adult_confirmed_time"

const val KEY_BASE_PROFILE_INFO_TUTORIAL = "key_base_profile_info_tutorial_shown"
const val KEY_PROFILE_SETTINGS_TUTORIAL = "key_profile_settings_tutorial_shown"

const val KEY_MENU_TUTORIAL = "key_menu_tutorial"
const val KEY_MENU_SERVICES_TUTORIAL = "key_menu_services_tutorial"
const val KEY_MENU_ORDERS_TUTORIAL = "key_menu_orders_tutorial"
const val KEY_MENU_DELIVERY_TUTORIAL = "key_menu_delivery_tutorial"

internal class SharedPrefs(context: Context) : SharedPreferencesStorage() {
    override val preferences: SharedPreferences =
        context.getSharedPreferences("ProfileSharedPreferences", Context.MODE_PRIVATE)

    init {
        // Clears the previously stored user info entry
        preferences.edit { remove(KEY_USER_INFO) }
    }

    fun setTutorialEnabled(enabled: Boolean) {
        setValue(KEY_IS_ALL_TUTORIALS_NEEDED, enabled)
    }

    fun isTutorialEnabled(): Boolean {
        // A missing key counts as enabled, so tutorials show until setTutorialEnabled(false) is
        // stored; the flow below uses the same default so both agree.
        return getBooleanValue(KEY_IS_ALL_TUTORIALS_NEEDED, true)
    }

    fun isTutorialEnabledFlow(): Flow<Boolean> {
        return preferences.getBooleanFlow(KEY_IS_ALL_TUTORIALS_NEEDED, true)
    }

    fun setAdultConfirmedTime(time: Long) {
        setValue(KEY_ADULT_CONFIRMED_TIME, time)
    }

    fun getAdultConfirmedTime(): Long? {
        // A missing key yields 0 and any non-positive value becomes null, e.g. never set gives 0,
        // then null.
        return getLongValue(KEY_ADULT_CONFIRMED_TIME, 0L).takeIf { it > 0 }
    }
}
