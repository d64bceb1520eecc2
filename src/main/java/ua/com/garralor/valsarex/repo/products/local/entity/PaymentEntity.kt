/*
 * Room table of payment options stored per article and city, where the credit-only columns stay
 * null for other types.
 */
package ua.com.garralor.valsarex.repo.products.local.entity

import androidx.room.ColumnInfo
import androidx.room.Entity

/**
 * creditId is part of the key, so non-credit rows store an empty string there.
 */
@Entity(tableName = "payments", primaryKeys = ["article", "cityId", "type", "creditId"])
internal data class PaymentEntity(
    val article: String,
    val cityId: Int,
    val type: String,

    @ColumnInfo(name = "title")
    val title_: String = "",

    val creditId: String,
    val defaultMonth: Int?,
    val minMonth: Int?,
    val maxMonth: Int?,
    val firstPayment: Int?,
    val commission: Int?,
    val description: String?,
    val image: String?,
)
