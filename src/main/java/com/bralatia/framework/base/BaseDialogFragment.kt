/*
 * Base dialog fragment that inflates a ViewBinding through the function passed to its constructor
 * and shows it in a dimmed, transparent-backed dialog window. That window copies the host
 * Activity's system UI visibility. onCreateView stores the binding. onViewCreated then runs
 * initView, initData and initListener in that order, but only while a binding exists.
 * onDestroyView drops the binding and empties the view-lookup cache together. onCreateDialog
 * builds the window once, and onStart reapplies dimming and applyWindowParams on every start. The
 * show listener clears FLAG_NOT_FOCUSABLE and re-lays out the window once it is visible.
 */
package com.bralatia.framework.base

import android.app.Dialog
import android.content.Context
import android.os.Bundle
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.Window
import android.view.WindowManager

import androidx.fragment.app.DialogFragment
import androidx.viewbinding.ViewBinding

import com.telveria.framework.R

/**
 * 自定义Dialog,响应系统UI显示和隐藏
 *
 *      Activity 状态 ：
 *   1、当Activity全屏显示时，Dialog与它展示的方式一样；
 *   2、当Activity非全屏显示时，Dialog展示应该为非全屏但是获取焦点后变为全屏；
 */
abstract class BaseDialogFragment<T : ViewBinding>(
    private val bindingInflater: (LayoutInflater, ViewGroup?, Boolean) -> T
) : DialogFragment() {
    /**
     * Non-null only between onCreateView and onDestroyView, so requireBinding throws outside that
     * span while getBinding returns null.
     */
    private var _binding: T? = null

    /**
     * 非空访问助手
     */
    protected open val requireBinding: T
        get() = _binding!!

    /**
     * 允许子类设置它
     */
    fun setBinding(value: T) {
        _binding = value
    }

    /** 小助手，访问安全可空绑定（如果发生了一些重新创建，可能为空）。  */
    fun getBinding(): T? {
        return _binding
    }

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        // attachToParent is false because the fragment adds the returned root view to the
        // container itself.
        _binding = bindingInflater(inflater, container, false)
        return _binding?.root
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // The cache is cleared with the binding because its entries point into the destroyed view
        // hierarchy.
        _binding = null
        clearViewCache()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // If a subclass returns a view without setting a binding, the three init hooks are
        // skipped.
        if (_binding != null) {
            initView()
            initData()
            initListener()
        }
    }

    /**
     * 用来设置Dialog的样式
     */
    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        val dialog = Dialog(requireActivity(), R.style.BaseDialogFragment)
        dialog.setCanceledOnTouchOutside(true)

        //去掉dialog的title
        dialog.window?.requestFeature(Window.FEATURE_NO_TITLE)
        //消除边距
        dialog.window?.decorView?.setPadding(0, 0, 0, 0)

        //与Activity的系统UI可见性保持一致
        dialog.window?.decorView?.systemUiVisibility =
            requireActivity().window.decorView.systemUiVisibility

        //显示后清除不可获取焦点的标记并刷新布局
        dialog.setOnShowListener {
            // The listener reads the fragment's current dialog rather than the captured one and
            // stops if the fragment no longer holds one.
            if (getDialog() == null) return@setOnShowListener
            getDialog()?.window?.clearFlags(WindowManager.LayoutParams.FLAG_NOT_FOCUSABLE)
            val wm = requireActivity()
                .getSystemService(Context.WINDOW_SERVICE) as WindowManager
            // The relayout only happens while the dialog is showing, since the window manager
            // throws for a view that is not attached to it.
            if (getDialog() != null && getDialog()!!.isShowing) {
                wm.updateViewLayout(
                    getDialog()?.window?.decorView,
                    getDialog()?.window?.attributes
                )
            }
        }

        return dialog
    }


    /**
     * 全局对弹框进行属性配置
     */
    override fun onStart() {
        super.onStart()
        val window = dialog?.window
        window?.setBackgroundDrawableResource(android.R.color.transparent)
        val layoutParams = window?.attributes
        layoutParams?.let {
            layoutParams.dimAmount = 0.5f
            // OR-ing the flag keeps any existing flags, and repeating it on later starts changes
            // nothing.
            layoutParams.flags = layoutParams.flags or WindowManager.LayoutParams.FLAG_DIM_BEHIND
            // The subclass hook runs after the dim settings so it can replace them, and
            // reassigning attributes is what pushes the edited params to the window.
            applyWindowParams(layoutParams)
            window?.attributes = layoutParams
        }
    }

    /**
     * 可复写。
     */
    protected open fun applyWindowParams(windowParams: WindowManager.LayoutParams) {
        // An override that does not call super must set width, height and gravity itself, or the
        // window keeps its previous values.
        windowParams.width = ViewGroup.LayoutParams.MATCH_PARENT
        windowParams.height = ViewGroup.LayoutParams.WRAP_CONTENT
        windowParams.gravity = Gravity.BOTTOM or Gravity.END
    }


    //相当于View的findViewById方法
    open fun findViewCached(id: Int): View? {
        // The map is created on first use. A stored null counts as a miss, so an id that is absent
        // from the view is searched again on each call. Nothing is cached when the fragment has no
        // view.
        if (viewCache == null) {
            viewCache = HashMap()
        }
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

    abstract fun initView()
    abstract fun initData()
    abstract fun initListener()
}
