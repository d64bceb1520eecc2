/*
 * Maps shipment types to drawable icons and turns a ShipmentMethod into display text.
 * makeDescription builds an annotated string in a fixed order: a lead-in chosen by whether the
 * type is a home delivery, an optional time slot, an optional underlined store phrase, then the
 * price. formatPrice and formatTimeSlot return null when their source value is null, and
 * makeDescription then drops that part along with its separator.
 */
package ua.com.garralor.valsarex.ui

import androidx.annotation.DrawableRes
import androidx.compose.ui.text.SpanStyle
import androidx.compose.ui.text.buildAnnotatedString
import androidx.compose.ui.text.style.TextDecoration
import androidx.compose.ui.text.withStyle
import ua.tortevio.core.data.Money
import ua.tortevio.core.ui.localize.Localize
import ua.com.garralor.common.extension.currentTimestamp
import ua.com.garralor.valsarex.R
import ua.com.garralor.valsarex.repo.checkout.ShipmentMethod
import ua.com.garralor.valsarex.repo.checkout.ShipmentType

/**
 * The when has no else branch, so the compiler requires a branch for every ShipmentType, and
 * several types share one icon.
 */
@DrawableRes
fun ShipmentType.getIconId() =
    when (this) {
        ShipmentType.Store -> R.drawable.mc_ic_shipment_store
        ShipmentType.NovaPost -> R.drawable.mc_ic_nova_post
        ShipmentType.NovaParcelLocker -> R.drawable.mc_ic_shipment_nova_parcel_locker
        ShipmentType.NovaHome -> R.drawable.mc_ic_shipment_nova_poshta_home
        ShipmentType.UkrPost,
        ShipmentType.UkrPostExpress,
        ShipmentType.UkrHome,
        ShipmentType.UkrHomeExpress,
            -> R.drawable.mc_ic_shipment_ukrposhta
        ShipmentType.MeestPost,
        ShipmentType.MeestHome,
        ShipmentType.MeestParcelLocker,
            -> R.drawable.mc_shipment_meest
        ShipmentType.DodoCourier -> R.drawable.mc_shipment_courrier
    }

/**
 * A null price yields null so callers can omit it, and a zero or negative price shows the free
 * label instead of an amount.
 */
fun ShipmentMethod.formatPrice(localize: Localize): String? {
    val price = this.price
    return when {
        price == null -> null
        price <= Money.Zero -> localize(R.string.mc_free)
        else -> price.format()
    }
}

/**
 * Both the slot and the current time are formatted as dd.MM.yyyy and compared as strings, so any
 * slot on today's calendar date shows the today label.
 */
private fun ShipmentMethod.formatTimeSlot(localize: Localize): String? {
    val timeSlot = this.timeSlot
    return if (timeSlot != null) {
        val date = localize.format(timeSlot, "dd.MM.yyyy")
        val currentDate = localize.format(currentTimestamp, "dd.MM.yyyy")
        val isToday = date == currentDate
        val dateStr = if (isToday) localize(R.string.mc_today) else date
        localize(R.string.mc_timeslot, dateStr, localize.format(timeSlot, "kk:mm"))
    } else {
        null
    }
}

/**
 * A null storeCount omits the store phrase, zero or less gives the any-store phrase, and a
 * positive count is passed into the count phrase. For example, with storeCount 3, no slot and a
 * zero price, the result is the lead-in, a space, the underlined three-store phrase, " - " and the
 * free label.
 */
fun ShipmentMethod.makeDescription(localize: Localize, storeCount: Int? = null) =
    buildAnnotatedString {
        append(
            localize(
                if (this@makeDescription.type is ShipmentType.Home) {
                    R.string.mc_product_can_be_obtained
                } else {
                    R.string.mc_product_can_be_picked_up
                }
            )
        )
        val timeSlot = formatTimeSlot(localize)
        if (timeSlot != null) {
            append(' ')
            append(timeSlot)
        }
        if (storeCount != null) {
            append(' ')
            // Only the store phrase is underlined.
            withStyle(SpanStyle(textDecoration = TextDecoration.Underline)) {
                append(
                    if (storeCount > 0) {
                        localize(R.string.mc_product_from_stores, storeCount)
                    } else {
                        localize(R.string.mc_product_from_any_store)
                    }
                )
            }
        }
        val price = formatPrice(localize)
        if (price != null) {
            append(" - ")
            append(price)
        }
    }
