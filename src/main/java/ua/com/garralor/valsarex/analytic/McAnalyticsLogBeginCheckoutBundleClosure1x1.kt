/*
 * Maps a product impression to its article, for joining checkout item ids.
 */
package ua.com.garralor.valsarex.analytic

internal object McAnalyticsLogBeginCheckoutBundleClosure1x1 : (ProductImpression) -> CharSequence {

  override fun invoke(value: ProductImpression): CharSequence = value.article
}
