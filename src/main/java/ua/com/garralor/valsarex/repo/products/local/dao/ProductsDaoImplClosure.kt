/*
 * Turns a ProductEntity into one INSERT OR REPLACE row of the products table. An
 * EntityInsertAdapter calls createQuery to prepare the statement and then calls bind once for each
 * entity. bind fills the 27 placeholders in order. Null values become SQL NULL. Booleans become 1
 * or 0. Floats are bound as doubles. type and stock pass through their Room converters before
 * binding.
 */
package ua.com.garralor.valsarex.repo.products.local.dao

import androidx.room.EntityInsertAdapter
import androidx.sqlite.SQLiteStatement

import ua.com.garralor.valsarex.repo.common.local.db.ProductStockRoomConverter
import ua.com.garralor.valsarex.repo.common.local.db.ProductTypeRoomConverter
import ua.com.garralor.valsarex.repo.products.local.entity.ProductEntity

@Suppress("UNCHECKED_CAST", "DEPRECATION", "REDUNDANT_PROJECTION", "REMOVAL", "UNNECESSARY_NOT_NULL_ASSERTION", "UNUSED_ANONYMOUS_PARAMETER", "cast", "removal", "unchecked_cast")
public class ProductsDaoImplClosure() : EntityInsertAdapter<ProductEntity>() {
  /**
   * There are 27 columns and 27 placeholders. To add or reorder a column, change this list and the
   * matching index in bind together, or values land in the wrong columns. OR REPLACE overwrites a
   * row that clashes on a key instead of failing.
   */
  public override fun createQuery(): String =
      "INSERT OR REPLACE INTO `products` (`article`,`parent_article`,`default_article`,`type`,`title`,`image_url`,`description`,`availability`,`price`,`old_price`,`immediate_rebate`,`discount`,`qty_decimal`,`min_sale_qty`,`rating_summary`,`review_count`,`deep_link`,`allow_np`,`has_cashback`,`additional_cashback`,`adult`,`credit`,`category_id`,`brand`,`hash`,`uom_id`,`last_update`) VALUES (?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?)"

