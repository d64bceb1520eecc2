package ua.com.garralor.auth.repo

/**
 * Error code that callers of the refresh flow treat as a refresh-token failure.
 */
private const val REFRESH_TOKEN_ERROR = 421
