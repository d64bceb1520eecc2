/*
 * Marker interface that bounds the state types used by navigators and listeners.
 */
package ua.com.garralor.barcodescanner.ui

interface State
