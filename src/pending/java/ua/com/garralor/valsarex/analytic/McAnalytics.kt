package ua.com.garralor.valsarex.analytic

// keys

private const val APPLIED_VALUE = "applied_value"

private const val ATTRIBUTE_CODE = "attribute_code"

/**
 * Event parameter names are sent verbatim, so renaming one splits reporting history.
 */
private const val KEY_TIME_IN_MILLISECONDS = "time_in_milliseconds"

private const val MIN_VALUE = "min_value"

private const val MAX_VALUE = "max_value"

private const val KEY_CATEGORY_ID = "category_id"

private const val SORTING_OPTION = "sorting_option"

private const val KEY_POSITION_IN_GRID = "position_in_grid"

private const val KEY_PAYMENT_METHOD = "payment_method"

private const val KEY_BARCODE = "barcode"

private const val KEY_CART_ID = "cart_id"

private const val KEY_ORDER_ID = "order_id"

/**
 * Public, unlike the keys; every reported monetary value is tagged with this currency code.
 */
const val CURRENCY = "UAH"

private const val KEY_BANNER_ID = "banner_id"
