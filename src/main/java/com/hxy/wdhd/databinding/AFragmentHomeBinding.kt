/*
 * Wraps a layout whose root is itself the list, exposing that one view as both root and
 * recyclerView.
 */
package com.hxy.wdhd.databinding

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import androidx.viewbinding.ViewBinding
import com.hxy.wdhd.R

/** The binding of res/layout/a_fragment_home.xml, as view binding generates it. */
class AFragmentHomeBinding private constructor(
    private val rootView: RecyclerView,
    val recyclerView: RecyclerView
) : ViewBinding {
    override fun getRoot(): RecyclerView = rootView

    companion object {
        fun inflate(inflater: LayoutInflater, parent: ViewGroup?, attachToParent: Boolean): AFragmentHomeBinding {
            // Inflated detached and added by hand only when asked, so the returned root is always
            // the inflated view.
            val root = inflater.inflate(R.layout.a_fragment_home, parent, false)
            if (attachToParent) parent?.addView(root)
            val recyclerView = root as RecyclerView
            return AFragmentHomeBinding(recyclerView, recyclerView)
        }
    }
}
