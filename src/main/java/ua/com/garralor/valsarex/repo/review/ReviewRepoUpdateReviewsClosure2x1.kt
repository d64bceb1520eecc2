/*
 * A callable object that takes any value and does nothing with it.
 */
package ua.com.garralor.valsarex.repo.review

object ReviewRepoUpdateReviewsClosure2x1 : (Any?) -> Unit {
    override fun invoke(value: Any?) {
    }
}
