/*
 * Declares a file-private path constant equal to the endpoint path's version prefix.
 */
package ua.com.garralor.credit.repo.remote

private const val BASE_URL = "api/v1"
