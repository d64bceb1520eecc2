package ua.com.garralor.valsarex.ui.custom

import android.content.Context
import android.util.AttributeSet

/**
 * The shop's pull-to-refresh container, as the reviews screen's layout (mc_reviews) names it.
 */
class SwipeRefreshLayout @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null) : androidx.swiperefreshlayout.widget.SwipeRefreshLayout(context, attrs)
