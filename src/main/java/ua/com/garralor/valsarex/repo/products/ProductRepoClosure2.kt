/*
 * Identity function object that returns its argument unchanged, null included.
 */
package ua.com.garralor.valsarex.repo.products

object ProductRepoClosure2 : (Any?) -> Any? {
  override fun invoke(it: Any?): Any? = it
}
