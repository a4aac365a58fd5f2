/*
 * Shows an image file in a dialog and lets the user share it to one of two social platforms or
 * copy it into the device's Pictures folder. initData reads the file from the arguments and shows
 * it decoded. initAction wires the four buttons. Both share buttons wrap the same file in a
 * UMImage and pass it to ShareHelper with one shared listener, which closes the dialog on every
 * outcome. Only a completed share reaches the ShareCallback.
 */
package com.telveria.share

import android.graphics.BitmapFactory
import android.os.Environment
import com.telveria.lib_base.base.BaseDialogFragment
import com.telveria.lib_base.ext.onClick
import com.telveria.lib_base.widget.toast.ToastManager
import com.telveria.share.databinding.ShareDialogShareImageBinding
import com.umeng.socialize.UMShareListener
import com.umeng.socialize.bean.SHARE_MEDIA
import com.umeng.socialize.media.UMImage
import java.io.File

/**
 * Shows the image file passed under "image_file_key" and shares it to WeChat or Moments, or saves it.
 */
class ShareImageDialog : BaseDialogFragment<ShareDialogShareImageBinding>(ShareDialogShareImageBinding::inflate) {

    var listener: ShareCallback? = null

    lateinit var imageFile: File

    override fun initView() {
    }

    override fun initData() {
        // The cast is non-null, so it throws when the "image_file_key" argument is missing.
        imageFile = arguments?.getSerializable("image_file_key") as File
        binding?.shareImage?.setImageBitmap(BitmapFactory.decodeFile(imageFile.absolutePath))
    }

    override fun initAction() {
        binding?.apply {
            cancelText.onClick { dismiss() }
            shareWechat.onClick { share(SHARE_MEDIA.WEIXIN) }
            shareCircle.onClick { share(SHARE_MEDIA.WEIXIN_CIRCLE) }
            shareDownload.onClick { saveImage() }
        }
    }

    private fun share(platform: SHARE_MEDIA) {
        // requireActivity and requireContext throw if this runs after the dialog has been
        // detached.
        ShareHelper.shareWeb(requireActivity(), platform, UMImage(requireContext(), imageFile), umShareListener)
    }

    private fun saveImage() {
        val dir = Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_PICTURES)
        dir.mkdirs()
        // Overwrite is true, so a file of the same name already in Pictures is replaced instead of
        // making the copy fail.
        imageFile.copyTo(File(dir, imageFile.name), true)
        ToastManager.show("已保存图片至本地相册")
    }

    private val umShareListener = object : UMShareListener {
        override fun onStart(platform: SHARE_MEDIA) {
        }

        override fun onResult(platform: SHARE_MEDIA) {
            // Only this path notifies the callback; onError and onCancel only close the dialog.
            dismiss()
            listener?.onShareFinished()
        }

        override fun onError(platform: SHARE_MEDIA, throwable: Throwable) {
            dismiss()
        }

        override fun onCancel(platform: SHARE_MEDIA) {
            dismiss()
        }
    }

    fun setShareListener(shareListener: ShareCallback) {
        listener = shareListener
    }
}
