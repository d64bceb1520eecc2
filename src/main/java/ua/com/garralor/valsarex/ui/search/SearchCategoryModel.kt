/*
 * Bundles a search category's name, image and click action into one value.
 */
package ua.com.garralor.valsarex.ui.search

data class SearchCategoryModel(val name: String, val image: String, val onClick: () -> Unit)
