/*
 * Builds the home page's models from localized strings and shop ids. The MainPageModel factory
 * fills the fixed tiles itself and takes as arguments only the parts that vary. toShopModels turns
 * a list of ids into clickable ShopModel entries.
 */
package ua.com.garralor.main.ui.page.home

import korlibs.time.DateTime
import kotlinx.collections.immutable.ImmutableList
import kotlinx.collections.immutable.persistentListOf
import kotlinx.collections.immutable.toImmutableList
import ua.tortevio.core.ui.localize.Localize
import ua.com.garralor.common.di.provider.ShopId
import ua.com.garralor.main.R
import ua.com.garralor.main.repo.Shop

internal fun MainPageModel(
    localize: Localize,
    storeField: StoreFieldModel? = null,
    shops: ImmutableList<ShopModel> = persistentListOf(),
    categories: CategoriesModel? = null,
) = MainPageModel(
    storeField = storeField,
    coupons = TileModel(localize(R.string.main_page_coupons_title)),
    loyaltyProducts = TileModel(localize(R.string.main_page_loyalty_products_title)),
    discounts = DateTime.now().let { now ->
        TileModel(
            localize(
                R.string.main_page_discounts_title,
                now.dayOfWeek.localName,
                now.format("dd.MM.yy")
            )
        )
    },
    barcodeScanner = TileModel(
        localize(R.string.main_page_barcode_scanner_title),
        localize(R.string.main_page_barcode_scanner_subtitle)
    ),
    smartScan = TileModel(
        localize(R.string.main_page_smart_scan_title),
        localize(R.string.main_page_smart_scan_subtitle)
    ),
    shops = shops,
    categories = categories,
)

/**
 * Keeps input order and duplicates. An entry is active when the shop.id from Shop.get equals
 * active, so zero or several entries may be active. Each onClick passes back its own shop's id.
 */
internal fun List<ShopId>.toShopModels(
    active: ShopId,
    onClick: (ShopId) -> Unit,
) = map(Shop::get).map { shop -> ShopModel(
    name = shop.name,
    desc = shop.desc,
    color = shop.color,
    dodo = shop.id is ShopId.Dodo,
    active = shop.id == active,
    onClick = { onClick(shop.id) },
) }.toImmutableList()
