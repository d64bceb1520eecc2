package ua.com.garralor.valsarex.ui.category.subs

import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.lazy.grid.GridCells
import androidx.compose.foundation.lazy.grid.LazyVerticalGrid
import androidx.compose.foundation.lazy.grid.items
import androidx.compose.runtime.Composable
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import org.koin.android.ext.android.inject
import org.koin.androidx.viewmodel.ext.android.viewModel
import org.koin.core.parameter.parametersOf
import ua.tortevio.core.ui.compose.ComposeFragment
import ua.tortevio.core.ui.compose.TopAppBar
import ua.tortevio.core.ui.localize.Localize
import ua.com.garralor.common.extension.navBack
import ua.com.garralor.common.extension.observe
import ua.com.garralor.valsarex.analytic.Element
import ua.com.garralor.valsarex.analytic.EventOrigin
import ua.com.garralor.valsarex.analytic.Screen
import ua.com.garralor.valsarex.di.LOCALIZE
import ua.com.garralor.valsarex.ui.category.CategoryNavViewModel
import ua.com.garralor.valsarex.ui.category.tree.TileCategory
import ua.com.garralor.valsarex.ui.category.tree.TileCategoryModel
import ua.com.garralor.valsarex.ui.container.tryNavigate

/**
 * A deep category's children as a grid of tiles; a tile opens deeper or its products.
 */
class SubCategoriesFragment : ComposeFragment() {

    override val localize: Localize by inject(LOCALIZE)
    private val args by lazy { SubCategoriesFragmentArgs.fromBundle(requireArguments()) }
    private val viewModel: SubCategoriesViewModel by viewModel { parametersOf(args.parentCategory) }
    private val categoryNavViewModel: CategoryNavViewModel by viewModel()

    @Composable
    override fun View() {
        val models by viewModel.modelsFlow.collectAsState()
        Column {
            TopAppBar(title = args.parentCategory.name, onNavigationClick = ::navBack)
            LazyVerticalGrid(GridCells.Fixed(3)) {
                items(models) { SubCategory(it) }
            }
        }
    }

    @Composable
    private fun SubCategory(model: SubCategoryModel) =
        TileCategory(model = TileCategoryModel(model.name, model.image, model.onClick))

    override fun setUpObservers() {
        observe(viewModel.navFlow) { nav ->
            when (nav) {
                is SubCategoryNav.ToCategory ->
                    categoryNavViewModel.nav(nav.category, EventOrigin(Screen.SUB_CATEGORIES, Element.MAIN))
            }
        }
        observe(categoryNavViewModel.navFlow) { tryNavigate(it) }
    }
}
