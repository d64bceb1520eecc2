package ua.com.garralor.loyalty.ui.coupon.list

import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.items
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import org.koin.android.ext.android.inject
import org.koin.androidx.viewmodel.ext.android.viewModel
import ua.tortevio.core.ui.compose.BoxScaffold
import ua.tortevio.core.ui.compose.ComposeFragment
import ua.tortevio.core.ui.compose.PullToRefreshBox
import ua.tortevio.core.ui.compose.TopAppBar
import ua.tortevio.core.ui.localize.Localize
import ua.tortevio.core.ui.localize.localizeR
import ua.com.garralor.common.extension.goBack
import ua.com.garralor.common.extension.goTo
import ua.com.garralor.common.extension.observe
import ua.com.garralor.common.extension.showMessage
import ua.com.garralor.loyalty.R
import ua.com.garralor.loyalty.di.LOCALIZE
import ua.com.garralor.loyalty.ui.coupon.item.CouponFragment
import ua.com.garralor.loyalty.ui.coupon.shared.Coupon

/**
 * The user's coupons, issued ones first; pull to refresh, a tap on an issued coupon opens it.
 */
class CouponsFragment : ComposeFragment() {

    override val localize: Localize by inject(LOCALIZE)

    private val viewModel: CouponsViewModel by viewModel()

    override fun setUpObservers() {
        observe(viewModel.navFlow) { nav ->
            when (nav) {
                is CouponsNav.ToCoupon -> goTo(CouponFragment.new(nav.coupon))
            }
        }
        observe(viewModel.errorFlow, CouponsFragmentSetUpObserversClosure2(this))
    }

    @Composable
    fun CouponModel.Coupon() {
        Coupon(
            modifier = Modifier.clickable(enabled = onClick != null) { onClick?.invoke() },
            title = title,
            maxLines = 2,
            value = value,
            expire = expireAt,
            image = image,
            highlight = issued,
        )
    }

    @Composable
    override fun View() {
        val model by viewModel.modelFlow.collectAsState()
        BoxScaffold(
            topBar = { TopAppBar(title = localizeR(R.string.coupons_title), onNavigationClick = CouponsFragmentViewClosure2x1x1(this)) },
        ) {
            PullToRefreshBox(isRefreshing = model.refreshing, onRefresh = model.refresh) {
                val list = model.list
                if (list != null && list.isEmpty()) {
                    Text(localizeR(R.string.coupons_empty_title), Modifier)
                }
                LazyColumn(contentPadding = PaddingValues(16.dp), verticalArrangement = Arrangement.spacedBy(12.dp)) {
                    items(list.orEmpty()) { it.Coupon() }
                }
            }
        }
    }

    companion object {
        fun new() = CouponsFragment()
    }
}
