package ua.com.garralor.valsarex.ui.product.composable

/** Maps an item index to the key computed for the item at that index. */
class CarouselProductsCarouselProductsInvokeInlinedItemsDefaultClosure2x1x2(
    private val key: (Any?) -> Any,
    private val items: List<*>
) : (Int) -> Any {
    /**
     * An index outside the list throws IndexOutOfBoundsException; the key is never cached.
     */
    override fun invoke(index: Int): Any = key(items[index])
}
