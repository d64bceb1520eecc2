/*
 * Holds the times shown in the work-time dialog and its OK action.
 */
package ua.com.garralor.valsarex.ui.express.worktime

import com.soywiz.klock.Time

data class WorkTimeModel(
	val start: Time,
	val end: Time,
	val onOk: () -> Unit
)
