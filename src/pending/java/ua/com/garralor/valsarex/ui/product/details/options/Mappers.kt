/*
 * Turns the delivery methods offered for a product into option list models. Each offered method
 * becomes an enabled DeliveryModel with a localized title and a subtitle built from its time slot,
 * price and, for store pickup, the selected count. Any of four fixed default types that were not
 * offered are then appended after them as disabled models with a not-available subtitle.
 */
package ua.com.garralor.valsarex.ui.product.details.options

import ua.tortevio.core.ui.localize.Localize
import ua.com.garralor.valsarex.R
import ua.com.garralor.valsarex.repo.checkout.DeliveryMethod
import ua.com.garralor.valsarex.repo.checkout.DeliveryType
import ua.com.garralor.valsarex.ui.formatPrice
import ua.com.garralor.valsarex.ui.formatTimeSlot
import ua.com.garralor.valsarex.ui.getDefaultTitleId
import ua.com.garralor.valsarex.ui.getIconId

/**
 * Builds disabled placeholders with no count text and no click data; the title is null when the
 * type has no default title resource.
 */
private suspend fun List<DeliveryType>.toDefaultDeliveryModels(localize: Localize): List<DeliveryModel> {
    return map { type ->
        val titleResId = type.getDefaultTitleId()
        val title = titleResId?.let { localize(it) }
        val descResId = R.string.valsarex_delivery_not_avaliable
        val subtitle = localize(descResId)
        DeliveryModel(
            type = type,
            iconResId = type.getIconId(),
            title = title,
            subtitle = subtitle,
            countText = "",
            isDisabled = true,
            data = null
        )
    }
}

suspend fun List<DeliveryMethod>.toOptionModels(
    localize: Localize,
    quantity: Int?,
    storeClickListener: () -> Unit
): List<OptionModel> {

    val delivery = map {
        // Depends only on quantity, so it is the same for every method: null gives empty, a
        // positive number fills the selected-count pattern, and zero or negative gives the
        // any-store text.
        val countText = when {
            quantity == null -> ""
            quantity > 0 -> String.format(
                localize.invoke(R.string.valsarex_store_count_selected_text),
                quantity
            )
            else -> localize(R.string.valsarex_store_any_text)
        }
        val type = it.type
        val icon = type.getIconId()
        val title = type.getDefaultTitleId()
            ?.let { localize(it) }

        // Store with a known quantity fills the store pattern with slot, count and cost; with null
        // quantity only the price is shown.
        val subtitle = if (type == DeliveryType.Store) {
            if (quantity != null) {
                val pattern =
                    localize.invoke(R.string.valsarex_delivery_store_description_placeholder)
                val timeSlot = it.formatTimeSlot(localize)
                val cost = it.formatPrice(localize)
                // Collapses whitespace runs to one space, so "a  b" becomes "a b".
                String.format(pattern, timeSlot, countText, cost)
                    .replace("""\s+""".toRegex(), " ")
            } else {
                it.formatPrice(localize)
            }
        } else {
            if (it.timeSlot != null) {
                // The three home-delivery types use the courier pattern and other types with a
                // time slot use the generic one; without a time slot only the price is shown.
                val pattern = if (type == DeliveryType.NovaPoshtaHome
                    || type == DeliveryType.UkrPoshtaHome
                    || type == DeliveryType.UkrPoshtaHomeExpress
                ) {
                    localize.invoke(R.string.valsarex_delivery_currier_description_placeholder)
                } else {
                    localize.invoke(R.string.valsarex_delivery_other_description_placeholder)
                }
                val timeSlot = it.formatTimeSlot(localize)
                val cost = it.formatPrice(localize)
                String.format(pattern, timeSlot, cost)
                    .replace("""\s+""".toRegex(), " ")
            } else {
                it.formatPrice(localize)
            }
        }
        // Only Store carries the click listener as data, and shows count text only when quantity
        // is above zero.
        DeliveryModel(
            type = type,
            iconResId = icon,
            title = title,
            subtitle = subtitle,
            countText = if (type == DeliveryType.Store && (quantity ?: 0) > 0) countText else "",
            isDisabled = false,
            data = storeClickListener.takeIf { type == DeliveryType.Store }
        )
    }

    // Types that are always listed; those not offered are appended as unavailable
    val defaultTypes = listOf(
        DeliveryType.Store,
        DeliveryType.NovaPoshta,
        DeliveryType.NovaPoshtaPostMachine,
        DeliveryType.NovaPoshtaHome
    )
    val providedTypes = map { it.type }
    // Example: offered Store and NovaPoshtaHome leaves NovaPoshta and NovaPoshtaPostMachine, which
    // are added as disabled.
    val defaultList = defaultTypes.filter { it !in providedTypes }
    val defaultDelivery = defaultList.toDefaultDeliveryModels(localize)
    return delivery + defaultDelivery
}
