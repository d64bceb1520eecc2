package ua.com.garralor.valsarex.repo.checkout.remote.endpoint

import kotlinx.serialization.Serializable

/** The bank's page where the order is paid in parts. */
@Serializable
data class GetPayPartDataResponse(val url: String)
