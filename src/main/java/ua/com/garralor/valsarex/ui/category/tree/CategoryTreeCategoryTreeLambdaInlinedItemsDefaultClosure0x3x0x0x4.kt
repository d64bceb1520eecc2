/*
 * Looks up the item at an index and returns contentType applied to it.
 */
package ua.com.garralor.valsarex.ui.category.tree

internal class CategoryTreeCategoryTreeLambdaInlinedItemsDefaultClosure0x3x0x0x4(
  private val contentType: (Any?) -> Any?,
  private val items: List<Any?>
) : (Int) -> Any? {
  public override operator fun invoke(index: Int): Any? {
    // Out-of-range indexes throw IndexOutOfBoundsException.
    val it: Any? = items.get(index)
    return contentType(it)
  }
}
