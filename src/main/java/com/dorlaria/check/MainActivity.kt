package com.dorlaria.check

import androidx.fragment.app.FragmentActivity
import com.hxy.wdhd.R

/** The launcher: hosts the navigation graph, which starts at the tab host. */
class MainActivity : FragmentActivity(R.layout.activity_main)
