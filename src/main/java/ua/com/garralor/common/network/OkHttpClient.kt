/*
 * Builds OkHttp clients with 30-second read and write timeouts and the certificate pinner, then
 * runs the caller's block, which can override those defaults. The extension functions register
 * interceptors that each add one header only when the request lacks it. So a header already set on
 * a request, or added by an earlier interceptor, is kept. Interceptors run in the order they are
 * added.
 */
package ua.com.garralor.common.network

import java.util.concurrent.TimeUnit

import okhttp3.OkHttpClient

import ua.tortevio.core.Language

public fun OkHttpClientBuilder(block: OkHttpClient.Builder.() -> Unit) =
    OkHttpClient.Builder().apply {
        readTimeout(30, TimeUnit.SECONDS)
        writeTimeout(30, TimeUnit.SECONDS)
        certificatePinner(CertificatePinner())
    }.also(block)

fun OkHttpClient.Builder.addEnvironmentInterceptor(
    cloudServices: String,
    appVersion: String
) {
    // The Services interceptor is registered only for a non-empty value, and the inner check
    // repeats this test.
    if (cloudServices.isNotEmpty()) {
        addInterceptor { chain ->
            val request = chain.request()
            val newRequest = if (request.header("Services") == null &&
                cloudServices.isNotEmpty()
            ) {
                request.newBuilder()
                    .addHeader("Services", cloudServices)
                    .build()
            } else {
                request
            }
            chain.proceed(newRequest)
        }
    }
    addInterceptor { chain ->
        val request = chain.request()
        val newRequest = if (request.header("Auchan-App-Platform") == null &&
            "android".isNotEmpty()
        ) {
            request.newBuilder()
                .addHeader(
                    "Auchan-App-Platform",
                    "android"
                )
                .build()
        } else {
            request
        }
        chain.proceed(newRequest)
    }
    addInterceptor { chain ->
        val request = chain.request()
        // An empty app version adds no header, but the request is still passed on unchanged.
        val newRequest = if (request.header("Auchan-App-Version") == null &&
            appVersion.isNotEmpty()
        ) {
            request.newBuilder()
                .addHeader("Auchan-App-Version", appVersion)
                .build()
        } else {
            request
        }
        chain.proceed(newRequest)
    }
}

public fun OkHttpClient.Builder.addLanguageInterceptor(language: Language) {
    addInterceptor { chain ->
        val request = chain.request()
        // The value is read on every request, so a changed language value is picked up without
        // rebuilding the client.
        val value = language.value
        // A null or empty language value leaves the request without an Accept-Language header.
        val newRequest = if (request.header("Accept-Language") == null &&
            !value.isNullOrEmpty()
        ) {
            request.newBuilder()
                .addHeader("Accept-Language", value)
                .build()
        } else {
            request
        }
        chain.proceed(newRequest)
    }
}
