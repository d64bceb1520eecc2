/*
 * Plain value holding one user's feedback before it is sent.
 */
package ua.com.garralor.altanix.repo

data class Feedback(val name: String, val email: String, val message: String)
