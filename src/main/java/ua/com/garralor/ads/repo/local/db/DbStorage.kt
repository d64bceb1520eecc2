/*
 * Declares an empty database storage class for the ads module.
 */
package ua.com.garralor.ads.repo.local.db

class DbStorage
