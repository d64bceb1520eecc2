/*
 * Contract for a view pager component that exposes a text title.
 */
package ua.com.garralor.common.client.custom.viewpager

interface TitledComponent {
    val title: String
}
