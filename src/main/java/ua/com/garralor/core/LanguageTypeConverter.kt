/*
 * Turns a Language into its stored code string, passing null through.
 */
package ua.com.garralor.core

object LanguageTypeConverter {

    @JvmStatic
    fun toDatabase(language: Language?) = language?.value

}
