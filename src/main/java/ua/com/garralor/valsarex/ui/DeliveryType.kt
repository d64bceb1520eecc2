/*
 * Turns checkout delivery methods and types into display values: localized price text, title and
 * icon resource ids, and a localized time-slot label. formatPrice falls back to a per-type default
 * price string when a method has no price, so types missing from getDefaultPriceId yield null
 * price text. Each type-to-resource mapping is its own if/else chain ending in null or the home
 * icon, so a new DeliveryType needs an entry in each chain to get its own price, title and icon.
 */
package ua.com.garralor.valsarex.ui

import ua.tortevio.core.ui.localize.Localize
import ua.com.garralor.common.extension.getCurrentTimestamp
import ua.com.garralor.core.data.Money
import ua.com.garralor.valsarex.R
import ua.com.garralor.valsarex.repo.checkout.DeliveryMethod
import ua.com.garralor.valsarex.repo.checkout.DeliveryType

/**
 * Returns null only when the method has no price and its type has no default price string. For
 * example, a price of 0 gives the free hint, while 150 is formatted by Money itself.
 */
internal suspend fun formatPrice(method: DeliveryMethod, localize: Localize): String? {
  return if (method.price == null) {
    getDefaultPriceId(method.type)?.let { localize(it) }
  } else {
    // compareTo rather than equality makes both zero and negative prices read as free.
    if (method.price.compareTo(Money.Zero) <= 0) {
      localize(R.string.valsarex_free_hint)
    } else {
      method.price.format()
    }
  }
}

/**
 * The three post-office types share one price string and the three home types share the courier
 * string; Express, Uklon, IPost and any other type get null.
 */
private fun getDefaultPriceId(type: DeliveryType): Int? {
  return if (type == DeliveryType.Store) {
    R.string.valsarex_delivery_store_price
  } else if (type == DeliveryType.NovaPoshta) {
    R.string.valsarex_delivery_post_price
  } else if (type == DeliveryType.UkrPoshtaWarehouse) {
    R.string.valsarex_delivery_post_price
  } else if (type == DeliveryType.UkrPoshtaWarehouseExpress) {
    R.string.valsarex_delivery_post_price
  } else if (type == DeliveryType.NovaPoshtaHome) {
    R.string.valsarex_delivery_curier_price
  } else if (type == DeliveryType.UkrPoshtaHome) {
    R.string.valsarex_delivery_curier_price
  } else if (type == DeliveryType.UkrPoshtaHomeExpress) {
    R.string.valsarex_delivery_curier_price
  } else if (type == DeliveryType.NovaPoshtaPostMachine) {
    R.string.valsarex_delivery_postmachine_price
  } else {
    null
  }
}

/**
 * Unlike the shared price strings, titles tell carriers and express variants apart; unlisted types
 * return null, so callers must supply their own title.
 */
fun DeliveryType.getDefaultTitleId(): Int? {
  return if (this == DeliveryType.Store) {
    R.string.valsarex_delivery_store_title
  } else if (this == DeliveryType.NovaPoshta) {
    R.string.valsarex_delivery_post_title
  } else if (this == DeliveryType.UkrPoshtaWarehouse) {
    R.string.valsarex_delivery_ukr_post_title
  } else if (this == DeliveryType.UkrPoshtaWarehouseExpress) {
    R.string.valsarex_delivery_ukr_post_express_title
  } else if (this == DeliveryType.NovaPoshtaHome) {
    R.string.valsarex_delivery_curier_title
  } else if (this == DeliveryType.UkrPoshtaHome) {
    R.string.valsarex_delivery_ukr_post_courrier_title
  } else if (this == DeliveryType.UkrPoshtaHomeExpress) {
    R.string.valsarex_delivery_ukr_post_express_courrier_title
  } else if (this == DeliveryType.NovaPoshtaPostMachine) {
    R.string.valsarex_delivery_postmachine_title
  } else {
    null
  }
}

/**
 * Never null: unlisted types fall back to the home delivery icon, the same one NovaPoshtaHome
 * uses.
 */
fun DeliveryType.getIconId(): Int {
  return if (this == DeliveryType.Store) {
    R.drawable.ic_self_transport_delivery_option
  } else if (this == DeliveryType.NovaPoshta) {
    R.drawable.ic_novaposhta_delivery_option
  } else if (this == DeliveryType.NovaPoshtaPostMachine) {
    R.drawable.ic_postmachine_delivery_option
  } else if (this == DeliveryType.NovaPoshtaHome) {
    R.drawable.ic_home_delivery_option
  } else if (this == DeliveryType.UkrPoshtaWarehouse
    || this == DeliveryType.UkrPoshtaWarehouseExpress
    || this == DeliveryType.UkrPoshtaHome
    || this == DeliveryType.UkrPoshtaHomeExpress
  ) {
    R.drawable.ic_ukrposhta_delivery_option
  } else if (this == DeliveryType.Express
    || this == DeliveryType.Uklon
    || this == DeliveryType.IPost) {
    R.drawable.ic_delivery_type_dodo
  } else {
    R.drawable.ic_home_delivery_option
  }
}

/**
 * Joins a date part and a time part through a localized placeholder; a method without a slot gives
 * an empty string, not null.
 */
internal suspend fun formatTimeSlot(method: DeliveryMethod, localize: Localize): String {
  return if (method.timeSlot == null) {
    ""
  } else {
    var dateStr =
      localize.format(method.timeSlot, "dd.MM.yyyy")

    // Today is detected by comparing dd.MM.yyyy strings, so any time on the current calendar day
    // matches and the date is replaced by the localized today text.
    val currentDateStr = localize.format(getCurrentTimestamp(), "dd.MM.yyyy")
    if (currentDateStr == dateStr) {
      dateStr = localize(R.string.valsarex_today_text)
    }

    val timeStr =
      localize.format(method.timeSlot, "kk:mm")
    localize(R.string.valsarex_timeslot_placeholder, dateStr, timeStr)
  }
}
