package ua.com.garralor.valsarex.ui.checkout

import androidx.compose.ui.text.AnnotatedString
import ua.tortevio.core.ui.localize.Localize
import ua.com.garralor.valsarex.R
import ua.com.garralor.valsarex.repo.shop.ShopRepo
import ua.com.garralor.valsarex.ui.custom.NoticeModel

/** The notices the checkout shows above its totals: the express shop's delivery terms; none for the other shops. */
internal suspend fun CheckoutNoticeModels(localize: Localize, shopRepo: ShopRepo): List<NoticeModel> =
    if (shopRepo.isExpressActive) {
        listOf(NoticeModel(R.drawable.mc_warning_24, AnnotatedString(localize(R.string.mc_checkout_express_notice)), false))
    } else {
        emptyList()
    }
