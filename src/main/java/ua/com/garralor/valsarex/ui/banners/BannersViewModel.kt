/*
 * Maps repository banners into UI models whose click handlers emit navigation events and log
 * analytics.
 */
package ua.com.garralor.valsarex.ui.banners

import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.map
import ua.com.garralor.common.client.BaseViewModel
import ua.com.garralor.common.util.coroutines.ChannelFlow
import ua.com.garralor.common.util.coroutines.NavFlow
import ua.com.garralor.valsarex.analytic.ModuleAnalytics
import ua.com.garralor.valsarex.repo.banners.Banner
import ua.com.garralor.valsarex.repo.banners.BannersRepo

class BannersViewModel(
    private val analytics: ModuleAnalytics,
    bannersRepo: BannersRepo
) : BaseViewModel() {
    val navFlow: ChannelFlow<BannersNav> = NavFlow<BannersNav>()

    /**
     * Recomputed whenever the repository emits; holds an empty list until the first emission.
     */
    val modelsFlow: StateFlow<List<BannerModel>> = bannersRepo.bannersFlow
        .map { banners -> banners.map { it.toBannerModel() } }
        .stateIn(emptyList())

    private fun Banner.toBannerModel(): BannerModel = BannerModel(
        image = image,
        onClick = onClick@{
            // A banner without a target link returns here, so its click neither navigates nor is
            // logged.
            navFlow.tryEmit(BannersNav(targetLink ?: return@onClick))
            analytics.logClickOnHpBanner(id)
        }
    )
}
