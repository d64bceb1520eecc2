/*
 * Holds banner data: its kind, an image string and an optional url.
 */
package ua.com.garralor.valsarex.repo.banners

data class Banner(
    val kind: Kind,
    val image: String,
    val url: String?,
)
