/*
 * Shows an entry's page in a WebView made in code, taking the title and page address from its
 * arguments.
 */
package com.dorlaria.check.ui.detail

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.webkit.WebView
import androidx.fragment.app.Fragment

/** An entry's bundled page, with the entry's title on the action bar. */
class DetailFragment : Fragment() {
    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        activity?.actionBar?.title = requireArguments().getString("title")
        // requireArguments and the !! throw if the arguments or the page address are missing.
        return WebView(requireContext()).apply { loadUrl(requireArguments().getString("pageUrl")!!) }
    }
}
