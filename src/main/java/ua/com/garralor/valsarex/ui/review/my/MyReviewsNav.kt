/*
 * Navigation events the reviews screen emits: opening a product by its article.
 */
package ua.com.garralor.valsarex.ui.review.my

public sealed class MyReviewsNav {
    public data class ToProduct(public val article: String) : MyReviewsNav()
}
