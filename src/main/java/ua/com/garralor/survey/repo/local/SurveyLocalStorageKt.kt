/*
 * Reads a string preference on the IO dispatcher, so the calling coroutine's thread is not
 * blocked; a missing key gives null.
 */
@file:JvmName("SurveyLocalStorageKt")

package ua.com.garralor.survey.repo.local

import android.content.SharedPreferences
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

internal suspend fun SharedPreferences.getStringAsync(key: String): String? =
    withContext(Dispatchers.IO) { getString(key, null) }
