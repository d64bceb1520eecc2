package ua.com.garralor.valsarex.repo.promo

import android.os.Parcelable
import kotlinx.parcelize.Parcelize
import ua.tortevio.core.data.DateTimeRange
import ua.com.garralor.common.sdk.Link

/** A promotion of the shop: its card texts and image, when it runs and where its link leads. */
@Parcelize
data class Promo(
    val id: String,
    val title: String,
    val image: String,
    val desc: String,
    val dateTimeRange: DateTimeRange?,
    val deeplink: Link?,
) : Parcelable
