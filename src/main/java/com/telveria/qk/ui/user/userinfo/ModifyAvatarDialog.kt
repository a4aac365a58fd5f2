/*
 * A dialog for changing the user's avatar. The user picks an image from the album, or takes a
 * photo after the storage and camera permissions are granted. The image is then cropped to a 300
 * by 300 square and saved as avatar.jpg in the app's files directory, and that path is passed to
 * the shared view model. Each button starts an activity with its own request code.
 * onActivityResult sends capture and pick results to startCrop, and the crop result is saved
 * before the dialog closes. The camera writes into photoFile, and the capture result reads that
 * same file back.
 */
package com.telveria.qk.ui.user.userinfo

import android.Manifest
import android.app.Activity.RESULT_OK
import android.content.Intent
import android.graphics.Bitmap
import android.net.Uri
import android.os.Environment
import android.provider.MediaStore
import androidx.fragment.app.activityViewModels
import androidx.lifecycle.Lifecycle
import com.bralatia.framework.base.BaseDialogFragment
import com.telveria.framework.utils.BitmapUtils
import com.telveria.framework.utils.CommonUtils
import com.telveria.framework.widget.toast.ToastUtil
import com.telveria.qk.databinding.DialogModifyAvatarBinding
import com.telveria.ykt.framework.utils.time.TimeUtils
import com.tbruyelle.rxpermissions2.RxPermissions
import com.uber.autodispose.AutoDispose
import com.uber.autodispose.AutoDisposeConverter
import com.uber.autodispose.android.lifecycle.AndroidLifecycleScopeProvider
import java.io.File

/**
 *用途：修改头像弹框
 */
class ModifyAvatarDialog : BaseDialogFragment<DialogModifyAvatarBinding>(DialogModifyAvatarBinding::inflate) {
    /**
     * Scoped to the host activity, so the avatar path set here is seen by any fragment of that
     * activity that uses the same view model.
     */
    val viewModel: UserInfoViewModel by activityViewModels()

    /**
     * onActivityResult matches these codes to know which launched activity is returning, so all
     * three must stay distinct.
     */
    val captureRequestCode = 301
    val pickRequestCode = 302
    val cropRequestCode = 303
    /**
     * Built once when the dialog is constructed, so its timestamp name stays fixed for this
     * instance.
     */
    val photoFile: File = File(getOrCreateDcimPath(), TimeUtils.getCurrentTimeMillis().toString() + ".jpg")

    override fun initView() {
        // An outside tap does not close the dialog; the close icon and a successful crop call
        // dismiss.
        dialog?.setCanceledOnTouchOutside(false)
    }

    override fun initData() {
    }

    override fun initListener() {
        binding!!.ivModifyAvatarClose.setOnClickListener {
            dismiss()
        }

        binding!!.tvModifyAvatarAlbum.setOnClickListener {
            val pickIntent = Intent(Intent.ACTION_PICK)
            pickIntent.type = "image/*"
            // The activity is only started when some app can handle the pick; otherwise
            // startActivityForResult would throw ActivityNotFoundException.
            if (pickIntent.resolveActivity(requireContext().packageManager) != null) {
                startActivityForResult(pickIntent, pickRequestCode)
            } else {
                ToastUtil.show("未找到图片查看器")
            }
        }

        binding!!.tvModifyAvatarCamera.setOnClickListener {
            // RxPermissions emits a single true only when all three permissions are granted.
            RxPermissions(this)
                    .request(
                            Manifest.permission.READ_EXTERNAL_STORAGE,
                            Manifest.permission.WRITE_EXTERNAL_STORAGE,
                            Manifest.permission.CAMERA
                    )
                    .`as`(autoDisposeScope<Boolean>())
                    .subscribe { aBoolean ->
                        if (!aBoolean) {
                            ToastUtil.show("请打开所需权限")
                        } else {
                            // The camera is only launched while external storage is mounted,
                            // because photoFile lives in the public DCIM directory.
                            if (Environment.MEDIA_MOUNTED == Environment.getExternalStorageState()) {
                                val outputUri: Uri = CommonUtils.getUriForFile(requireContext(), photoFile, "com.telveria.qk")
                                val intent = Intent(MediaStore.ACTION_IMAGE_CAPTURE)
                                // 拍照结果写入 photoFile
                                intent.putExtra(MediaStore.EXTRA_OUTPUT, outputUri)
                                intent.putExtra("orientation", 0)
                                startActivityForResult(intent, captureRequestCode)
                            } else {
                                ToastUtil.show("请确认已经插入SD卡")
                            }
                        }
                    }

        }
    }

    fun getOrCreateDcimPath(): String? {
        return try {
            // Resolves the public DCIM directory and creates it if it is missing. Any exception is
            // printed, and null is returned.
            val file = File(Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_DCIM).path)
            if (!file.exists()) {
                file.mkdirs()
            }
            file.path
        } catch (e: Exception) {
            e.printStackTrace()
            null
        }
    }

    /**
     * Asks for a 1:1 crop scaled to 300 by 300. The result is requested both inline through
     * return-data and into the same uri, and the flags let the crop app read and write a content
     * uri.
     */
    fun startCrop(uri: Uri?) {
        val intent = Intent("com.android.camera.action.CROP")
        intent.setDataAndType(uri, "image/*")
        intent.putExtra("crop", "true")
        intent.putExtra("aspectX", 1)
        intent.putExtra("aspectY", 1)
        intent.putExtra("outputX", 300)
        intent.putExtra("outputY", 300)
        intent.putExtra("scale", true)
        intent.putExtra("return-data", true)
        intent.putExtra("orientation", 0)
        // 将剪切的图片保存到目标Uri中
        intent.putExtra(MediaStore.EXTRA_OUTPUT, uri)
        intent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION)
        intent.addFlags(Intent.FLAG_GRANT_WRITE_URI_PERMISSION)
        if (intent.resolveActivity(requireContext().packageManager) != null) {
            startActivityForResult(intent, cropRequestCode)
        } else {
            ToastUtil.show("未找到图片裁剪工具")
        }
    }

    /**
     * Converter for RxJava's as operator that disposes the stream at this fragment's ON_DESTROY.
     */
    fun <T> autoDisposeScope(): AutoDisposeConverter<T> {
        return AutoDispose.autoDisposable(AndroidLifecycleScopeProvider.from(this,
                Lifecycle.Event.ON_DESTROY))
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)

        if (requestCode == captureRequestCode) {
            if (resultCode == RESULT_OK) {
                // Rebuilds a uri for the file the camera wrote into through EXTRA_OUTPUT.
                val outputUri: Uri = CommonUtils.getUriForFile(requireContext(), File(photoFile.absolutePath), "com.telveria.qk")
                startCrop(outputUri)
            }
        } else if (requestCode == pickRequestCode) {
            if (resultCode == RESULT_OK) {
                // The picked image's uri comes from the result intent's data.
                startCrop(data!!.data)
            }
        } else if (requestCode == cropRequestCode) {
            if (resultCode == RESULT_OK) {
                // Read from the "data" extra that return-data requested; it is null if the crop
                // app sent no extras.
                val bitmap: Bitmap? = data?.extras?.getParcelable("data")

                // The name is fixed, so each new avatar overwrites the previous one.
                val saveImagePath = requireContext().filesDir.absolutePath + "/avatar.jpg"

                BitmapUtils.saveBitmap(requireContext(), bitmap, saveImagePath)

                // The path is passed on only after saveBitmap returns.
                viewModel.setAvatar(saveImagePath)
                dismiss()
            }
        }
    }


    override fun onDestroyView() {
        super.onDestroyView()
    }

}
