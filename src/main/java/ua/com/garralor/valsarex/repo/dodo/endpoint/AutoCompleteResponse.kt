/*
 * Serializable wrapper for the list of places in an autocomplete response.
 */
package ua.com.garralor.valsarex.repo.dodo.endpoint

import kotlinx.serialization.Serializable

@Serializable
data class AutoCompleteResponse(
    val places: List<PlaceResponse>
)
