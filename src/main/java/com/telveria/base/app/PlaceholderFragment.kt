/*
 * A fragment that inflates FragmentPlaceholderBinding through BaseFragment and leaves all its
 * setup hooks empty.
 */
package com.telveria.base.app

import com.telveria.base.databinding.FragmentPlaceholderBinding
import com.telveria.lib_base.base.BaseFragment

class PlaceholderFragment : BaseFragment<FragmentPlaceholderBinding>(FragmentPlaceholderBinding::inflate) {
    override fun setupViews() {
    }

    override fun loadData() {

    }

    override fun initListener() {

    }
}
