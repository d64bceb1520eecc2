package ua.com.garralor.common.sdk

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

/**
 * The shop's web links shown with a store: the site itself and its promotions page.
 */
@Parcelize
data class Site(val base: String, val promotions: String) : Parcelable {
    /**
     * The site's address without its scheme, as a link title.
     */
    val label: String get() = base.substringAfter("://")

    val url: String get() = base
}
