/*
 * Ignores whatever item it receives and always yields null.
 */
package ua.com.garralor.valsarex.ui.category.subs

object SubCategoriesFragmentViewLambdaInlinedItemsDefaultClosure2x0x0x1 : (Any) -> Nothing? {
    override fun invoke(item: Any): Nothing? = null
}
