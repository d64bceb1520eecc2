package ua.com.garralor.valsarex.ui.category.tree

import androidx.compose.foundation.layout.Column
import androidx.compose.material3.LinearProgressIndicator
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.runtime.Composable
import androidx.lifecycle.lifecycleScope
import kotlinx.coroutines.launch
import org.koin.android.ext.android.inject
import org.koin.androidx.viewmodel.ext.android.viewModel
import org.koin.core.parameter.parametersOf
import ua.tortevio.core.ui.compose.ComposeFragment
import ua.tortevio.core.ui.compose.TopAppBar
import ua.tortevio.core.ui.localize.Localize
import ua.com.garralor.common.extension.navBack
import ua.com.garralor.common.extension.observe
import ua.com.garralor.common.extension.showMessage
import ua.com.garralor.common.extension.tryNavigate
import ua.com.garralor.valsarex.McLoyaltyProvider
import ua.com.garralor.valsarex.R
import ua.com.garralor.valsarex.analytic.Element
import ua.com.garralor.valsarex.analytic.EventOrigin
import ua.com.garralor.valsarex.analytic.Screen
import ua.com.garralor.valsarex.di.LOCALIZE
import ua.com.garralor.valsarex.ui.category.CategoryNavViewModel
import ua.com.garralor.valsarex.ui.container.ContainerNav
import ua.com.garralor.valsarex.ui.container.tryNavigate

/**
 * The catalogue: top categories beside the tiles of the active one; a category with children
 * opens deeper, one without opens its products (CategoryNavViewModel decides). The promotions and
 * personal offers entries lead to their screens.
 */
class CategoryTreeFragment : ComposeFragment() {

    override val localize: Localize by inject(LOCALIZE)
    private val viewModel: CategoryTreeViewModel by viewModel {
        parametersOf(CategoryTreeFragmentArgs.fromBundle(requireArguments()).category)
    }
    private val categoryNavViewModel: CategoryNavViewModel by viewModel()
    private val loyaltyProvider: McLoyaltyProvider by inject()

    @Composable
    override fun View() {
        val model by viewModel.modelFlow.collectAsState(null)
        Column {
            TopAppBar(title = localize(R.string.valsarex_categories), onNavigationClick = ::navBack)
            if (model?.fetching == true) LinearProgressIndicator()
            model?.let { CategoryTree(it.topCategories, it.tileCategoryGroups) }
        }
    }

    override fun setUpObservers() {
        observe(viewModel.modelFlow) { model -> model.error?.let { showMessage(it) } }
        observe(viewModel.navFlow) { nav ->
            when (nav) {
                is CategoryTreeNav.ToCategory ->
                    categoryNavViewModel.nav(nav.category, EventOrigin(Screen.CATEGORY_TREE, Element.MAIN))
                CategoryTreeNav.ToPromotions -> tryNavigate(ContainerNav.promotions)
                // Personal offers are a card holder's: without a registered card the signup opens
                CategoryTreeNav.ToOffers -> viewLifecycleOwner.lifecycleScope.launch {
                    if (loyaltyProvider.isCardRegistered()) tryNavigate(ContainerNav.Destination(R.id.offers))
                    else tryNavigate(CategoryTreeFragmentDirections.toRegisterForOffers())
                }
            }
        }
        observe(categoryNavViewModel.navFlow) { tryNavigate(it) }
    }
}
