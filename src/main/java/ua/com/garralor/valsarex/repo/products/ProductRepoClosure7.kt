/*
 * Identity function object that returns whatever value it is given, unchanged.
 */
package ua.com.garralor.valsarex.repo.products

object ProductRepoClosure7 : (Any?) -> Any? {
  override fun invoke(it: Any?): Any? = it
}
