/*
 * Callable object that accepts any argument, ignores it and returns Unit.
 */
package ua.com.garralor.valsarex.repo.products

object ProductRepoClosure8 : (Any?) -> Unit {
  override fun invoke(it: Any?): Unit = Unit
}
