/*
 * Declares a file-private string constant that serves as a storage key.
 */
package ua.com.garralor.common.tracker

private const val LANGUAGE_KEY = "app_last_language"
