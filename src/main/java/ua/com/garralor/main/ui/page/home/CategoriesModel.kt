/*
 * Holds a section title and an immutable list of categories for the home page.
 */
package ua.com.garralor.main.ui.page.home

import kotlinx.collections.immutable.ImmutableList
import ua.com.garralor.common.di.provider.ValsarexCategory

data class CategoriesModel(val title: String, val list: ImmutableList<ValsarexCategory>)
