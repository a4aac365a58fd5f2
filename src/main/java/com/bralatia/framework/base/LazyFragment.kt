/*
 * Base fragment that inflates a ViewBinding, runs initView, initData and initListener once the
 * view exists, and defers loadData until onActivityCreated has run and the user-visible hint is
 * true. lazyLoad is the single gate, reached from onActivityCreated and from
 * setUserVisibleHint(true). The loaded flag lets loadData run once per view. onDestroyView resets
 * it together with activityCreated, so a recreated view loads again. A LoadingDialog, built on
 * first use, is shown through the child fragment manager, and isLoadingShown guards against a
 * second show or dismissal.
 */
package com.bralatia.framework.base

import android.os.Bundle
import android.util.Log
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.fragment.app.Fragment
import androidx.viewbinding.ViewBinding

import com.telveria.framework.base.LoadingDialog
import com.telveria.framework.ext.showDialog

/**
 * 第一次创建时，或者可见时，才开始初始化，showLoading
 */
abstract class LazyFragment<T : ViewBinding>(
    private val bindingInflater: (LayoutInflater, ViewGroup?, Boolean) -> T
) : Fragment() {

    /**
     * Set in onCreateView and set back to null in onDestroyView.
     */
    private var binding: T? = null
    // 是否已加载数据
    private var loaded = false

    // 是否执行了onActivityCreate
    private var activityCreated = false

    protected open fun getBinding(): T? {
        return binding
    }

    protected open fun setBinding(value: T?) {
        binding = value
    }

    protected fun setLoaded(loaded: Boolean) {
        this.loaded = loaded
    }

    protected fun isLoaded(): Boolean {
        return loaded
    }

    // 是否正在显示loading
    var isLoadingShown = false
        get() = field
        set(value) {
            field = value
        }

    val loadingDailog: LoadingDialog by lazy { LoadingDialog() }

    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)
        activityCreated = true
        lazyLoad()
    }

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        setBinding(bindingInflater(inflater, container, false))
        // The !! holds because the binding was stored just before.
        return getBinding()!!.root
    }

    /**
     * 可见时尝试懒加载
     */
    override fun setUserVisibleHint(isVisibleToUser: Boolean) {
        super.setUserVisibleHint(isVisibleToUser)
        if (isVisibleToUser) {
            lazyLoad()
        }
    }

    /**
     * Example: a visible hint that arrives before onActivityCreated does nothing, and
     * onActivityCreated then loads. Once loaded, every later visible hint calls onInvisible
     * instead of loading again.
     */
    private fun lazyLoad() {
        // 页面初始化+可见时，加载数据
        if (userVisibleHint && activityCreated && !isLoaded()) {
            showFirstLoading()
            loadData()
            setLoaded(true)
        } else if (isLoaded()) {
            onInvisible()
        }
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Both flags are reset so a recreated view waits for onActivityCreated again before
        // reloading.
        setLoaded(false)
        activityCreated=false
        setBinding(null)
        clearViewCache()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        initView()
        initData()
        initListener()
    }

    /**
     * 第一次可见时调用
     */
    protected fun showFirstLoading() {
        // Only writes a log entry; it does not open the loading dialog.
        Log.i("", "第一次可见时show全局loading")
    }

    /**
     * 显示加载中
     */
    fun showLoading() {
        // The dialog is skipped when it is already shown or the hint says the fragment is not
        // visible.
        if (!isLoadingShown && userVisibleHint) {
            loadingDailog.showDialog(childFragmentManager)
            isLoadingShown = true
        }
    }

    /**
     * 隐藏加载中
     */
    fun hideLoading() {
        // Without this guard, dismissing a dialog that was never shown through showLoading would
        // be attempted.
        if (isLoadingShown) {
            loadingDailog.dismiss()
            isLoadingShown = false
        }
    }

    /**
     * 已加载过后再次触发懒加载时调用
     */
    protected open fun onInvisible() {
    }

    private fun onPauseLazy() {

    }

    private fun onResumeLazy() {
    }

    private fun onStopLazy() {
    }

    /**
     * 对view进行初始化
     */
    abstract fun initView()

    abstract fun initData()
    abstract fun initListener()


    /**
     * 开始加载数据
     */
    abstract fun loadData()

    /***************************  view 处理 */
    //相当于View的findViewById方法
    open fun findViewCached(id: Int): View? {
        if (viewCache == null) {
            viewCache = HashMap()
        }
        // As in the dialog base, a stored null is a miss, so absent ids are looked up again each
        // time.
        var view = viewCache!![id]
        if (view == null) {
            val rootView = this.view ?: return null
            view = rootView.findViewById(id)
            viewCache!![id] = view
        }

        return view
    }

    private var viewCache: HashMap<Int, View?>? = null


    open fun clearViewCache() {
        viewCache?.clear()
    }

}
