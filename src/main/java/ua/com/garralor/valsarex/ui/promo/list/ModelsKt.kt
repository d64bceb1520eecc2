/*
 * Maps a repository promotion to the list's display model, formatting its date range end as
 * localized remaining time.
 */
package ua.com.garralor.valsarex.ui.promo.list

import android.content.Context
import korlibs.time.DateTime
import korlibs.time.DateTimeSpan
import korlibs.time.MonthSpan
import ua.com.garralor.valsarex.R
import ua.com.garralor.valsarex.repo.promo.Promo

private fun formatRemainTimeSpan(context: Context, to: DateTime): String {
    val span = DateTimeSpan(MonthSpan(0), to.minus(DateTime.now()))

    // Picks the largest non-zero unit, so 1 day 5 hours gives 1 day; a past end or under a minute
    // shows 1 minute.
    val res = when {
        span.daysIncludingWeeks > 0 -> R.plurals.mc_days to span.daysIncludingWeeks
        span.hours > 0              -> R.plurals.mc_hours to span.hours
        span.minutes > 0            -> R.plurals.mc_minutes to span.minutes
        else                        -> R.plurals.mc_minutes to 1
    }
    val (type, count) = res
    return context.getString(R.string.mc_promo_remain) + " " + count + " " + context.resources.getQuantityString(type, count)
}

/**
 * The label is null when the promotion has no date range or no end.
 */
fun Promo.toPromoModel(
    ctx: Context,
    onClick: () -> Unit
) = PromoModel(
    title = title,
    image = image,
    remainTimeSpan = dateTimeRange?.end?.let { formatRemainTimeSpan(ctx, it) },
    onClick = onClick
)
