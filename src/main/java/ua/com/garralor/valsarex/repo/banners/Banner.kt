/*
 * Banner model with an image, an optional target link and an optional category id.
 */
package ua.com.garralor.valsarex.repo.banners

import ua.com.garralor.common.sdk.Link

data class Banner(
    val id: Int,
    val image: String,
    val targetLink: Link?,
    val categoryId: Int?,
)
