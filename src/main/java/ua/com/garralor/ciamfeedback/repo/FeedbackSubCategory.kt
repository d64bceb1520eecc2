/*
 * Holds one feedback subcategory's id, title, priority and sub-reason.
 */
package ua.com.garralor.ciamfeedback.repo

data class FeedbackSubCategory(val id:Long, val title:String, val priority:String, val subReason:String)
