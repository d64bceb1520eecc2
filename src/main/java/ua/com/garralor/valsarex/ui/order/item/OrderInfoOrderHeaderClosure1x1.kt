/*
 * Upper-cases a header string without regard to locale, so "order" becomes "ORDER".
 */
package ua.com.garralor.valsarex.ui.order.item

internal object OrderInfoOrderHeaderClosure1x1 : (String) -> String {

    override fun invoke(value: String): String = value.uppercase()
}
