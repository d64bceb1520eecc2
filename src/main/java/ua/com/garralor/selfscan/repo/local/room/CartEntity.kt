/*
 * Room table row for one self-scan cart, with money totals stored as Int coin counts.
 */
package ua.com.garralor.selfscan.repo.local.room

import androidx.room.Entity
import androidx.room.PrimaryKey

@Entity(tableName = "self_scan_cart")
data class CartEntity(
    @PrimaryKey
    val id: Int,
    val orderAmount: Int,
    val discountAmount: Int,
    val extraBonusAmount: Int,
    val itemCount: Int
)
