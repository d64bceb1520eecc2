/*
 * The two screens the splash can route to once its delay ends.
 */
package ua.com.garralor.welcome.ui.splash

internal sealed class SplashNav {
    object ToMain : SplashNav()
    object ToWelcome : SplashNav()
}
