/*
 * Subclasses supply the tab's title, icon and subtitle, build the binding, and load and show their
 * data; the base class decides when each step runs.
 */
package com.hxy.wdhd.bus.ui.base

import android.content.Context
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import androidx.lifecycle.lifecycleScope
import androidx.viewbinding.ViewBinding
import kotlinx.coroutines.launch

/**
 * A tab page: its view comes from [inflateBinding]; once it is made, [initData] and then [initViews]
 * run in a coroutine of the view's lifecycle. The binding is let go when the view is destroyed.
 */
abstract class BasePageFragment<VB : ViewBinding> : Fragment() {
    /**
     * Null whenever no view exists, so the fragment holds no views after its view is destroyed.
     */
    private var binding: VB? = null

    abstract val title: String

    abstract fun iconRes(): Int

    abstract fun subtitle(): String

    abstract fun inflateBinding(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): VB

    abstract fun onPageViewCreated(view: View, savedInstanceState: Bundle?)

    abstract suspend fun initData()

    abstract suspend fun initViews()

    /**
     * Throws NullPointerException before onCreateView or after onDestroyView.
     */
    fun binding(): VB = binding!!

    fun currentContext(): Context = requireContext()

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View =
        inflateBinding(inflater, container, savedInstanceState).also { binding = it }.root

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        // Runs synchronously before the coroutine starts, so its work is done before initData.
        onPageViewCreated(view, savedInstanceState)
        viewLifecycleOwner.lifecycleScope.launch {
            initData()
            initViews()
        }
    }

    override fun onDestroyView() {
        super.onDestroyView()
        binding = null
    }
}
