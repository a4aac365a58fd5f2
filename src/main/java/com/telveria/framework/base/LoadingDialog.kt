/*
 * Shows a centered, wrap-content dialog with a transparent background and a frame animation.
 * initView assigns the animation drawable. onStart adjusts the window and starts the animation.
 * onDismiss stops it.
 */
package com.telveria.framework.base

import android.content.DialogInterface
import android.graphics.drawable.AnimationDrawable
import android.view.Gravity
import android.view.WindowManager
import com.bralatia.framework.base.BaseDialogFragment
import com.telveria.framework.R
import com.telveria.framework.databinding.DialogLoadingBinding

class LoadingDialog : BaseDialogFragment<DialogLoadingBinding>({ layoutInflater, parent, attachToParent ->
    DialogLoadingBinding.inflate(layoutInflater, parent, attachToParent)
}) {

    override fun initView() {
        // loading_anim must inflate to an AnimationDrawable, because onStart and onDismiss cast to
        // it; any other drawable type throws ClassCastException.
        binding.ivAnim.setImageResource(R.drawable.loading_anim)
    }

    override fun initData() {
    }

    override fun onStart() {
        super.onStart()
        // After the window is set up, the animation starts here, and tapping outside the dialog
        // won't close it.
        dialog?.window?.run {
            setBackgroundDrawableResource(android.R.color.transparent) //设置window背景
            attributes?.apply {
                // With dimAmount 0 the dim-behind flag stays set but nothing behind the dialog
                // darkens.
                dimAmount = 0F
                flags = flags or WindowManager.LayoutParams.FLAG_DIM_BEHIND

                setWindowLayout(this)
                // Assigning the edited params back to attributes makes the window apply the new
                // size, gravity and dim values.
                attributes = this
            }
        }

        (binding.ivAnim.drawable as AnimationDrawable).start()
        dialog?.setCanceledOnTouchOutside(false)//不可触摸取消
    }

    override fun initAction() {
    }

    override fun setWindowLayout(windowParams: WindowManager.LayoutParams) {
        windowParams.apply {
            width = WindowManager.LayoutParams.WRAP_CONTENT
            height = WindowManager.LayoutParams.WRAP_CONTENT
            gravity = Gravity.CENTER
        }
    }

    override fun onDismiss(dialog: DialogInterface) {
        // Stops the frame animation started in onStart.
        super.onDismiss(dialog)
        (binding.ivAnim.drawable as AnimationDrawable).stop()
    }
}
