/*
 * Marks a page that exposes a string resource id for its tab title.
 */
package ua.com.garralor.about.ui.page

import androidx.annotation.StringRes

internal interface TitledComponent {

    @get:StringRes
    val titleId: Int
}
