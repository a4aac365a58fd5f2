/*
 * Gives fragments the same binding and loading-dialog setup as the activity base. The binding
 * exists only between onCreateView and onDestroyView. The setup hooks are posted from
 * onViewCreated, and the loading dialog goes through the child fragment manager, guarded by
 * loadingShow.
 */
package com.telveria.framework.base

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import androidx.viewbinding.ViewBinding
import com.telveria.framework.ext.showDialog

abstract class BaseFragment<T : ViewBinding>(private val bindingInflater: (LayoutInflater, ViewGroup?, Boolean) -> T) :
    Fragment() {

    var binding: T? = null

    /**
     * Throws NullPointerException when read outside the onCreateView to onDestroyView window.
     */
    protected val requireBinding: T
        get() = binding!!

    var loadingShow = false

    val loadingDialog: LoadingDialog by lazy { LoadingDialog() }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        // Passing false leaves attaching the root to the container to the fragment system.
        binding = bindingInflater.invoke(inflater, container, false)
        return binding?.root
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Clearing it drops the view tree while the fragment instance lives on.
        binding = null
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        binding?.root?.post {
            initView()
            initData()
            initAction()
        }
    }

    fun showLoading() {
        if (loadingShow)
            return
        // No dialog is shown while userVisibleHint is false.
        if (!userVisibleHint)
            return
        loadingDialog.showDialog(childFragmentManager)
        loadingShow = true
    }

    fun dismissLoading() {
        if (!loadingShow)
            return
        loadingDialog.dismiss()
        loadingShow = false
    }

    abstract fun initView()
    abstract fun initData()
    abstract fun initAction()
}
