/*
 * Shows a picture captcha in a fixed-width centred dialog and hands the typed code back to the
 * caller together with the identifier that produced the image. Each call to loadCaptcha makes a
 * fresh identifier and builds the image URL from it, so randomStr always belongs to the image last
 * requested. The confirm button is enabled only while the input is non-empty. Confirming passes
 * the pair to the listener and leaves the dialog open, so the caller decides whether to dismiss it
 * or request a new image.
 */
package com.telveria.qk.ui.user.login

import android.os.Bundle
import android.text.Editable
import android.text.TextWatcher
import android.view.Gravity
import android.view.WindowManager
import androidx.fragment.app.FragmentManager
import coil.api.load
import com.bralatia.framework.base.BaseDialogFragment
import com.telveria.framework.data.DataContext
import com.telveria.framework.ext.dpToPx
import com.telveria.framework.ext.onViewClick
import com.telveria.qk.databinding.DialogPicVerifyBinding
import java.util.UUID

class PicVerifyDialog :
    BaseDialogFragment<DialogPicVerifyBinding>(DialogPicVerifyBinding::inflate){
    interface OnConfirmListener {
        fun onConfirm(code: String?, randomStr: String?)
    }
    /**
     * Set by the caller before confirming; if it is null, confirm does nothing.
     */
    private var listener: OnConfirmListener? = null
    /**
     * Identifier for the image currently shown; it is replaced on every reload, so a code typed
     * for an older image is sent with the newer identifier.
     */
    private var randomStr: String? = null

    override fun initView() {
        // Only the close image dismisses the dialog, so a stray tap outside cannot lose the
        // entered code.
        dialog?.setCanceledOnTouchOutside(false)
    }

    override fun initData() {
        loadCaptcha()
    }

    override fun initAction() {
        binding?.closeImage?.onViewClick {
            dismiss()
        }
        binding?.codeInput?.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}
            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {}
            override fun afterTextChanged(s: Editable?) {
                binding?.confirmButton?.isEnabled = s?.length!! > 0
            }
        })
        // Tapping the image fetches a new captcha when the current one is hard to read.
        binding?.codeImage?.onViewClick {
            loadCaptcha()
        }
        binding?.confirmButton?.onViewClick {
            // 获取验证码和验证码标识符
            val code = binding?.codeInput?.text?.toString()
            val randomStr = randomStr

            // 调用回调方法
            listener?.onConfirm(code, randomStr)

        }
    }

    override fun setWindowParams(windowParams: WindowManager.LayoutParams) {
        windowParams.width = 269f.dpToPx()
        windowParams.height = WindowManager.LayoutParams.WRAP_CONTENT
        windowParams.gravity = Gravity.CENTER
    }

    /**
     * If the dialog is already attached, a second show only refreshes the captcha instead of
     * adding the fragment again.
     */
    override fun show(manager: FragmentManager, tag: String?) {
        val added = isAdded  // 判断当前的 Fragment 是否已经被添加到 FragmentManager 中
        if (added) {
            loadCaptcha()
        }
        if (!added) {
            super.show(manager, tag)
        }
    }

    /**
     * The identifier is replaced even when binding is null and no image is loaded.
     */
    fun loadCaptcha(){
        randomStr = generateRandomString()
        val codeUrl =DataContext.instance.apiHost.toString() + "code?randomStr=$randomStr"
        // 加载验证码图片
        binding?.codeImage?.load(codeUrl)
    }

    /**
     * A 36-character UUID with its four hyphens removed gives a 32-character string.
     */
    private fun generateRandomString(): String {
        val uuid = UUID.randomUUID().toString()
        return uuid.replace("-", "")
    }

    fun setOnConfirmListener(listener: OnConfirmListener) {
        this.listener = listener
    }

    companion object {
        fun newInstance(): PicVerifyDialog {
            val args = Bundle()
            val fragment = PicVerifyDialog()
            fragment.arguments = args
            return fragment
        }
    }
}
