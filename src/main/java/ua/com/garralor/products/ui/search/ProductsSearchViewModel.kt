/*
 * Drives a product-search screen: it turns typed queries and popular keywords into a list of
 * search rows, then tracks the keyword the user picks. Each trimmed, lowercased query goes into a
 * one-slot channel, and keywordsFlow pairs it with the popular list. Queries shorter than two
 * characters show the popular rows. Longer queries are looked up after a 500 ms pause. Clicking a
 * keyword loads its category's sections into drawDataLiveData and stores it as the selection,
 * which onAddSelectedToPlanner later turns into a ProductInfo or an error message.
 */
package ua.com.garralor.products.ui.search

import android.app.Application
import androidx.fragment.app.FragmentActivity
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import kotlinx.coroutines.delay
import kotlinx.coroutines.channels.Channel
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.flow.mapLatest
import kotlinx.coroutines.flow.onEach
import kotlinx.coroutines.flow.receiveAsFlow
import kotlinx.coroutines.launch
import ua.com.garralor.common.R
import ua.com.garralor.common.di.provider.CategoryProvider
import ua.com.garralor.common.di.provider.PlannerProvider
import ua.com.garralor.common.di.provider.StoreProvider
import ua.com.garralor.common.sdk.Message
import ua.com.garralor.common.sdk.ProductInfo
import ua.com.garralor.common.util.coroutines.ChannelFlow
import ua.com.garralor.common.util.coroutines.MessageFlow
import ua.com.garralor.common.util.coroutines.NavFlow
import ua.com.garralor.common.util.coroutines.combineFlow
import ua.com.garralor.products.repo.ModuleRepo
import ua.com.garralor.products.ui.base.BaseProductsViewModel
import ua.com.garralor.products.ui.search.adapter.DisplaySearchData
import ua.com.garralor.products.ui.search.adapter.SearchItem
import ua.com.garralor.products.ui.search.adapter.ViewType
import ua.com.garralor.common.sdk.Category
import ua.com.garralor.products.repo.Keyword
import ua.com.garralor.products.repo.RawKeyword

internal class ProductsSearchViewModel(
    private val app: Application,
    moduleRepo: ModuleRepo,
    storeProvider: StoreProvider,
    private val categoryProvider: CategoryProvider,
    private val planerActionProvider: PlannerProvider
) : BaseProductsViewModel(moduleRepo) {

    val messageFlow: ChannelFlow<Message> = MessageFlow()
    val addToPlannerFlow: ChannelFlow<List<ProductInfo>> = NavFlow()

    /**
     * Buffered with capacity one; onQueryChanged uses trySend, so it never suspends the caller.
     */
    private val queryChannel = Channel<String>(1)

    /**
     * Volatile so a selection written on one thread is visible to any thread that reads it.
     */
    @Volatile
    private var selectedItem: SearchItem? = null

    /**
     * Built from the first five popular keywords; the list is empty or starts with a header row.
     */
    private val popularItemsFlow: Flow<List<SearchItem>> =
        moduleRepo.getPopularKeywordsFlow(0, 5).combine(categoryProvider.categoriesFlow) { keywords, categories ->
            keywords.toSearchItems(categories).takeIf { it.isNotEmpty() }?.let {
                listOf(recommendResultItem) + it
            } ?: emptyList()
        }.onEach {
            // Pushes an empty query whenever the popular list changes, so keywordsFlow re-emits
            // and shows the new popular rows.
            queryChannel.send("")
        }

    /**
     * Because of mapLatest, a new query cancels the pending delay, so typing "mi" then "mil"
     * within 500 ms only looks up "mil".
     */
    val keywordsFlow: Flow<List<SearchItem>> = queryChannel.receiveAsFlow().combineFlow(popularItemsFlow).mapLatest { (query, popularItems) ->
        if (isInvalidInput(query)) {
            popularItems
        } else {
            // Debounce typing before looking keywords up
            delay(500L)
            getKeywords("$query%", popularItems)
        }

    }.shareIn()

    val drawDataLiveData = MutableLiveData<DisplaySearchData>()

    val storeNameFlow: Flow<String> = storeProvider.selectedStoreFlow.map {
        it?.name.orEmpty()
    }.shareIn()

    private val emptyResultItem = SearchItem(type = ViewType.NO_RESULT)
    private val recommendResultItem = SearchItem(type = ViewType.HEADER)

    private suspend fun getKeywords(query: String, popularItems: List<SearchItem>): List<SearchItem> {
        val keywords = moduleRepo.getKeywords(query)
        val categories = categoryProvider.getCategories()
        // With no categories, no keyword can be mapped, so only the no-result row is returned,
        // without popular rows.
        if (categories.isEmpty()) return listOf(emptyResultItem)

        val searchItems = keywords.toSearchItems(categories)
        return if (searchItems.isEmpty()) {
            // A valid query with no matches shows the no-result row followed by the popular rows,
            // header included.
            listOf(emptyResultItem) + popularItems
        } else {
            searchItems
        }
    }

    private fun isInvalidInput(input: String): Boolean {
        // Example: "a" is invalid and shows popular items, while "ab" triggers a lookup.
        return input.isBlank() || input.length < 2
    }

    private fun showSections(item: SearchItem) {
        viewModelScope.launch {
            // The item must carry a keyword; header and no-result rows have none and would throw
            // here.
            val keyword = item.keyword!!
            val sections = moduleRepo.getSections(keyword.category.id)
            // Set from viewModelScope, which runs on the main dispatcher, so assigning value
            // directly is allowed.
            drawDataLiveData.value =
                DisplaySearchData(keyword, planerActionProvider.isActive, sections)
        }
    }

    fun onAddSelectedToPlanner() {
        // The error message is emitted when nothing is selected or the selection has no keyword.
        selectedItem?.toProductInfo()?.let {
            addToPlannerFlow.tryEmit(listOf(it))
        } ?: messageFlow.tryEmit(Message(app.getString(R.string.add_to_planner_error), Message.Type.ERROR))
    }

    fun onKeywordClicked(item: SearchItem) {
        showSections(item)
        selectedItem = item
    }

    fun onQueryChanged(query: String) {
        queryChannel.trySend(query.trim().lowercase())
    }

    fun showPlanerDialog(activity: FragmentActivity, products: List<ProductInfo>) {
        planerActionProvider.addToPlanner(
            activity,
            products
        ) { _, _ ->
            messageFlow.tryEmit(Message(app.getString(R.string.add_to_planner_success_without_count), Message.Type.SUCCESS))
        }
    }
}

/**
 * The keyword name is uppercased for display.
 */
private fun RawKeyword.toKeyword(category: Category) =
    Keyword(keywordName.uppercase(), popularPosition, category)

internal fun SearchItem.toProductInfo(): ProductInfo? {
    return keyword?.let {
        ProductInfo(name = it.keywordName, categoryId = it.category.id)
    }
}

internal fun List<RawKeyword>.toSearchItems(categories: List<Category>): List<SearchItem> {
    var category: Category? = null

    // Keywords whose category id is not in the list are dropped. Example: ids [3, 3, 7] with no
    // category 7 yield two rows, and the search runs only once for id 3.
    return mapNotNull {
        // Look up the category only when it differs from the previous keyword's one
        if (category?.id != it.categoryId) {
            category = categories.find { category ->
                category.id == it.categoryId
            }
        }
        category?.let { category ->
            SearchItem(
                keyword = it.toKeyword(category),
                type = ViewType.KEYWORD
            )
        }
    }
}
