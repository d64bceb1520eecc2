/*
 * Maps a list index to the content type of the item at that index; an out-of-range index throws.
 */
package ua.com.garralor.valsarex.ui.notifications

internal class NotificationsFragmentViewLambdaInlinedItemsDefaultClosure2x0x0x3<T>(
    private val contentType: (T) -> Any?, private val items: List<T>
) : (Int) -> Any? {
    override fun invoke(index: Int): Any? = contentType(items[index])
}
