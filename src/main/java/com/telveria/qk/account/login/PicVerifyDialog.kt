/*
 * Dialog that shows a server-drawn captcha image and collects the code the user types. Each
 * refresh creates a fresh random token and loads the image with Coil from the base URL's code
 * endpoint, keyed by that token. The ensure button passes the typed text and the current token to
 * the registered listener. Tapping the image reloads it. Calling show while already attached
 * reloads the image instead of adding the fragment again.
 */
package com.telveria.qk.account.login

import android.os.Bundle
import android.text.Editable
import android.text.TextWatcher
import android.view.Gravity
import android.view.ViewGroup
import android.view.WindowManager
import androidx.fragment.app.FragmentManager
import coil.Coil
import coil.request.ImageRequest
import com.telveria.lib_base.data.DataContext
import com.telveria.lib_base.base.BaseDialogFragment
import com.telveria.lib_base.ext.dpToPx
import com.telveria.lib_base.ext.onClick
import com.telveria.lib_base.utils.ImageRequestHolder
import com.telveria.qk.account.databinding.AccountDialogPicVerifyBinding
import java.util.UUID

class PicVerifyDialog : BaseDialogFragment<AccountDialogPicVerifyBinding>(AccountDialogPicVerifyBinding::inflate) {
    companion object {
        fun newInstance(): PicVerifyDialog = PicVerifyDialog().apply { arguments = Bundle() }
    }

    /**
     * Token of the image last requested. It is replaced on every refresh, so onVerify always gets
     * the key that matches the current picture.
     */
    private var randomStr: String? = null
    private var listener: OnVerifyListener? = null

    override fun applyWindowParams(windowParams: WindowManager.LayoutParams) {
        windowParams.apply {
            width = dpToPx(269f)
            height = ViewGroup.LayoutParams.WRAP_CONTENT
            gravity = Gravity.CENTER
        }
    }

    override fun initView() {
        dialog?.setCanceledOnTouchOutside(false)
    }

    override fun initData() {
        refreshCaptcha()
    }

    override fun initAction() {
        binding?.ivPicVerifyCodeClose?.onClick {
            dismiss()
        }
        binding?.etPicVerifyCode?.addTextChangedListener(object : TextWatcher {
            override fun afterTextChanged(s: Editable?) {
                // The ensure button is enabled only while at least one character is entered, so an
                // empty code cannot be submitted.
                binding?.btnPicVerifyCodeEnsure?.isEnabled = s?.length!! > 0
            }

            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {

            }

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {

            }
        })
        binding?.ivPicVerifyCode?.onClick {
            refreshCaptcha()
        }
        binding?.btnPicVerifyCodeEnsure?.onClick {
            // If no listener has been set, the tap does nothing. The dialog stays open either way.
            listener?.onVerify(binding?.etPicVerifyCode?.text?.toString(), randomStr)
        }
    }

    override fun show(manager: FragmentManager, tag: String?) {
        // If the fragment is already attached, showing it again only fetches a new image, so a
        // second transaction is never committed.
        if (isAdded) {
            refreshCaptcha()
        }
        if (isAdded.not()) {
            super.show(manager, tag)
        }
    }

    fun refreshCaptcha() {
        // a new random key is generated for every captcha image request
        randomStr = createRandomToken()
        // The token travels as a query parameter. The same string is later handed to onVerify.
        val url = "${DataContext.getInstance().baseUrl}code?randomStr=$randomStr"
        // Before the view binding exists, no image is loaded, but randomStr is still replaced.
        binding?.ivPicVerifyCode?.let { imageView ->
            val builder = ImageRequest.Builder(imageView.context).data(url).target(imageView)
            ImageRequestHolder().invoke(builder)
            val request = builder.build()
            Coil.imageLoader(imageView.context).enqueue(request)
        }
    }

    /**
     * 生成随机的token(这里是用java自带的工具类实现的)
     */
    private fun createRandomToken(): String {
        val token: String = UUID.randomUUID().toString()
        // A 36-character UUID minus its 4 hyphens leaves a 32-character hexadecimal key.
        return token.replace("-", "")
    }

    fun setVerifyListener(listener: OnVerifyListener) {
        this.listener = listener
    }

    override fun onDestroyView() {
        super.onDestroyView()
    }

    interface OnVerifyListener {
        fun onVerify(verifyCode: String?, randomStr: String?)
    }

}
