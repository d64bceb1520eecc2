/*
 * Wraps a flow of catalog entity lists so that each list it emits reaches the collector converted,
 * element by element, through toCatalog.
 */
package ua.com.garralor.discount.catalog.repo.local.db

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

import ua.com.garralor.discount.catalog.repo.Catalog

internal class CatalogsFlowMap(
    private val source: Flow<List<CatalogEntity>>
) : Flow<List<Catalog>> {

    override suspend fun collect(collector: FlowCollector<List<Catalog>>) {
        source.collect(
            object : FlowCollector<List<CatalogEntity>> {

                // Runs in the collecting coroutine, and an empty source list is passed on as an
                // empty list.
                override suspend fun emit(value: List<CatalogEntity>) {
                    collector.emit(value.map {
                        it.toCatalog()
                    })
                }
            })
    }
}
