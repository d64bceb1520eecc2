/*
 * One search list entry: an optional keyword and its view type. Equality and hashing cover both
 * fields, and a null keyword hashes as zero, so a keyword of null with a type hash of h gives
 * 31*0+h.
 */
package ua.com.garralor.products.ui.search.adapter

import ua.com.garralor.products.repo.Keyword

class SearchItem(
    val keyword: Keyword? = null,
    val type: ViewType
) {
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is SearchItem) return false

        if (keyword != other.keyword) return false
        if (type != other.type) return false

        return true
    }

    override fun hashCode(): Int {
        var result = keyword?.hashCode() ?: 0
        result = 31 * result + type.hashCode()
        return result
    }

    override fun toString(): String {
        return "SearchItem(keyword=$keyword, type=$type)"
    }


}
