/*
 * Entry inside a section, carrying an integer id and a UUID.
 */
package ua.com.garralor.common.client.adapter

interface CommonSectionedItem {
  fun getItemId(): Int
  fun getUUID(): String
}
