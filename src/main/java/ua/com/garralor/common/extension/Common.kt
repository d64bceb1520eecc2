package ua.com.garralor.common.extension

import android.os.Build
import androidx.work.ListenableWorker
import com.github.michaelbull.result.Ok
import com.github.michaelbull.result.Result

fun getCurrentTimestamp(): Long = System.currentTimeMillis()

/** Android before 7.0 (API 24). */
fun isPreNougat(): Boolean = Build.VERSION.SDK_INT < Build.VERSION_CODES.N

@get:JvmName("currentTimestamp")
val currentTimestamp: Long get() = getCurrentTimestamp()

fun String.takeIfNotEmpty(): String? = takeIf { it.isNotEmpty() }

/** A stored id of -1 (or 0) means none. */
fun Int.takeIfPositive(): Int? = takeIf { it > 0 }

/** A worker that fetched is done; one that failed is run again later. */
fun Result<*, *>.toWorkerResult(): ListenableWorker.Result =
    if (this is Ok) ListenableWorker.Result.success() else ListenableWorker.Result.retry()
