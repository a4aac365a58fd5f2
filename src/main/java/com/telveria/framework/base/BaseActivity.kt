/*
 * Hosts a screen whose layout comes from a view binding that subclasses supply as an inflater
 * function. onCreate sets the binding as the content view, then posts the three setup hooks to run
 * later, in order. onResume and onPause keep isVisibleToUser current and report the pause and
 * resume to MobclickAgent. showLoading and dismissLoading share isLodingShow, so one lazily
 * created LoadingDialog is shown at most once at a time.
 */
package com.telveria.framework.base

import android.os.Bundle
import android.view.LayoutInflater
import androidx.appcompat.app.AppCompatActivity
import androidx.viewbinding.ViewBinding
import com.gyf.immersionbar.ImmersionBar
import com.telveria.framework.R
import com.telveria.framework.ext.showDialog
import com.umeng.analytics.MobclickAgent

/**
 * The inflater receives the activity's layoutInflater and is called once, in onCreate.
 */
abstract class BaseActivity<T : ViewBinding>(private val bindingInflater: (LayoutInflater) -> T) :
    AppCompatActivity() {

    /**
     * Lateinit: reading it before onCreate assigns it throws UninitializedPropertyAccessException.
     */
    lateinit var binding: T
        protected set

    /**
     * Set only by showLoading and cleared only by dismissLoading, so repeated show calls add no
     * second dialog.
     */
    var isLodingShow = false
    var isVisibleToUser = false

    /**
     * Lazy, so the same dialog instance is reused for every show and dismiss.
     */
    val loadingDailog: LoadingDialog by lazy { LoadingDialog() }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        binding = bindingInflater.invoke(layoutInflater)
        setContentView(binding.root)

        window.setBackgroundDrawableResource(R.drawable.bg_card)

        // Posting defers the hooks until onCreate has returned and the root has been queued on the
        // main thread, so they see an attached hierarchy.
        binding.root.post {
            initView()
            initData()
            initAction()
        }
    }

    /**
     * The three status bar helpers differ only in the bar color; each uses dark status bar text
     * and dark navigation icons.
     */
    protected fun setStatusBarTheme() {
        ImmersionBar.with(this)
            .fitsSystemWindows(true)
            .statusBarColor(R.color.theme)
            .statusBarDarkFont(true)
            .navigationBarDarkIcon(true)
            .init()
    }

    protected fun setStatusBarWhite() {
        ImmersionBar.with(this)
            .fitsSystemWindows(true)
            .statusBarColor(R.color.common_white)
            .statusBarDarkFont(true)
            .navigationBarDarkIcon(true)
            .init()
    }

    protected fun setStatusBarBlack() {
        ImmersionBar.with(this)
            .fitsSystemWindows(true)
            .statusBarColor(R.color.common_black)
            .statusBarDarkFont(true)
            .navigationBarDarkIcon(true)
            .init()
    }

    /**
     * The flag is true only between onResume and onPause, which gates showLoading.
     */
    override fun onResume() {
        isVisibleToUser = true
        super.onResume()
        MobclickAgent.onResume(this)
    }

    override fun onPause() {
        isVisibleToUser = false
        super.onPause()
        MobclickAgent.onPause(this)
    }


    fun showLoading() {
        if (isLodingShow)
            return
        if (!isVisibleToUser)
            return
        // Skips once the fragment manager has saved its state, when fragment transactions can no
        // longer be committed normally.
        if (supportFragmentManager.isStateSaved)
            return
        loadingDailog.showDialog(supportFragmentManager)
        isLodingShow = true
    }

    /**
     * Does nothing unless this class showed the dialog, so it is safe to call unpaired.
     */
    fun dismissLoading() {
        if (!isLodingShow)
            return
        loadingDailog.dismiss()
        isLodingShow = false
    }

    abstract fun initView()
    abstract fun initData()
    abstract fun initAction()
}
