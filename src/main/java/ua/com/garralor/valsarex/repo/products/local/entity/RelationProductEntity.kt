/*
 * Groups a product row with its optional category, its wholesale rows, and its bundle options and
 * option values.
 */
package ua.com.garralor.valsarex.repo.products.local.entity

import ua.com.garralor.valsarex.repo.categories.local.entity.CategoryEntity

data class RelationProductEntity(
    val product: ProductEntity,
    val category: CategoryEntity?,
    val wholesales: List<ProductWholesaleEntity>,
    val bundleOptions: List<ProductBundleOptionEntity>,
    val bundleOptionValues: List<ProductBundleOptionValueEntity>
)
