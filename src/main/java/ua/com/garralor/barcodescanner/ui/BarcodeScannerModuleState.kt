/*
 * Screens and the stopped state that the scanner module's navigator moves between.
 */
package ua.com.garralor.barcodescanner.ui

enum class BarcodeScannerModuleState : State {
    ONBOARDING,
    UNAUTHORIZED,
    SCANNER,
    SCANNED_PRODUCTS,
    STOP
}
