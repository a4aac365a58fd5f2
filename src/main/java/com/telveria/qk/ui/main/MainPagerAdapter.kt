/*
 * Serves a fixed list of fragments to a view pager by index, keeping the list it was given.
 */
package com.telveria.qk.ui.main

import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import androidx.fragment.app.FragmentPagerAdapter

class MainPagerAdapter(fm: FragmentManager?, fragmentList: List<Fragment>) :
    FragmentPagerAdapter(fm!!) {

    var fragments: List<Fragment>

    init {
        fragments = fragmentList
    }


    /**
     * Position must be below the list size.
     */
    override fun getItem(position: Int) = fragments[position]


    override fun getCount() = fragments.size

}
