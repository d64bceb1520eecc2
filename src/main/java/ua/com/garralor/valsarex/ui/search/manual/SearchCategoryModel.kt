/*
 * Bundles a search category's name, image string and click callback; equality compares the
 * callback by reference.
 */
package ua.com.garralor.valsarex.ui.search.manual

data class SearchCategoryModel(val name: String,
                               val image: String,
                               val onClick: () -> Unit)
