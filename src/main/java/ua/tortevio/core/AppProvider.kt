/*
 * Holds an app's id, string-resource name, version code and staging flag.
 */
package ua.tortevio.core

import androidx.annotation.StringRes

data class AppProvider(
    val appId: String,
    @StringRes val appNameId: Int,
    val versionCode: Int,
    val staging: Boolean
)
