/*
 * Backs loyalty settings with a private SharedPreferences file, and exposes the rotation-display
 * flag as a Flow that defaults to false.
 */
package ua.com.garralor.loyalty.repo.local

import android.content.Context
import android.content.SharedPreferences
import kotlinx.coroutines.flow.Flow
import ua.com.garralor.common.sdk.datasource.local.getBooleanFlow
import ua.com.garralor.common.sdk.datasource.local.preferences.SharedPreferencesStorage

class KeyValueSource(private val context: Context) : SharedPreferencesStorage() {
    /**
     * The preferences file is opened lazily, on the first access to this property.
     */
    override val preferences: SharedPreferences by lazy {
        context.getSharedPreferences("LoyaltySharedPreferences", Context.MODE_PRIVATE)
    }

    val showCardOnRotationFlow: Flow<Boolean> = getBooleanFlow(KEY_SHOW_CARD_ON_ROTATION, false)

    private companion object {
        // Uses the same key string as LocalStorage, so both classes read and write one setting.
        const val KEY_SHOW_CARD_ON_ROTATION = "settings_show_loyalty_card_on_rotation"
    }
}
