package ua.com.garralor.discount.catalog.repo.local.db

/**
 * Names of the catalog table (the generated Database_Impl and DiscountsDao_Impl spell out the same).
 */
internal object Catalogs {
    const val TABLE_NAME = "catalog"
    const val COL_NAME_CATALOG_ID = "id"
    const val COL_NAME_NAME = "name"
    const val COL_NAME_IMAGE = "image"
    const val COL_NAME_DATE_FROM = "date_from"
    const val COL_NAME_DATE_TO = "date_to"
    const val COL_NAME_UPDATED_AT = "updated_at"
    const val COL_NAME_CATALOG_HASH = "hash"
}

/**
 * Names of the catalog discount table.
 */
internal object Discounts {
    const val TABLE_NAME = "discount"
    const val COL_NAME_DISCOUNT_ID = "id"
    const val COL_NAME_CATALOG_ID = "catalog_id"
    const val COL_NAME_CATEGORY_ID = "category_id"
    const val COL_NAME_TAG_ID = "tag_id"
    const val COL_NAME_IMAGE = "image"
    const val COL_NAME_BARCODE = "barcode"
    const val COL_NAME_TITLE = "description"
    const val COL_NAME_SEARCH_FIELD = "search_field"
    const val COL_NAME_OLD_PRICE = "old_price"
    const val COL_NAME_NEW_PRICE = "new_price"
    const val COL_NAME_DISCOUNT_PERCENT = "discount"
}
