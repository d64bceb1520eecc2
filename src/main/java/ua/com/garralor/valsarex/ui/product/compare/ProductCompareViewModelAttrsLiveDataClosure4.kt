package ua.com.garralor.valsarex.ui.product.compare

internal class ProductCompareViewModelAttrsLiveDataClosure4 :
    suspend (List<CompareProductAttrsModel>, CompareProductAttrsModel?, Boolean) -> List<CompareProductAttrsModel> {
    override suspend fun invoke(
        list: List<CompareProductAttrsModel>,
        model: CompareProductAttrsModel?,
        needCompare: Boolean
    ): List<CompareProductAttrsModel> {
        // Puts the given model (if any) first; when comparing, keeps only differing attributes
        val list1 = listOfNotNull(model) + list
        // With needCompare false the list is returned whole, including the prepended model; null
        // model adds nothing.
        return if (needCompare) list1.filter(CompareProductAttrsModel::isDifferent) else list1
    }
}
