/*
 * Lets the user position a picture and crops an avatar from it. Touches on the picture feed one
 * matrix: a single finger pans it and a pinch scales it. submit snapshots the view as shown and
 * cuts out the clip view's rectangle. It scales that to the requested square size and saves it as
 * PNG in the cache. It then hands the path to the shared view model for upload and closes the page
 * by posting null.
 */
package com.telveria.qk.user.ui.userinfo.clipheader

import android.annotation.SuppressLint
import android.graphics.Bitmap
import android.graphics.Canvas
import android.graphics.Matrix
import android.net.Uri
import android.os.Bundle
import android.view.MotionEvent
import android.view.ScaleGestureDetector
import android.widget.ImageView
import androidx.fragment.app.activityViewModels
import com.telveria.lib_base.base.BaseFragment
import com.telveria.qk.user.databinding.UserFramgentClipHeaderBinding
import com.telveria.qk.user.ui.userinfo.UserInfoViewModel
import java.io.File

/**
 * 头像裁剪：图片可拖动、双指缩放，提交时截取圆框内的部分，缩放为 size 像素见方后上传。
 * Shown in the user info page's container; it closes itself by posting null to fragmentLiveData.
 */
class ClipHeaderFragment : BaseFragment<UserFramgentClipHeaderBinding>(UserFramgentClipHeaderBinding::inflate) {

    companion object {
        private const val KEY_URI = "uri"
        private const val KEY_SIZE = "size"

        /**
         * The uri and target size travel in the arguments, which the fragment keeps across
         * recreation.
         */
        fun newInstance(uri: Uri, size: Int) = ClipHeaderFragment().apply {
            arguments = Bundle().apply {
                putParcelable(KEY_URI, uri)
                putInt(KEY_SIZE, size)
            }
        }
    }

    private val viewModel: UserInfoViewModel by activityViewModels()

    /**
     * Accumulates every pan and zoom since the first touch.
     */
    private val matrix = Matrix()

    override fun setupViews() {
        binding?.toolbar?.tvToolbarTitle?.text = "裁剪头像"
        binding?.srcPic?.setImageURI(arguments?.getParcelable(KEY_URI))
    }

    override fun loadData() {
    }

    @SuppressLint("ClickableViewAccessibility")
    override fun initListener() {
        binding?.toolbar?.ivToobarBack?.setOnClickListener { viewModel.fragmentLiveData.postValue(null) }
        binding?.submitText?.setOnClickListener { submit() }

        val scaleDetector = ScaleGestureDetector(requireContext(), object : ScaleGestureDetector.SimpleOnScaleGestureListener() {
            override fun onScale(detector: ScaleGestureDetector): Boolean {
                // Scaling about the focus point keeps the spot between the fingers in place.
                matrix.postScale(detector.scaleFactor, detector.scaleFactor, detector.focusX, detector.focusY)
                binding?.srcPic?.imageMatrix = matrix
                return true
            }
        })
        // Updated on every event, including the first touch, so each move shifts by the distance
        // since the previous event.
        var lastX = 0f
        var lastY = 0f
        binding?.srcPic?.setOnTouchListener { view, event ->
            view as ImageView
            // The picture starts centre-cropped; the first touch takes over that placement.
            if (view.scaleType != ImageView.ScaleType.MATRIX) {
                matrix.set(view.imageMatrix)
                view.scaleType = ImageView.ScaleType.MATRIX
            }
            scaleDetector.onTouchEvent(event)
            // Only single-finger moves pan, so a pinch does not also drag the picture.
            if (event.actionMasked == MotionEvent.ACTION_MOVE && event.pointerCount == 1) {
                matrix.postTranslate(event.x - lastX, event.y - lastY)
                view.imageMatrix = matrix
            }
            lastX = event.x
            lastY = event.y
            // Consuming every event keeps move events coming to this listener.
            true
        }
    }

    private fun submit() {
        val picture = binding?.srcPic ?: return
        val rect = binding?.clipView?.clipRect ?: return
        val size = arguments?.getInt(KEY_SIZE) ?: return
        // Drawing the view captures the picture exactly as displayed, so the crop rectangle is
        // read in view pixels.
        val shot = Bitmap.createBitmap(picture.width, picture.height, Bitmap.Config.ARGB_8888)
        picture.draw(Canvas(shot))
        val avatar = Bitmap.createScaledBitmap(
            Bitmap.createBitmap(shot, rect.left, rect.top, rect.width(), rect.height()), size, size, true
        )
        // The file name is fixed, so each submit overwrites the previous file.
        val file = File(requireContext().cacheDir, "avatar.png")
        file.outputStream().use { avatar.compress(Bitmap.CompressFormat.PNG, 100, it) }
        viewModel.uploadAvatar(file.absolutePath, parentFragmentManager)
        // The page closes right after the upload starts, without waiting for its result.
        viewModel.fragmentLiveData.postValue(null)
    }
}
