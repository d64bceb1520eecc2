/*
 * Maps prices to 0–100 seek bar positions within a PriceFilterModel's range, and positions back to
 * prices.
 */
@file:JvmName("FilterControllerKt")

package ua.com.garralor.valsarex.common.filters.controller

import ua.com.garralor.core.data.Money
import ua.com.garralor.valsarex.common.filters.PriceFilterModel

// The seek bar is split into 100 equal price steps
private fun getSeekBarStep(model: PriceFilterModel) = (model.max - model.min) / 100

/**
 * A zero-width range maps to position 0 instead of dividing by zero. With min 100, max 300 and
 * money 200 the result is 50.
 */
internal fun getSeekBarPosition(model: PriceFilterModel, money: Money) =
    if (model.max == model.min) 0 else ((money - model.min) * 100 / (model.max - model.min)).toInt()

internal fun getMoney(model: PriceFilterModel, position: Int) = model.min + getSeekBarStep(model) * position
