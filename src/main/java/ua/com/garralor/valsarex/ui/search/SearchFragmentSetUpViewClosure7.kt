/*
 * Callback that casts its receiver to Fragment and calls navBack on it.
 */
package ua.com.garralor.valsarex.ui.search

import androidx.fragment.app.Fragment
import ua.com.garralor.common.extension.navBack

internal class SearchFragmentSetUpViewClosure7(private val receiver: Any): () -> Unit {
          override fun invoke() {
              (receiver as Fragment).navBack()
          }
      }
