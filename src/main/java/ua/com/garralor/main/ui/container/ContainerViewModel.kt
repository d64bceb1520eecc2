/*
 * Pairs each main tab with a fragment factory in one fixed order, so a tab and its list position
 * convert both ways. The selected tab lives in mainProvider and is exposed as a position and,
 * combined with the active shop's color, as tab models for display.
 */
package ua.com.garralor.main.ui.container

import androidx.fragment.app.Fragment
import kotlinx.collections.immutable.ImmutableList
import kotlinx.collections.immutable.persistentListOf
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.flow.map
import ua.com.garralor.common.client.BaseViewModel
import ua.com.garralor.common.di.provider.MainProvider
import ua.com.garralor.common.di.provider.MainTab
import ua.com.garralor.common.di.provider.ValsarexProvider
import ua.com.garralor.main.repo.Shop
import ua.com.garralor.main.ui.page.home.HomeMainPageFragment
import ua.com.garralor.main.ui.page.menu.MenuMainPageFragment

class ContainerViewModel(
    private val mainProvider: MainProvider,
    private val valsarexProvider: ValsarexProvider,
) : BaseViewModel() {

    /**
     * The order here sets every position: the factory at index i belongs to the tab at index i.
     */
    private val tabFragments = listOf<Pair<MainTab, () -> Fragment>>(
        MainTab.Home to HomeMainPageFragment.Companion::new,
        MainTab.Search to valsarexProvider::newSearchMainPageFragment,
        MainTab.Cart to valsarexProvider::newCartMainPageFragment,
        MainTab.Valsarex to valsarexProvider::newHomeMainPageFragment,
        MainTab.Menu to MenuMainPageFragment.Companion::new,
    )

    val newFragments: List<() -> Fragment> = tabFragments.map { it.second }

    private val tabs: List<MainTab> = tabFragments.map { it.first }

    /**
     * A tab missing from the list maps to -1.
     */
    val tabPositionFlow: Flow<Int> = mainProvider.tabFlow.map { tabs.indexOf(it) }

    /**
     * Rebuilt whenever the selected tab or active shop changes; holds an empty list until both
     * have emitted.
     */
    val tabsFlow: StateFlow<ImmutableList<TabModel>> = combine(
        mainProvider.tabFlow,
        valsarexProvider.activeShopIdFlow.map(Shop::get),
    ) { tab, shop -> toTabModels(tabs, shop.color, tab, ::setTab) }
        .stateIn(persistentListOf())

    val tabAndPosition: Pair<MainTab, Int>
        get() {
            // With no tab set yet, Home is used, giving (Home, 0).
            val tab = mainProvider.tabFlow.value ?: MainTab.Home
            return tab to tabs.indexOf(tab)
        }

    fun setTab(tab: MainTab) {
        mainProvider.setTab(tab)
    }

    fun setTabPosition(position: Int) {
        // Position must be 0..4, or indexing throws.
        setTab(tabs[position])
    }
}
