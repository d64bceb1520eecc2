package ua.com.garralor.valsarex.ui.dodo.worktime

import ua.tortevio.core.data.TimeRange

/**
 * The store's regular hours, shown when an order is started outside them.
 */
data class WorkTimeModel(val regular: TimeRange)
