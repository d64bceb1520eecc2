/*
 * Returns the activeTopId of the given view model data, which may be null.
 */
package ua.com.garralor.valsarex.ui.category.tree

internal class CategoryTreeViewModelClosure3 : suspend (CategoryTreeViewModel.Data) -> Int? {

    override suspend fun invoke(data: CategoryTreeViewModel.Data): Int? = data.activeTopId
}
