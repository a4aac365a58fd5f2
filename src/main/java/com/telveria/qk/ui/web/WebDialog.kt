/*
 * Shows a centred pop-up whose message, icon, button labels and JavaScript callback names come
 * from a parcelable bean stored in the fragment arguments. show puts the bean into the arguments,
 * and initView reads it back, so the dialog must be opened through show. Pressing confirm or
 * cancel posts a JavaScript call string to a WebViewModel shared with the host activity, then
 * closes the dialog.
 */
package com.telveria.qk.ui.web

import android.content.DialogInterface
import android.os.Bundle
import android.text.TextUtils
import android.view.Gravity
import android.view.View
import android.view.ViewGroup
import android.view.WindowManager
import androidx.fragment.app.FragmentManager
import androidx.fragment.app.activityViewModels
import coil.api.load
import com.bralatia.framework.base.BaseDialogFragment
import com.telveria.framework.ext.show
import com.telveria.qk.R
import com.telveria.qk.databinding.FragmentWebDialogBinding

class WebDialog :
    BaseDialogFragment<FragmentWebDialogBinding>(FragmentWebDialogBinding::inflate) {

    /**
     * Scoped to the activity, so observers of callJs outside this dialog receive the posted calls.
     */
    val viewModel: WebViewModel by activityViewModels()

    companion object {
        fun show(bean: WebDialogBean, fragmentManager: FragmentManager) {
            val dialog = WebDialog()
            val bundle = Bundle()
            bundle.putParcelable(BEAN_KEY, bean)
            dialog.arguments = bundle
            dialog.show(fragmentManager)
        }

        private const val BEAN_KEY = "bean_key"
    }

    private var bean: WebDialogBean? = null

    override fun initView() {
        bean = arguments?.getParcelable(BEAN_KEY)
        binding.tvWebDialogMsg.text = bean?.msg
        binding.tvWebDialogCancel.text = bean?.cancelText
        binding.tvWebDialogSubmit.text = bean?.confirmText

        binding.ivWebDialogIcon.load(bean?.image)

        // An empty or null cancel label hides the cancel button and gives submit its own
        // background, leaving one full button.
        if (TextUtils.isEmpty(bean?.cancelText)) {
            binding.tvWebDialogCancel.visibility = View.GONE
            binding.tvWebDialogSubmit.setBackgroundResource(R.drawable.bg_radius_22_yellow)
        }

        // A missing bean or flag falls back to dismissable, both by the back key and by an outside
        // touch.
        dialog?.setCancelable(bean?.isCanDismiss ?: true)
        dialog?.setCanceledOnTouchOutside(bean?.isCanDismiss ?: true)
    }


    override fun initData() {

    }

    override fun initAction() {
        binding.closeIcon.setOnClickListener {
            dismiss()
        }
        binding.tvWebDialogSubmit.setOnClickListener {
            // A confirmJs of "onOk" is posted as "onOk()".
            viewModel.callJs.postValue("${bean?.confirmJs}()")
            dismiss()
        }
        binding.tvWebDialogCancel.setOnClickListener {
            viewModel.callJs.postValue("${bean?.cancelJs}()")
            dismiss()
        }
    }

    override fun onDismiss(dialog: DialogInterface) {
        super.onDismiss(dialog)
        parentFragmentManager.fragments.remove(this)
    }

    override fun applyWindowParams(windowParams: WindowManager.LayoutParams) {
        windowParams.width = ViewGroup.LayoutParams.WRAP_CONTENT
        windowParams.height = ViewGroup.LayoutParams.WRAP_CONTENT
        windowParams.gravity = Gravity.CENTER
    }
}
