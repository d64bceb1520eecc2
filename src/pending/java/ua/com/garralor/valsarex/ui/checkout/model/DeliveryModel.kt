/*
 * Describes a delivery option for display: each variant wraps shared display Data plus an optional
 * source object, and derives deliveryId and street from that object. When the source object is
 * null, both derived values are null.
 */
package ua.com.garralor.valsarex.ui.checkout.model

import ua.com.garralor.valsarex.repo.checkout.DeliveryType
import ua.com.garralor.valsarex.repo.checkout.PostMachine
import ua.com.garralor.valsarex.ui.address.AddressModel
import ua.com.garralor.valsarex.ui.getIconId

sealed class DeliveryModel {

    abstract val type: DeliveryType
    abstract val data: Data
    abstract val deliveryId: Int?
    abstract val street: String?
    val iconId: Int? get() = getIconId(type)

    /**
     * Display texts and flags; changeable defaults to true, selected and default to false.
     */
    data class Data(
        val title: String?,
        val subTitle: String?,
        val changeText: String,
        val changeable: Boolean = true,
        val selected: Boolean = false,
        val default: Boolean = false
    )

    data class Store(
        override val data: Data,
        val store: ua.com.garralor.valsarex.repo.checkout.Store?,
    ) : DeliveryModel() {
        // Set in the body, so callers cannot pass a type here, unlike Currier and Post.
        override val type: DeliveryType.Store = DeliveryType.Store
        override val deliveryId: Int? = store?.id
        override val street: String? = store?.address
    }

    data class Currier(
        override val type: DeliveryType.Currier,
        override val data: Data,
        val address: AddressModel?,
        val guest: Boolean,
    ) : DeliveryModel() {
        /**
         * Taken from the address's street, not from the address itself; null if either is missing.
         */
        override val deliveryId: Int? = address?.street?.id
        override val street: String? = address?.address
    }

    data class Post(
        override val type: DeliveryType.Post,
        override val data: Data,
        val post: ua.com.garralor.valsarex.repo.checkout.Post?,
    ) : DeliveryModel() {
        override val deliveryId: Int? = post?.id
        override val street: String? = post?.label
    }

    data class NpPostMachine(
        override val data: Data,
        val postMachine: PostMachine?,
    ) : DeliveryModel() {
        override val type: DeliveryType.NpPostMachine = DeliveryType.NpPostMachine
        override val deliveryId: Int? = postMachine?.id
        override val street: String? = postMachine?.label
    }
}
