/*
 * Function object that accepts any value, including null, and does nothing with it.
 */
package ua.com.garralor.valsarex.repo.banners

object BannersRepoClosure : (Any?) -> Unit {
    override fun invoke(value: Any?) {
    }
}
