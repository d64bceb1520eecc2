/*
 * Declares the ads server endpoint interface, with no calls defined yet.
 */
package ua.com.garralor.ads.repo.remote

interface ServerApi
