/*
 * Callable object that accepts any value, ignores it and returns Unit.
 */
package ua.com.garralor.valsarex.repo.products

object ProductRepoClosure : (Any?) -> Unit {
  override fun invoke(it: Any?): Unit = Unit
}
