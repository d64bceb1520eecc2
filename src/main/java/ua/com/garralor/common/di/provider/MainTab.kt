/*
 * Lists the five main tabs used by tabFlow, setTab and makeIntent.
 */
package ua.com.garralor.common.di.provider

enum class MainTab {
    Home,
    Search,
    Cart,
    Valsarex,
    Menu
}
