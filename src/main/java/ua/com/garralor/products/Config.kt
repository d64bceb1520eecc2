/*
 * Declares one top-level compile-time constant, STORE_MAP_ROTATE, set to 0.
 */
package ua.com.garralor.products

const val STORE_MAP_ROTATE = 0
