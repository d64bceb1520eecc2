/*
 * Declares three top-level integer error code constants for the selfscan repo package.
 */
package ua.com.garralor.selfscan.repo

const val ERROR_NO_CART = 280502

const val ERROR_NOT_FINISHED = 280204

const val ERROR_PRODUCT_NOT_FOUND = 280303
