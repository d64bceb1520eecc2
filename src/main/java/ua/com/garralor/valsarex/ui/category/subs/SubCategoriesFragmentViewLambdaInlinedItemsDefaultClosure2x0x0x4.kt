/*
 * Maps a list position to the content type of the item there by passing items[index] to
 * contentType; an out-of-range index throws.
 */
package ua.com.garralor.valsarex.ui.category.subs

class SubCategoriesFragmentViewLambdaInlinedItemsDefaultClosure2x0x0x4(
    private val contentType: (item: Any?) -> Any?,
    private val items: List<Any?>
) : (Int) -> Any? {
    override fun invoke(index: Int): Any? = contentType(items[index])
}
