/*
 * Builds a tab bar from a fixed page list and puts the chosen page into the page container. Every
 * tap goes through show, which records the index, replaces the child fragment, dims the other tabs
 * and copies the page's title and subtitle to the action bar.
 */
package com.dorlaria.check.ui

import android.os.Bundle
import android.view.Gravity
import android.view.View
import android.widget.LinearLayout
import android.widget.TextView
import androidx.fragment.app.Fragment
import com.dorlaria.check.ui.tab1.AHomeFragment
import com.dorlaria.check.ui.tab2.ATab2Fragment
import com.hxy.wdhd.R

/** One tab per page, with its title and icon; the shown page's title and subtitle go to the action bar. */
class TabHostFragment : Fragment(R.layout.fragment_tabs) {
    /**
     * Made once per fragment, so a rebuilt view reuses the same page instances.
     */
    private val pages = listOf(AHomeFragment.newInstance(), ATab2Fragment.newInstance())
    private var shown = 0

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        val tabBar = view.findViewById<LinearLayout>(R.id.tabBar)!!
        pages.forEachIndexed { index, page ->
            val tab = TextView(requireContext())
            tab.text = page.title
            tab.gravity = Gravity.CENTER
            tab.setCompoundDrawablesWithIntrinsicBounds(0, page.iconRes(), 0, 0)
            tab.setOnClickListener { show(index) }
            tabBar.addView(tab, LinearLayout.LayoutParams(0, LinearLayout.LayoutParams.WRAP_CONTENT, 1f))
        }
        // shown outlives the view, so coming back from the detail page restores the last chosen
        // tab, not the first.
        show(shown)
    }

    private fun show(index: Int) {
        shown = index
        childFragmentManager.beginTransaction().replace(R.id.tabPage, pages[index]).commit()
        val tabBar = requireView().findViewById<LinearLayout>(R.id.tabBar)!!
        for (i in pages.indices) tabBar.getChildAt(i).alpha = if (i == index) 1f else 0.4f
        requireActivity().actionBar?.title = pages[index].title
        requireActivity().actionBar?.subtitle = pages[index].subtitle()
    }
}
