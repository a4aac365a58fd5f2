/*
 * Lets the user pick a new avatar from an image picker or take one with the camera, then hands the
 * image Uri to the shared activity view model as a ClipHeaderFragment for cropping and closes the
 * dialog. The album path starts ACTION_PICK. The camera path first asks for storage and camera
 * permissions and checks that external storage is mounted. It then points ACTION_IMAGE_CAPTURE at
 * photoFile through a content Uri. Both results come back through onActivityResult, which tells
 * them apart by request code, and both end in submitAvatar.
 */
package com.telveria.qk.user.ui.userinfo

import android.Manifest
import android.app.Activity
import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.os.Environment
import android.provider.MediaStore
import androidx.fragment.app.activityViewModels
import com.telveria.lib_base.base.BaseDialogFragment
import com.telveria.lib_base.ext.dp
import com.telveria.lib_base.ext.onClick
import com.telveria.lib_base.utils.CommonUtils
import com.telveria.lib_base.utils.time.ServerClock
import com.telveria.lib_base.widget.toast.ToastManager
import com.telveria.qk.user.databinding.UserDialogModifyAvatarBinding
import com.telveria.qk.user.ui.userinfo.clipheader.ClipHeaderFragment
import java.io.File

class ModifyAvatarDialog : BaseDialogFragment<UserDialogModifyAvatarBinding>(UserDialogModifyAvatarBinding::inflate) {

    /**
     * Scoped to the host activity, so the fragment posted in submitAvatar reaches whatever
     * observes fragmentLiveData there, even after this dialog is gone.
     */
    val viewModel: UserInfoViewModel by activityViewModels()


    /**
     * 意图码
     */
    private val cameraRequestCode = 0x12D
    /**
     * The two codes must stay distinct, because onActivityResult tells a camera result from a
     * picker result by these codes alone.
     */
    private val pickRequestCode = 0x12E

    private val photoNameKey = "photo_name"

    /**
     * Built on first use and reused as the camera output; the name comes from ServerClock.now()
     * and is kept in the arguments, so a recreated dialog reads the same file. If getDcimPath()
     * returns null, the file is resolved against the working directory.
     */
    val photoFile: File by lazy {
        val args = arguments ?: Bundle().also { arguments = it }
        val name = args.getString(photoNameKey)
            ?: "${ServerClock.now()}.jpg".also { args.putString(photoNameKey, it) }
        File(getDcimPath(), name)
    }


    override fun initView() {
        // Taps outside the dialog don't close it; closeImage and submitAvatar are the two places
        // that call dismiss().
        dialog?.setCanceledOnTouchOutside(false)
    }

    override fun initData() {

    }

    override fun initAction() {
        binding?.apply {
            closeImage?.onClick{
                dismiss()
            }


            albumText?.onClick{
                val intent = Intent(Intent.ACTION_PICK)
                intent.type = "image/*"
                // Checking resolveActivity first means that when no app handles ACTION_PICK for
                // images, the user gets a toast instead of a failed start.
                if (intent.resolveActivity(requireContext().packageManager) != null) {
                    startActivityForResult(intent, pickRequestCode)
                } else {
                    ToastManager.show("未找到图片查看器")
                }
            }

            cameraText?.onClick{
                askPermissions(
                    arrayOf(
                        Manifest.permission.READ_EXTERNAL_STORAGE,
                        Manifest.permission.WRITE_EXTERNAL_STORAGE,
                        Manifest.permission.CAMERA
                    ),
                    {
                        //判断是否挂载了SD卡
                        val storageState = Environment.getExternalStorageState()
                        if (storageState == Environment.MEDIA_MOUNTED) {
                            // This is the first access to photoFile on this path, which fixes its
                            // name in the arguments before the camera app is given the content Uri
                            // for it.
                            val fileUri: Uri = CommonUtils.getUriForFile(
                                requireContext(), photoFile, "com.telveria.qk"
                            )
                            //设置拍照时的图片输出路径
                            val intent = Intent(MediaStore.ACTION_IMAGE_CAPTURE)
                            intent.putExtra(MediaStore.Images.Media.ORIENTATION, 0)
                            intent.putExtra(MediaStore.EXTRA_OUTPUT, fileUri)
                            startActivityForResult(intent, cameraRequestCode)
                        } else {
                            ToastManager.show("请确认已经插入SD卡")
                        }
                    }
                )
            }
        }
    }
    /** 相册 DCIM 目录路径，不存在时创建，出错时返回 null */
    fun getDcimPath(): String? {
        try {
            val file = Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_DCIM)
            // If the DCIM lookup or directory creation throws, the exception is printed and null
            // is returned.
            var path: File = File(file.path)
            if (!path.exists()) {
                path.mkdirs()
            }
            return path.path
        } catch (e: Exception) {
            e.printStackTrace()
        }
        return null
    }

    fun submitAvatar(uri: Uri) {
        // The crop fragment gets the image Uri and 200 converted by the dp extension. postValue
        // hands the value over asynchronously, so dismiss() below runs before observers see it.
        viewModel.fragmentLiveData.postValue(ClipHeaderFragment.newInstance(uri, 200f.dp))
        dismiss()
    }

    /**
     * A result code other than RESULT_OK does nothing for either request, so the dialog stays open
     * for another try.
     */
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // The captured image is read from photoFile, which EXTRA_OUTPUT pointed the camera at,
        // rather than from data. The name kept in the arguments keeps this the same file after
        // recreation.
        if (requestCode == cameraRequestCode){
            if (resultCode == Activity.RESULT_OK) {
                //照片路径
                val originPath = photoFile.absolutePath
                val newFile = File(originPath)
                val fileUri: Uri =
                    CommonUtils.getUriForFile(requireContext(), newFile, "com.telveria.qk")

                submitAvatar(fileUri) // 使用之前定义的 photoFile
            }
        }else if (requestCode == pickRequestCode && resultCode == Activity.RESULT_OK) {
            // 处理选择的图片
            submitAvatar(data!!.data!!)
        }

    }
    override fun onDestroyView() {
        super.onDestroyView()
    }
}
