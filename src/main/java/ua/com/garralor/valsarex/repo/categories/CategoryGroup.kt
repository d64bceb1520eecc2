/*
 * A recursive tree node: a category with its sub-categories as further groups.
 */
package ua.com.garralor.valsarex.repo.categories

data class CategoryGroup(
    val category: Category,
    val subCategories: List<CategoryGroup>
)