  public override fun bind(statement: SQLiteStatement, entity: ProductEntity) {
    // SQLite parameter indices start at 1, so position 1 is the first column, article.
    var _argIndex: Int = 1
    // article is bound with no null check, unlike every later column.
    statement.bindText(_argIndex, entity.article)
    _argIndex = 2
    val _tmpParentArticle: String? = entity.parentArticle
    if (_tmpParentArticle == null) {
      statement.bindNull(_argIndex)
    } else {
      statement.bindText(_argIndex, _tmpParentArticle)
    }
    _argIndex = 3
    val _tmpDefaultArticle: String? = entity.defaultArticle
    if (_tmpDefaultArticle == null) {
      statement.bindNull(_argIndex)
    } else {
      statement.bindText(_argIndex, _tmpDefaultArticle)
    }
    _argIndex = 4
    // The stored text is whatever ProductTypeRoomConverter returns for entity.type. A null result
    // is stored as NULL.
    val _tmpType: String? = ProductTypeRoomConverter.toDatabase(entity.type)
    if (_tmpType == null) {
      statement.bindNull(_argIndex)
    } else {
      statement.bindText(_argIndex, _tmpType)
    }
    _argIndex = 5
    val _tmpTitle: String? = entity.title
    if (_tmpTitle == null) {
      statement.bindNull(_argIndex)
    } else {
      statement.bindText(_argIndex, _tmpTitle)
    }
    _argIndex = 6
    val _tmpImage: String? = entity.image
    if (_tmpImage == null) {
      statement.bindNull(_argIndex)
    } else {
      statement.bindText(_argIndex, _tmpImage)
    }
    _argIndex = 7
    val _tmpDesc: String? = entity.desc
    if (_tmpDesc == null) {
      statement.bindNull(_argIndex)
    } else {
      statement.bindText(_argIndex, _tmpDesc)
    }
    _argIndex = 8
    // stock is stored as the Int that ProductStockRoomConverter returns, widened to Long for
    // binding.
    val _tmpStock: Int? = ProductStockRoomConverter.toDatabase(entity.stock)
    if (_tmpStock == null) {
      statement.bindNull(_argIndex)
    } else {
      statement.bindLong(_argIndex, _tmpStock.toLong())
    }
    _argIndex = 9
    val _tmpPrice: Int? = entity.price
    if (_tmpPrice == null) {
      statement.bindNull(_argIndex)
    } else {
      // Int prices are widened to Long, which never changes their value.
      statement.bindLong(_argIndex, _tmpPrice.toLong())
    }
    _argIndex = 10
    val _tmpOldPrice: Int? = entity.oldPrice
    if (_tmpOldPrice == null) {
      statement.bindNull(_argIndex)
    } else {
      statement.bindLong(_argIndex, _tmpOldPrice.toLong())
    }
    _argIndex = 11
    val _tmpRebatePrice: Int? = entity.rebatePrice
    if (_tmpRebatePrice == null) {
      statement.bindNull(_argIndex)
    } else {
      statement.bindLong(_argIndex, _tmpRebatePrice.toLong())
    }
    _argIndex = 12
    val _tmpDiscount: Int? = entity.discount
    if (_tmpDiscount == null) {
      statement.bindNull(_argIndex)
    } else {
      statement.bindLong(_argIndex, _tmpDiscount.toLong())
    }
    _argIndex = 13
    val _tmpQtyDecimal: Boolean? = entity.qtyDecimal
    // The nullable Boolean keeps three states: true binds 1, false binds 0 and null binds NULL.
    val _tmp: Int? = _tmpQtyDecimal?.let { if (it) 1 else 0 }
    if (_tmp == null) {
      statement.bindNull(_argIndex)
    } else {
      statement.bindLong(_argIndex, _tmp.toLong())
    }
    _argIndex = 14
    val _tmpMinSaleQty: Float? = entity.minSaleQty
    if (_tmpMinSaleQty == null) {
      statement.bindNull(_argIndex)
    } else {
      // Widening Float to Double keeps the float's binary value, so 0.1f is stored as
      // 0.10000000149011612, not 0.1.
      statement.bindDouble(_argIndex, _tmpMinSaleQty.toDouble())
    }
    _argIndex = 15
    val _tmpRatingValue: Float? = entity.ratingValue
    if (_tmpRatingValue == null) {
      statement.bindNull(_argIndex)
    } else {
      statement.bindDouble(_argIndex, _tmpRatingValue.toDouble())
    }
    _argIndex = 16
    val _tmpRatingVotes: Int? = entity.ratingVotes
    if (_tmpRatingVotes == null) {
      statement.bindNull(_argIndex)
    } else {
      statement.bindLong(_argIndex, _tmpRatingVotes.toLong())
    }
    _argIndex = 17
    val _tmpDeepLink: String? = entity.deepLink
    if (_tmpDeepLink == null) {
      statement.bindNull(_argIndex)
    } else {
      statement.bindText(_argIndex, _tmpDeepLink)
    }
    _argIndex = 18
    val _tmpAllowNP: Boolean? = entity.allowNP
    // allowNP uses the same three-state mapping: true to 1, false to 0, null to NULL.
    val _tmp_1: Int? = _tmpAllowNP?.let { if (it) 1 else 0 }
    if (_tmp_1 == null) {
      statement.bindNull(_argIndex)
    } else {
      statement.bindLong(_argIndex, _tmp_1.toLong())
    }
    _argIndex = 19
    val _tmpCashbacked: Boolean? = entity.cashbacked
    // cashbacked feeds the has_cashback column with the same 1, 0 or NULL mapping.
    val _tmp_2: Int? = _tmpCashbacked?.let { if (it) 1 else 0 }
    if (_tmp_2 == null) {
      statement.bindNull(_argIndex)
    } else {
      statement.bindLong(_argIndex, _tmp_2.toLong())
    }
    _argIndex = 20
    val _tmpAdditionalCashback: String? = entity.additionalCashback
    if (_tmpAdditionalCashback == null) {
      statement.bindNull(_argIndex)
    } else {
      statement.bindText(_argIndex, _tmpAdditionalCashback)
    }
    _argIndex = 21
    val _tmpAdult: Boolean? = entity.adult
    // adult and credit are stored the same way as the other Booleans.
    val _tmp_3: Int? = _tmpAdult?.let { if (it) 1 else 0 }
    if (_tmp_3 == null) {
      statement.bindNull(_argIndex)
    } else {
      statement.bindLong(_argIndex, _tmp_3.toLong())
    }
    _argIndex = 22
    val _tmpCredit: Boolean? = entity.credit
    val _tmp_4: Int? = _tmpCredit?.let { if (it) 1 else 0 }
    if (_tmp_4 == null) {
      statement.bindNull(_argIndex)
    } else {
      statement.bindLong(_argIndex, _tmp_4.toLong())
    }
    _argIndex = 23
    val _tmpCategoryId: Int? = entity.categoryId
    if (_tmpCategoryId == null) {
      statement.bindNull(_argIndex)
    } else {
      statement.bindLong(_argIndex, _tmpCategoryId.toLong())
    }
    _argIndex = 24
    val _tmpBrand: String? = entity.brand
    if (_tmpBrand == null) {
      statement.bindNull(_argIndex)
    } else {
      statement.bindText(_argIndex, _tmpBrand)
    }
    _argIndex = 25
    val _tmpHash: String? = entity.hash
    if (_tmpHash == null) {
      statement.bindNull(_argIndex)
    } else {
      statement.bindText(_argIndex, _tmpHash)
    }
    _argIndex = 26
    // _uomId_ goes to uom_id unchanged, apart from widening to Long.
    val _tmpUomId: Int? = entity._uomId_
    if (_tmpUomId == null) {
      statement.bindNull(_argIndex)
    } else {
      statement.bindLong(_argIndex, _tmpUomId.toLong())
    }
    _argIndex = 27
    val _tmpLastUpdate: Long? = entity._lastUpdate_
    if (_tmpLastUpdate == null) {
      statement.bindNull(_argIndex)
    } else {
      // _lastUpdate_ is already a Long, so it is bound without conversion.
      statement.bindLong(_argIndex, _tmpLastUpdate)
    }
  }
}
