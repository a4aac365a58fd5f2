/*
 * A dialog fragment that shows an animated image centred on a transparent, undimmed window, which
 * outside taps cannot close. showLoading attaches it to BaseApplication.activityContext unless it
 * is already added. The two dismiss methods close it either after 300 ms or at once. Every show or
 * dismiss first clears the inherited handler's queue, so the latest call wins. The animation
 * starts in onStart and stops in onDismiss.
 */
package com.telveria.lib_base.base

import android.content.DialogInterface
import android.graphics.drawable.AnimationDrawable
import android.view.Gravity
import android.view.WindowManager
import com.telveria.base.app.BaseApplication
import com.telveria.lib_base.R
import com.telveria.lib_base.databinding.DialogLoadingBinding
import com.telveria.lib_base.ext.showDialog

/**
 * @Description 加载动画Dialog控制类
 */

class LoadingDialog :
    BaseDialogFragment<DialogLoadingBinding>(DialogLoadingBinding::inflate) {


    override fun initData() {
        // 初始化数据操作
    }


    override fun initView() {
        // loading_anim must inflate to an AnimationDrawable for the casts in onStart and
        // onDismiss.
        binding?.loadingImage?.setImageResource(R.drawable.loading_anim)
    }

    override fun initAction() {
        // 初始化监听器
    }


    override fun onStart() {
        super.onStart()
        val window = dialog?.window
        window?.setBackgroundDrawableResource(android.R.color.transparent)
        val layoutParams = window?.attributes
        layoutParams?.apply {
            // With FLAG_DIM_BEHIND set but dimAmount at 0, the content behind the dialog is not
            // visibly darkened.
            dimAmount = 0f
            flags = flags or WindowManager.LayoutParams.FLAG_DIM_BEHIND
            // The overridden applyWindowParams sets the size and gravity; assigning attributes
            // back makes the window apply the edited values.
            applyWindowParams(this)
            window?.attributes = this
        }

        ((binding?.loadingImage?.drawable) as AnimationDrawable).start()
        dialog?.setCanceledOnTouchOutside(false)
    }

    override fun applyWindowParams(windowParams: WindowManager.LayoutParams) {
        windowParams.width = WindowManager.LayoutParams.WRAP_CONTENT
        windowParams.height = WindowManager.LayoutParams.WRAP_CONTENT
        windowParams.gravity = Gravity.CENTER
    }

    override fun onDismiss(dialog: DialogInterface) {
        super.onDismiss(dialog)
        ((binding?.loadingImage?.drawable) as AnimationDrawable).stop()
    }



    fun showLoading() {

        // This drops a pending delayed dismiss. For example, dismissLoadingDelayed at 0 ms
        // followed by showLoading at 100 ms leaves the dialog up, and isAdded stops it being added
        // twice.
        handler.removeCallbacksAndMessages(null);

        // Attaches to whichever activity is current, not necessarily the one hosting the calling
        // fragment; a dialog still up (its dismiss was only pending) stays as it is.
        if (!isAdded) showDialog(this@LoadingDialog, BaseApplication.activityContext)
    }

    // 延迟关闭弹窗
    fun dismissLoadingDelayed() {

        handler.let {
            it.removeCallbacksAndMessages(null)
            // Any earlier scheduled dismiss is removed first, so repeated calls push the close
            // back to 300 ms after the last call.
            it.postDelayed({ dismiss() }, 300)
        }

    }

    fun dismissLoading(){
        handler.let {
            it.removeCallbacksAndMessages(null)
            // A pending delayed dismiss is cleared before closing at once, so it cannot fire later
            // against a dialog shown again.
            dismiss()
        }

    }


}
