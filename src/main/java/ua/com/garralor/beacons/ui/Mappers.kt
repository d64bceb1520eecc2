/*
 * Turns repository data (categories with their offers, single offers, offer and category settings)
 * into the UI models used by offer lists, offer details, in-stock lists and settings screens, and
 * maps category settings to and from the SDK model. Every offer mapper shows prices through
 * Money.format and keeps the source Offer on the model it builds. When a category list is rebuilt,
 * each category copies the expanded state of the old model with the same id, so a refresh leaves
 * open categories open.
 */
package ua.com.garralor.beacons.ui

import kotlinx.coroutines.flow.MutableStateFlow
import ua.com.garralor.beacons.repo.CategorySettings
import ua.com.garralor.beacons.repo.CategoryWithOffers
import ua.com.garralor.beacons.repo.Offer
import ua.com.garralor.beacons.repo.OfferSettings
import ua.com.garralor.beacons.repo.RECEIVE_OFFERS_LIMITS
import ua.com.garralor.beacons.ui.offers.CategoryOffersUiModel
import ua.com.garralor.beacons.ui.offers.CategoryUiModel
import ua.com.garralor.beacons.ui.offers.OfferDetailsModel
import ua.com.garralor.beacons.ui.offers.OfferInStockModel
import ua.com.garralor.beacons.ui.offers.OfferUiModel
import ua.com.garralor.beacons.ui.settings.OffersSettingsUiModel
import ua.com.garralor.common.sdk.Category
import ua.com.garralor.common.sdk.CategorySettingsModel
import ua.com.garralor.common.sdk.MeasureUnit
import ua.tortevio.core.data.Money
import ua.com.garralor.common.sdk.ProductInfo

/**
 * The result keeps the order of the receiver; oldList may be in any order, and if two old entries
 * share an id only the first is used.
 */
fun List<CategoryWithOffers>.totoOffersByCategoryModels(
    oldList: List<CategoryOffersUiModel>,
    addToPlannerEnabled: Boolean,
    showOnMapEnabled: Boolean
): List<CategoryOffersUiModel> {
    return map { category ->
        // If the category is in the old list already, reuse its view model state
        val oldViewModel = oldList.firstOrNull { it.category.id == category.category.id }
        category.toOffersByCategoryModel(oldViewModel, addToPlannerEnabled, showOnMapEnabled)
    }
}

private fun CategoryWithOffers.toOffersByCategoryModel(
    oldViewModel: CategoryOffersUiModel?,
    addToPlannerEnabled: Boolean,
    showOnMapEnabled: Boolean
): CategoryOffersUiModel {
    return CategoryOffersUiModel(
        category.toCategoryModel(oldViewModel?.category, offers.size),
        offers.map { it.toOfferUiModel(addToPlannerEnabled, showOnMapEnabled) },
    )
}

/**
 * The title adds the offer count, so "Fruit" with 3 offers becomes "Fruit (3)". A new
 * MutableStateFlow is made each time that copies only the old value, so collectors of the old flow
 * see no later changes; with no old model the category starts collapsed.
 */
private fun Category.toCategoryModel(oldModel: CategoryUiModel?, offersCount: Int): CategoryUiModel {
    return CategoryUiModel(
        id,
        "$name ($offersCount)",
        image,
        MutableStateFlow(oldModel?.expandedFlow?.value ?: false),
    )
}

/**
 * A null categoryId becomes an empty string, and the product is always one unit, measured as UNIT.
 */
fun Offer.toProductInfo(categoryId: String?): ProductInfo {
    return ProductInfo(
        name = title,
        categoryId = categoryId ?: "",
        rowData = row,
        barcode = barcode,
        count = 1,
        price = price,
        measure = MeasureUnit.UNIT
    )
}

fun List<Offer>.toOfferUiModels(
    isAddToPlannerEnabled: Boolean = true,
    isShowOnMapEnabled: Boolean = true
): List<OfferUiModel> {
    return map { it.toOfferUiModel(isAddToPlannerEnabled, isShowOnMapEnabled) }
}

/**
 * A missing old price or discount becomes an empty string, while a missing cashback stays null for
 * the view to handle.
 */
fun Offer.toOfferUiModel(
    isAddToPlannerEnabled: Boolean = true,
    isShowOnMapEnabled: Boolean = true
): OfferUiModel {
    return OfferUiModel(
        id = id,
        title = title,
        price = fixedPrice.format(),
        oldPrice = fixedOldPrice?.format() ?: "",
        discountPercent = fixedPercent ?: "",
        image = imageUrl,
        isInCart = isInCart,
        cashback = cashback?.format(),
        isAddToPlanerActive = isAddToPlannerEnabled,
        isShowOnMapActive = isShowOnMapEnabled,
        offer = this
    )
}

/**
 * Fills the same price fields as the list model, plus barcode and description; the flags have no
 * defaults here, so each caller must pass them.
 */
fun Offer.toOfferDetailsModel(
    isAddToPlannerEnabled: Boolean,
    isShowOnMapEnabled: Boolean
): OfferDetailsModel {
    return OfferDetailsModel(
        id = id,
        title = title,
        price = fixedPrice.format(),
        oldPrice = fixedOldPrice?.format() ?: "",
        discountPercent = fixedPercent ?: "",
        image = imageUrl,
        barcode = barcode,
        description = description,
        cashback = cashback?.format(),
        isAddToPlanerActive = isAddToPlannerEnabled,
        isShowOnMapActive = isShowOnMapEnabled,
        offer = this
    )
}

fun List<Offer>.toOfferInStockModels(): List<OfferInStockModel> {
    return map { it.toOfferInStockModel() }
}

/**
 * Carries no planner or map flags, unlike the other offer models.
 */
fun Offer.toOfferInStockModel(): OfferInStockModel {
    return OfferInStockModel(
        id = id,
        title = title,
        price = fixedPrice.format(),
        oldPrice = fixedOldPrice?.format() ?: "",
        discountPercent = fixedPercent ?: "",
        image = imageUrl,
        barcode = barcode,
        cashback = cashback?.format(),
        offer = this
    )
}

// Formats the coin amount as hryvnias with two decimals
fun Money.format(): String {
    // 1999 coins gives 19.99 with the suffix; String.format uses the default locale, so the
    // decimal separator may be a comma.
    return "${"%.2f".format(coins / 100f)} грн"
}

fun OfferSettings.toOfferSettingsUiModel(): OffersSettingsUiModel {
    // Pairs the current limit with the fixed RECEIVE_OFFERS_LIMITS list as the choices to show.
    return OffersSettingsUiModel(
        receiveOffersLimit = receiveOffersLimit,
        receiveOffersLimits = RECEIVE_OFFERS_LIMITS
    )
}

fun CategorySettings.toCategorySettingsModel(): CategorySettingsModel {
    return CategorySettingsModel(
        uuid = category.id,
        name = category.name,
        imageUrl = category.image,
        isEnabled = isEnabled
    )
}

/**
 * Reverses toCategorySettingsModel: uuid goes back to id and imageUrl to image.
 */
fun CategorySettingsModel.toCategorySettings(): CategorySettings {
    return CategorySettings(
        category = Category(
            id = this.uuid,
            name = this.name,
            image = this.imageUrl,
        ),
        isEnabled = this.isEnabled
    )
}

/**
 * A category with no stored setting is treated as enabled.
 */
fun Category.toCategorySettings(): CategorySettings {
    return CategorySettings(
        category = this,
        isEnabled = true
    )
}
