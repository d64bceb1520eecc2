/*
 * Declares two file-private string constants, UpdateCategories and Categories, used only within
 * this file.
 */
package ua.com.garralor.stores.service

private const val KEY_UPDATE_CATEGORY_WORK_NAME = "UpdateCategories"
private const val CHANNEL_CATEGORIES = "Categories"
