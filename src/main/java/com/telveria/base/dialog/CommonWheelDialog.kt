/*
 * Shows a wheel picker in a dialog for choosing one string. newInstance packs the title, the
 * options and the initial value into the arguments. initView reads them, styles the wheel and
 * preselects the initial value, and the wheel's selection listener bolds the chosen row and stores
 * its index. Confirm hands the item at that index to the listener given to setListener, then
 * dismisses; close only dismisses.
 */
package com.telveria.base.dialog

import android.graphics.Color
import android.graphics.Typeface
import android.os.Bundle
import android.widget.TextView
import com.telveria.base.R
import com.telveria.base.databinding.DialogCommonWheelBinding
import com.telveria.lib_base.base.BaseDialogFragment
import com.telveria.lib_base.ext.onClick
import com.telveria.qk.user.ui.userinfo.MyWheelAdapter
import com.wx.wheelview.widget.WheelView

/**
 * 通用滚轮选择弹窗
 * 协作功能：
 * - BaseDialogFragment: DialogFragment 基类与布局加载封装
 * - DialogCommonWheelBinding: 轮盘式选择弹窗布局视图绑定
 * - WheelView: 垂直滚动的数据选择控件
 * - MyWheelAdapter: 自定义轮盘数据适配器
 *
 * 使用场景：
 * - 适用于需要用户从选项中选择单个值的场景
 */
class CommonWheelDialog : BaseDialogFragment<DialogCommonWheelBinding>(DialogCommonWheelBinding::inflate) {



    private var items: ArrayList<String>? = null
    private var originalValue: String? = null
    /**
     * Position last reported by the selection listener; it stays 0 until an event fires, and
     * confirm reads it.
     */
    private var selectedIndex = 0
    /**
     * 选择结果监听
     */
    private var listener: ResultListener? = null
    interface ResultListener {
        /**
         * 回调
         */
        fun onResult(str: String)
    }

    /** 初始化视图及基础 UI 状态 */
    override fun initView() {

        // Taps outside the dialog do not dismiss it.
        this.dialog?.setCanceledOnTouchOutside(false)

        this.arguments?.getString(TITLE)?.let {
            binding?.tvTitle?.setText(it)
        }

        items = this.arguments?.getStringArrayList(DATA)
        originalValue = this.arguments?.getString(ORIGINAL_STR)

        val style = WheelView.WheelViewStyle()
        style.textColor = Color.parseColor("#FF666666")
        style.selectedTextColor = Color.parseColor("#FF333333")
        style.textSize = 16
        style.selectedTextSize = 18
        style.backgroundColor = 0


        // 设置轮盘视图样式和数据
        binding?.wheelView?.apply {
            // 设置自定义适配器
            setWheelAdapter(MyWheelAdapter(requireActivity()))
            // 无边框皮肤
            setSkin(WheelView.Skin.None)
            // 设置视图样式
            setStyle(style)
            // 设置数据与初始选中项
            setWheelData(items)
            // Selects the last entry equal to originalValue; if none matches, lastIndexOf gives -1
            // and that value is passed to setSelection.
            items?.let { setSelection(it.lastIndexOf(originalValue)) }

            // Row text currently shown bold, kept so the next selection can reset it to normal.
            var tipTView: TextView? = null
            // 监听选择项，选中项加粗
            setOnWheelItemSelectedListener(object : WheelView.OnWheelItemSelectedListener<Any> {
                override fun onItemSelected(position: Int, itemInfo: Any?) {
                    tipTView?.typeface = Typeface.defaultFromStyle(Typeface.NORMAL)
                    // Maps the adapter position to a child index among the laid-out rows, e.g.
                    // position 5 with firstVisiblePosition 3 gives child 3.
                    val viewPosition = position - firstVisiblePosition + 1
                    val rl = getChildAt(viewPosition)
                    tipTView = rl.findViewById(R.id.tv_wheel)
                    tipTView?.typeface = Typeface.defaultFromStyle(Typeface.BOLD)
                    selectedIndex = position
                }
            })
        }

    }

    /** 绑定确认按钮事件 */
    override fun initData() {
        binding?.tvConfirm?.onClick {
            // If items is null nothing is reported, yet the dialog still dismisses.
            val result = items?.get(selectedIndex)
            result?.let {
                listener?.onResult(it)
            }
            dismiss()
        }
    }

    /** 绑定关闭按钮事件 */
    override fun initAction() {
        binding?.ivClose?.onClick {
            dismiss()
        }
    }

    /**
     * Must be called before confirm is tapped, or the result is dropped.
     */
    fun setListener(listener: ResultListener) {
        this.listener = listener
    }

    override fun onDestroyView() {

        super.onDestroyView()
    }

    /** 创建弹窗实例的工厂 */
    companion object Factory {

        /**
         * Argument keys shared by newInstance and initView; both must use the same constant.
         */
        const val TITLE = "title"
        const val DATA = "data"
        const val ORIGINAL_STR = "originalStr"

        /**
         * 创建轮盘弹窗
         * @param title 顶部标题文案
         * @param data 滚轮需要展示的文本集合
         * @param originalStr 初始选中项
         */
        fun newInstance(title: String, data: ArrayList<String>, originalStr: String): CommonWheelDialog {
            val wheelDialog = CommonWheelDialog()
            val bundle = Bundle()
            bundle.putString(TITLE, title)
            bundle.putStringArrayList(DATA, data)
            bundle.putString(ORIGINAL_STR, originalStr)
            wheelDialog.arguments = bundle
            return wheelDialog
        }
    }
}
