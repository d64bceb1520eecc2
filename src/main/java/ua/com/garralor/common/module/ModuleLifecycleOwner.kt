package ua.com.garralor.common.module

/**
 * App-wide events a module can hook in its [AppModule.prepare].
 */
interface ModuleLifecycleOwner {
    /** Once, when the modules are started. */
    fun doOnModuleStart(block: () -> Unit)

    /** Each time the app comes to the foreground (its first activity starts). */
    fun doOnActivityStart(block: () -> Unit)

    /** When a signed-in user is there: at start if already signed in, then after each sign-in. */
    fun doOnUserStart(block: () -> Unit)

    /** When the user logs out. */
    fun doOnUserDataClear(block: () -> Unit)

    /** When the app language changed and text cached in the old one must go. */
    fun doOnClearLanguageSensitiveData(block: () -> Unit)

    fun doOnAuthorized(block: () -> Unit)

    fun doOnUnauthorized(block: () -> Unit)
}
