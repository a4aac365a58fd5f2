/*
 * Shows share dialogs for a link or for a base64-encoded JPEG. When both type and code are
 * non-empty, it reports a finished share to the injected PopupHost. The image path decodes the
 * string to bytes, writes them to a cache file named after the server clock, and passes that File
 * to the dialog as a serializable argument. Any exception on the image path is caught and only
 * printed, so no dialog appears.
 */
package com.telveria.umeng

import android.os.Bundle
import android.util.Base64
import com.telveria.base.popup.PopupHost
import com.telveria.base.social.ShareDialogHost
import com.telveria.lib_base.base.BaseLauncher
import com.telveria.lib_base.ext.showDialogSafely
import com.telveria.lib_base.utils.time.ServerClock
import com.telveria.share.ShareCallback
import com.telveria.share.ShareConfig
import com.telveria.share.ShareDialog
import com.telveria.share.ShareImageDialog
import java.io.File
import java.io.FileOutputStream
import javax.inject.Inject

/**
 * 分享
 */
class UmengHelper @Inject constructor() : BaseLauncher(), ShareDialogHost {

    @Inject
    lateinit var saltPointProvider: PopupHost

    override fun showShareDialog(
        url: String,
        title: String,
        description: String,
        image: String,
        type: String?,
        code: String?
    ) {
        val dialog = ShareDialog()
        val bundle = Bundle()
        bundle.putString("url", url)
        bundle.putString("title", title)
        bundle.putString("description", description)
        bundle.putString("image", image)
        dialog.arguments = bundle
        showDialogSafely(dialog)
        // The dialog is already on screen at this point; if type or code is missing it simply gets
        // no share listener, so no share is reported.
        if (type.isNullOrEmpty() || code.isNullOrEmpty()) {
            return
        }
        dialog.setShareListener(object : ShareCallback {
            override fun onShareFinished() {
                saltPointProvider.shareSuccess(type, code)
            }
        })
    }

    override fun showShareImageDialog(image: String, type: String?, code: String?) {
        try {
            // Removes the JPEG data-URL prefix, ignoring case, so only the raw base64 payload is
            // decoded; any other prefix is left in the string.
            val base64Str = image.replace("data:image/jpeg;base64,", "", true)
            val bytes = Base64.decode(base64Str.toByteArray(), Base64.DEFAULT)
            //生成的文件路径
            val filePath = appContext.cacheDir.absolutePath + "/" + ServerClock.now() + ".jpg"
            val imageFile: File = File(filePath)
            //创建文件
            if (!imageFile.exists()) {
                imageFile.createNewFile()
            }
            //文件输出流
            val fos = FileOutputStream(imageFile)
            // The stream is closed only when write succeeds; a failure jumps straight to the catch
            // block.
            fos.write(bytes)
            fos.close()
            val dialog = ShareImageDialog()
            val bundle = Bundle()
            bundle.putSerializable("image_file_key", imageFile)
            dialog.arguments = bundle
            // Unlike the link dialog, this one gets its listener before it is shown.
            if (!type.isNullOrEmpty() && !code.isNullOrEmpty()) {
                dialog.setShareListener(object : ShareCallback {
                    override fun onShareFinished() {
                        saltPointProvider.shareSuccess(type, code)
                    }
                })
            }
            showDialogSafely(dialog)
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    /**
     * Closes the share UI through ShareConfig rather than through a dialog reference held here.
     */
    override fun dismiss() {
        ShareConfig.dismiss()
    }
}
