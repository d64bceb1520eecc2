/*
 * Declares the ads module repository contract, which has no members yet.
 */
package ua.com.garralor.ads.repo

interface ModuleRepo
