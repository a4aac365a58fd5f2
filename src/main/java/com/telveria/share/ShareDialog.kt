/*
 * Shows a share sheet that builds one web-link payload from its arguments and sends it to WeChat
 * chat, WeChat Moments or the clipboard. initData turns the url, title, description and optional
 * image arguments into umWeb. The click handlers set up in initAction then pass umWeb to
 * ShareHelper.shareWeb together with umShareListener. That listener closes the dialog on success,
 * error or cancel, and only success reaches the caller's ShareCallback.
 */
package com.telveria.share

import android.content.ClipData
import android.content.ClipboardManager
import android.content.DialogInterface
import android.content.Intent
import androidx.core.content.ContextCompat
import com.telveria.lib_base.base.BaseDialogFragment
import com.telveria.lib_base.ext.onClick
import com.telveria.lib_base.widget.toast.ToastManager
import com.telveria.share.databinding.DialogShareBinding
import com.umeng.socialize.UMShareAPI
import com.umeng.socialize.UMShareListener
import com.umeng.socialize.bean.SHARE_MEDIA
import com.umeng.socialize.media.UMImage
import com.umeng.socialize.media.UMWeb

class ShareDialog : BaseDialogFragment<DialogShareBinding>(DialogShareBinding::inflate) {

    var listener: ShareCallback? = null

    companion object {
        const val URL_KEY = "url"
        const val TITLE_KEY = "title"
        const val DESCRIPTION_KEY = "description"
        const val IMAGE_KEY = "image"
    }

    /**
     * Assigned only in initData, so initData must run before any button is tapped, or reading it
     * throws UninitializedPropertyAccessException.
     */
    lateinit var umWeb:UMWeb
    override fun initView() {

    }

    override fun initData() {
        val url = arguments?.getString(URL_KEY)
        val title = arguments?.getString(TITLE_KEY)
        val description = arguments?.getString(DESCRIPTION_KEY)
        val image = arguments?.getString(IMAGE_KEY)
         umWeb = UMWeb(url).apply {
            setTitle(title)
            setDescription(description)
            // A thumbnail is attached only when an image argument was given, and it is scaled
            // rather than quality-compressed.
            image?.let {
                val umImage = UMImage(requireContext(), it)
                umImage.compressStyle= UMImage.CompressStyle.SCALE
                setThumb(umImage)
            }
        }
    }

    override fun initAction() {
        binding?.apply {
            shareClose?.onClick {
                dialog?.dismiss()
            }
            shareWechat?.onClick {
                shareToWeChat(umWeb)
            }
            shareCircle?.onClick {
                shareToWeChatCircle(umWeb)
            }
            shareCopy?.onClick {
                copyLink()
            }
        }
    }

    private fun shareToWeChat(umWeb: UMWeb) {
        ShareHelper.shareWeb(requireActivity(),SHARE_MEDIA.WEIXIN, umWeb,umShareListener)
    }

    private fun shareToWeChatCircle(umWeb: UMWeb) {
        ShareHelper.shareWeb(requireActivity(), SHARE_MEDIA.WEIXIN_CIRCLE,umWeb,umShareListener)
    }

    fun copyLink() {
        val clipboard = ContextCompat.getSystemService(requireContext(), ClipboardManager::class.java)
        // Copies the link that umWeb produces from its url argument, not the title or description.
        val clip = ClipData.newPlainText("Label", umWeb.toUrl())
        clipboard?.setPrimaryClip(clip)

        ToastManager.show("复制成功")
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // Hands every activity result to the share SDK after the default handling.
        UMShareAPI.get(requireContext()).onActivityResult(requestCode, resultCode, data)
    }

    /**
     * Error and cancel only close the dialog, and onStart does nothing.
     */
    private val umShareListener = object : UMShareListener {
        override fun onStart(platform: SHARE_MEDIA) {
        }

        override fun onResult(platform: SHARE_MEDIA) {
            dialog?.dismiss()
            listener?.onShareFinished()
        }

        override fun onError(platform: SHARE_MEDIA, throwable: Throwable) {
            // 分享出错，做出相应操作
            dialog?.dismiss()
        }

        override fun onCancel(platform: SHARE_MEDIA) {
           dialog?.dismiss()
        }
    }

    override fun onDismiss(dialog: DialogInterface) {
        super.onDismiss(dialog)
        parentFragmentManager.fragments.remove(this)
    }

    override fun onDestroyView() {
        super.onDestroyView()

    }
    /**
     * Has the same effect as assigning listener directly.
     */
    fun setShareListener(shareLinsener: ShareCallback){
        listener=shareLinsener

    }
}
