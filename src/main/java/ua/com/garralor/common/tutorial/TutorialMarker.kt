package ua.com.garralor.common.tutorial

/**
 * Stops nested DSL blocks from implicitly calling members of outer marked builders.
 */
@DslMarker
@Retention(AnnotationRetention.RUNTIME)
annotation class TutorialMarker
