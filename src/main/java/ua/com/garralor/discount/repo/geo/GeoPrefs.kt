/*
 * Wraps SharedPreferences for geo settings, exposing a flag that marks settings invalid and the
 * near-store push toggle.
 */
package ua.com.garralor.discount.repo.geo

import android.content.SharedPreferences

import ua.com.garralor.common.sdk.datasource.local.preferences.SharedPreferencesStorage

class GeoPrefs(
    override val preferences: SharedPreferences
) : SharedPreferencesStorage() {

    fun markSettingsAsInvalid() {
        setValue(WILL_CLEAR_KEY, true, commit = false)
    }

    fun isEnabledNearStorePush(): Boolean =
        getBooleanValue(KEY_NEAR_STORE_PUSH_NOTIFICATION_ENABLED, true)

    companion object {

        private const val WILL_CLEAR_KEY = "will_clear"

        private const val KEY_NEAR_STORE_PUSH_NOTIFICATION_ENABLED = "key_near_store_push_notification_enabled"
    }

}
