package ua.com.garralor.valsarex.repo.cart

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

/**
 * A cart line as the app knows it: [Local] before the server has it (adding), [Remote] once the
 * server gave it an item code and uid (update, remove, comment).
 */
sealed class CartItemId : Parcelable {
    abstract val key: CartItemKey

    val article: String get() = key.article

    @Parcelize
    data class Local(override val key: CartItemKey, val parentArticle: String? = null) : CartItemId()

    @Parcelize
    data class Remote(override val key: CartItemKey, val itemCode: Int, val uid: String) : CartItemId()
}
