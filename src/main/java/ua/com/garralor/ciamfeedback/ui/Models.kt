/*
 * Turns a nullable list of repository categories into UI models in the same order, giving an empty
 * list for null.
 */
package ua.com.garralor.ciamfeedback.ui

import ua.com.garralor.ciamfeedback.repo.Category

fun List<Category>?.toCategoryModels(): List<CategoryModel> = orEmpty().map { category ->
    CategoryModel(category.id, category.title, category.image)
}

fun List<Category>?.toSubCategoryModels(): List<SubCategoryModel> = orEmpty().map { category ->
    SubCategoryModel(category.id, category.title)
}
