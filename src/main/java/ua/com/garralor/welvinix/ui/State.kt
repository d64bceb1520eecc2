/*
 * Marker interface that bounds the state types navigators and listeners accept.
 */
package ua.com.garralor.welvinix.ui

interface State
