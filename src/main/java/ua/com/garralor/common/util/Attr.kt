/*
 * Holds one key paired with a value that may be null.
 */
package ua.com.garralor.common.util

data class Attr(val key: String, val value: String?)
