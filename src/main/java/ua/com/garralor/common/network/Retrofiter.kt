/*
 * Builds Retrofit services over one OkHttp client per instance, with a JSON converter and a call
 * adapter driven by the given result resolver. Construction resolves the base URL, builds the
 * client with a language interceptor and the caller's client block, and prepares a Retrofit
 * builder. create then appends a path to the base URL for each service. prepend derives a child
 * instance with its own client, whose configuration runs the parent's blocks before the new ones.
 */
package ua.com.garralor.common.network

import okhttp3.OkHttpClient

import retrofit2.Retrofit

import ua.tortevio.core.Language
import ua.com.garralor.common.sdk.datasource.network.ApiResultCallAdapterFactory
import ua.com.garralor.common.sdk.datasource.network.ApiResultResolver

public class Retrofiter constructor(
    private val clientBuilderBlock: (OkHttpClient.Builder.() -> Unit) = {},
    private val retrofitBuilderBlock: (Retrofit.Builder.() -> Unit) = {},
    private val apiResultResolver: ApiResultResolver,
    private val language: Language,
    baseUrl: String,
) {
    public val baseUrl: String = baseUrl.withBaseUrlSetting()

    // The client is built once, at construction, in this order: defaults, then the language
    // interceptor, then clientBuilderBlock.
    public val client =
        OkHttpClientBuilder {
            this@Retrofiter.applyClientConfig(this)
        }.build()
    private val retrofitBuilder =
        Retrofit.Builder()
            .addConverterFactory(JsonConverterFactory())
            .addCallAdapterFactory(ApiResultCallAdapterFactory(apiResultResolver))
            .client(client)
            .apply(retrofitBuilderBlock)

    public fun <T : Any> create(path: String, service: Class<T>): T =
        retrofitBuilder.baseUrl("$baseUrl${if (path.isNotEmpty()) "$path/" else path}")
            .build()
            .create(service)

    // Only the parent's blocks are inherited, not its built client. The child's language
    // interceptor comes from its own constructor, and its combined URL is passed through
    // withBaseUrlSetting again.
    public fun prepend(
        baseUrl: String = this.baseUrl,
        path: String = "",
        language: Language = this.language,
        client: OkHttpClient.Builder.() -> Unit = {},
        retrofit: Retrofit.Builder.() -> Unit = {}
    ) = this@Retrofiter.let { parent ->
        Retrofiter(
        { chainClientConfig(parent, client, this) },
        { chainRetrofitConfig(parent, retrofit, this) },
        apiResultResolver,
        language,
        "$baseUrl${if (path.isNotEmpty()) "$path/" else path}"
    ) }

    private companion object {

        private fun Retrofiter.applyClientConfig(builder: OkHttpClient.Builder) {
            builder.addLanguageInterceptor(language)
            clientBuilderBlock(builder)
        }

        private inline fun chainClientConfig(
            retrofiter: Retrofiter,
            function: OkHttpClient.Builder.() -> Unit,
            builder: OkHttpClient.Builder
        ) = builder.run {
            retrofiter.clientBuilderBlock(builder)
            function(builder)
        }

        private inline fun chainRetrofitConfig(
            retrofiter: Retrofiter,
            function: Retrofit.Builder.() -> Unit,
            builder: Retrofit.Builder
        ) = builder.run {
            retrofiter.retrofitBuilderBlock(builder)
            function(builder)
        }
    }
}

/** The URL of the backend that the app names (DiModule). */
internal const val MOBILE_API_URL = "https://mobileapi.example/mobileapi/"

/**
 * The system property `mobileapi.baseUrl`, when set, takes the place of [MOBILE_API_URL] (for
 * the stand-in server); other URLs stay.
 */
internal fun String.withBaseUrlSetting(): String {
    // When the property is unset, the URL is returned unchanged.
    val setting = System.getProperty("mobileapi.baseUrl") ?: return this
    return if (startsWith(MOBILE_API_URL)) setting.removeSuffix("/") + "/" + removePrefix(MOBILE_API_URL) else this
}
