/*
 * Supplies a content-type function that ignores its argument and always returns null.
 */
package ua.com.garralor.discount.catalog.ui.catalogs

object CatalogsActivityCatalogsLambdaInlinedItemsDefaultClosure0x0x1 : (Any?) -> Nothing? {
    override fun invoke(model: Any?): Nothing? = null
}
