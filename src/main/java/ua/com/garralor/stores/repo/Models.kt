/*
 * Defines the public constant ALL_CITIES_ID with the value 0.
 */
package ua.com.garralor.stores.repo

const val ALL_CITIES_ID = 0
