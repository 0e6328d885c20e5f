/*
 * Builds the navigation action to an entry's detail page, carrying its title and page address as
 * arguments.
 */
package com.dorlaria.check.navigation

import android.os.Bundle
import androidx.navigation.NavDirections
import com.hxy.wdhd.R

object NavDirectionsFactory {
    /** The graph's action from the tab host to the detail page of an entry. */
    fun actionToDetail(title: String, pageUrl: String): NavDirections = object : NavDirections {
        override fun getActionId() = R.id.actionToDetail

        // These keys must match the ones DetailFragment reads.
        override fun getArguments() = Bundle().apply {
            putString("title", title)
            putString("pageUrl", pageUrl)
        }
    }
}
