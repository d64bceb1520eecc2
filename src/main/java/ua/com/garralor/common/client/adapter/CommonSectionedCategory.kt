/*
 * Category attached to a section; its UUID becomes the section's category UUID.
 */
package ua.com.garralor.common.client.adapter

interface CommonSectionedCategory {
  fun getName(): String
  fun getIcon(): String
  fun getUUID(): String
}
