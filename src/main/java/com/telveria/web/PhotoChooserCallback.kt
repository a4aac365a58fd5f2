/*
 * Lets the user pick what a web page's image chooser should do; each option asks the activity for
 * storage permissions, and the first also asks for the camera, before handing off to an action.
 * The first two options use action objects built by the activity. The third starts a system picker
 * itself. The second and third pass a last callback that releases webViewConfig's pending
 * callbacks, and the fourth option only releases them.
 */
package com.telveria.web

import android.Manifest
import android.content.Intent
import android.os.Environment
import com.telveria.lib_base.widget.toast.ToastManager
import com.telveria.web.dialog.WebChoosePhotoPop.PhotoChoiceListener

/**
 *desc   : Web 页面中图片选择器的回调
 */
class PhotoChooserCallback(private val activity: WebViewActivity) : PhotoChoiceListener {

    override fun onFirstOption() {
        activity.permissions(arrayOf(
                Manifest.permission.READ_EXTERNAL_STORAGE,
                Manifest.permission.WRITE_EXTERNAL_STORAGE,
                Manifest.permission.CAMERA), activity.CameraCaptureAction(), activity.PermissionGrantedAction())
    }

    override fun onSecondOption() {
        activity.permissions(arrayOf(
                Manifest.permission.WRITE_EXTERNAL_STORAGE,
                Manifest.permission.READ_EXTERNAL_STORAGE), activity.GalleryPickAction(), { activity.webViewConfig?.releaseCallbacks() })
    }

    /**
     * Any file type can be picked; the result arrives in the activity under FILE_CHOOSER_RESULT_CODE.
     */
    override fun onThirdOption() {
        activity.permissions(arrayOf(Manifest.permission.WRITE_EXTERNAL_STORAGE, Manifest.permission.READ_EXTERNAL_STORAGE), {
            // The picker is launched only while external storage is mounted; otherwise a toast is
            // shown and no intent starts.
            if (Environment.getExternalStorageState() == Environment.MEDIA_MOUNTED) {
                val intent = Intent(Intent.ACTION_GET_CONTENT)
                intent.type = "*/*"
                intent.addCategory(Intent.CATEGORY_OPENABLE)
                activity.startActivityForResult(intent, WebViewActivity.FILE_CHOOSER_RESULT_CODE)
            } else {
                ToastManager.show("请确认已经插入SD卡")
            }
        }, { activity.webViewConfig?.releaseCallbacks() })

    }

    override fun onFourthOption() {
        // No permission is requested here; the page's pending callbacks are released straight
        // away.
        activity.webViewConfig?.releaseCallbacks()
    }

}
