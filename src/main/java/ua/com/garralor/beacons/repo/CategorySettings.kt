/*
 * Pairs a Category with a flag saying whether it is enabled.
 */
package ua.com.garralor.beacons.repo

import ua.com.garralor.common.sdk.Category

data class CategorySettings(
    val category: Category,
    val isEnabled: Boolean
)
