/*
 * Puts checkbox filters under one header so they can be displayed together.
 */
package ua.com.garralor.valsarex.common.filters

data class CheckBoxFilterGroupModel(
    val header: String,
    val filters: List<CheckBoxFilterModel>
)
