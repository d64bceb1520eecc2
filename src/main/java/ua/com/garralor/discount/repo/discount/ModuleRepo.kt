/*
 * Adds to the discount repository a suspending read of the update date.
 */
package ua.com.garralor.discount.repo.discount

import java.util.Date

interface ModuleRepo : DiscountRepo {
    suspend fun getDiscountsUpdatedAt(): Date?
}
