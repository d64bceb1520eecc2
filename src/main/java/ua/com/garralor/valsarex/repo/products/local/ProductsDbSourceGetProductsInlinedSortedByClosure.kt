/*
 * Sorts relation entities by where each product's article first appears in the given articles
 * list, so results follow the caller's order.
 */
package ua.com.garralor.valsarex.repo.products.local

import kotlin.comparisons.compareValues
import ua.com.garralor.valsarex.repo.products.local.entity.RelationProductEntity

internal class ProductsDbSourceGetProductsInlinedSortedByClosure(
    private val articles: List<String>
) : Comparator<RelationProductEntity> {

    override fun compare(
        first: RelationProductEntity,
        second: RelationProductEntity
    ): Int {
        // indexOf returns -1 for an absent article, so unlisted products sort before listed ones:
        // with ["B","A"], B (0) precedes A (1), and C (-1) precedes both.
        val firstPos = articles.indexOf(first.product.article)
        val secondPos = articles.indexOf(second.product.article)
        return compareValues(firstPos, secondPos)
    }
}
