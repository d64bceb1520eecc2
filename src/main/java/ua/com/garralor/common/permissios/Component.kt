/*
 * Wraps the activity or fragment that issues a request; a fragment must already be attached,
 * because requireContext is read at construction.
 */
package ua.com.garralor.common.permissios

import android.content.Context

sealed class Component(val context: Context) {

    class Activity(val value: android.app.Activity) :
        Component(value)

    class Fragment(val value: androidx.fragment.app.Fragment) :
        Component(value.requireContext())
}
