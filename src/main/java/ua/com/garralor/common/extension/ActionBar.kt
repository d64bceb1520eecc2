/*
 * Menu and action-bar extensions: click lambdas become listeners that always report the click as
 * handled, and setUpActionBar makes a Toolbar found by id the support action bar, with Fragment
 * callers going through their host activity.
 */
package ua.com.garralor.common.extension

import android.view.Menu
import android.view.MenuItem
import android.view.View

import androidx.annotation.DrawableRes
import androidx.appcompat.app.ActionBar
import androidx.appcompat.app.AppCompatActivity
import androidx.appcompat.widget.Toolbar
import androidx.fragment.app.Fragment

import ua.com.garralor.common.R

val View.toolbar
    get() = this.findViewById<Toolbar>(R.id.toolbar)

fun Toolbar.inflateSingleItemMenu(resId: Int, onItemClick: (MenuItem) -> Unit): MenuItem {
    // Inflated items are appended, so index count, the size before inflating, is the first new
    // item: with two items already present, getItem(2) is returned.
    val count = menu.size()
    inflateMenu(resId)
    return menu.getItem(count).apply { setOnClick(onItemClick) }
}


fun MenuItem.setOnClick(block: (MenuItem) -> Unit) {
    setOnMenuItemClickListener { menuItem -> block(menuItem).let { true } }
}

fun Menu.setOnItemClick(itemId: Int, block: (MenuItem) -> Unit) {
    findItem(itemId).setOnClick(block)
}

fun AppCompatActivity.setUpActionBar(
    toolbarId: Int = R.id.toolbar,
    title: String? = null,
    @DrawableRes navIcon: Int? = null,
    onNavClick: (() -> Unit)? = null
) {
    val toolbar: Toolbar = findViewById(toolbarId)
    this.setSupportActionBar(toolbar)
    this.supportActionBar?.apply {
        setDisplayHomeAsUpEnabled(true)
        title?.let { setTitle(it) }
        navIcon?.let { setHomeAsUpIndicator(it) }
    }
    onNavClick?.let {
        // The listener is set only when onNavClick is given, so passing null leaves the toolbar's
        // navigation click handling unchanged.
        toolbar.setNavigationOnClickListener { _ -> it() }
    }
}

/**
 * Needs an attached fragment whose host is an AppCompatActivity, otherwise the cast throws.
 */
fun Fragment.setUpActionBar(
    toolbarId: Int = R.id.toolbar,
    title: String? = null,
    @DrawableRes navIcon: Int? = null,
    onNavClick: (() -> Unit)? = null
) {
    (activity as AppCompatActivity).setUpActionBar(toolbarId, title, navIcon, onNavClick)
}

@Deprecated("")
inline fun AppCompatActivity.setupActionBar(toolbarId: Int, action: ActionBar.() -> Unit) {
    setSupportActionBar(findViewById(toolbarId))
    supportActionBar?.run(action)
}
