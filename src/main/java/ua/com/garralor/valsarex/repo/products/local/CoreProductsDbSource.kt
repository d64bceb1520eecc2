/*
 * Declares suspend write operations that store product records and set one product's attribute
 * list, looked up by article.
 */
package ua.com.garralor.valsarex.repo.products.local

import ua.com.garralor.valsarex.repo.products.ProductAttribute
import ua.com.garralor.valsarex.repo.products.local.models.ProductDto

interface CoreProductsDbSource {
    suspend fun saveProduct(product: ProductDto)
    suspend fun saveProducts(products: List<ProductDto>)
    suspend fun setProductAttributes(article: String, attributes: List<ProductAttribute>)
}
