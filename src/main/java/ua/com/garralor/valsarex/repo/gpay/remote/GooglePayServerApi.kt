package ua.com.garralor.valsarex.repo.gpay.remote

/**
 * Declares no endpoints, so the created service offers no requests yet.
 */
interface GooglePayServerApi
