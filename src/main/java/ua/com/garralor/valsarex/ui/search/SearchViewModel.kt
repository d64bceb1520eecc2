/*
 * Drives a search screen: each query set through setQuery is trimmed, debounced and sent to
 * SearchRepo as a quick search, and the outcome becomes a Default, Loading, Empty or Data state.
 * Each clickable model inside Data sends its destination into navFlow for the screen to act on.
 * Popular and recent searches are exposed as separate flows from the repository, and popular
 * searches are requested once at construction. Adding and clearing recent searches run on the view
 * model's coroutine scope.
 */
package ua.com.garralor.valsarex.ui.search

import androidx.compose.ui.text.SpanStyle
import androidx.compose.ui.text.buildAnnotatedString
import androidx.compose.ui.text.font.FontWeight
import com.github.michaelbull.result.getOrElse
import com.github.michaelbull.result.map
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.debounce
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.flow.transformLatest
import kotlinx.coroutines.launch
import ua.com.garralor.common.client.BaseViewModel
import ua.com.garralor.common.extension.currentTimestamp
import ua.com.garralor.common.util.coroutines.ChannelFlow
import ua.com.garralor.common.util.coroutines.NavFlow
import ua.com.garralor.valsarex.repo.products.Prices
import ua.com.garralor.valsarex.repo.search.RecentSearchItem
import ua.com.garralor.valsarex.repo.search.SearchRepo
import ua.com.garralor.valsarex.ui.product.shared.price.toPricesModel

class SearchViewModel(
    private val searchRepo: SearchRepo,
) : BaseViewModel() {

    /**
     * Product, category and show-all clicks built in stateFlow all emit their navigation events
     * here.
     */
    val navFlow: ChannelFlow<SearchNav> = NavFlow()

    /**
     * Starts empty, which is invalid input, so stateFlow begins at Default.
     */
    private val searchQueryFlow = MutableStateFlow("")
    val popularSearchesFlow: Flow<List<String>> = searchRepo.popularSearchesFlow
        .stateIn(emptyList())
    /**
     * Passes 7 to the repository and exposes only each entry's id as the search text.
     */
    val recentSearchesFlow: Flow<List<String>> = searchRepo.getRecentSearchesFlow(7)
        .map { entries -> entries.map { it.id } }
        .stateIn(emptyList())

    val stateFlow: Flow<SearchState> = searchQueryFlow
        .debounce(500L)
        .transformLatest { input ->
            if (isInvalidInput(input)) {
                // Queries that are blank or shorter than three characters yield Default without
                // calling the repository.
                emit(SearchState.Default)
                return@transformLatest
            }

            emit(SearchState.Loading)

            // transformLatest cancels this fetch when a newer debounced query arrives, so a result
            // for an outdated query is not emitted.
            val state = searchRepo.fetchQuickSearch(input)
                .map { quickSearch ->
                    val (categories, products) = quickSearch

                    // A result with neither categories nor products is shown as Empty with the
                    // query; a failed fetch also becomes Empty through getOrElse below.
                    if (products.isEmpty() && categories.isEmpty()) {
                        SearchState.Empty(query = input)
                    } else {
                        SearchState.Data(
                            products.map {
                                SearchProductModel(
                                    name = buildAnnotatedString {
                                        append(it.name)

                                        // Only the first case-insensitive match gets Medium
                                        // weight; for example, name "Red Apple" and query "apple"
                                        // give index 4, so the styled range is 4 until 9. If
                                        // nothing matches, the name is left unstyled.
                                        val spanStartIdx = it.name.indexOf(
                                            input,
                                            0,
                                            true
                                        ).takeIf { idx -> idx != -1 }
                                        if (spanStartIdx != null) {
                                            addStyle(
                                                SpanStyle(fontWeight = FontWeight.Medium),
                                                spanStartIdx,
                                                spanStartIdx + input.length
                                            )
                                        }
                                    },
                                    image = it.image,
                                    prices = it.price?.let { price ->
                                        Prices(price, null, null, emptyList()).toPricesModel(null)
                                    },
                                    onClick = { navFlow.tryEmit(SearchNav.ToProduct(it.article)) }
                                )
                            },
                            categories.map {
                                SearchCategoryModel(
                                    name = it.name,
                                    image = it.image,
                                    onClick = { navFlow.tryEmit(SearchNav.ToCategory(it)) }
                                )
                            },
                            onShowAllClicked = { navFlow.tryEmit(SearchNav.ToAll(input)) },
                        )
                    }
                }
                .getOrElse { SearchState.Empty(query = input) }

            emit(state)
        }
        // Loading is passed on only if no other state follows within a second
        .debounce { state -> if (state is SearchState.Loading) 1000L else 0L }
        .stateIn(SearchState.Default)

    init {
        // Runs once per view model instance.
        coroutineScope.launch { searchRepo.fetchPopularSearches() }
    }

    /**
     * stateFlow and getQueryIfValid both use this check, so they accept the same queries.
     */
    private fun isInvalidInput(input: String) = input.isBlank() || input.length < 3

    fun addRecentSearch(query: String) {
        coroutineScope.launch {
            searchRepo.addRecentSearch(RecentSearchItem(query, currentTimestamp))
        }
    }

    fun clearRecentSearches() {
        coroutineScope.launch { searchRepo.clearRecentSearches() }
    }

    /**
     * Reads the stored query directly instead of the debounced state, so it reflects the latest
     * setQuery call even before a search has run.
     */
    fun getQueryIfValid(): String? {
        val input = searchQueryFlow.value
        return if (!isInvalidInput(input)) {
            input
        } else {
            null
        }
    }

    fun setQuery(query: String) {
        // Trimming here keeps surrounding spaces out of the three-character minimum and the
        // repository call; for example, "  ab " is stored as "ab" and rejected.
        searchQueryFlow.value = query.trim()
    }

    companion object
}
