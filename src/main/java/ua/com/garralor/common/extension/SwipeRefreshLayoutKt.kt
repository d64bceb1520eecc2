package ua.com.garralor.common.extension

import androidx.swiperefreshlayout.widget.SwipeRefreshLayout
import ua.com.garralor.common.R

/** The app's refresh spinner colours, shared by every pull-to-refresh list. */
fun SwipeRefreshLayout.setCommonColorSchemeColors() = setColorSchemeResources(R.color.mojo, R.color.green)
