/*
 * Turns repository delivery options into checkout UI models. Each Delivery becomes a model that
 * carries shared display data (title, localized subtitle, link text, selection flags) and the
 * store, post, post machine or address that matches its type. In expanded mode, types from a fixed
 * set of four that are missing from the list are added after the real entries as unavailable
 * placeholders.
 */
package ua.com.garralor.valsarex.ui.checkout.model

import ua.tortevio.core.ui.localize.Localize
import ua.com.garralor.valsarex.R
import ua.com.garralor.valsarex.repo.checkout.Delivery
import ua.com.garralor.valsarex.repo.checkout.DeliveryType
import ua.com.garralor.valsarex.repo.checkout.Post
import ua.com.garralor.valsarex.repo.checkout.PostMachine
import ua.com.garralor.valsarex.repo.checkout.Store
import ua.com.garralor.valsarex.ui.getDefaultTitleId
import ua.com.garralor.valsarex.ui.getDeliveryPrice
import ua.com.garralor.valsarex.ui.getTimeSlot
import ua.com.garralor.valsarex.ui.address.AddressModel

/**
 * Real entries keep their input order. The same selection and attachments are passed to every
 * entry, and each entry uses only the one that matches its type.
 */
suspend fun List<Delivery>.toDeliveryModels(
    localize: Localize,
    selectedType: DeliveryType,
    store: Store?,
    post: Post?,
    postMachine: PostMachine?,
    address: AddressModel?,
    guest: Boolean,
    expanded: Boolean
): List<DeliveryModel> = map { delivery ->
    delivery.toDeliveryModel(localize, selectedType, store, post, postMachine, address, guest)
}.let { models ->
    if (!expanded) return@let models
    // When expanded, the delivery types absent from the list are appended as unavailable entries
    val types = map { it.type }
    // Types are compared by equality. For example, a list with Store and NpPost appends
    // NpPostMachine and then NpCurrier, in this fixed order.
    models + listOf(DeliveryType.Store, DeliveryType.NpPost, DeliveryType.NpPostMachine, DeliveryType.NpCurrier)
        .filter { type -> types.none { type == it } }
        .toDefaultDeliveries(localize, guest)
}

private suspend fun List<DeliveryType>.toDefaultDeliveries(localize: Localize, guest: Boolean) = map { type ->
    type.toDefaultDelivery(localize, guest)
}

private suspend fun DeliveryType.toDefaultDelivery(localize: Localize, guest: Boolean): DeliveryModel {
    val subtitle = localize(R.string.valsarex_delivery_not_avaliable)
    // The title stays null when the type has no default title id.
    val title = getDefaultTitleId()?.let { titleId -> localize(titleId) }
    val linkText = localize(R.string.valsarex_change_delivery_text)

    // Placeholder entries are never selected and are marked default (greyed, not clickable), with
    // no store, post, machine or address attached.
    val data = DeliveryModel.Data(title, subtitle, linkText, selected = false, default = true)

    // The branches are chosen by subtype, so a placeholder for NpPost takes the Post branch and
    // keeps its concrete type.
    return when (this) {
        is DeliveryType.Store -> DeliveryModel.Store(data, null)
        is DeliveryType.Post -> DeliveryModel.Post(this, data, null)
        is DeliveryType.NpPostMachine -> DeliveryModel.NpPostMachine(data, null)
        is DeliveryType.Currier -> DeliveryModel.Currier(this, data, null, guest)
    }
}

/**
 * The defaults let callers omit attachments, and a missing attachment becomes null in the model.
 */
private suspend fun Delivery.toDeliveryModel(
    localize: Localize,
    selectedType: DeliveryType,
    store: Store? = null,
    post: Post? = null,
    postMachine: PostMachine? = null,
    address: AddressModel? = null,
    guest: Boolean
): DeliveryModel {
    val title = title
    val subtitle = getDeliverySubtitle(localize, type, price, timeSlot)
    val linkText = localize(R.string.valsarex_change_delivery_text)
    // The text note is hidden only for Express.
    val isTextNoteVisible = type != DeliveryType.Express
    // At most one type is selected, matched by equality with selectedType.
    val selected = selectedType == type

    val data = DeliveryModel.Data(title, subtitle, linkText, isTextNoteVisible, selected)

    // type is a property of Delivery, so the casts state the narrowed subtype for the
    // constructors.
    return when (type) {
        is DeliveryType.Store -> DeliveryModel.Store(data, store)
        is DeliveryType.Post -> DeliveryModel.Post(type as DeliveryType.Post, data, post)
        is DeliveryType.Currier -> DeliveryModel.Currier(type as DeliveryType.Currier, data, address, guest)
        is DeliveryType.NpPostMachine -> DeliveryModel.NpPostMachine(data, postMachine)
    }
}


private suspend fun getDeliverySubtitle(localize: Localize, type: DeliveryType, price: Int?, timeSlotMs: Long?): String {
    // With no time slot, or for Express, the subtitle is just the price text.
    if (timeSlotMs == null || type == DeliveryType.Express) return getDeliveryPrice(type, localize, price)
    return when (type) {
        // Only NpCurrier uses its own template, and all other types share one. Both templates get
        // the time slot first and the price second. Runs of whitespace are then collapsed, so
        // "10:00,\n  50" becomes "10:00, 50".
        DeliveryType.NpCurrier -> localize(R.string.valsarex_delivery_currier_description_placeholder)
        else -> localize(R.string.valsarex_delivery_other_description_placeholder)
    }
        .format(getTimeSlot(localize, timeSlotMs), getDeliveryPrice(type, localize, price))
        .replace("\\s+".toRegex(), " ")
}
