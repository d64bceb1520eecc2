/*
 * Two flags, isShowOnMapActive and isAddToPlanerActive, that implementers can read and write.
 */
package ua.com.garralor.common.client.adapter

interface Settings {
    var isShowOnMapActive: Boolean
    var isAddToPlanerActive: Boolean
}
