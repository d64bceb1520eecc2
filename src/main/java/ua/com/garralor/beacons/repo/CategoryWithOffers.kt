/*
 * Pairs a Category with the list of offers grouped under it.
 */
package ua.com.garralor.beacons.repo

import ua.com.garralor.common.sdk.Category

data class CategoryWithOffers(
    val category: Category,
    val offers: List<Offer>
)
