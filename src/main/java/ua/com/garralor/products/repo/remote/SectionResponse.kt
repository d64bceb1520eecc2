package ua.com.garralor.products.repo.remote

import kotlinx.serialization.Serializable

/**
 * One section of a category on the store scheme: the rectangle's corners in scheme pixels.
 */
@Serializable
data class SectionResponse(
    val x1: Int,
    val y1: Int,
    val x2: Int,
    val y2: Int,
)
