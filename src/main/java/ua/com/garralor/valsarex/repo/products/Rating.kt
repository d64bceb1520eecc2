/*
 * Pairs a rating value with a vote count that may be null.
 */
package ua.com.garralor.valsarex.repo.products

data class Rating(val value: Float, val votes: Int?)
