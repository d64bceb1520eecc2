/*
 * Callable object that discards its argument, null or not, returning Unit.
 */
package ua.com.garralor.valsarex.repo.products

object ProductRepoClosure5 : (Any?) -> Unit {
  override fun invoke(it: Any?): Unit = Unit
}
