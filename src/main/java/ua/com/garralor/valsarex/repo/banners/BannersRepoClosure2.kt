/*
 * Callback of the same shape: calling it with any value has no effect.
 */
package ua.com.garralor.valsarex.repo.banners

object BannersRepoClosure2 : (Any?) -> Unit {
    override fun invoke(value: Any?) {
    }
}
