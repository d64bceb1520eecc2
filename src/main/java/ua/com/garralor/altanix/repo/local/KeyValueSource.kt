/*
 * Declares the preference keys used to track feedback dialogs: useful action and dialog open
 * dates, the rated flag, and per-dialog show counters.
 */
package ua.com.garralor.altanix.repo.local

import ua.com.garralor.common.sdk.datasource.local.KeyValueStorage

interface KeyValueSource : KeyValueStorage {
    companion object {
        const val KEY_USEFUL_ACTION_DATE = "key_useful_action_date"
        const val KEY_RATING_DIALOG_OPEN_DATE = "key_rating_dialog_open_date"
        const val KEY_IS_RATED = "key_is_rated"
        const val KEY_RATING_DIALOG_COUNT = "key_rating_dialog_count"
        const val KEY_LIKE_DIALOG_COUNT = "key_like_dialog_count"
    }
}
