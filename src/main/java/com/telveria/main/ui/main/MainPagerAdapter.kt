/*
 * Serves a fixed fragment list to a ViewPager by index, with the page count equal to the list
 * size. The fragment manager must not be null.
 */
package com.telveria.main.ui.main

import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import androidx.fragment.app.FragmentPagerAdapter

class MainPagerAdapter(fm: FragmentManager?, fragmentList: List<Fragment>) : FragmentPagerAdapter(fm!!) {
    var fragments: List<Fragment> = fragmentList
    override fun getItem(position: Int): Fragment {
        return fragments[position]
    }

    override fun getCount(): Int {
        return fragments.size
    }
}
