/*
 * Passes the warranty list through when the accessible flag is true and substitutes an empty list
 * otherwise.
 */
package ua.com.garralor.valsarex.ui.product.details.options

internal class ProductOptionsViewModelWarrantiesFlowClosure2 :
    suspend (List<WarrantyModel>, Boolean) -> List<WarrantyModel> {
    override suspend fun invoke(
        warranties: List<WarrantyModel>,
        accessible: Boolean
    ): List<WarrantyModel> {
        return if (accessible) warranties else emptyList()
    }
}
