/*
 * Chained setters for a catalog list model: a numeric id, the Catalog item to show, and a click
 * callback that receives that item; each returns the builder.
 */
package ua.com.garralor.discount.catalog.ui.catalogs;

import androidx.annotation.NonNull;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

import ua.com.garralor.discount.catalog.repo.Catalog;

public interface CatalogEpoxyModelBuilder {

    CatalogEpoxyModelBuilder id_3(Number... ids);

    CatalogEpoxyModelBuilder item(@NonNull Catalog item);

    CatalogEpoxyModelBuilder onItemClick(@NonNull Function1<? super Catalog, Unit> onItemClick);

}
