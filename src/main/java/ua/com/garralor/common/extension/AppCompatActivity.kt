/*
 * Fragment-transaction shortcuts for an activity: each builds one transaction on
 * supportFragmentManager, may add animations, transitions or a back-stack entry, and then commits
 * it, so the change is scheduled rather than applied when the call returns.
 */
package ua.com.garralor.common.extension

import android.view.Gravity

import androidx.appcompat.app.AppCompatActivity
import androidx.fragment.app.Fragment
import androidx.transition.Fade
import androidx.transition.Slide

fun AppCompatActivity.add(fragment: Fragment, containerId: Int,
                          tag: String? = null, backStackId: String? = null) {
    supportFragmentManager.beginTransaction().apply {
        add(containerId, fragment, tag)
        backStackId?.let { addToBackStack(it) }
    }.commit()
}

fun AppCompatActivity.removeWithTransactionApi(frameId: Int) {
    // Does nothing when frameId holds no fragment; the Slide is set as the removed fragment's own
    // exit transition.
    supportFragmentManager.findFragmentById(frameId)?.apply fragment@{
        supportFragmentManager.beginTransaction().apply {
            exitTransition = Slide(Gravity.START)
            remove(this@fragment)
        }.commit()
    }
}

fun AppCompatActivity.replace(fragment: Fragment, frameId: Int, backStackId: String? = null) {
    supportFragmentManager.beginTransaction().apply {
        replace(frameId, fragment)
        backStackId?.let { addToBackStack(it) }
    }.commit()
}

fun AppCompatActivity.replaceWithTransact(
    fragment: Fragment,
    frameId: Int,
    fragmentTag: String,
    animArray: Array<Int>
) {
    supportFragmentManager.beginTransaction().apply {
        // Only enter and exit animations are set because no back-stack entry is added; animArray
        // needs at least two entries.
        setCustomAnimations(animArray[0], animArray[1])
        replace(frameId, fragment, fragmentTag)
    }.commit()
}

fun AppCompatActivity.replaceWithTransactAndBackStack(
    fragment: Fragment,
    frameId: Int,
    fragmentTag: String,
    animArray: Array<Int>
) {
    supportFragmentManager.beginTransaction().apply {
        // Four entries: enter and exit, then popEnter and popExit, which run when the entry is
        // popped. fragmentTag also names the back-stack entry.
        setCustomAnimations(
            animArray[0], animArray[1],
            animArray[2], animArray[3]
        )
        replace(frameId, fragment, fragmentTag)
        addToBackStack(fragmentTag)
    }.commit()
}

fun AppCompatActivity.replaceWithTransactApi(
    frameId: Int,
    enterFragment: Fragment,
    exitFragment: Fragment? = null,
    backStackId: String? = null
) {
    supportFragmentManager.beginTransaction().apply {
        exitFragment?.apply { exitTransition = Fade(Fade.OUT) }
        enterFragment.enterTransition = Slide(Gravity.END)
        backStackId?.let {
            addToBackStack(it)
        }
        // The explicit remove lets exitFragment leave with its Fade even when it sits outside
        // frameId, where replace would not reach it.
        exitFragment?.also { remove(it) }
        replace(frameId, enterFragment)
    }.commit()
}

fun AppCompatActivity.setFullScreenBrightness() {
    window.attributes = window.attributes.apply { screenBrightness = 1F }
}
