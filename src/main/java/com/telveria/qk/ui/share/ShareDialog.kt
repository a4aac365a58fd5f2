/*
 * Builds one Umeng web-share object from the fragment arguments and lets the user share it to
 * WeChat chat or WeChat Moments, or copy its URL. umWeb is lateinit and set only in initData, and
 * all three button actions read it. Both share paths report to the same shareListener, which
 * closes the dialog on any final outcome. onActivityResult passes results on to UMShareAPI after
 * the default handling.
 */
package com.telveria.qk.ui.share

import android.content.ClipData
import android.content.ClipboardManager
import android.content.Intent
import androidx.core.content.ContextCompat
import com.bralatia.framework.base.BaseDialogFragment
import com.telveria.framework.widget.toast.ToastUtil
import com.telveria.umeng.share.UmengShareHelper
import com.telveria.umeng.databinding.DialogShareBinding
import com.umeng.socialize.UMShareAPI
import com.umeng.socialize.UMShareListener
import com.umeng.socialize.bean.SHARE_MEDIA
import com.umeng.socialize.media.UMImage
import com.umeng.socialize.media.UMWeb

class ShareDialog : BaseDialogFragment<DialogShareBinding>(DialogShareBinding::inflate) {

    companion object {
        const val URL_KEY = "url"

        const val TITLE_KEY = "title"

        const val DESCRIPTION_KEY = "description"

        const val IMAGE_KEY = "image"
    }

    /**
     * Reading this before initData assigns it throws UninitializedPropertyAccessException.
     */
    lateinit var umWeb: UMWeb

    override fun initView() {
    }

    override fun initData() {
        // Each value is null when arguments is absent or lacks the key; url is passed to UMWeb
        // unchecked.
        val url = arguments?.getString(URL_KEY)
        val title = arguments?.getString(TITLE_KEY)
        val description = arguments?.getString(DESCRIPTION_KEY)
        val image = arguments?.getString(IMAGE_KEY)

        umWeb = UMWeb(url).apply {
            this.title = title
            this.description = description

            // The thumbnail is only set when an image was passed in
            if (image != null) {
                setThumb(UMImage(requireContext(), image).apply {
                    compressStyle = UMImage.CompressStyle.SCALE
                })
            }
        }
    }

    override fun initAction() {
        // When binding is null, no listeners are attached and the buttons do nothing.
        binding?.wechatButton?.setOnClickListener { shareToWeixin() }
        binding?.friendButton?.setOnClickListener { shareToWeixinCircle() }
        binding?.copyButton?.setOnClickListener { copyShareLink() }
    }

    fun shareToWeixin() {
        // The outcome arrives through shareListener, which dismisses this dialog on success, error
        // or cancel.
        UmengShareHelper.share(requireActivity(), SHARE_MEDIA.WEIXIN, umWeb, shareListener)
    }

    fun shareToWeixinCircle() {
        UmengShareHelper.share(
            requireActivity(),
            SHARE_MEDIA.WEIXIN_CIRCLE,
            umWeb,
            shareListener
        )
    }

    fun copyShareLink() {
        val clipboard: ClipboardManager? =
            ContextCompat.getSystemService(requireContext(), ClipboardManager::class.java)
        // Copies the URL read back from umWeb as plain text; if the clipboard service is
        // unavailable, nothing is copied and no message is shown.
        clipboard?.setPrimaryClip(ClipData.newPlainText("Label", umWeb.toUrl()))
    }

    private val shareListener = object : UMShareListener {
        // Left empty because only the final outcomes close the dialog.
        override fun onStart(share_media: SHARE_MEDIA) {

        }

        override fun onResult(share_media: SHARE_MEDIA) {
            // Only success shows a toast; error and cancel close the dialog silently.
            ToastUtil.show("分享成功")
            dismiss()
        }

        override fun onError(share_media: SHARE_MEDIA, throwable: Throwable) {
            dismiss()
        }

        override fun onCancel(share_media: SHARE_MEDIA) {
            dismiss()
        }
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        UMShareAPI.get(requireContext()).onActivityResult(requestCode, resultCode, data)
    }

    override fun onDestroyView() {
        super.onDestroyView()
    }

}
