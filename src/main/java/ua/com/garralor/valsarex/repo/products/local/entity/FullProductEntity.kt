/*
 * Room relation result that pairs one product row with every wholesale row sharing its article
 * value.
 */
package ua.com.garralor.valsarex.repo.products.local.entity

import androidx.room.Embedded
import androidx.room.Relation

internal data class FullProductEntity(
    @Embedded
    val product: ProductEntity,

    @Relation(
        parentColumn = "article",
        entityColumn = "article",
    )
    val wholesales: List<ProductWholesaleEntity>,
)
