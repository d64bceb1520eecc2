/*
 * Draws the grid cell at an index as a TileCategory built from the matching entry of items.
 */
package ua.com.garralor.valsarex.ui.category.tree

import androidx.compose.foundation.lazy.grid.LazyGridItemScope
import androidx.compose.runtime.Composable

internal class CategoryTreeCategoryTreeLambdaInlinedItemsDefaultClosure0x3x0x0x5(
  private val items: List<TileCategoryModel>
) : @Composable LazyGridItemScope.(Int) -> Unit {
  @Composable
  public override operator fun invoke(
    scope: LazyGridItemScope,
    index: Int
  ) {
    // An index beyond the size of items throws.
    TileCategory(model = items[index])
  }
}
