/*
 * Shows a chooser with take-photo, album and file options and reports the choice to a
 * PhotoChoiceListener. Each option click calls its listener method, clears notifyOnDismiss and
 * dismisses, so onDismiss does not also report a cancel. Any other dismissal leaves the flag true,
 * and onDismiss then calls onFourthOption. onResume sets the flag back to true whenever the dialog
 * returns to the foreground.
 */
package com.telveria.web.dialog

import android.content.DialogInterface
import android.view.View
import com.telveria.lib_base.base.BaseDialogFragment
import com.telveria.lib_base.ext.onClick
import com.telveria.web.databinding.WebChooseBottomPopBinding

class WebChoosePhotoPop : BaseDialogFragment<WebChooseBottomPopBinding>(WebChooseBottomPopBinding::inflate) {
  /**
   * 选择拍照事件
   */
  private var listener: PhotoChoiceListener? = null

  /**
   * With a null listener, clicks still dismiss the dialog but nobody is notified.
   */
  fun setListener(listener: PhotoChoiceListener?) {
    this.listener = listener
  }

  // 选项点击：通知监听并关闭弹窗
  fun onFirstOptionClick(view: View?) {
    listener?.onFirstOption()
    // Must be cleared before dismiss(), because onDismiss reads it and would otherwise also fire
    // onFourthOption.
    notifyOnDismiss = false
    dismiss()
  }

  fun onSecondOptionClick(view: View?) {
    listener?.onSecondOption()
    notifyOnDismiss = false
    dismiss()
  }

  fun onThirdOptionClick(view: View?) {
    listener?.onThirdOption()
    notifyOnDismiss = false
    dismiss()
  }

  /**
   * Reports the cancel directly and suppresses the dismissal callback, so onFourthOption fires
   * once.
   */
  fun onFourthOptionClick(view: View?) {
    listener?.onFourthOption()
    notifyOnDismiss = false
    dismiss()
  }

  override fun initView() {
  }

  override fun initData() {
  }

  /**
   * Mapping: albumText goes to onSecondOption, fileText to onThirdOption, and photoText to
   * onFirstOption.
   */
  override fun initAction() {
    binding?.albumText?.onClick {
      listener?.onSecondOption()
      // 从相册，通知监听并关闭弹窗
      notifyOnDismiss = false
      dismiss()
    }
    binding?.fileText?.onClick {
      listener?.onThirdOption()
      // 从文件，通知监听并关闭弹窗
      notifyOnDismiss = false
      dismiss()
    }
    binding?.photoText?.onClick {
      listener?.onFirstOption()
      // 拍照，通知监听并关闭弹窗
      notifyOnDismiss = false
      dismiss()
    }
  }

  override fun onDestroyView() {
    super.onDestroyView()
  }

  /**
   * 默认关闭弹窗会调用第四个选项
   */
  var notifyOnDismiss = true

  override fun onResume() {
    super.onResume()
    // Keeps an earlier click's cleared flag from suppressing the cancel report when the dialog is
    // shown again.
    notifyOnDismiss = true
  }

  override fun onDismiss(dialog: DialogInterface) {
    super.onDismiss(dialog)
    // A back press or an outside tap leaves the flag true, so the listener receives
    // onFourthOption.
    if (notifyOnDismiss) {
      listener?.onFourthOption()
    }
  }

  interface PhotoChoiceListener {

    /**
     * 拍照上传点了确定
     */
    fun onFirstOption()

    /**
     * 拍照上传点了从相册点了确定
     */
    fun onSecondOption()

    /**
     * 拍照上传点了从文件选取确定
     */
    fun onThirdOption()

    /**
     * 取消拍照
     */
    fun onFourthOption()
  }
}
