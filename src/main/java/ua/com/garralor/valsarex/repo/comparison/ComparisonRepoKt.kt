package ua.com.garralor.valsarex.repo.comparison

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.flow.flatMapLatest
import kotlinx.coroutines.flow.flowOf
import kotlinx.coroutines.flow.map

/**
 * Reactively maps a list of products using their compare state from [ComparisonRepo].
 *
 * Subscribes to compare state **per-item** (by article) and re-subscribes whenever
 * the product list itself emits a new value.
 */
inline fun <reified P> Flow<List<P>>.combineWithCompareState(
    repo: ComparisonRepo,
    crossinline getArticle: (P) -> String,
    crossinline transform: (P, Boolean) -> P,
): Flow<List<P>> = flatMapLatest { products ->
    if (products.isEmpty()) return@flatMapLatest flowOf(emptyList())

    // combine emits only after every per-item flow has emitted once, then one list per change. The
    // empty case is handled above because combine of no flows emits nothing, which would stall the
    // result.
    combine(
        products.map { product ->
            repo.isInCompareFlow(getArticle(product)).map { inCompare ->
                transform(product, inCompare)
            }
        },
    ) { arr -> arr.toList() }
}
