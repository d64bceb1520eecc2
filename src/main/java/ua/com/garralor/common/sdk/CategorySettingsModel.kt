/*
 * Describes a category with its image; only the enabled flag can change after creation.
 */
package ua.com.garralor.common.sdk

data class CategorySettingsModel(
    val uuid: String,
    val name: String,
    val imageUrl: String,
    var isEnabled: Boolean
)
