/*
 * Holds six Boolean DataStore preference keys, each built by `tutorialKey` from its own fixed name
 * when the object is first accessed.
 */
package ua.com.garralor.selfscan.repo

import androidx.datastore.preferences.core.Preferences
import ua.com.garralor.common.tutorial.tutorialKey

/**
 * Предназначение класса: общий репозиторий для ключей состояния обучений.
 */
object TutorialKey {
    /**
     * Every key has the same Boolean type, so any of them can be passed wherever a tutorial flag
     * key is expected.
     */
    val home: Preferences.Key<Boolean> = tutorialKey("home_tutorial")
    val qrCodeScanner: Preferences.Key<Boolean> = tutorialKey("qr_code_scanner_tutorial")
    val barcodeScanner: Preferences.Key<Boolean> = tutorialKey("barcode_scanner_tutorial")
    val cart: Preferences.Key<Boolean> = tutorialKey("cart_tutorial")
    val manualBarcode: Preferences.Key<Boolean> = tutorialKey("manual_barcode_tutorial")
    val finish: Preferences.Key<Boolean> = tutorialKey("finish_tutorial")
}
