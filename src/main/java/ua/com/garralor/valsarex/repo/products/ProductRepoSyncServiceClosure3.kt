/*
 * Suspending adapter that fetches one product by article and never lets a successful result carry
 * a missing product.
 */
package ua.com.garralor.valsarex.repo.products

import api.result.unknownError
import com.github.michaelbull.result.Ok
import com.github.michaelbull.result.Result
import com.github.michaelbull.result.andThen

import ua.com.garralor.common.sdk.datasource.network.ApiError

internal class ProductRepoSyncServiceClosure3(private val receiver: ProductRepo) :
    suspend (String) -> Result<Product, ApiError> {
  override suspend operator
      fun invoke(article: String): Result<Product, ApiError> =
      receiver.fetchProductInternal(article)
          .andThen { product -> product?.let { Ok(it) } ?: unknownError("Product not found") }
}
