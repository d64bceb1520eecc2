package ua.com.garralor.valsarex.ui.checkout.shipment.servicepoints

// Keeps points whose name or address contains the query; a too short query leaves the list as is
private fun List<ServicePointModel>.filterBy(query: String): List<ServicePointModel> = if (query.isValidQuery()) filter {
    // contains is case-sensitive, so "Kyiv" does not match "kyiv".
    it.name.contains(query) || it.address.contains(query)
} else this

/**
 * The query is already trimmed, so "a" or " a " keeps the full list, while "ab" filters it.
 */
private fun String.isValidQuery() = this.length >= 2
