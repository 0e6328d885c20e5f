/*
 * Finds the navigation controller at a view of a fragment's activity, giving null when the
 * fragment is detached or the view is absent.
 */
package com.hxy.wdhd.ktx.nav.fragment

import android.view.View
import androidx.fragment.app.Fragment
import androidx.navigation.NavController
import androidx.navigation.Navigation

object NavControllerFinder {
    /** The NavController of the activity's view with this id, or null where no such view is found. */
    fun find(fragment: Fragment, id: Int): NavController? =
        fragment.activity?.findViewById<View>(id)?.let { Navigation.findNavController(it) }
}
