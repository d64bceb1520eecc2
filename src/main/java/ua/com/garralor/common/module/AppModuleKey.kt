package ua.com.garralor.common.module

/**
 * The app's modules. The modules that AppModules.kt registers without a default flag (welcome,
 * auth, main, valsarex, store, ciam feedback) can't be switched off remotely.
 */
enum class AppModuleKey(override val key: String, override val configurable: Boolean = true) : RemoteKey {
    WELCOME("welcome", false),
    AUTH("auth", false),
    MAIN("main", false),
    VALSAREX("valsarex", false),
    STORE("store", false),
    CIAM_FEEDBACK("ciam_feedback", false),
    PLANER("planer"),
    PRODUCTS("products"),
    BARCODE_SCANNER("barcode_scanner"),
    DISCOUNT("discount"),
    DISCOUNT_CATALOG("discount_catalog"),
    PROFILE("profile"),
    FREE_BUSES("free_buses"),
    ABOUT("about"),
    LOYALTY("loyalty"),
    MOBILE_FEEDBACK("mobile_feedback"),
    SURVEY("survey"),
    SELF_SCAN("self_scan"),
    BEACONS("beacons"),
    CREDIT("credit"),
    SWS("sws"),
    ADS("ads");

    companion object {
        fun getOrNull(key: String?): AppModuleKey? = entries.firstOrNull { it.key == key }
    }
}
