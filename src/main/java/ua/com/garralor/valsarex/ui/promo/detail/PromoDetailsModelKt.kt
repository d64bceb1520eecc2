package ua.com.garralor.valsarex.ui.promo.detail

import ua.tortevio.core.ui.localize.Localize
import ua.com.garralor.valsarex.R
import ua.com.garralor.valsarex.repo.promo.Promo

/**
 * The range shows both dates as day.month.year, e.g. 05.03.24; without a range there is none.
 */
fun Promo.toPromoDetailsModel(localize: Localize, onShareClick: (() -> Unit)?) = PromoDetailsModel(
    title = title,
    desc = desc,
    image = image,
    onShareClick = onShareClick,
    remainTimeSpan = null,
    dateTimeRange = dateTimeRange?.let { range ->
        localize(R.string.mc_promo_from_to, range.start.format("dd.MM.yy"), range.end.format("dd.MM.yy"))
    },
)
