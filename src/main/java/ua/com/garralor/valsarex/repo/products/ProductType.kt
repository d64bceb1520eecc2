/*
 * Lists product kinds, each tied to a string id.
 */
package ua.com.garralor.valsarex.repo.products

enum class ProductType(val id: String) {
  Simple("simple"),
  Configurable("configurable"),
  Bundle("bundle"),
  Grouped("grouped"),
  Virtual("virtual"),
  Downloadable("downloadable");

  companion object {
    /**
     * Exact, case-sensitive match on id: for example, "bundle" gives Bundle and "Bundle" gives
     * null.
     */
    fun get(id: String): ProductType? = entries.find { it.id == id }
  }
}
