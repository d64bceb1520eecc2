/*
 * Groups reviews with an optional overall rating and optional containsMy flag.
 */
package ua.com.garralor.valsarex.repo.review

import ua.com.garralor.valsarex.repo.products.Rating

data class Reviews(
        val rating: Rating?,
        val items: List<Review>,
        val containsMy: Boolean?
)
