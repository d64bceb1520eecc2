/*
 * Marker type that bounds the state parameter of navigators and listeners.
 */
package ua.com.garralor.about.ui

interface State
