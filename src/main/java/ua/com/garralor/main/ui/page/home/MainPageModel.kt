/*
 * Holds everything the home page shows: a nullable store field and categories, five fixed tiles,
 * and the shop list.
 */
package ua.com.garralor.main.ui.page.home

import kotlinx.collections.immutable.ImmutableList

data class MainPageModel(val storeField: StoreFieldModel?, val coupons: TileModel, val loyaltyProducts: TileModel, val discounts: TileModel, val barcodeScanner: TileModel, val smartScan: TileModel, val shops: ImmutableList<ShopModel>, val categories: CategoriesModel?)
