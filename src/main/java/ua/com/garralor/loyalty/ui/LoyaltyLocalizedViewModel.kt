/*
 * Gives subclasses helpers that turn loyalty percents, dates and point counts into display
 * strings.
 */
package ua.com.garralor.loyalty.ui

import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale

import ua.com.garralor.common.client.CommonLocalizedViewModel
import ua.com.garralor.loyalty.repo.BonusStatus
import ua.com.garralor.loyalty.repo.LoyaltyInfo

/**
 * Whole bonus percents drop the decimal: 1500 prints "15%" via %.0f, while 1250 prints "12.5%" via
 * %.1f.
 */
internal abstract class LoyaltyLocalizedViewModel<T> : CommonLocalizedViewModel<T>(true) {
    // percent is given in hundredths of a percent
    protected fun convertBonusPercent(percent: Int): String =
        "%${if (percent % 100 == 0) ".0f" else ".1f"}%%"
            .format(percent.toFloat() / 100)

    /**
     * Null or zero yields an empty string; otherwise epoch milliseconds become day.month.year in
     * the default locale.
     */
    protected fun convertEndDate(endDate: Long?): String =
        if (endDate == null || endDate == 0L) "" else SimpleDateFormat("dd.MM.y", Locale.getDefault()).format(
            Date(endDate)
        )

    protected fun isCurrentStatus(info: LoyaltyInfo, status: BonusStatus): Boolean =
        info.bonusStatusPercent == status.percent

    protected fun convertBonusPoints(points: Int) = "%,d".format(points)

    /**
     * A loadingState that has no value yet counts as not loading.
     */
    protected fun isInLoadingState() = loadingState.value ?: false
}
