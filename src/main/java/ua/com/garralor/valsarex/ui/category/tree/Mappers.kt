/*
 * Converts a Category into master or details tree models by combining its id, name and icon or
 * image with the state and callbacks the caller supplies.
 */
package ua.com.garralor.valsarex.ui.category.tree

import ua.com.garralor.valsarex.repo.categories.Category

fun Category.toMasterCategoryUiModel(
    active: Boolean, animateActive: () -> Boolean, onClick: () -> Unit
): MasterCategoryModel = MasterCategoryModel(id, name, icon, active, animateActive, onClick)

fun Category.toDetailsCategoryUiModel(onClick: () -> Unit): DetailsCategoryModel =
    DetailsCategoryModel(id, name, image, onClick)
