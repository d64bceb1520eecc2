/*
 * Marker interface for the geo repository; it declares no members.
 */
package ua.com.garralor.discount.repo.geo

interface GeoRepo
