/*
 * Callable object that ignores the value passed in and returns Unit.
 */
package ua.com.garralor.valsarex.repo.products

object ProductRepoClosure6 : (Any?) -> Unit {
  override fun invoke(it: Any?): Unit = Unit
}
