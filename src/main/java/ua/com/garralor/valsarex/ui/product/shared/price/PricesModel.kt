package ua.com.garralor.valsarex.ui.product.shared.price

/**
 * The shared price composables draw the same display model as the product cards.
 */
typealias PricesModel = ua.com.garralor.valsarex.ui.product.composable.price.PricesModel

typealias WholesalePriceModel = ua.com.garralor.valsarex.ui.product.composable.price.WholesalePriceModel
