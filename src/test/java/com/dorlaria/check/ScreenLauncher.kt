/*
 * Launches the app once, idles queued work, then reads titles from the views and draws the whole
 * window into a bitmap encoded as PNG.
 */
package com.dorlaria.check

import android.graphics.Bitmap
import android.graphics.Canvas
import android.os.Looper
import android.widget.LinearLayout
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.hxy.wdhd.R
import java.io.FileOutputStream
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.GraphicsMode

/** Starts the app under Robolectric, prints what the screen shows and saves target/screen.png (see README). */
@RunWith(RobolectricTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
class ScreenLauncher {
    @Test
    fun launch() {
        val activity = Robolectric.buildActivity(MainActivity::class.java).setup().get()
        shadowOf(Looper.getMainLooper()).idle()
        println("Action bar: ${activity.actionBar!!.title}")
        val tabs = activity.findViewById<LinearLayout>(R.id.tabBar)!!
        for (i in 0 until tabs.childCount) println("Tab: ${(tabs.getChildAt(i) as TextView).text}")
        // Finds the first page's list without extra layout, so only rows the screen fits are
        // printed.
        val list = activity.findViewById<RecyclerView>(R.id.recyclerView)!!
        for (i in 0 until list.childCount) println("Entry: ${list.getChildAt(i).findViewById<TextView>(R.id.title)!!.text}")
        val root = activity.window.decorView
        // Sized to the decor view as laid out by setup(); native graphics mode lets the draw call
        // render real pixels.
        val bitmap = Bitmap.createBitmap(root.width, root.height, Bitmap.Config.ARGB_8888)
        root.draw(Canvas(bitmap))
        // A relative path, so a target directory must exist in the working directory or opening
        // the stream fails.
        FileOutputStream("target/screen.png").use { bitmap.compress(Bitmap.CompressFormat.PNG, 100, it) }
    }
}
