/*
 * Three feature entries, each with the string key and configurable flag that RemoteKey declares.
 */
package ua.com.garralor.common.module

enum class FeatureKey(override val key: String, override val configurable: Boolean) : RemoteKey {
    ZAKAZ_UA("zakaz_ua", true),
    GLOVO("glovo", true),
    RAKETA("raketa", true), ;
}
