/*
 * Supplier that returns the Fragment passed to its constructor on every call.
 */
package ua.com.garralor.valsarex.ui.search

import androidx.fragment.app.Fragment

class SearchFragmentSpecialInlinedViewModelDefaultClosure(private val thisViewModel: Fragment): () -> Fragment {
          override fun invoke(): Fragment {
              return thisViewModel
          }
      }
