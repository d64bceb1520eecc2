/*
 * Contract for models that expose a validation action together with the error message it may
 * produce.
 */
package ua.com.garralor.valsarex.ui.credit.model

interface Validateable {
    val validate: () -> Unit
    val error: String?
}
