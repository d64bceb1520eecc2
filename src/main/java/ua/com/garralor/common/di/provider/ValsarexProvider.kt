package ua.com.garralor.common.di.provider

import android.app.Activity
import android.content.Context
import androidx.compose.runtime.Composable
import com.github.michaelbull.result.Result
import kotlinx.coroutines.flow.Flow
import ua.com.garralor.common.client.mainpage.MainPageFragment
import ua.com.garralor.common.sdk.datasource.network.ApiError

/**
 * The online shop (valsarex module) as the other modules reach it.
 */
interface ValsarexProvider {
    val shopIds: List<ShopId>
    val activeShopIdFlow: Flow<ShopId>
    val topCategoriesFlow: Flow<List<ValsarexCategory>>
    val cartItemQtyFlow: Flow<String>
    val notificationCountFlow: Flow<Int>

    fun goToAddresses(ctx: Context)
    fun goToComparison(ctx: Context)
    fun goToLoyaltyPromo(activity: Activity)
    fun goToMyReviews(ctx: Context)
    fun goToNotifications(ctx: Context)
    fun goToOrders(ctx: Context)
    fun goToWishlist(ctx: Context)
    fun logLogin()
    fun newCartMainPageFragment(): MainPageFragment<*>
    fun newHomeMainPageFragment(): MainPageFragment<*>
    fun newSearchMainPageFragment(): MainPageFragment<*>
    fun setActiveShopId(shopId: ShopId, activity: Activity)

    @Composable
    fun WishlistAppBarButton()

    suspend fun fetchLoyaltyPromo(): Result<LoyaltyPromo, ApiError>
    suspend fun getRemoteButtons(): Result<List<RemoteButton>, ApiError>
}
