package ua.com.garralor.valsarex.ui.product.compare

import ua.com.garralor.valsarex.repo.products.ProductAttribute

internal object ProductCompareViewModelAttrsLiveDataClosure3 :
    suspend (List<ProductAttribute>, List<ProductAttribute>) -> List<CompareProductAttrsModel> {
    /**
     * Argument order matters: list1 is passed first, so the first product's attributes drive the
     * conversion and list2 is matched against them.
     */
    override suspend fun invoke(list1: List<ProductAttribute>, list2: List<ProductAttribute>): List<CompareProductAttrsModel> =
        toCompareProductAttrsModel(list1, list2)
}
