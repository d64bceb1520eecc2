/*
 * Suspend function object that takes a ProductDto and returns its article field.
 */
package ua.com.garralor.valsarex.repo.promo

import ua.com.garralor.valsarex.repo.products.local.models.ProductDto

internal class PromoRepoImplGetProductsPageClosure4x1 : suspend (ProductDto) -> String {
    override suspend fun invoke(p1: ProductDto): String {
        return p1.article
    }
}
