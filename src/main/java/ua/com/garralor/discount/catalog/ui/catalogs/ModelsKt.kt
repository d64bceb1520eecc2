/*
 * Maps catalogs and the selected store to UI models, binding click handlers to each item.
 */
@file:JvmName("ModelsKt")

package ua.com.garralor.discount.catalog.ui.catalogs

import ua.com.garralor.common.sdk.Store
import ua.com.garralor.discount.catalog.repo.Catalog

/**
 * Each item's callback passes its own Catalog, and an empty list maps to an empty list.
 */
internal fun List<Catalog>.toCatalogModels(
    onClick: (Catalog) -> Unit,
): List<CatalogModel> = map { catalog ->
    CatalogModel(
        image = catalog.image,
        title = catalog.title,
        onClick = { onClick(catalog) },
    )
}

internal fun Store.toCatalogsStoreModel(
    onClick: () -> Unit,
) = CatalogsStoreModel(
    name = name,
    onClick = onClick,
)
