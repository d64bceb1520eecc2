/*
 * Suspending adapter that turns a list of articles into products by delegating to
 * ProductRepo.getProducts.
 */
package ua.com.garralor.valsarex.repo.products

internal class ProductRepoFetchProductsPageClosure5x1(private val receiver: ProductRepo) :
    suspend (List<String>) -> List<Product> {
  override suspend operator fun invoke(articles: List<String>): List<Product> =
      receiver.getProducts(articles)
}
