/*
 * Key strings for the barcode scanner's stored first-launch and tutorial values.
 */
package ua.com.garralor.barcodescanner.repo.local

const val KEY_MODULE_FIRST_LAUNCH = "module_first_launch"
const val KEY_TUTORIAL = "barcodescanner_tutorial"
