/*
 * Declares a file-private integer constant with the value 3.
 */
package ua.com.garralor.valsarex.ui.cities

private const val SEARCH_START_LENGTH = 3
