package ua.com.garralor.valsarex.repo.categories

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

/**
 * A catalogue category; [children] are filled when the tree is read with its sub-categories.
 * Top-level categories have no parent.
 */
@Parcelize
data class Category(
    val id: Int,
    val parentId: Int?,
    val name: String,
    val level: Int,
    val icon: String,
    val image: String,
    val tobacco: Boolean,
    val adult: Boolean,
    val children: List<Category>? = null,
) : Parcelable

/** The two popular lists (category ids in their order). */
data class PopularCategories(
    val food: List<Int>,
    val notFood: List<Int>,
)
