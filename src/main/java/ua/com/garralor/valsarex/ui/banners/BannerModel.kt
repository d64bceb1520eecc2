package ua.com.garralor.valsarex.ui.banners

/**
 * One banner of the home carousel: its picture and what a tap does.
 */
data class BannerModel(
    val image: String,
    val onClick: () -> Unit,
)
