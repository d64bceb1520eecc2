/*
 * Describes a category by id, title, icon string and a click action that receives a Context.
 */
package ua.com.garralor.common.di.provider

import android.content.Context

data class Category(private val id: Int, val title: String, val icon: String, val onClick: (context: Context) -> Unit)
