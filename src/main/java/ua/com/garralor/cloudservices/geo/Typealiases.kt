/*
 * Lets geo code name android.location.Location simply as Location.
 */
package ua.com.garralor.cloudservices.geo

typealias Location = android.location.Location
