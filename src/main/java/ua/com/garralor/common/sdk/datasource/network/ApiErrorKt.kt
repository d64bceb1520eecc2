/*
 * Provides one shared, empty OkHttp Headers instance, built once from an empty map.
 */
package ua.com.garralor.common.sdk.datasource.network

import okhttp3.Headers.Companion.toHeaders

internal val emptyHeaders = emptyMap<String, String>().toHeaders()
