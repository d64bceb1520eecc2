/*
 * Holds an id, name, view type, flag and item count text.
 */
package ua.com.garralor.planner.repo

data class PlanerData(
    val id: String,
    val name: String,
    val viewType: Int,
    val isSameUse: Boolean,
    val itemCount: String,
)
