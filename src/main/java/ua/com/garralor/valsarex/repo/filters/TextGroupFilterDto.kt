/*
 * Serializable text filter group with an id, a title and an optional filter list.
 */
package ua.com.garralor.valsarex.repo.filters

import kotlinx.serialization.Serializable

@Serializable
data class TextGroupFilterDto (
    val id:String,

    val title: String,

    val filters: List<TextFilterDto>? = null

)
