package ua.com.garralor.stores.ui.locator.map

import ua.com.garralor.common.sdk.Store
import ua.com.garralor.stores.ui.StoreModel

// Keeps only the models that match every filter built from the given ids; unknown keys accept all stores.
internal fun List<StoreModel>.applyFilters(ids: Map<String, List<Int>>): List<StoreModel> {
    // Each key maps to one predicate. A store with no type yields null, which never matches a type
    // id; an empty id list for a key rejects every store.
    val filters = ids.map { (key, value) ->
        when (key) {
            "city" -> { store: Store -> store.cityId in value }
            "store_type" -> { store: Store -> store.type?.id?.value in value }
            else -> { _: Store -> true }
        }
    }
    // With no filters at all, all() is true, so every model is kept.
    return filter { model -> filters.all { model.match(it) } }
}
