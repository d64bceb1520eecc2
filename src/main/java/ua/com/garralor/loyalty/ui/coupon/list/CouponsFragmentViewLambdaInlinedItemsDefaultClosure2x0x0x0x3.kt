/*
 * Maps a list index to the content type of the item at that index. An index out of range throws.
 */
package ua.com.garralor.loyalty.ui.coupon.list

class CouponsFragmentViewLambdaInlinedItemsDefaultClosure2x0x0x0x3(
    private val contentType: (Any?) -> Any?,
    private val items: List<Any?>
) : (Int) -> Any? {
    override fun invoke(index: Int) = contentType(items[index])
}
