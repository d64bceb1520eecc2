/*
 * Compile-time string constant holding the key "store".
 */
package ua.com.garralor.common.di.provider

const val STORE_KEY = "store"
