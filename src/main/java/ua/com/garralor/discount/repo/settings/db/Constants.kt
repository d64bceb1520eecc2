package ua.com.garralor.discount.repo.settings.db

/**
 * Table and column names of the settings entities. The generated DAO and database code
 * (SettingsDao_Impl, DiscountDatabase_Impl) spell out the names the database uses.
 */
internal object Constants {
    const val DB_TABLE_CATEGORY_SETTINGS = "discounts_categories_settings"
    const val DB_TABLE_PREFERENCES_VIEW = "discounts_view_settings"
    const val DB_COL_ID = "id"
    const val DB_COL_VALUE = "value"
    const val DB_COL_FROM = "filter_from"
    const val DB_COL_TO = "filter_to"
}
