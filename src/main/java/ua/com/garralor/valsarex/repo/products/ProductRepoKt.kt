/*
 * Holds two shared cache serializers for product pages, one plain and one filterable. Each is
 * built with a function that reduces a ProductDto to its article, which matches the String-typed
 * page on the cached side of each serializer's type.
 */
@file:JvmName("ProductRepoKt")

package ua.com.garralor.valsarex.repo.products

import ua.com.garralor.valsarex.repo.cache.CacheSerializer
import ua.com.garralor.valsarex.repo.cache.FilterablePageCacheSerializer
import ua.com.garralor.valsarex.repo.cache.FilterablePageDto
import ua.com.garralor.valsarex.repo.cache.PageCacheSerializer
import ua.com.garralor.valsarex.repo.products.local.models.ProductDto
import ua.com.garralor.valsarex.repo.products.remote.FilterablePage
import ua.com.garralor.valsarex.repo.products.remote.Page

val ProductsPageCacheSerializer: CacheSerializer<FilterablePageDto, Page<ProductDto>,
        Page<String>> = PageCacheSerializer { dto: ProductDto -> dto.article }

val FilterableProductsPageCacheSerializer: CacheSerializer<FilterablePageDto, FilterablePage<ProductDto>,
        FilterablePage<String>> = FilterablePageCacheSerializer { dto: ProductDto -> dto.article }
