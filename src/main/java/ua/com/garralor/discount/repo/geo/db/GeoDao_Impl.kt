package ua.com.garralor.discount.repo.geo.db

import androidx.room.EntityInsertAdapter
import androidx.room.RoomDatabase
import androidx.sqlite.SQLiteStatement

import javax.annotation.processing.Generated

import kotlin.reflect.KClass

@Suppress("ktlint", "all")
@Generated(value = ["androidx.room.RoomProcessor"])
class GeoDao_Impl(
  private val __db: RoomDatabase
) : GeoDao {
  private val __insertAdapterOfDiscountsShownInPushEntity: EntityInsertAdapter<DiscountsShownInPushEntity> = object : EntityInsertAdapter<DiscountsShownInPushEntity>() {
      protected override fun createQuery(): String = "INSERT OR REPLACE INTO `discounts_shown_in_push` (`barcode`) VALUES (?)"

      protected override fun bind(statement: SQLiteStatement, entity: DiscountsShownInPushEntity) {
        throw NullPointerException()
      }
    }


  public companion object {
    public fun getRequiredConverters(): List<KClass<*>> = emptyList()
  }
}
