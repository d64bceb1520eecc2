/*
 * Callable object that takes any value, ignores it and returns Unit.
 */
package ua.com.garralor.valsarex.repo.products

object ProductRepoClosure4 : (Any?) -> Unit {
  override fun invoke(it: Any?): Unit = Unit
}
