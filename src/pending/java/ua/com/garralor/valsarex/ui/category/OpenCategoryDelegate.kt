/*
 * Connects OpenCategoryViewModel's events to navigation through a caller-supplied navigate
 * function, so any lifecycle owner can reuse it. A category id opens the product list, a
 * sub-category event opens the sub-category screen or the category tree depending on level, and
 * the bare category event opens the tree root. The loading flow drives an optional progress bar.
 */
package ua.com.garralor.valsarex.ui.category

import android.os.Bundle
import android.widget.ProgressBar
import androidx.core.view.isVisible
import androidx.lifecycle.LifecycleOwner
import ua.com.garralor.common.client.IntArg
import ua.com.garralor.common.extension.observe
import ua.com.garralor.valsarex.R
import ua.com.garralor.valsarex.ui.category.subs.SubCategoriesFragmentArgs
import ua.com.garralor.valsarex.ui.category.tree.CategoryTreeFragmentArgs
import ua.com.garralor.valsarex.ui.product.list.ProductsFragmentArgs
import ua.com.garralor.valsarex.ui.product.list.ProductsType

fun LifecycleOwner.observe(
    viewModel: OpenCategoryViewModel,
    navigate: (Int, Bundle) -> Unit,
    progressBar: ProgressBar? = null
) {
    viewModel.openProductsLiveData.observe(this, {
        val bundle = ProductsFragmentArgs(ProductsType.Category(it)).toBundle()
        navigate(R.id.products, bundle)
    })
    viewModel.openSubCategoryLiveData.observe(this, { (categoryId, level) ->
        if (level == 3) {
            val bundle = SubCategoriesFragmentArgs(IntArg(categoryId)).toBundle()
            navigate(R.id.subCategories, bundle)
        } else {
            val bundle =
                CategoryTreeFragmentArgs(catId = IntArg(categoryId), level = IntArg(level)).toBundle()
            navigate(R.id.categoryTree, bundle)
        }
    })
    viewModel.openCategoryLiveData.observe(this, {
        // Both arguments null, so the tree opens at its root rather than at a category.
        val bundle = CategoryTreeFragmentArgs(null, null).toBundle()
        navigate(R.id.categoryTree, bundle)
    })
    // Without a progress bar the loading state is simply ignored.
    viewModel.loadingFlow.observe(this) { loading ->
        progressBar?.isVisible = loading
    }
}
