/*
 * Shows a centered dialog built from a WebDialogBean that show passes in through the fragment
 * arguments. initView fills the message, labels and image from the bean and sets whether the
 * dialog can be dismissed. The button listeners post a JavaScript call string to the
 * activity-scoped WebViewModel and then dismiss. The bean is kept in a field so those listeners
 * can read it after the arguments are parsed.
 */
package com.telveria.web.dialog

import android.content.DialogInterface
import android.os.Bundle
import android.text.TextUtils
import android.view.Gravity
import android.view.View
import android.view.ViewGroup
import android.view.WindowManager
import androidx.fragment.app.FragmentManager
import androidx.fragment.app.activityViewModels
import com.telveria.base.R
import com.telveria.lib_base.base.BaseDialogFragment
import com.telveria.lib_base.ext.showDialog
import com.telveria.lib_base.utils.loadImage
import com.telveria.web.WebViewModel
import com.telveria.web.bean.WebDialogBean
import com.telveria.web.databinding.WebFragmentWebDialogBinding

/**
 *描述：打开的webDialog
 */

class WebDialog :
    BaseDialogFragment<WebFragmentWebDialogBinding>(WebFragmentWebDialogBinding::inflate) {

    /**
     * Scoped to the hosting activity, so an observer of its string LiveData there receives the
     * calls posted by this dialog.
     */
    val viewModel by activityViewModels<WebViewModel>()
    private var bean: WebDialogBean? = null

    override fun initView() {
        val argument = arguments?.getParcelable<WebDialogBean>(BEAN_KEY)
        bean = argument
        binding?.msgText?.text = argument?.msg
        binding?.cancelText?.text = argument?.cancelText
        binding?.submitText?.text = argument?.confirmText
        binding?.iconImage?.loadImage(argument?.image)

        // With no cancel label, the cancel button is hidden and the confirm button gets a
        // different background so it stands alone.
        if (TextUtils.isEmpty(argument?.cancelText)) {
            binding?.cancelText?.visibility = View.GONE
            binding?.submitText?.setBackgroundResource(R.drawable.bg_radius_22_yellow)
        }
        // A missing bean or flag falls back to true, which leaves the dialog closable by the back
        // button and by an outside touch.
        dialog?.setCancelable(bean?.isCanDismiss ?: true)
        dialog?.setCanceledOnTouchOutside(bean?.isCanDismiss ?: true)

    }

    override fun initAction() {

        binding?.closeImage?.setOnClickListener {
            dismiss()
        }

        binding?.submitText?.setOnClickListener {
            // Appends empty parentheses to the bean's function name; for example, confirmJs "onOk"
            // is posted as "onOk()".
            viewModel.stringLiveData().postValue("${bean?.confirmJs}()")
            dismiss()
        }

        binding?.cancelText?.setOnClickListener {
            viewModel.stringLiveData().postValue("${bean?.cancelJs}()")
            dismiss()
        }

    }

    override fun initData() {

    }

    override fun onDismiss(dialog: DialogInterface) {
        super.onDismiss(dialog)
        parentFragmentManager.fragments.remove(this)
    }

    override fun onDestroyView() {
        super.onDestroyView()
    }

    /**
     * The window wraps its content and sits in the middle of the screen.
     */
    override fun applyWindowParams(windowParams: WindowManager.LayoutParams) {
        windowParams.width = ViewGroup.LayoutParams.WRAP_CONTENT
        windowParams.height = ViewGroup.LayoutParams.WRAP_CONTENT
        windowParams.gravity = Gravity.CENTER
    }

    companion object {
        private const val BEAN_KEY = "bean_key"
        /**
         * Stores the bean under BEAN_KEY, where initView reads it back, then shows the dialog
         * through the shared extension.
         */
        fun show(bean: WebDialogBean, fragmentManager: FragmentManager) {
            val dialog = WebDialog()
            val bundle = Bundle()
            bundle.putParcelable(BEAN_KEY, bean)
            dialog.arguments = bundle
            dialog.showDialog(fragmentManager)
        }
    }
}
