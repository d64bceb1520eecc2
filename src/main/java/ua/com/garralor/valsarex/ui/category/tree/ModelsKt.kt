/*
 * Builds the category tree's UI models: two synthetic top entries made from string and drawable
 * resources, and mappers that turn a repository Category into a top-row or tile model. The caller
 * supplies every click handler, so these models only carry data and callbacks.
 */
@file:JvmName("ModelsKt")

package ua.com.garralor.valsarex.ui.category.tree

import android.content.Context
import ua.tortevio.core.ext.ResourceUrl
import ua.com.garralor.valsarex.R
import ua.com.garralor.valsarex.repo.categories.Category

/**
 * Synthetic "all promotions" top entry; like the offers entry, it is never active and never a
 * scroll target.
 */
internal fun PromotionsTopCategoryModel(
    ctx: Context,
    onClick: () -> Unit
) = TopCategoryModel(
    name = ctx.getString(R.string.mc_category_tree_all_promotions),
    icon = ResourceUrl(ctx, R.drawable.mc_ic_category_tree_promotions),
    active = false,
    scrolling = false,
    onClick = onClick
)

/**
 * The synthetic "personal offers" entry, next to the promotions; never active, never a scroll
 * target.
 */
internal fun OffersTopCategoryModel(
    ctx: Context,
    onClick: () -> Unit
) = TopCategoryModel(
    name = ctx.getString(R.string.valsarex_offers),
    icon = ResourceUrl(ctx, R.drawable.mc_loyalty_card),
    active = false,
    scrolling = false,
    onClick = onClick
)

/**
 * scrolling is true only when scrollToId is non-null and equals this id; e.g. scrollToId 7 marks
 * just the category with id 7, and null marks none.
 */
internal fun Category.toTopCategoryModel(
    scrollToId: Int?,
    active: Boolean,
    onClick: () -> Unit
) = TopCategoryModel(
    name = name,
    icon = icon,
    onClick = onClick,
    active = active,
    scrolling = scrollToId != null && id == scrollToId
)

internal fun Category.toTileCategoryModel(
    onClick: () -> Unit
) = TileCategoryModel(
    name = name,
    image = image,
    onClick = onClick
)
