/*
 * Gives this package the short name Location for android.location.Location.
 */
package ua.com.garralor.cloudservices.location

typealias Location = android.location.Location
