@file:JvmName("ClearCacheServiceKt")

package ua.com.garralor.valsarex.service

/**
 * Offset in ms for scheduled worker start.
 * 2 hours in ms.
 * */
internal const val START_WORK_OFFSET_MS = 2L * 60 * 60 * 1000
