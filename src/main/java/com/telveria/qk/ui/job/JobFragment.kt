/*
 * Sets up a job screen whose only view work is giving ImmersionBar its status bar view; loadData
 * and initListener do nothing. newInstance attaches an empty arguments bundle.
 */
package com.telveria.qk.ui.job

import android.os.Bundle
import com.gyf.immersionbar.ImmersionBar
import com.telveria.lib_base.base.BaseFragment
import com.telveria.qk.databinding.FragmentJobBinding

class JobFragment : BaseFragment<FragmentJobBinding>(FragmentJobBinding::inflate) {

    override fun setupViews() {
        ImmersionBar.setStatusBarView(this, binding?.statusBarView)
    }

    override fun loadData() { }

    override fun initListener() { }

    override fun onDestroyView() {
        super.onDestroyView()
    }

    companion object {
        fun newInstance(): JobFragment = JobFragment().apply {
            arguments = Bundle()
        }
    }
}
