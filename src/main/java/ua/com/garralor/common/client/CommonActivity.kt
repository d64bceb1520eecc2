/*
 * Base activity whose Up button acts like Back: onSupportNavigateUp calls onBackPressed, then
 * returns true.
 */
package ua.com.garralor.common.client

import androidx.annotation.LayoutRes
import androidx.appcompat.app.AppCompatActivity

open class CommonActivity(@LayoutRes contentLayoutId: Int = 0) : AppCompatActivity(contentLayoutId) {
    override fun onSupportNavigateUp(): Boolean {
        this.onBackPressed()
        return true
    }
}
