/*
 * A base fragment that inflates a ViewBinding through the function given to its constructor, runs
 * coroutines on the main thread, and wraps a loading dialog and permission requests. onCreateView
 * stores the binding. onViewCreated posts setupViews, loadData and initListener in that order to
 * the root view. onDestroyView cancels running coroutines, clears the handler's queue and drops
 * the binding, so subclasses must treat binding as nullable. permissions() keeps the callbacks
 * returned by PermissionHelper, and onRequestPermissionsResult forwards system results to them.
 */
package com.telveria.lib_base.base

import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.viewbinding.ViewBinding
import com.telveria.lib_base.utils.PermissionHelper
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.MainScope
import kotlinx.coroutines.cancelChildren
import pub.devrel.easypermissions.EasyPermissions
import kotlin.coroutines.CoroutineContext

/**
 * @Description Fragment基类，封装通用逻辑
 */
abstract class BaseFragment<T : ViewBinding> : androidx.fragment.app.Fragment, CoroutineScope {

    /**
     * The scope lives on the main dispatcher; its children are cancelled in onDestroyView while the
     * scope itself stays active, so a view recreated from the back stack can launch again.
     */
    private val coroutineScope = MainScope()
    /**
     * Implementing CoroutineScope through this getter lets subclasses call launch directly, and
     * each launched job becomes a child of the MainScope's job.
     */
    override val coroutineContext: CoroutineContext
        get() = coroutineScope.coroutineContext

    /**
     * binding视图绑定
     */
    protected var binding: T? = null
        /**
         * Only onCreateView and onDestroyView assign binding; it is null before the first
         * onCreateView and after each onDestroyView.
         */
        private set

    /**
     * 绑定器创建
     */
    private val bindingInflater: (LayoutInflater, ViewGroup?, Boolean) -> T

    /**
     * ui线程
     */
    private val mainHandler: Handler by lazy {
        // The first read of mainHandler sets this flag, and onDestroyView checks it so that
        // clearing messages never builds the lazy Handler only to empty it.
        handlerEnabled = true
        Handler(Looper.getMainLooper())
    }
    var handlerEnabled = false
    /**
     * loading 弹窗
     */
    private val loadingDialog: LoadingDialog by lazy {
        // Built on the first showLoading call that passes its check, since the dismiss methods
        // touch it only while loadingShown is true.
        LoadingDialog()
    }

    // 是否显示过加载动画
    var loadingShown = false

    // 权限请求回调
    var permissionCallbacks: EasyPermissions.PermissionCallbacks? = null

    /**
     * setBinding is expected to have the signature of a generated binding's inflate function, as
     * LoadingDialog passes DialogLoadingBinding::inflate.
     */
    constructor(setBinding: (LayoutInflater, ViewGroup?, Boolean) -> T) : super() {
        this.bindingInflater = setBinding

    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        // attachToRoot is false because the fragment manager adds the returned root to the
        // container itself.
        binding = bindingInflater(inflater, container, false)
        return binding?.root
    }

    /**
     * 销毁视图时取消协程、清空消息并释放binding
     */
    override fun onDestroyView() {
        super.onDestroyView()
        coroutineContext.cancelChildren()
        if (handlerEnabled) mainHandler.removeCallbacksAndMessages(null)

        // Clearing binding after super lets the old view tree be collected while the fragment
        // instance lives on, for example on the back stack.
        binding = null
    }

    /**
     * 初始化事件点击监听
     */
    abstract fun initListener()
    /**
     * 初始化View
     */
    abstract fun setupViews()

    /**
     * 初始化时加载数据
     */
    abstract fun loadData()

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // post defers the three init calls to a later main-thread message, so they run after
        // onViewCreated returns. Views are set up before data loading starts, and listeners are
        // attached last.
        binding?.root?.post {
            // 初始化视图
            setupViews()
            // 加载数据
            loadData()
            //初始化事件点击监听
            initListener()
        }
    }

    /**
     * 显示loading
     *
     * 设置为弹窗展示时，需要先通过uservisible判断当前fragment是否在vp中可见
     */
    fun showLoading() {
        // loadingShown stops a second dialog: two showLoading calls in a row show it once. A false
        // userVisibleHint, as a pager sets for off-screen pages, suppresses it.
        if (!loadingShown && userVisibleHint) {
            loadingDialog.showLoading()
            loadingShown = true
        }
    }

    /**
     * The flag clears at once while the dialog closes 300 ms later. A showLoading inside that
     * window calls loadingDialog.showLoading again, which cancels the pending dismiss.
     */
    fun dismissLoadingDelayed() {
        if (loadingShown) {

            loadingDialog.dismissLoadingDelayed()
            loadingShown = false
        }
    }

    fun dismissLoading() {
        if (loadingShown) {
            loadingDialog.dismissLoading()
            loadingShown = false
        }


    }

    /**
     * 权限请求结果回调
     *
     * @param requestCode
     * @param permissions
     * @param grantResults
     */
    override fun onRequestPermissionsResult(requestCode: Int, permissions: Array<out String>, grantResults: IntArray) {
        // If permissions() was never called, permissionCallbacks is null and the result is
        // dropped.
        permissionCallbacks?.let {
            pub.devrel.easypermissions.EasyPermissions.onRequestPermissionsResult(
                requestCode,
                permissions,
                grantResults,
                it
            )
        }

    }

    /**
     * 权限申请入口
     *
     * @param perms 权限
     * @param granted 授权同意后的回调
     * @param denied 授权拒绝后的回调
     * @param rationale 权限提示
     */
    fun permissions(
        perms: Array<String>,
        granted: () -> Unit,
        denied: ((List<String>) -> Unit)? = null,
        rationale: String? = null
    ) {

        // Each call replaces the stored callbacks, so a result from an earlier request still
        // pending reaches the latest request's callbacks.
        this.permissionCallbacks = PermissionHelper.requestPermissions(
            fromActivage = false,
            activity = null,
            any = this,
            perms = perms,
            granted = granted,
            denied = denied,
            rationale = rationale
        )

    }

}
