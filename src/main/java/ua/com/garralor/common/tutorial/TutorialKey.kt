package ua.com.garralor.common.tutorial

/**
 * Key for a group or step, identified by its string value.
 */
interface TutorialKey {

    val value: String
}
