/*
 * Empty interface: implementing it adds no members or behaviour.
 */
package ua.com.garralor.common.client

interface CommonNavigator
