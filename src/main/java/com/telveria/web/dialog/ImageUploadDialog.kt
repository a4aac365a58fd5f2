/*
 * Lets the user pick images from a gallery screen or take a camera photo, then hands the resulting
 * file paths to a WebViewModel for upload. The album option launches ImageSelectedActivity after a
 * storage permission request. The camera option requests permissions, creates a fresh jpg in the
 * external cache dir and passes its Uri to the camera as the output target. onActivityResult
 * routes by request code, collects paths and starts the upload only when at least one exists, then
 * dismisses the dialog.
 */
package com.telveria.web.dialog

import android.Manifest
import android.content.Intent
import android.net.Uri
import android.os.Environment
import android.provider.MediaStore
import androidx.fragment.app.createViewModelLazy
import com.telveria.lib_base.base.BaseDialogFragment
import com.telveria.lib_base.ext.onClick
import com.telveria.lib_base.utils.FileUriUtils
import com.telveria.lib_base.widget.toast.ToastManager
import com.telveria.web.ImageSelectedActivity
import com.telveria.web.WebViewModel
import com.telveria.web.databinding.WebDialogImageUploadsBinding
import java.io.File
import java.util.UUID

class ImageUploadDialog :
  BaseDialogFragment<WebDialogImageUploadsBinding>(WebDialogImageUploadsBinding::inflate) {
  /**
   * Scoped to the host activity's ViewModelStore, so this dialog shares one WebViewModel instance
   * with the activity.
   */
  private val viewModelLazy = createViewModelLazy(
    WebViewModel::class,
    { requireActivity().viewModelStore },
    { requireActivity().defaultViewModelProviderFactory })

  private fun getViewModel(): WebViewModel {
    return viewModelLazy.value
  }

  /**
   * Set only by the camera path and read back in onActivityResult to find where the camera wrote
   * its image.
   */
  private var photoFile: File? = null
  private val cameraRequestCode = 9900
  private val galleryRequestCode = 9800

  override fun initView() {
  }

  override fun initAction() {
    binding?.apply {
      closeImage?.onClick { dismiss() }
      albumText?.onClick {
        // Drops any earlier camera file reference before the gallery flow starts.
        photoFile = null
        askPermissions(arrayOf(Manifest.permission.READ_EXTERNAL_STORAGE), {
          startActivityForResult(ImageSelectedActivity.createIntent(requireContext()), galleryRequestCode)
        })

      }
      cameraText?.onClick {
        askPermissions(arrayOf(
                Manifest.permission.READ_EXTERNAL_STORAGE,
                Manifest.permission.WRITE_EXTERNAL_STORAGE,
                Manifest.permission.CAMERA), {
          if (Environment.getExternalStorageState() == Environment.MEDIA_MOUNTED) {
            // A random UUID name gives every capture its own file, such as "<uuid>.jpg" under the
            // external cache dir.
            photoFile = File(requireContext().externalCacheDir, UUID.randomUUID().toString() + ".jpg")
            val uri = FileUriUtils.getUriForFile(requireContext(), photoFile!!, requireContext().packageName)
            val intent = Intent(MediaStore.ACTION_IMAGE_CAPTURE)
            intent.putExtra("orientation", 0)
            // With EXTRA_OUTPUT set, the camera writes the full image into photoFile instead of
            // returning it in the result Intent.
            intent.putExtra(MediaStore.EXTRA_OUTPUT, uri)
            startActivityForResult(intent, cameraRequestCode)
          } else {
            ToastManager.show("请确认已经插入SD卡")
          }
        })
      }
    }
  }

  override fun initData() {
  }

  override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
    super.onActivityResult(requestCode, resultCode, data)
    val imagePathList = ArrayList<String>()
    when(requestCode){
        cameraRequestCode -> {
          // The file exists only if the camera actually wrote to it.
          if(photoFile != null && photoFile!!.exists()){
            imagePathList.add(photoFile!!.absolutePath)
          }
        }
        galleryRequestCode -> {
          // The gallery screen returns Uris under "imageList". Each Uri is mapped to a file path,
          // and nothing is added if the extra is absent.
          data?.getParcelableArrayListExtra<Uri>("imageList")?.map { uri ->
            FileUriUtils.getFilePathFromUri(requireContext(), uri)
          }?.let {
            imagePathList.addAll(it)
          }
        }
    }
    if(imagePathList.isNotEmpty()){
      getViewModel().uploadImages(imagePathList)
      // Posting an empty list right after starting the upload resets the shared URL list observers
      // see.
      getViewModel().urlListLiveData().postValue(emptyList())
    }
    // Reached for every request code, so the dialog closes after any result.
    dismiss()
  }

  override fun onDestroyView() {
    super.onDestroyView()
  }
}
