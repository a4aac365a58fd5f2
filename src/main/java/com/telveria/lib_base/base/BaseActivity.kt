/*
 * Base activity that builds its ViewBinding through the constructor factory, sets it as content,
 * then posts initView, initData and initAction so they run in that order after onCreate returns.
 * The activity is also a main-thread coroutine scope, cancelled in onDestroy together with any
 * messages on its lazily created handler. Resume state gates the loading dialog, and permission
 * results go to EasyPermissions through the callbacks stored by permissions().
 */
package com.telveria.lib_base.base

import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.view.LayoutInflater
import androidx.appcompat.app.AppCompatActivity
import androidx.viewbinding.ViewBinding
import com.gyf.immersionbar.ImmersionBar
import com.telveria.lib_base.R
import com.telveria.lib_base.utils.PermissionHelper
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.MainScope
import kotlinx.coroutines.cancel
import pub.devrel.easypermissions.EasyPermissions

abstract class BaseActivity<T : ViewBinding> constructor(
    private val setBinding: (LayoutInflater) -> T
) : AppCompatActivity(),
    CoroutineScope by MainScope() {
    //是否正在显示loading
    var isLodingShow = false

    /**
     * Assigned in onCreate before the init hooks run; reading it earlier throws because it is
     * lateinit.
     */
    open lateinit var binding: T
        protected set

    /**
     * Created on first access and shared by showLoading, dismissLoading and dismissLoadingNow.
     */
    val loadingDailog by lazy {
        LoadingDialog()
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = setBinding.invoke(layoutInflater)
        setContentView(binding.root)
        // Posting to the root view's queue defers the hooks until after onCreate has returned,
        // rather than running them inside it.
        binding.root.post {
            initView()
            initData()
            initAction()
        }
    }

    protected fun initStatusBarBlack() {
        ImmersionBar.with(this)
            .fitsSystemWindows(true)
            .statusBarColor(R.color.theme)
            .statusBarDarkFont(true)
            .navigationBarDarkIcon(true)
            .init()
    }

    protected fun initStatusBarWhite() {
        ImmersionBar.with(this)
            .fitsSystemWindows(true)
            .statusBarColor(R.color.common_white)
            .statusBarDarkFont(true)
            .navigationBarDarkIcon(true)
            .init()
    }

    protected fun initStatusBarDark() {
        ImmersionBar.with(this)
            .fitsSystemWindows(true)
            .statusBarColor(R.color.common_black)
            .statusBarDarkFont(true)
            .navigationBarDarkIcon(true)
            .init()
    }

    //是否处于onResume
    var isVisibleToUser = false

    override fun onResume() {
        // This flag gates showLoading, so a loading request made while paused is ignored.
        isVisibleToUser = true
        super.onResume()
    }

    override fun onPause() {
        isVisibleToUser = false
        super.onPause()
    }

    /**
     * Records whether the lazy handler exists, so onDestroy can clear it without creating one just
     * to clean it up.
     */
    var handlerInit = false

    /** kotlin扩展Lazy属性实现，直接通过handler访问 */
    val handler by lazy {
        handlerInit = true
        Handler(Looper.getMainLooper())
    }

    override fun onDestroy() {
        super.onDestroy()
        // Cancels the MainScope job, stopping every coroutine launched from this activity; the
        // scope cannot launch again afterwards.
        cancel()
        if (handlerInit) {
            handler.removeCallbacksAndMessages(null)
        }
    }

    fun showLoading() {
        // A request is a silent no-op if loading is already shown, the activity is not resumed, or
        // fragment state is saved; the flag then stays false, so a later dismiss does nothing.
        if (!isLodingShow) {
            if (isVisibleToUser) {
                //fm状态保存后再操作dialog fragment的show方法会抛异常
                if (this.supportFragmentManager.isStateSaved) {
                    return
                }
                loadingDailog.showLoading()
                isLodingShow = true
            }
        }
    }

    fun dismissLoading() {
        if (isLodingShow) {
            // Uses the delayed dismiss, while dismissLoadingNow uses the immediate one; both clear
            // the flag only when loading was shown.
            loadingDailog.dismissLoadingDelayed()
            isLodingShow = false
        }
    }

    fun dismissLoadingNow() {
        if (isLodingShow) {
            loadingDailog.dismissLoading()
            isLodingShow = false
        }
    }

    var callbacks: EasyPermissions.PermissionCallbacks? = null

    override fun onRequestPermissionsResult(
        requestCode: Int,
        permissions: Array<String>,
        grantResults: IntArray
    ) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults)
        // Results are forwarded to EasyPermissions only when a request was made through
        // permissions().
        callbacks?.let {
            EasyPermissions.onRequestPermissionsResult(
                requestCode, permissions, grantResults,
                it
            )
        }
    }

    fun permissions(
        perms: Array<String>,
        granted: () -> Unit,
        denied: ((List<String>) -> Unit)? = null,
        message: String? = null
    ) {
        // Each request replaces the stored callbacks, so only the latest request's handlers
        // receive results.
        callbacks = PermissionHelper.requestPermissions(
            true, this, null, perms, granted,
            denied, message
        )
    }

    /**
     * Two-argument overload that passes null for both denied and message.
     */
    fun permissions(perms: Array<String>, granted: () -> Unit) = permissions(perms, granted, null, null)

    //初始化视图
    abstract fun initView()

    //初始化数据
    abstract fun initData()

    //事件
    abstract fun initAction()
}
