package ua.com.garralor.valsarex.ui.review.my

import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.items
import androidx.compose.material3.HorizontalDivider
import androidx.compose.runtime.Composable
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import org.koin.android.ext.android.inject
import org.koin.androidx.viewmodel.ext.android.viewModel
import ua.tortevio.core.ui.compose.BoxScaffold
import ua.tortevio.core.ui.compose.ComposeFragment
import ua.tortevio.core.ui.compose.ErrorBox
import ua.tortevio.core.ui.compose.PullToRefreshBox
import ua.tortevio.core.ui.compose.TopAppBar
import ua.tortevio.core.ui.localize.Localize
import ua.tortevio.core.ui.localize.localizeR
import ua.com.garralor.common.extension.navBack
import ua.com.garralor.common.extension.observe
import ua.com.garralor.common.extension.showMessage
import ua.com.garralor.valsarex.R
import ua.com.garralor.valsarex.analytic.EventOrigin
import ua.com.garralor.valsarex.analytic.Screen
import ua.com.garralor.valsarex.di.LOCALIZE
import ua.com.garralor.valsarex.ui.container.ContainerNav
import ua.com.garralor.valsarex.ui.container.tryNavigate

/**
 * The user's own reviews, each folding out to its text; a review's product opens from it.
 */
class MyReviewsFragment : ComposeFragment() {

    override val localize: Localize by inject(LOCALIZE)

    private val viewModel: MyReviewsViewModel by viewModel()

    override fun setUpObservers() {
        observe(viewModel.errorFlow) { showMessage(it) }
        observe(viewModel.navFlow) { nav ->
            when (nav) {
                is MyReviewsNav.ToProduct -> tryNavigate(ContainerNav.Product(nav.article, EventOrigin(Screen.MY_REVIEWS)))
            }
        }
    }

    @Composable
    override fun View() {
        val model by viewModel.modelFlow.collectAsState()
        BoxScaffold(
            topBar = {
                TopAppBar(title = localizeR(R.string.main_page_menu_my_reviews_title), onNavigationClick = { navBack() })
            },
        ) {
            val list = model.list
            val error = model.error
            if (list == null && error != null) {
                ErrorBox(error, model.refresh)
            } else {
                PullToRefreshBox(isRefreshing = model.refreshing, onRefresh = model.refresh) {
                    LazyColumn {
                        items(list.orEmpty()) {
                            MyReview(it)
                            HorizontalDivider()
                        }
                    }
                }
            }
        }
    }
}
