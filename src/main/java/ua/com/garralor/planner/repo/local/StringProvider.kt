/*
 * Reads text from the Resources it is given, so results follow the locale of those Resources.
 * getErrorMessage maps planner error ids to messages.
 */
package ua.com.garralor.planner.repo.local

import android.content.res.Resources
import ua.com.garralor.planner.R

class StringProvider(private val localizedResources: Resources) {
    fun getPeriodicityNames(): Array<String> {
        return localizedResources.getStringArray(R.array.periodicity_values)
    }

    fun getCurrency() = localizedResources.getString(R.string.base_currency)

    fun getUnitsOfMeasure() = localizedResources.getStringArray(R.array.measure_values)
    fun getErrorMessage(plannerErrorId: Int): String {
        // Only id 17 has its own message. Any other id, for example 5, gets the default error
        // string.
        return when (plannerErrorId) {
            // notification time restriction error
            17 -> localizedResources.getString(R.string.error_notification_time_restriction)
            else -> {
                localizedResources.getString(R.string.error_default)
            }
        }
    }
}
