/*
 * Lets the user pick images from an album screen or take a photo with the camera, then starts
 * uploading the chosen files and closes the dialog. Each button first requests runtime permissions
 * through RxPermissions, and the subscription is disposed at ON_DESTROY. If every permission is
 * granted, it launches an activity for a result under its own request code. onActivityResult turns
 * that result into a list of file paths, hands them to the activity-scoped WebViewModel, and
 * dismisses.
 */
package com.telveria.qk.ui.web

import android.Manifest.permission.CAMERA
import android.Manifest.permission.READ_EXTERNAL_STORAGE
import android.Manifest.permission.WRITE_EXTERNAL_STORAGE
import android.content.Intent
import android.net.Uri
import android.os.Environment
import android.provider.MediaStore
import androidx.fragment.app.activityViewModels
import androidx.lifecycle.Lifecycle
import com.bralatia.framework.base.BaseDialogFragment
import com.telveria.framework.ext.setOnClick
import com.telveria.framework.utils.UriUtils
import com.telveria.framework.widget.ToastUtils
import com.telveria.qk.databinding.DialogImageUploadsBinding
import com.tbruyelle.rxpermissions2.RxPermissions
import com.uber.autodispose.AutoDispose
import com.uber.autodispose.AutoDisposeConverter
import com.uber.autodispose.android.lifecycle.AndroidLifecycleScopeProvider
import java.io.File
import java.util.UUID

class ImageUploadDialog :
    BaseDialogFragment<DialogImageUploadsBinding>(DialogImageUploadsBinding::inflate) {
    /**
     * Scoped to the host activity, so the upload and its result state are shared with the web
     * screen that opened this dialog.
     */
    val webViewModel: WebViewModel by activityViewModels()
    private val albumRequestCode = 9800 // 相册请求code
    private val cameraRequestCode = 9900 // 拍照请求code
    /**
     * Set just before the camera is launched and read back in onActivityResult, because the camera
     * writes to this file rather than returning the image.
     */
    private var cameraImageFile: File? = null
    override fun initData() {

    }

    override fun initAction() {
        binding.ivModifyAvatarClose.setOnClick { this.dismiss() }
        // 打开相册选择图片
        binding.tvModifyAvatarAlbum.setOnClick {
            // Drops any file left from an earlier camera attempt.
            cameraImageFile = null
            RxPermissions(this@ImageUploadDialog)
                .request(READ_EXTERNAL_STORAGE)
                .`as`(autoDispose())
                .subscribe { granted ->
                    if (granted) {
                        startActivityForResult(
                            ImageSelectedActivity.createIntent(requireContext()),
                            albumRequestCode
                        )
                    } else {
                        ToastUtils.show("请打开所需权限")
                    }
                }
        }

        // 打开相机拍摄照片
        binding.tvModifyAvatarCamera.setOnClick {
            // The request emits a single boolean, which is true only when all three permissions
            // are granted.
            RxPermissions(this@ImageUploadDialog)
                .request(READ_EXTERNAL_STORAGE, WRITE_EXTERNAL_STORAGE, CAMERA)
                .`as`(autoDispose())
                .subscribe { granted ->
                    if (granted) {
                        if (Environment.getExternalStorageState() == Environment.MEDIA_MOUNTED) {
                            // A random UUID name gives each capture its own file in the app's
                            // external cache directory.
                            cameraImageFile = File(requireContext().externalCacheDir, "${UUID.randomUUID()}.jpg")
                            // The authority "com.telveria.qk" must match the FileProvider declared for
                            // this app, or the camera app cannot write to the Uri.
                            val imageUri = UriUtils.getUriForFile(
                                requireContext(),
                                cameraImageFile,
                                "com.telveria.qk"
                            )
                            val intent = Intent("android.media.action.IMAGE_CAPTURE")
                            intent.putExtra("orientation", 0)
                            // With EXTRA_OUTPUT, the camera writes the image to imageUri, so the
                            // result intent is not used for the camera case.
                            intent.putExtra(MediaStore.EXTRA_OUTPUT, imageUri)
                            startActivityForResult(intent, cameraRequestCode)
                        } else {
                            ToastUtils.show("请确认已经插入SD卡")
                        }
                    } else {
                        ToastUtils.show("请打开所需权限")
                    }
                }
        }
    }

    override fun initObservers() {

    }

    /**
     * The request code picks the source. The camera result counts only if its file exists on disk.
     * The album result is read from the returned intent.
     */
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        val files = mutableListOf<String>()
        when (requestCode) {
            cameraRequestCode -> {
                if (cameraImageFile != null && cameraImageFile!!.exists()) {
                    files.add(cameraImageFile!!.absolutePath)
                }
            }
            albumRequestCode -> {
                if (data != null) {
                    // Each Uri under the "imageList" extra is converted to a file path, so the
                    // upload receives path strings from both sources.
                    val imageList = data.getParcelableArrayListExtra<Uri>("imageList")
                    imageList?.let { list ->
                        files.addAll(list.map { UriUtils.getPath(requireContext(), it) })
                    }
                }
            }
            else -> {}
        }
        // With no files, for example after a cancelled pick, no upload starts and the upload state
        // is left unchanged.
        if (files.isNotEmpty()) {
            webViewModel.uploadImages(files)
            // 图片开始上传，则重置图片状态
            webViewModel.imageUploadResult.postValue(emptyList())
        }
        // Runs for every request code, so the dialog closes after any result.
        dismiss()
    }

    // 绑定到本页面生命周期，ON_DESTROY 时自动取消订阅
    private fun <T> autoDispose(): AutoDisposeConverter<T> =
        AutoDispose.autoDisposable(
            AndroidLifecycleScopeProvider.from(this, Lifecycle.Event.ON_DESTROY)
        )

}
