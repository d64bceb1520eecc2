package ua.com.garralor.valsarex.repo.offers.local.dao

import androidx.room.EntityDeleteOrUpdateAdapter
import androidx.room.EntityInsertAdapter
import androidx.room.EntityUpsertAdapter
import androidx.room.RoomDatabase
import androidx.room.coroutines.createFlow
import androidx.room.util.getColumnIndexOrThrow
import androidx.room.util.performSuspending
import androidx.sqlite.SQLiteStatement
import kotlin.reflect.KClass
import kotlinx.coroutines.flow.Flow
import ua.com.garralor.valsarex.repo.offers.local.entity.OfferEntity
import ua.com.garralor.valsarex.repo.offers.local.entity.PopularOfferEntity
import ua.com.garralor.valsarex.repo.offers.local.entity.ProductOffersEntity

/*
 * The offers DAOs over the shop database (tables OfferEntity, PopularOfferEntity and
 * ProductOffersEntity, schema version 36), in the form Room generates for the other DAOs.
 */

/** Reads the OfferEntity rows of a statement that selected whole rows. */
private fun readOffers(stmt: SQLiteStatement): MutableList<OfferEntity> {
  val id = getColumnIndexOrThrow(stmt, "id")
  val title = getColumnIndexOrThrow(stmt, "title")
  val description = getColumnIndexOrThrow(stmt, "description")
  val cashbackValue = getColumnIndexOrThrow(stmt, "cashbackValue")
  val cashbackType = getColumnIndexOrThrow(stmt, "cashbackType")
  val imageUrl = getColumnIndexOrThrow(stmt, "imageUrl")
  val result = mutableListOf<OfferEntity>()
  while (stmt.step()) {
    result += OfferEntity(
      stmt.getLong(id).toInt(),
      stmt.getText(title),
      stmt.getText(description),
      stmt.getText(cashbackValue),
      stmt.getText(cashbackType),
      if (stmt.isNull(imageUrl)) null else stmt.getText(imageUrl),
    )
  }
  return result
}

private fun RoomDatabase.offersFlow(sql: String, tables: Array<String>, bind: (SQLiteStatement) -> Unit = {}) =
  createFlow(this, false, tables) { connection ->
    val stmt = connection.prepare(sql)
    try {
      bind(stmt)
      readOffers(stmt)
    } finally {
      stmt.close()
    }
  }

private suspend fun RoomDatabase.execute(sql: String, bind: (SQLiteStatement) -> Unit = {}) =
  performSuspending(this, false, true) { connection ->
    val stmt = connection.prepare(sql)
    try {
      bind(stmt)
      stmt.step()
    } finally {
      stmt.close()
    }
    Unit
  }

internal class OffersDao_Impl(private val __db: RoomDatabase) : OffersDao {
  private val insertAdapter = object : EntityInsertAdapter<OfferEntity>() {
    override fun createQuery(): String =
      "INSERT INTO `OfferEntity` (`id`,`title`,`description`,`cashbackValue`,`cashbackType`,`imageUrl`) VALUES (?,?,?,?,?,?)"

    override fun bind(statement: SQLiteStatement, entity: OfferEntity) {
      statement.bindLong(1, entity.id.toLong())
      statement.bindText(2, entity.title)
      statement.bindText(3, entity.description)
      statement.bindText(4, entity.cashbackValue)
      statement.bindText(5, entity.cashbackType)
      val imageUrl = entity.imageUrl
      if (imageUrl == null) statement.bindNull(6) else statement.bindText(6, imageUrl)
    }
  }

  private val updateAdapter = object : EntityDeleteOrUpdateAdapter<OfferEntity>() {
    override fun createQuery(): String =
      "UPDATE `OfferEntity` SET `id` = ?,`title` = ?,`description` = ?,`cashbackValue` = ?,`cashbackType` = ?,`imageUrl` = ? WHERE `id` = ?"

    override fun bind(statement: SQLiteStatement, entity: OfferEntity) {
      statement.bindLong(1, entity.id.toLong())
      statement.bindText(2, entity.title)
      statement.bindText(3, entity.description)
      statement.bindText(4, entity.cashbackValue)
      statement.bindText(5, entity.cashbackType)
      val imageUrl = entity.imageUrl
      if (imageUrl == null) statement.bindNull(6) else statement.bindText(6, imageUrl)
      statement.bindLong(7, entity.id.toLong())
    }
  }

