/*
 * Drives the whole app under Robolectric: each test gets a fresh, resumed MainActivity, taps tabs
 * and rows, and checks the tab bar, lists, action bar, detail page and back navigation. Helpers
 * run queued main-looper work after each tap and lay lists out tall enough that every row exists
 * as a child view. A last test puts a home page into a bare activity without navigation to check
 * that a tap there changes nothing.
 */
package com.dorlaria.check

import android.os.Looper
import android.view.View.MeasureSpec
import android.webkit.WebView
import android.widget.FrameLayout
import android.widget.LinearLayout
import android.widget.TextView
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity
import androidx.fragment.app.FragmentManager
import androidx.navigation.Navigation
import androidx.navigation.fragment.NavHostFragment
import androidx.recyclerview.widget.RecyclerView
import com.dorlaria.check.ui.tab1.AHomeFragment
import com.hxy.wdhd.R
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

@RunWith(RobolectricTestRunner::class)
class AppTest {
    /**
     * A field initializer, so JUnit's new instance per test gives each test its own activity.
     */
    private val activity = Robolectric.buildActivity(MainActivity::class.java).setup().get()

    /**
     * Fragment transactions committed with commit() run only when the main looper is idled.
     */
    private fun idle() = shadowOf(Looper.getMainLooper()).idle()

    /** Lays the list out tall enough to hold every row. */
    private fun laidOut(list: RecyclerView): RecyclerView {
        // Without this 100000-pixel height only the rows that fit would be attached, and titles
        // would miss the rest.
        list.measure(MeasureSpec.makeMeasureSpec(1080, MeasureSpec.EXACTLY), MeasureSpec.makeMeasureSpec(100000, MeasureSpec.EXACTLY))
        list.layout(0, 0, 1080, 100000)
        return list
    }

    private fun tab(index: Int): RecyclerView {
        activity.findViewById<LinearLayout>(R.id.tabBar)!!.getChildAt(index).performClick()
        idle()
        // The list is looked up inside tabPage, so it belongs to the page just shown.
        return laidOut(activity.findViewById<FrameLayout>(R.id.tabPage)!!.findViewById(R.id.recyclerView)!!)
    }

    private fun titles(list: RecyclerView) =
        (0 until list.childCount).map { list.getChildAt(it).findViewById<TextView>(R.id.title)!!.text.toString() }

    @Test
    fun startsOnTheTabHostShowingBothTabsAndTheFirstPage() {
        val tabs = activity.findViewById<LinearLayout>(R.id.tabBar)!!
        val shown = (0 until tabs.childCount).map { tabs.getChildAt(it) as TextView }
        assertEquals(listOf("美丽花朵", "鲜花寓意"), shown.map { it.text.toString() })
        // Index 1 is the top drawable, where TabHostFragment puts the icon.
        shown.forEach { assertNotNull(it.compoundDrawables[1]) }
        assertEquals("美丽花朵", activity.actionBar!!.title)
        val page = activity.findViewById<FrameLayout>(R.id.tabPage)!!.getChildAt(0)
        assertTrue(FragmentManager.findFragment<Fragment>(page) is AHomeFragment)
    }

    @Test
    fun tab1ListsItsFiveEntries() {
        assertEquals(listOf("梅花", "紫玉兰", "菊花", "牡丹花", "月季花"), titles(tab(0)))
    }

    @Test
    fun tab2ListsItsSevenEntries() {
        assertEquals(listOf("兰花", "百合花", "水仙花", "桂花", "茉莉花", "玫瑰花", "蔷薇花"), titles(tab(1)))
        assertEquals("鲜花寓意", activity.actionBar!!.title)
    }

    private fun tapOpensDetailAndBackReturns(tabIndex: Int, entry: Int, title: String, pageUrl: String) {
        val pageTitle = (activity.findViewById<LinearLayout>(R.id.tabBar)!!.getChildAt(tabIndex) as TextView).text
        tab(tabIndex).getChildAt(entry).performClick()
        idle()
        val nav = Navigation.findNavController(activity, R.id.navPageHome)
        assertEquals(R.id.detailFragment, nav.currentDestination!!.id)
        val host = activity.supportFragmentManager.findFragmentById(R.id.navPageHome) as NavHostFragment
        val web = host.childFragmentManager.primaryNavigationFragment!!.requireView() as WebView
        assertEquals(pageUrl, shadowOf(web).lastLoadedUrl)
        assertEquals(title, activity.actionBar!!.title)
        // Opens the bundled file to prove it exists: file:android_asset/page_2_3.html becomes
        // page_2_3.html.
        activity.assets.open(pageUrl.substringAfter("android_asset/")).close()

        // Going back must restore the tab host and the tab's own title.
        activity.onBackPressed()
        idle()
        assertEquals(R.id.tabHostFragment, nav.currentDestination!!.id)
        assertEquals(pageTitle, activity.actionBar!!.title)
    }

    @Test
    fun tapOnATab1EntryOpensItsPage() = tapOpensDetailAndBackReturns(0, 2, "菊花", "file:android_asset/page_2_3.html")

    @Test
    fun tapOnATab2EntryOpensItsPage() = tapOpensDetailAndBackReturns(1, 6, "蔷薇花", "file:android_asset/page_1_7.html")

    @Test
    fun tapDoesNothingWhereNoNavHostHasTheId() {
        val bare = Robolectric.buildActivity(FragmentActivity::class.java).setup().get()
        val page = AHomeFragment.newInstance()
        bare.supportFragmentManager.beginTransaction().add(android.R.id.content, page).commitNow()
        idle()
        // Taps the first row where no navigation host exists; the tap must neither throw nor add a
        // fragment.
        laidOut(page.binding().recyclerView).getChildAt(0).performClick()
        idle()
        assertEquals(listOf(page), bare.supportFragmentManager.fragments)
    }
}
