/*
 * Turns typed search text into a stream of SearchModel states for the screen. Text set through
 * onQueryChanged or onClearQuery goes into queryFlow. A settled query of at least two characters
 * is looked up in DiscountRepo by its lowercased form, and the results are mapped to DiscountModel
 * and paired with the current query.
 */
package ua.com.garralor.discount.ui.search

import androidx.fragment.app.FragmentActivity

import java.util.Locale

import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.flow.debounce
import kotlinx.coroutines.flow.emitAll
import kotlinx.coroutines.flow.flowOf
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.flow.onStart
import kotlinx.coroutines.flow.transformLatest

import ua.com.garralor.common.client.BaseViewModel
import ua.com.garralor.common.util.coroutines.ChannelFlow
import ua.com.garralor.discount.repo.discount.Discount
import ua.com.garralor.discount.repo.discount.DiscountRepo
import ua.com.garralor.discount.ui.ActionsHandler
import ua.com.garralor.discount.ui.DiscountModel
import ua.com.garralor.discount.ui.toDiscountModel

internal class DiscountSearchViewModel(
        discountRepo: DiscountRepo,
        actionsHandler: ActionsHandler
) : BaseViewModel() {

    val navFlow: ChannelFlow<(FragmentActivity) -> Unit> = actionsHandler.navFlow

    private val queryFlow = MutableStateFlow("")

    /**
     * Only the newest settled query is searched, because transformLatest drops the previous repo
     * flow. The onStart empty list lets combine emit before the 500 ms debounce passes. Because
     * combine reads the raw queryFlow, the query can be newer than the discounts. For example, "a"
     * gives emptyIdle, and "ab" with no matches gives emptyNoResult.
     */
    val modelFlow = queryFlow
            .debounce(500)
            .transformLatest { query ->
                emitAll(
                        if (query.isValidQuery())
                            discountRepo.getDiscountsByNameFlow(query.lowercase(Locale.ROOT))
                        else
                            flowOf(emptyList<Discount>())
                )
            }
            .map { discounts -> discounts.distinctBy { it.barcode }.map { it.toDiscountModel(actionsHandler) } }
            .onStart { emit(emptyList<DiscountModel>()) }
            .combine(queryFlow) { discounts, query ->
                SearchModel(
                        query = query,
                        discounts = discounts,
                        emptyIdle = !query.isValidQuery() && discounts.isEmpty(),
                        emptyNoResult = query.isValidQuery() && discounts.isEmpty()
                )
            }.shareIn()

    fun onClearQuery() {
        queryFlow.value = ""
    }

    fun onQueryChanged(query: String) {
        // Trimming happens before the length check, so " a " becomes "a" and stays idle.
        queryFlow.value = query.trim()
    }
}

/**
 * Two characters is the minimum that leads to a repo lookup.
 */
private fun String.isValidQuery() = length >= 2
