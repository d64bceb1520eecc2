/*
 * A single shared function object that ignores its argument and always returns null.
 */
package ua.com.garralor.valsarex.ui.category.tree

internal object CategoryTreeCategoryTreeLambdaInlinedItemsDefaultClosure0x3x0x0x1 : (Any?) -> Void? {
  public override operator fun invoke(item: Any?): Void? = null
}
