package ua.com.garralor.discount.repo.discount.local.db

import androidx.room.Embedded
import androidx.room.Relation

// ------------------------------------------------------------------------------------------
/**
 *  [Class] DiscountsDataEntity
 *  Relation class for discounts info entity with discounts
 */
data class DiscountsDataEntity(

    @Embedded
    val info: DiscountsInfoEntity,

    @Relation(
        parentColumn = "hash",
        entityColumn = "parent_hash"
    )
    val discounts: List<DiscountEntity>

)
// --------------------------------------------------------------------------------------------
