/*
 * Keeps an Android Resources instance privately as the local data source.
 */
package ua.com.garralor.about.repo.local

import android.content.res.Resources

class LocalStorage(
    private val resources: Resources,
)
