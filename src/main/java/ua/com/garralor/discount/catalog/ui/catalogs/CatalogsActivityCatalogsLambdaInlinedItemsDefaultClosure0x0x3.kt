package ua.com.garralor.discount.catalog.ui.catalogs

// Resolves the content type of the item at the given index.
class CatalogsActivityCatalogsLambdaInlinedItemsDefaultClosure0x0x3(
    private val contentType: (Any?) -> Any?,
    private val items: List<Any?>,
) : (Int) -> Any? {
    /**
     * Index must be valid for items; contentType receives the element, not the index.
     */
    override fun invoke(index: Int): Any? {
        return contentType(items[index])
    }
}
