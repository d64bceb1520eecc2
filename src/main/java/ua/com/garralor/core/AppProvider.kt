package ua.com.garralor.core

import androidx.annotation.StringRes

/**
 * Holds the app id, name string resource, version code and staging flag.
 */
data class AppProvider(
    val appId: String,
    @StringRes val appNameId: Int,
    val versionCode: Int,
    val staging: Boolean,
)
