/*
 * A fragment base that calls loadData once per view lifecycle, at the first moment
 * onActivityCreated has run and the fragment is visible by userVisibleHint. Later visibility calls
 * onVisibleAgain instead. onViewCreated runs initView, initData and initListener right away,
 * before that load. onDestroyView resets both flags and cancels the whole coroutine scope, so the
 * next onCreateView builds a new scope and the next onActivityCreated loads again. The loading
 * dialog and permission helpers keep the same flag and callback rules as the plain fragment base.
 */
package com.telveria.lib_base.base

import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.util.Log
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import androidx.viewbinding.ViewBinding
import com.telveria.lib_base.utils.PermissionHelper
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.MainScope
import kotlinx.coroutines.cancel
import kotlinx.coroutines.isActive
import pub.devrel.easypermissions.EasyPermissions
import kotlin.coroutines.CoroutineContext

/**
 * @Description LazyFragment 基类，封装通用逻辑
 *
 * 在 onActivityCreated 之后且对用户可见时首次加载数据
 */
abstract class LazyFragment<T : ViewBinding> : Fragment, CoroutineScope {

    /**
     * Cancelled in onDestroyView and recreated in onCreateView, so coroutines launched after the
     * view is rebuilt run.
     */
    private var coroutineScope = MainScope()
    /**
     * The getter reads the current scope on every call, so once onCreateView replaces it, new
     * launches use the new job.
     */
    override val coroutineContext: CoroutineContext
        get() = coroutineScope.coroutineContext

    /**
     * Set only by onActivityCreated and cleared by onDestroyView; lazyLoad needs it before
     * loading.
     */
    private var activityCreated = false
    /**
     * binding视图绑定
     */
    protected var binding: T? = null


    private val bindingInflater: (LayoutInflater, ViewGroup?, Boolean) -> T?

    /**
     * ui线程
     */
    private val mainHandler: Handler by lazy {
        // The first read of mainHandler sets this flag, so onDestroyView only clears a Handler
        // that already exists.
        handlerEnabled = true
        Handler(Looper.getMainLooper())
    }
    var handlerEnabled = false


    /**
     * loading 弹窗
     */
    private val loadingDialog: LoadingDialog by lazy {
        LoadingDialog()
    }

    // 是否显示过加载动画
    var loadingShown = false

    // 权限请求回调
    var permissionCallbacks: EasyPermissions.PermissionCallbacks? = null


    // 记录数据是否已加载
    protected var dataLoaded = false

    /**
     * setBinding is typically a generated binding's inflate reference.
     */
    constructor(setBinding: (LayoutInflater, ViewGroup?, Boolean) -> T) : super() {
        this.bindingInflater = setBinding
    }

    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)
        // For a fragment not hosted in a pager, userVisibleHint stays true, so this lazyLoad call
        // is where the first load happens.
        activityCreated = true
        lazyLoad()
    }

    open override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        // After onDestroyView's cancel() the scope is inactive and cannot launch, so a view
        // rebuilt from the back stack gets a fresh MainScope.
        if (!coroutineScope.isActive) coroutineScope = MainScope()
        binding = bindingInflater(inflater, container, false)
        // The !! holds because binding was assigned on the line above.
        return binding!!.root
    }

    // dataLoaded 代表数据已经加载过
    // activityCreated 代表 onActivityCreated 已经执行完毕，这时候一般不存在空指针异常

    // 当Fragment对用户可见性发生变化时回调此方法。
    // Fragment第一次或者被滑回来或者tab切回来后用户可见时执行
    override fun setUserVisibleHint(isVisibleToUser: Boolean) {
        super.setUserVisibleHint(isVisibleToUser)
        // Trace for a pager page that starts hidden. onActivityCreated sets activityCreated, but
        // the hint is false, so nothing loads. setUserVisibleHint(true) then loads once. Swiping
        // away passes false, which does nothing. Swiping back passes true with dataLoaded set,
        // which calls onVisibleAgain. A true hint that arrives before onActivityCreated also does
        // nothing.
        if (isVisibleToUser) {
            // 在这个回调函数中，不要在外部改变当前对用户的可见性，因为这可能会重新调用此方法
            lazyLoad()
        }
    }

    /**
     * 懒加载
     */
    private fun lazyLoad() {

        // 当前 Fragment 对用户可见，并且 View 已经创建，且数据未加载过。

        if (userVisibleHint && activityCreated && !dataLoaded) {
            //展示loading
            showFirstLoading()

            //加载数据
            loadData()
            // 数据加载完毕，设置标志为真
            dataLoaded = true
        } else if (dataLoaded) {
            //回到了可见
            onVisibleAgain()
        }


    }

    /**
     * 反初始化Fragment
     */
    override fun onDestroyView() {
        super.onDestroyView()
        // Resetting both flags means a view rebuilt after this runs loadData again rather than
        // onVisibleAgain.
        dataLoaded = false
        activityCreated = false
        // This cancels the scope itself, not just its children, which is why onCreateView checks
        // isActive.
        cancel()
        if (handlerEnabled) mainHandler.removeCallbacksAndMessages(null)
        binding = null
    }


    /**
     * 初始化
     */
    private fun onPrepare() {

    }

    /**
     * 初始化View
     */
    abstract fun initView()

    /**
     * 初始化时加载数据
     */
    abstract fun loadData()

    /**
     * 初始化某些不受可见性影响的数据
     */
    abstract fun initData()

    /**
     * 初始化UI事件
     */
    abstract fun initListener()

    /**
     * This runs before onActivityCreated, so the views from initView exist by the time lazyLoad
     * first calls loadData.
     */
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // 初始化视图
        initView()
        // 初始化按钮
        initData()
        //初始化事件点击监听
        initListener()
    }

    /**
     * 重新可见 可调用以刷新数据
     */
    protected open fun onVisibleAgain() {
    }

    /**
     * 不可见
     */
    private fun onInvisible() {
    }

    /**
     * 反初始化
     */
    private fun onCleanup() {

    }

    /**
     * 首次可见时记录日志
     */
    protected fun showFirstLoading() {
        // This only writes an info log; a dialog appears only through showLoading.
        Log.i("", "第一次可见时show全局loading")
    }

    /**
     * 显示loading
     *
     */
    fun showLoading() {
        // The check runs once per fragment: repeated calls show a single dialog, and none shows
        // while userVisibleHint is false.
        if (!loadingShown && userVisibleHint) {
            loadingDialog.showLoading()
            loadingShown = true
        }
    }

    /**
     * The flag clears at once while the dialog closes 300 ms later; a show in between cancels that
     * dismiss.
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
        // If no request went through permissions(), the result is ignored.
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

        // The newest request's callbacks replace any earlier ones.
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
