/*
 * Supplier that returns the Fragment it was built with, on every call.
 */
package ua.com.garralor.valsarex.ui.search

import androidx.fragment.app.Fragment

class SearchFragmentSpecialInlinedViewModelDefaultClosure3(private val thisViewModel: Fragment): () -> Fragment {
          override fun invoke(): Fragment {
              return thisViewModel
          }
      }
