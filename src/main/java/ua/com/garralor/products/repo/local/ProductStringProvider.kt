/*
 * Exposes localized add-to-planner error and success messages from common string resources.
 */
package ua.com.garralor.products.repo.local

import android.content.Context
import ua.com.garralor.common.R

class ProductStringProvider(private val context: Context) {
    /**
     * Custom getters call getString on every access; nothing is cached.
     */
    val errorAddToPlannerMessage: String get() = context.getString(R.string.add_to_planner_error)
    val successAddToPlannerMessage: String get() = context.getString(R.string.add_to_planner_success_without_count)
}
