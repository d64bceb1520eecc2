/*
 * The module's two states: STOP finishes the activity, and START shows the content.
 */
package ua.com.garralor.about.ui

enum class AboutModuleState : State {
    STOP,
    START
}
