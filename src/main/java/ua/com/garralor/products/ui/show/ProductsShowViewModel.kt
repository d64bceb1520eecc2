/*
 * Backs the product show screen. On each status change it builds display data from the product,
 * its category and the repository's sections. It remaps some statuses by whether that data is
 * valid, then posts the data to observers.
 */
package ua.com.garralor.products.ui.show

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData

import ua.com.garralor.common.di.provider.CategoryProvider
import ua.com.garralor.common.sdk.ProductInfo
import ua.com.garralor.products.repo.ContentStatus
import ua.com.garralor.products.repo.ModuleRepo
import ua.com.garralor.products.repo.UpdateStatus
import ua.com.garralor.products.ui.base.BaseProductsViewModel
import ua.com.garralor.products.ui.search.adapter.DisplayShowData

internal class ProductsShowViewModel(
    moduleRepo: ModuleRepo,
    private val categoryProvider: CategoryProvider,
    private val product: ProductInfo
) : BaseProductsViewModel(moduleRepo) {
    private val _productInfoLiveData = MutableLiveData<DisplayShowData>()
    /**
     * Live data object which provides info about current category
     * to observing views
     */
    val productInfoLiveData: LiveData<DisplayShowData> = _productInfoLiveData

    /**
     * Returns null when the product has no category id or the provider finds no category for it.
     * Otherwise it combines the product with that category and the sections stored for the same
     * id.
     */
    private suspend fun getDisplayData(): DisplayShowData? {
        val categoryId = product.categoryId
        if (categoryId.isEmpty()) return null
        val category = categoryProvider.getCategoryAsync(categoryId) ?: return null
        val sections = moduleRepo.getSections(categoryId)
        return DisplayShowData(product, category, sections)
    }

    /**
     * Marks the update as finished but reports a map error instead of normal content, without
     * going through the base class handler.
     */
    private fun showOnMapErrorState() {
        updateStatus = UpdateStatus.UPDATED
        contentStatusFlow.postValue(ContentStatus.SHOW_ON_MAP_ERROR)
    }

    override suspend fun onContentStatusChanged(newStatus: UpdateStatus?) {
        val categoryData = getDisplayData()
        when(newStatus) {
            // Keyword and expiry failures are reported as a data-check error while valid data
            // still exists, and as expired otherwise.
            UpdateStatus.KEYWORDS_ERROR, UpdateStatus.EXPIRED -> {
                val status = if (categoryData != null && categoryData.isValid) {
                    UpdateStatus.DATA_CHECK_ERROR
                } else {
                    UpdateStatus.EXPIRED
                }
                super.onContentStatusChanged(status)
            }
            UpdateStatus.UPDATED -> {
                // An update that produces no data, or invalid data, becomes the map error state
                // instead of a normal update.
                if (categoryData == null || !categoryData.isValid) {
                    showOnMapErrorState()
                } else {
                    super.onContentStatusChanged(newStatus)
                }
            }
            else -> super.onContentStatusChanged(newStatus)
        }
        // Posted on every status change when category data is available, so observers only
        // receive non-null info.
        categoryData?.let { _productInfoLiveData.postValue(it) }
    }
}