  private val upsertAdapter = EntityUpsertAdapter(insertAdapter, updateAdapter)

  override suspend fun saveOffers(entities: List<OfferEntity>): Unit = performSuspending(__db, false, true) { connection ->
    upsertAdapter.upsert(connection, entities)
  }

  /** Emits null (as the storage reads it) while no offer has this id. */
  @Suppress("UNCHECKED_CAST")
  override fun getOfferFlow(offerId: Int): Flow<OfferEntity> =
    createFlow(__db, true, arrayOf("OfferEntity")) { connection ->
      val stmt = connection.prepare("SELECT * FROM OfferEntity WHERE id = ?")
      try {
        stmt.bindLong(1, offerId.toLong())
        readOffers(stmt).firstOrNull()
      } finally {
        stmt.close()
      }
    } as Flow<OfferEntity>

  override suspend fun clear() = __db.execute("DELETE FROM OfferEntity")

  companion object {
    fun getRequiredConverters(): List<KClass<*>> = emptyList()
  }
}

internal class PopularOffersDao_Impl(private val __db: RoomDatabase) : PopularOffersDao {
  private val insertAdapter = object : EntityInsertAdapter<PopularOfferEntity>() {
    override fun createQuery(): String = "INSERT OR REPLACE INTO `PopularOfferEntity` (`offerId`) VALUES (?)"

    override fun bind(statement: SQLiteStatement, entity: PopularOfferEntity) {
      statement.bindLong(1, entity.offerId.toLong())
    }
  }

  override suspend fun saveOffers(item: List<PopularOfferEntity>): Unit = performSuspending(__db, false, true) { connection ->
    insertAdapter.insert(connection, item)
  }

  override fun getOffersFlow(): Flow<List<OfferEntity>> = __db.offersFlow(
    "SELECT * FROM OfferEntity WHERE id IN (SELECT offerId FROM PopularOfferEntity)",
    arrayOf("OfferEntity", "PopularOfferEntity"),
  )

  override suspend fun clearOffers() = __db.execute("DELETE FROM PopularOfferEntity")

  companion object {
    fun getRequiredConverters(): List<KClass<*>> = emptyList()
  }
}

internal class ProductOffersDao_Impl(private val __db: RoomDatabase) : ProductOffersDao {
  private val insertAdapter = object : EntityInsertAdapter<ProductOffersEntity>() {
    override fun createQuery(): String =
      "INSERT OR REPLACE INTO `ProductOffersEntity` (`offerId`,`productArticle`) VALUES (?,?)"

    override fun bind(statement: SQLiteStatement, entity: ProductOffersEntity) {
      statement.bindLong(1, entity.offerId.toLong())
      statement.bindText(2, entity.productArticle)
    }
  }

  override suspend fun saveProductOffers(item: List<ProductOffersEntity>): Unit = performSuspending(__db, false, true) { connection ->
    insertAdapter.insert(connection, item)
  }

  override fun getProductOffers(article: String): Flow<List<OfferEntity>> = __db.offersFlow(
    "SELECT * FROM OfferEntity WHERE id IN (SELECT offerId FROM ProductOffersEntity WHERE productArticle = ?)",
    arrayOf("OfferEntity", "ProductOffersEntity"),
  ) { it.bindText(1, article) }

  override suspend fun clearProductOffers(article: String) =
    __db.execute("DELETE FROM ProductOffersEntity WHERE productArticle = ?") { it.bindText(1, article) }

  override suspend fun clearProductOffers() = __db.execute("DELETE FROM ProductOffersEntity")

  companion object {
    fun getRequiredConverters(): List<KClass<*>> = emptyList()
  }
}
