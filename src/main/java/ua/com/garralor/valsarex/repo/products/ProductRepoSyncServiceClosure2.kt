/*
 * Suspending adapter that loads one product by article through ProductRepo.getProduct, possibly
 * null.
 */
package ua.com.garralor.valsarex.repo.products

internal class ProductRepoSyncServiceClosure2(private val receiver: ProductRepo) :
    suspend (String) -> Product? {
  override suspend operator fun invoke(article: String): Product? = receiver.getProduct(article)
}
