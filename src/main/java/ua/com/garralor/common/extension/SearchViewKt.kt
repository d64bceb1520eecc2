package ua.com.garralor.common.extension

import androidx.appcompat.widget.SearchView

/**
 * Calls [onChange] with the text on every edit of the query; submitting is left to the view.
 */
fun SearchView.addQueryTextChangeListener(onChange: (String) -> Unit) {
    setOnQueryTextListener(object : SearchView.OnQueryTextListener {
        override fun onQueryTextSubmit(query: String?): Boolean = false

        override fun onQueryTextChange(newText: String?): Boolean {
            onChange(newText.orEmpty())
            return true
        }
    })
}
