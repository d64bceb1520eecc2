package ua.com.garralor.common.network

import retrofit2.converter.gson.GsonConverterFactory

/**
 * The same client with bodies written and read by Gson (its @SerializedName names), ahead of the
 * kotlinx.serialization converter, for the APIs whose DTOs are Gson's.
 */
fun Retrofiter.gson(): Retrofiter = prepend(retrofit = { converterFactories().add(0, GsonConverterFactory.create()) })
