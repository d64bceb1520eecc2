/*
 * Holds one feedback category's id, title, image URL, priority and reason.
 */
package ua.com.garralor.ciamfeedback.repo

data class FeedbackCategory(val id:Long, val title:String, val imageUrl:String, val priority:String, val reason:String)
