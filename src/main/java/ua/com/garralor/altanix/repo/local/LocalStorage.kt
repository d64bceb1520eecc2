/*
 * Keeps feedback-prompt state in one private SharedPreferences file: two timestamps as epoch
 * milliseconds, a rated flag and two dialog show counters. Timestamps use -1 to mean absent, and
 * reads treat any value not above zero as null. Each write goes through the androidx edit
 * extension, which applies asynchronously by default. The flag and counter keys come from the
 * KeyValueSource companion; the timestamp keys are file-private constants here.
 */
package ua.com.garralor.altanix.repo.local

import android.content.Context
import androidx.core.content.edit
import korlibs.time.DateTime
import ua.com.garralor.altanix.repo.local.KeyValueSource.Companion.KEY_IS_RATED
import ua.com.garralor.altanix.repo.local.KeyValueSource.Companion.KEY_LIKE_DIALOG_COUNT
import ua.com.garralor.altanix.repo.local.KeyValueSource.Companion.KEY_RATING_DIALOG_COUNT

private const val prefsName = "mobile_feedback_prefs"
private const val keyReviewTimestamp = "review_timestamp"
private const val keyUsefulActionTimestamp = "useful_action_timestamp"

class LocalStorage(private val ctx: Context) {
    /**
     * Opens the preferences file on first access, not when LocalStorage is constructed.
     */
    private val prefs by lazy {
        ctx.getSharedPreferences(
            prefsName,
            Context.MODE_PRIVATE
        )
    }

    /**
     * A stored -1 or 0 gives null; a stored 5000 gives a DateTime five seconds after the epoch.
     */
    val reviewDateTime: DateTime?
        get() = prefs.getLong(keyReviewTimestamp, -1L)
            .takeIf { it > 0L }
            ?.let { DateTime(it) }
    val usefulActionDateTime: DateTime?
        get() = prefs.getLong(keyUsefulActionTimestamp, -1L)
            .takeIf { it > 0L }
            ?.let { DateTime(it) }

    fun setReviewDateTime(dateTime: DateTime) {
        prefs.edit {
            putLong(keyReviewTimestamp, dateTime.unixMillisLong)
        }
    }

    fun setUsefulActionDateTime(dateTime: DateTime?) {
        prefs.edit {
            // Null becomes -1, so usefulActionDateTime later reads as null.
            val millis = dateTime?.unixMillisLong ?: -1L
            putLong(keyUsefulActionTimestamp, millis)
        }
    }

    fun isRated(): Boolean = prefs.getBoolean(KEY_IS_RATED, false)

    fun setIsRated(isRated: Boolean) {
        prefs.edit { putBoolean(KEY_IS_RATED, isRated) }
    }

    /**
     * Counters start at 0 when never written.
     */
    fun getRatingDialogShowCount(): Int = prefs.getInt(KEY_RATING_DIALOG_COUNT, 0)

    fun getLikeDialogShowCount(): Int = prefs.getInt(KEY_LIKE_DIALOG_COUNT, 0)

    /**
     * Reads the current count and writes the sum, so a stored 2 increased by 1 becomes 3.
     */
    fun increaseRatingDialogShowCount(value: Int) {
        prefs.edit { putInt(KEY_RATING_DIALOG_COUNT, getRatingDialogShowCount() + value) }
    }

    fun increaseLikeDialogShowCount(value: Int) {
        prefs.edit { putInt(KEY_LIKE_DIALOG_COUNT, getLikeDialogShowCount() + value) }
    }
}
