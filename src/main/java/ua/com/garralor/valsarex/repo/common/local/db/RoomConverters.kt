package ua.com.garralor.valsarex.repo.common.local.db

import androidx.room.TypeConverter
import ua.com.garralor.valsarex.repo.products.ProductType
import ua.com.garralor.valsarex.repo.products.Stock

/** A product's type is stored as its id ("simple", "bundle", ...); an unknown id reads as null. */
object ProductTypeRoomConverter {
    @TypeConverter
    @JvmStatic
    fun toDatabase(type: ProductType?): String? = type?.id

    @TypeConverter
    @JvmStatic
    fun fromDatabase(id: String?): ProductType? = id?.let { ProductType.get(it) }
}

/** Availability is stored as the Stock ordinal, the same column toContentValues writes. */
object ProductStockRoomConverter {
    @TypeConverter
    @JvmStatic
    fun toDatabase(stock: Stock?): Int? = stock?.ordinal

    @TypeConverter
    @JvmStatic
    fun fromDatabase(ordinal: Int?): Stock? = ordinal?.let { Stock.entries.getOrNull(it) }
}
