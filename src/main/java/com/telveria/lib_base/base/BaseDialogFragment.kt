/*
 * Base dialog fragment that inflates its binding in onCreateView, runs initView, initData and
 * initAction once the view exists, and releases the binding, running coroutines and handler
 * messages in onDestroyView. onCreateDialog builds a title-less dialog that copies the activity's
 * system UI flags. onStart makes the background transparent, dims behind it by half and passes the
 * window params to applyWindowParams, which by default gives full width, wrapped height and
 * bottom-end placement. show and dismiss silently do nothing once state is saved, and permission
 * results go through the callbacks set by askPermissions.
 */
package com.telveria.lib_base.base

import android.app.Dialog
import android.content.Context
import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.view.Gravity
import android.view.KeyEvent
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.Window
import android.view.WindowManager
import android.widget.FrameLayout
import androidx.fragment.app.DialogFragment
import androidx.fragment.app.FragmentManager
import androidx.viewbinding.ViewBinding
import com.telveria.lib_base.R
import com.telveria.lib_base.utils.PermissionHelper
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.MainScope
import kotlinx.coroutines.cancelChildren
import pub.devrel.easypermissions.EasyPermissions

abstract class BaseDialogFragment<T : ViewBinding> constructor(
    private val setBinding: (LayoutInflater, ViewGroup?, Boolean) -> T
) : DialogFragment(), CoroutineScope by MainScope() {

    /**
     * Non-null only between onCreateView and onDestroyView; outside that window it reads as null.
     */
    var binding: T? = null

    var callbacks: EasyPermissions.PermissionCallbacks? = null

    //activity viewBinding不为空 fragment 为空
    protected open val viewBinding: T?
        get() = binding

    /**
     * The key listener set here returns true for every Back key event, consuming it, so Back never
     * closes the dialog, while a touch outside still does.
     */
    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        //dialog 支持监听returnKey
        dialog?.setOnKeyListener { _, keyCode, _ ->
            keyCode == KeyEvent.KEYCODE_BACK
        }
        // attachToRoot is false because the dialog attaches the returned root itself; the binding
        // is stored before the view is handed back.
        return setBinding.invoke(inflater, container, false)
            .apply { binding = this }
            .root
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Running coroutines are cancelled with the view, while the scope itself stays active so
        // a reused fragment instance can launch new coroutines.
        coroutineContext.cancelChildren()
        // Only touches the handler if it was already created, so cleanup never instantiates it.
        if (handlerInit) {
            handler.removeCallbacksAndMessages(null)
        }
        // Dropping the binding keeps the destroyed view hierarchy from being held by the fragment.
        binding = null
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // The hooks run each time a view is created, so a recreated view runs initView, initData
        // and initAction again.
        binding?.let {
            initView()
            initData()
            initAction()
        }
    }

    var handlerInit = false

    /** kotlin扩展Lazy属性实现，直接通过handler访问 */
    val handler by lazy {
        handlerInit = true
        Handler(Looper.getMainLooper())
    }

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        val dialog = Dialog(requireActivity(), R.style.BaseDialogFragment)
        dialog.setCanceledOnTouchOutside(true)
        dialog.window?.requestFeature(Window.FEATURE_NO_TITLE)
        dialog.window?.decorView?.setPadding(0, 0, 0, 0)
        // Copies the activity's system UI visibility flags so the dialog window keeps the same
        // fullscreen or bar settings.
        dialog.window?.decorView?.systemUiVisibility =
            requireActivity().window.decorView.systemUiVisibility
        // When shown, clears FLAG_NOT_FOCUSABLE and pushes the changed attributes through
        // WindowManager so the already added window picks them up; it is skipped if the dialog is
        // gone or not showing.
        dialog.setOnShowListener {
            this.dialog ?: return@setOnShowListener
            this.dialog?.window?.clearFlags(WindowManager.LayoutParams.FLAG_NOT_FOCUSABLE)
            val mWindowManager =
                requireActivity().getSystemService(Context.WINDOW_SERVICE) as WindowManager
            if (this.dialog != null && this.dialog!!.isShowing) {
                mWindowManager.updateViewLayout(
                    this.dialog?.window?.decorView,
                    this.dialog?.window?.attributes
                )
            }
        }
        return dialog
    }

    override fun onStart() {
        super.onStart()
        val window = dialog?.window
        window?.setBackgroundDrawableResource(android.R.color.transparent)
        val windowParams = window?.attributes
        windowParams?.apply {
            // With FLAG_DIM_BEHIND, 0.5 darkens the content behind the dialog at half strength.
            dimAmount = 0.5F
            flags = flags or WindowManager.LayoutParams.FLAG_DIM_BEHIND
        }
        // The edited params are assigned back to the window, because changes to the attributes
        // object take effect only on that assignment.
        windowParams?.let { params ->
            applyWindowParams(params)
            window?.attributes = params
        }
    }

    override fun show(manager: FragmentManager, tag: String?) {
        // Committing a show after state is saved would throw IllegalStateException, so the call
        // returns and the dialog is simply not shown.
        if (manager.isStateSaved) {
            return
        }
        super.show(manager, tag)
    }

    override fun dismiss() {
        // Same guard for dismiss: after state is saved the dialog stays open instead of throwing.
        if (isStateSaved) {
            return
        }
        super.dismiss()
    }

    /**
     * Subclasses override this to change size, gravity or other window params before they are
     * applied in onStart.
     */
    protected open fun applyWindowParams(windowParams: WindowManager.LayoutParams) {
        //设置 dialogFragment 显示的宽高
        windowParams.width = FrameLayout.LayoutParams.MATCH_PARENT
        windowParams.height = FrameLayout.LayoutParams.WRAP_CONTENT
        //设置宽高之后，DecorView 需要根据该宽高改变自己的位置，这个属性表示它在窗口内部的方法。
        windowParams.gravity = Gravity.END or Gravity.BOTTOM
    }

    override fun onRequestPermissionsResult(
        requestCode: Int,
        permissions: Array<String>,
        grantResults: IntArray
    ) {
        // Results reach EasyPermissions only after askPermissions has stored callbacks; otherwise
        // nothing is done with them.
        callbacks?.let {
            EasyPermissions.onRequestPermissionsResult(
                requestCode, permissions, grantResults,
                it
            )
        }
    }

    fun askPermissions(
        perms: Array<String>,
        granted: () -> Unit,
        denied: ((List<String>) -> Unit)? = null,
        message: String? = null
    ) {
        // Unlike BaseActivity, this passes false and the fragment rather than an activity; each
        // call replaces earlier callbacks.
        callbacks = PermissionHelper.requestPermissions(
            false, null,
            this, perms, granted, denied, message
        )
    }

    //初始化视图
    abstract fun initView()

    //初始化数据
    abstract fun initData()

    //事件
    abstract fun initAction()
}
