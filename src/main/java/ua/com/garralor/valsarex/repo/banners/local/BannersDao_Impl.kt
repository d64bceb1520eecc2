package ua.com.garralor.valsarex.repo.banners.local

import androidx.room.EntityInsertAdapter
import androidx.room.RoomDatabase
import androidx.room.coroutines.createFlow
import androidx.room.util.getColumnIndexOrThrow
import androidx.room.util.performSuspending
import androidx.sqlite.SQLiteStatement
import javax.`annotation`.processing.Generated
import kotlin.reflect.KClass
import kotlinx.coroutines.flow.Flow
import ua.com.garralor.valsarex.repo.banners.local.BannerEntity
import ua.com.garralor.valsarex.repo.banners.local.CategoryBannerEntity

@Generated("androidx.room.RoomProcessor")
@Suppress(
  names = ["UNCHECKED_CAST", "DEPRECATION", "REDUNDANT_PROJECTION", "REMOVAL"],
)
public class BannersDao_Impl(
  __db: RoomDatabase,
) : BannersDao {
  private val __db: RoomDatabase
  init {
    this.__db = __db
  }

  private val __insertAdapterOfBannerEntity: EntityInsertAdapter<BannerEntity> = object : EntityInsertAdapter<BannerEntity>() {
        protected override fun createQuery(): String =
            "INSERT OR REPLACE INTO `banners` (`id`,`image_url`,`target_deep_link`) VALUES (nullif(?, 0),?,?)"

        protected override fun bind(statement: SQLiteStatement, entity: BannerEntity) {
          statement.bindLong(1, entity.id.toLong())
          statement.bindText(2, entity.imageUrl)
          statement.bindText(3, entity.targetLink)
        }
      }

  private val __insertAdapterOfCategoryBannerEntity: EntityInsertAdapter<CategoryBannerEntity> =
      object : EntityInsertAdapter<CategoryBannerEntity>() {
        protected override fun createQuery(): String =
            "INSERT OR REPLACE INTO `category_banners` (`id`,`category_id`,`image_url`,`target_deep_link`) VALUES (?,?,?,?)"

        protected override fun bind(statement: SQLiteStatement, entity: CategoryBannerEntity) {
          statement.bindLong(1, entity.id.toLong())
          statement.bindLong(2, entity.categoryId.toLong())
          statement.bindText(3, entity.imageUrl)
          statement.bindText(4, entity.targetLink)
        }
      }

  public override suspend fun saveBanners(items: List<BannerEntity>): Unit = performSuspending(__db, false, true) { _connection ->
    __insertAdapterOfBannerEntity.insert(_connection, items)
  }

  public override fun getBannersFlow(): Flow<List<BannerEntity>> {
    val _sql: String = "SELECT * FROM banners"
    return createFlow(__db, false, arrayOf("banners")) { _connection ->
      val _stmt: SQLiteStatement = _connection.prepare(_sql)
      try {
        val _columnIndexOfId: Int = getColumnIndexOrThrow(_stmt, "id")
        val _columnIndexOfImageUrl: Int = getColumnIndexOrThrow(_stmt, "image_url")
        val _columnIndexOfTargetLink: Int = getColumnIndexOrThrow(_stmt, "target_deep_link")
        val _result: MutableList<BannerEntity> = mutableListOf()
        while (_stmt.step()) {
          val _item: BannerEntity
          val _tmpId: Int
          _tmpId = _stmt.getLong(_columnIndexOfId).toInt()
          val _tmpImageUrl: String
          _tmpImageUrl = _stmt.getText(_columnIndexOfImageUrl)
          val _tmpTargetLink: String
          _tmpTargetLink = _stmt.getText(_columnIndexOfTargetLink)
          _item = BannerEntity(_tmpId,_tmpImageUrl,_tmpTargetLink)
          _result.add(_item)
        }
        _result
      } finally {
        _stmt.close()
      }
    }
  }

  public override suspend fun clearBanners(): Unit = performSuspending(__db, false, true) { _connection ->
    val _stmt: SQLiteStatement = _connection.prepare("DELETE FROM banners")
    try {
      _stmt.step()
    } finally {
      _stmt.close()
    }
  }

  public override suspend fun saveCategoryBanners(items: List<CategoryBannerEntity>): Unit = performSuspending(__db, false, true) { _connection ->
    __insertAdapterOfCategoryBannerEntity.insert(_connection, items)
  }

  public override fun getCategoryBannersFlow(categoryId: Int): Flow<List<CategoryBannerEntity>> {
    val _sql: String = "SELECT * FROM category_banners WHERE category_id = ?"
    return createFlow(__db, false, arrayOf("category_banners")) { _connection ->
      val _stmt: SQLiteStatement = _connection.prepare(_sql)
      try {
        var _argIndex: Int = 1
        _stmt.bindLong(_argIndex, categoryId.toLong())
        val _columnIndexOfId: Int = getColumnIndexOrThrow(_stmt, "id")
        val _columnIndexOfCategoryId: Int = getColumnIndexOrThrow(_stmt, "category_id")
        val _columnIndexOfImageUrl: Int = getColumnIndexOrThrow(_stmt, "image_url")
        val _columnIndexOfTargetLink: Int = getColumnIndexOrThrow(_stmt, "target_deep_link")
        val _result: MutableList<CategoryBannerEntity> = mutableListOf()
        while (_stmt.step()) {
          val _item: CategoryBannerEntity
          val _tmpId: Int
          _tmpId = _stmt.getLong(_columnIndexOfId).toInt()
          val _tmpCategoryId: Int
          _tmpCategoryId = _stmt.getLong(_columnIndexOfCategoryId).toInt()
          val _tmpImageUrl: String
          _tmpImageUrl = _stmt.getText(_columnIndexOfImageUrl)
          val _tmpTargetLink: String
          _tmpTargetLink = _stmt.getText(_columnIndexOfTargetLink)
          _item = CategoryBannerEntity(_tmpId,_tmpCategoryId,_tmpImageUrl,_tmpTargetLink)
          _result.add(_item)
        }
        _result
      } finally {
        _stmt.close()
      }
    }
  }

  public override suspend fun clearCategoryBanners(): Unit = performSuspending(__db, false, true) { _connection ->
    val _stmt: SQLiteStatement = _connection.prepare("DELETE FROM category_banners")
    try {
      _stmt.step()
    } finally {
      _stmt.close()
    }
  }

  public companion object {
    public fun getRequiredConverters(): List<KClass<*>> = emptyList()


  }
}
