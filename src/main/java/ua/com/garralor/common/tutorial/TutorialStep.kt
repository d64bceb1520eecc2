/*
 * One tutorial step: an optional boolean preference key, suspend hooks that run before and after,
 * and a suspend supplier of a view that may be null.
 */
package ua.com.garralor.common.tutorial

import androidx.datastore.preferences.core.Preferences

data class TutorialStep(val key: Preferences.Key<Boolean>?, val before: suspend () -> Unit, val after: suspend () -> Unit, val getView: suspend () -> TutorialStepView?)
