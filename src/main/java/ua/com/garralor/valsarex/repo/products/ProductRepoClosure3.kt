/*
 * Callable object that discards whatever argument it gets and returns Unit.
 */
package ua.com.garralor.valsarex.repo.products

object ProductRepoClosure3 : (Any?) -> Unit {
  override fun invoke(it: Any?): Unit = Unit
}
