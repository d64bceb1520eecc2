package ua.com.garralor.common.di.provider

import android.content.Context

/**
 * A top category of the online shop, as the main screen shows it.
 */
data class ValsarexCategory(
    val id: Int,
    val name: String,
    val image: String?,
    val onClick: (Context) -> Unit,
)
