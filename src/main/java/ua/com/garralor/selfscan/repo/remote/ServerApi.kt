/*
 * Defines a file-private relative path prefix, visible only within this file.
 */
package ua.com.garralor.selfscan.repo.remote

private const val BASE_URL = "api/v1"
